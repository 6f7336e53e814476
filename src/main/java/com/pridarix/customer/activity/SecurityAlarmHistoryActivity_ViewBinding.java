/*
 * Wires the views of a SecurityAlarmHistoryActivity layout into fields of the activity and later
 * releases them. The constructor looks up each view by its resource id in the given root and
 * stores it, typed, on the target. unbind nulls those same fields and then drops the target, so it
 * can succeed only once per binding.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pridarix.customer.R;

public class SecurityAlarmHistoryActivity_ViewBinding<T extends SecurityAlarmHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SecurityAlarmHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which fails when the id is absent or the view has
    // another class; the quoted text names the field in that failure.
    target.ivSecuritySlaramBack = Utils.findRequiredViewAsType(source, R.id.iv_security_alaram_back, "field 'ivSecuritySlaramBack'", ImageView.class);
    target.tvDeviceManageTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_manage_title, "field 'tvDeviceManageTitle'", TextView.class);
    target.ivDeviceOpenIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_open_icon, "field 'ivDeviceOpenIcon'", ImageView.class);
    target.rlOpenDevice = Utils.findRequiredViewAsType(source, R.id.rl_open_device, "field 'rlOpenDevice'", RelativeLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipeToLoad, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    target.tvSecurityGuardEmpty = Utils.findRequiredViewAsType(source, R.id.tv_security_guard_empty, "field 'tvSecurityGuardEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSecuritySlaramBack = null;
    target.tvDeviceManageTitle = null;
    target.ivDeviceOpenIcon = null;
    target.rlOpenDevice = null;
    target.swipe_target = null;
    target.swipeToLoad = null;
    target.tvSecurityGuardEmpty = null;

    this.target = null;
  }
}
