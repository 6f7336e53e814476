/*
 * Links three views in a HealthyInspectActivity's layout to its @BindView fields and releases them
 * again. The constructor looks each one up in the source view, failing when an id is missing or
 * has another type; unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

/**
 * 健康监测
 *
 */
public class HealthyInspectActivity_ViewBinding<T extends HealthyInspectActivity> implements Unbinder {
	protected T target;

	@UiThread
	public HealthyInspectActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.tvHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_title, "field 'tvHelpTitle'", TextView.class);
		target.agreementTitleLayout = Utils.findRequiredViewAsType(source, R.id.agreement_title_layout, "field 'agreementTitleLayout'", RelativeLayout.class);
		target.tvHealthHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_health_history_title, "field 'tvHealthHistoryTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvHelpTitle = null;
		target.agreementTitleLayout = null;
		target.tvHealthHistoryTitle = null;

		this.target = null;
	}
}
