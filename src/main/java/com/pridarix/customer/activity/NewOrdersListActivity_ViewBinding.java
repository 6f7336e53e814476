/*
 * Connects the back arrow in NewOrdersListActivity's layout to its my_orders_backIv method through
 * a debounced click listener, which ignores a second click that arrives right after the first. The
 * view is kept so that unbind can remove the listener and clear both references.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewOrdersListActivity_ViewBinding<T extends NewOrdersListActivity> implements Unbinder {
  protected T target;

  private View view2131232078;

  @UiThread
  public NewOrdersListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_orders_backIv, "method 'my_orders_backIv'");
    view2131232078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_orders_backIv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232078.setOnClickListener(null);
    view2131232078 = null;

    this.target = null;
  }
}
