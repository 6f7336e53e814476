/*
 * Binds the back button and device pager of SecurityDeviceManageActivity by resource id and
 * releases them on unbind. Both lookups fail if the view is missing or of another class; unbind
 * nulls the two fields and the target, so a second call throws IllegalStateException.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class SecurityDeviceManageActivity_ViewBinding<T extends SecurityDeviceManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SecurityDeviceManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSecurityDeviceBack = Utils.findRequiredViewAsType(source, R.id.iv_security_device_back, "field 'ivSecurityDeviceBack'", ImageView.class);
    target.vpDeviceManage = Utils.findRequiredViewAsType(source, R.id.vp_device_manage, "field 'vpDeviceManage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSecurityDeviceBack = null;
    target.vpDeviceManage = null;

    this.target = null;
  }
}
