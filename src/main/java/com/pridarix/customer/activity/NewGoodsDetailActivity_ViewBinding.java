/*
 * ButterKnife binding for NewGoodsDetailActivity. The constructor fills 11 view fields on the
 * target from the source tree and attaches three debounced click listeners: add to cart calls
 * onViewClicked, the back image calls back_img and the submit button calls sumbit_btn.
 * findRequiredView fails at bind time if an id is absent from the layout, so every id here must
 * exist in it. unbind nulls each field, detaches each listener and clears the target, so the
 * activity's views are not kept after it is gone.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewGoodsDetailActivity_ViewBinding<T extends NewGoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views only so unbind can detach their listeners.
   */
  private View view2131230931;

  private View view2131230852;

  private View view2131232202;

  @UiThread
  public NewGoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.goodsNameTx = Utils.findRequiredViewAsType(source, R.id.goods_name_tx, "field 'goodsNameTx'", TextView.class);
    target.priceTx = Utils.findRequiredViewAsType(source, R.id.price_tx, "field 'priceTx'", TextView.class);
    target.detailTx = Utils.findRequiredViewAsType(source, R.id.detail_tx, "field 'detailTx'", TextView.class);
    target.donwImgIv = Utils.findRequiredViewAsType(source, R.id.donw_img_iv, "field 'donwImgIv'", ImageView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    target.addImgIv = Utils.findRequiredViewAsType(source, R.id.add_img_iv, "field 'addImgIv'", ImageView.class);
    target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
    // The add-to-cart button is both a field and a click source, so it is found once as a plain
    // View and then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.bt_add_order_to_cart, "field 'btAddOrderToCart' and method 'onViewClicked'");
    target.btAddOrderToCart = Utils.castView(view, R.id.bt_add_order_to_cart, "field 'btAddOrderToCart'", Button.class);
    view2131230931 = view;
    // DebouncingOnClickListener drops quick repeated taps, so a double tap on add to cart triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlServieList = Utils.findRequiredViewAsType(source, R.id.rl_servie_list, "field 'rlServieList'", RecyclerView.class);
    target.ll_input_num = Utils.findRequiredViewAsType(source, R.id.ll_input_num, "field 'll_input_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back_img'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an ImageView before passing it to back_img,
        // which takes a typed parameter.
        target.back_img(Utils.<ImageView>castParam(p0, "doClick", 0, "back_img", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sumbit_btn, "method 'sumbit_btn'");
    view2131232202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit handler receives the tapped view as a Button through the same checked cast.
        target.sumbit_btn(Utils.<Button>castParam(p0, "doClick", 0, "sumbit_btn", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgImg = null;
    target.goodsNameTx = null;
    target.priceTx = null;
    target.detailTx = null;
    target.donwImgIv = null;
    target.numEt = null;
    target.addImgIv = null;
    target.type_name_tv = null;
    target.btAddOrderToCart = null;
    target.rlServieList = null;
    target.ll_input_num = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131232202.setOnClickListener(null);
    view2131232202 = null;

    this.target = null;
  }
}
