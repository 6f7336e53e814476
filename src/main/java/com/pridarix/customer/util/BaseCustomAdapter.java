package com.pridarix.customer.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * Base of the list adapters: keeps the context and inflates item layouts; subclasses supply the
 * items (getCount/getItem/getItemId/getView).
 */
public abstract class BaseCustomAdapter extends BaseAdapter {

	protected final Context context;
	private final LayoutInflater inflater;

	public BaseCustomAdapter(Context context) {
		this.context = context;
		// The inflater takes the adapter's context, so the item layouts get its theme.
		this.inflater = LayoutInflater.from(context);
	}

	public Context getContext() {
		return context;
	}

	public View inflateView(int layoutRes) {
		// With no parent given, the root's layout_* attributes are dropped and the list supplies
		// the item's layout params.
		return inflater.inflate(layoutRes, null);
	}
}
