/*
 * Shows the goods chosen for an order as list rows and lets the user type a remark for each one.
 * setItems hands in the list and a data type flag, and getView binds the name, price, quantity, a
 * government-purchase badge and an image whose URL form depends on that flag. Each row's remark
 * box gets a watcher that writes the text straight into the matching item of the caller's list, so
 * the caller reads remarks back from the same objects it passed in.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

/**
 * 确认订单页面订单中已选商品的列表adapter
 *
 */
public class ConfirmOrderGoodsAdapter extends BaseCustomAdapter {
    /**
     * The caller's own list, not a copy; remark edits made in getView are written into its
     * elements.
     */
    private List<HomePageGoodsItem> items;
    /**
     * Picks the image URL form used in getView; see the image binding below.
     */
    private int dataType;

    public ConfirmOrderGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the references; nothing here refreshes the list, so the caller has to trigger
     * the redraw.
     */
    public void setItems(List<HomePageGoodsItem> items,int dataType) {
        this.items = items;
        this.dataType=dataType;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflateView(R.layout.item_confirm_order_goods);
        }

        HomePageGoodsItem item = (HomePageGoodsItem)getItem(position);
        TextView goodsNameTv = ViewHolder.get(view,R.id.item_confirm_order_goods_name_tv);
        goodsNameTv.setText(item.getGoodsName());

        TextView goodsPriceTv = ViewHolder.get(view,R.id.item_confirm_order_goods_price_tv);
        goodsPriceTv.setText(MoneyTextUtil.convertToRMBFormat(item.getGoodsPrice()));

        TextView numberTv = ViewHolder.get(view,R.id.item_confirm_order_number_tv);
        // For a quantity of 3 this shows the quantity label, two spaces, then ×3.
        numberTv.setText("数量"+" "+" ×"+item.getNumber());

        NetworkImageView imageIv = ViewHolder.get(view,R.id.item_confirm_order_goods_image_iv);
        imageIv.setDefaultImageResId(R.drawable.pic_good_item);
        imageIv.setErrorImageResId(R.drawable.pic_good_item);

        final  TextView surplus=ViewHolder.get(view, R.id.tv_surplus_number);
        final TextView et_goods_remarks = ViewHolder.get(view, R.id.et_goods_remarks);

        // Declared inside getView so each instance captures this row's position and views and
        // writes to exactly one item.
        class MyTextWatcher implements TextWatcher{
            private Integer maxNum = 50;
            private EditText editext;

            public MyTextWatcher (EditText editext){
                this.editext = editext;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                LogUtil.i("执行次数1"+s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                LogUtil.i("执行次数2"+s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is stored too, so clearing a remark clears it on the item.
                if(s==null)
                    return;
                // Writes through the captured position into the caller's list, so the item keeps
                // its remark after its row scrolls away.
                items.get(position).setRemark(s.toString());
                // Counts the characters now in the box, so typing abc shows 3/60.
                surplus.setText(et_goods_remarks.getText().length()+"/60");
            }
        }
        // A new watcher is added on every getView; the one left by a recycled row is removed first.
        Object oldWatcher = et_goods_remarks.getTag(R.id.et_goods_remarks);
        // The tag under the box's own id holds the watcher from this view's last bind; left in
        // place, typing in a recycled row would also write into the item it showed before.
        if (oldWatcher instanceof TextWatcher) {
            et_goods_remarks.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        MyTextWatcher watcher = new MyTextWatcher((EditText)et_goods_remarks);
        et_goods_remarks.addTextChangedListener(watcher);
        // Stored so the next bind of this view can find and remove this watcher.
        et_goods_remarks.setTag(R.id.et_goods_remarks, watcher);


        ImageView item_confirm_order_gooods_zfgm = ViewHolder.get(view, R.id.item_confirm_order_gooods_zfgm);
        // The badge shows only for items flagged by isGovBuy; GONE frees its space on all other
        // rows.
        if(item.isGovBuy()){
            //政采 标签
            item_confirm_order_gooods_zfgm.setVisibility(View.VISIBLE);
        }else{
            //政采 标签
            item_confirm_order_gooods_zfgm.setVisibility(View.GONE);
        }

        // With dataType 1 the image path is used as given; with any other value it is appended to
        // URL.getHttpUrl() plus a fixed path segment.
        if(dataType==1){
            imageIv.setImageUrl(item.getGoodsImage(), VolleyImageLoader.getImageLoader(getContext()));
        }else {
            imageIv.setImageUrl(URL.getHttpUrl()+"yyq"+item.getGoodsImage(), VolleyImageLoader.getImageLoader(getContext()));
        }
        return view;
    }
}
