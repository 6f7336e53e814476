/*
 * ButterKnife binding for NewBingOrgCodeActivity: the constructor finds the back image and
 * attaches a debounced listener that calls my_collection_backIv, and unbind detaches it and drops
 * the target.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewBingOrgCodeActivity_ViewBinding<T extends NewBingOrgCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View view2131232069;

  @UiThread
  public NewBingOrgCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_collection_backIv, "method 'my_collection_backIv'");
    view2131232069 = view;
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
    // A second unbind throws, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232069.setOnClickListener(null);
    view2131232069 = null;

    this.target = null;
  }
}
