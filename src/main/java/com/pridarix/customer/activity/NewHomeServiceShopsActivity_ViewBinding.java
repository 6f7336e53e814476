/*
 * Connects a NewHomeServiceShopsActivity's service_shops_tv field and its my_collection_backIv
 * click handler to views under a source view, and undoes both on unbind.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewHomeServiceShopsActivity_ViewBinding<T extends NewHomeServiceShopsActivity> implements Unbinder {
  protected T target;

  private View view2131232069;

  @UiThread
  public NewHomeServiceShopsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a missing view id makes construction fail with the quoted
    // field or method name.
    target.service_shops_tv = Utils.findRequiredViewAsType(source, R.id.service_shops_tv, "field 'service_shops_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_collection_backIv, "method 'my_collection_backIv'");
    view2131232069 = view;
    // Clicks go through a debouncing listener before target.my_collection_backIv() is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_collection_backIv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared first, so a second unbind throws; the field and the click listener are
    // released after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_shops_tv = null;

    view2131232069.setOnClickListener(null);
    view2131232069 = null;
  }
}
