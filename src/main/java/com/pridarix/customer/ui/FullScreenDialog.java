/*
 * Dialog styled with the platform Theme and owned by the passed context, which must be an
 * Activity.
 */
package com.pridarix.customer.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * 全屏对话框
 */
public class FullScreenDialog extends Dialog {

	public FullScreenDialog(Context context) {
		super(context, android.R.style.Theme);
		setOwnerActivity((Activity) context);
	}

}
