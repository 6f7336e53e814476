package com.pridarix.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.pridarix.customer.R;

/**
 * Binds and unbinds the views of a MallWebViewFragment, as the other *_ViewBinding classes do.
 */
public class MallWebViewFragment_ViewBinding<T extends MallWebViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallWebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view has another type, so a layout change fails
    // at bind time rather than later.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tencent_webview, "field 'webView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.mProgressBar = null;

    // Dropping the reference releases the fragment and marks this binding as used.
    this.target = null;
  }
}
