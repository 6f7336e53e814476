/*
 * Binds the swipeToLoad view, looked up by id in the source view, into the DeviceManageFragment
 * target's field on construction. unbind clears that field and the target reference, so each
 * binding can be released only once.
 */
package com.pridarix.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pridarix.customer.R;

public class DeviceManageFragment_ViewBinding<T extends DeviceManageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceManageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipeToLoad, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoad = null;

    this.target = null;
  }
}
