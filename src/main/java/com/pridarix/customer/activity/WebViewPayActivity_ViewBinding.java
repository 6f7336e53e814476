/*
 * Butter Knife binding for WebViewPayActivity. The constructor finds the web view and the progress
 * bar in the source view and assigns them to the activity's fields. It also wires the back image
 * so a click calls target.my_orders_backIv(). unbind clears all of this and may run only once.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.pridarix.customer.R;

public class WebViewPayActivity_ViewBinding<T extends WebViewPayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131232078;

  @UiThread
  public WebViewPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.tencent_webview, "field 'webView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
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
    T target = this.target;
    // On a second unbind, target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.mProgressBar = null;

    view2131232078.setOnClickListener(null);
    view2131232078 = null;

    this.target = null;
  }
}
