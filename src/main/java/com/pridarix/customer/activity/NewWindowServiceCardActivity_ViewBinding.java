/*
 * Connects NewWindowServiceCardActivity to its layout. The constructor looks up each required view
 * by id in source, stores it in the target's fields, and attaches click listeners that call
 * sumbit_btn, qr_code_ll and close_window_imv. unbind undoes this by clearing the fields and
 * listeners, and it can run only once per instance.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewWindowServiceCardActivity_ViewBinding<T extends NewWindowServiceCardActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them; the close button has
   * no field on the target, so this is its only reference.
   */
  private View view2131232699;

  private View view2131232099;

  private View view2131231047;

  @UiThread
  public NewWindowServiceCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvServiceCardPrompt = Utils.findRequiredViewAsType(source, R.id.tv_service_card_prompt, "field 'tvServiceCardPrompt'", TextView.class);
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.sumbit_serviceCard_btn, "field 'sumbitServiceCardBtn' and method 'sumbit_btn'");
    target.sumbitServiceCardBtn = Utils.castView(view, R.id.sumbit_serviceCard_btn, "field 'sumbitServiceCardBtn'", Button.class);
    view2131232699 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on submit
    // normally triggers sumbit_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.nfcInternalId_tv, "field 'nfcInternalId_tv' and method 'qr_code_ll'");
    target.nfcInternalId_tv = Utils.castView(view, R.id.nfcInternalId_tv, "field 'nfcInternalId_tv'", TextView.class);
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qr_code_ll();
      }
    });
    target.idCard_et = Utils.findRequiredViewAsType(source, R.id.idCard_et, "field 'idCard_et'", EditText.class);
    target.password_again_et = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'password_again_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close_window_imv, "method 'close_window_imv'");
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_window_imv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServiceCardPrompt = null;
    target.sumbitServiceCardBtn = null;
    target.nfcInternalId_tv = null;
    target.idCard_et = null;
    target.password_again_et = null;
    target.password_et = null;

    // Removing the listeners stops the views from holding references back into the activity after
    // unbinding.
    view2131232699.setOnClickListener(null);
    view2131232699 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;

    this.target = null;
  }
}
