/*
 * Builds the order confirmation list, one row per shop. Each row holds the shop name, a nested
 * goods list, a buyer message box and a delivery method picker. Typed messages and delivery codes
 * are kept in two maps keyed by row position as a string, which callers read through getMessages
 * and getSendTypes. Tapping the picker hands the row's view, tagged with its ShoppingCartData, to
 * the registered listener. getView records a code from whatever delivery way the item holds when
 * it is drawn. dataType arrives with the items, hides the picker when it is 1, and is passed down
 * to each nested goods adapter.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ShoppingCartData;
import com.pridarix.customer.ui.CustomListView;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class ConfirmOderListAdapter extends BaseCustomAdapter {

    private List<ShoppingCartData> items;
    /**
     * Keys are row positions as strings, such as "0". Values survive row recycling so the box can
     * be refilled.
     */
    private HashMap<String, String> messages = new HashMap<String, String>();//保存用户留言
    private HashMap<String, String> sendTypes = new HashMap<String, String>();//保存发货方式
    /**
     * A value of 1 hides the delivery picker in every row. The value is also forwarded to the
     * goods adapters.
     */
    private int dataType;
    /**
     * Must be set through setConfrmOrderButtonClickListener before any picker tap, since the click
     * handler calls it directly.
     */
    public ConfrmOrderButtonClickListener l;

    public ConfirmOderListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ShoppingCartData> items, int type) {
        this.items = items;
        this.dataType = type;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflateView(R.layout.item_confirm_order_shop);
        }
        final ShoppingCartData item = (ShoppingCartData) getItem(position);
        TextView shopNameTv;
        shopNameTv = (TextView) ViewHolder.get(convertView, R.id.item_confirm_order_shop_name_tv);
        shopNameTv.setText(item.getSellerName());
        CustomListView listView;
        listView = (CustomListView) ViewHolder.get(convertView, R.id.item_confirm_order_listview);
        EditText etMessage;
        etMessage = (EditText) ViewHolder.get(convertView, R.id.confirm_et_leave_word);
        // The text watcher reads this position tag to decide which map key to write.
        etMessage.setTag(position);
        String savedMessage = messages.get("" + position);
        // Refills the box from the map so a recycled row shows its own message rather than the
        // previous row's.
        etMessage.setText(savedMessage == null ? "" : savedMessage);
        final TextView deliveryType;
        deliveryType = (TextView) ViewHolder.get(convertView, R.id.tv_delivery_type);
        if (item.getDeliveryWay() == null) {
            deliveryType.setText("选择寄货方式");
        } else {
            deliveryType.setText(item.getDeliveryWay());
        }
        RelativeLayout deliveryWayLayout; //用于选择发货方式
        deliveryWayLayout = (RelativeLayout) ViewHolder.get(convertView, R.id.delivery_feel_layout);
        // Non-catering shops show the picker here, but the dataType check further down sets
        // visibility again and decides the final state.
        if (!"餐饮".equals(item.getGoodsType()))
            deliveryWayLayout.setVisibility(View.VISIBLE);
        // The item travels on the view's tag so the listener can tell which shop was tapped from
        // the view alone.
        deliveryWayLayout.setTag(item);
        deliveryWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.adddeliveryWay(v);// 传回集合项数据
            }
        });
        // Only these three delivery texts map to codes. Any other text leaves the row's entry
        // unchanged, and entries are only added or overwritten, never removed.
        if ("用户自提".equals(item.getDeliveryWay())) {
            sendTypes.put("" + position, "10602");// 已点击选择发货方式，10602为用户自提
        }
        if ("送货上门".equals(item.getDeliveryWay())) {
            sendTypes.put("" + position, "10601");// 已点击选择发货方式，10601为送货上门
        }
        if ("快递".equals(item.getDeliveryWay())) {
            sendTypes.put("" + position, "10603");// 已点击选择发货方式，10603为快递
        }

        etMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
                return false;
            }
        });

        // Keeps the EditText rather than the position, so the current tag is read at each change.
        class MyTextWatcher implements TextWatcher {

            private EditText editext;

            public MyTextWatcher(EditText editext) {
                super();
                this.editext = editext;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i("执行次数1" + s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                LogUtil.i("执行次数2" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored as it stands, so a cleared box sends no message.
                if (s != null) {
                    // The tag is read when the text changes, so text typed into a recycled box is
                    // stored under the position set by the latest getView.
                    String tag = editext.getTag().toString();
                    messages.put(tag, s.toString());
                    LogUtil.i("" + editext.getTag() + "编号" + "after");
                    LogUtil.i("执行次数" + messages.size());

                }
            }
        }

        etMessage.addTextChangedListener(new MyTextWatcher(etMessage));
        // This check overrides the catering check above: 1 hides the picker and any other value
        // shows it.
        if (dataType == 1) {
            deliveryWayLayout.setVisibility(View.GONE);
        } else {
            deliveryWayLayout.setVisibility(View.VISIBLE);
        }
        setGoodsListView(listView, item.getGoodsList());
        return convertView;
    }

    private void setGoodsListView(ListView listView, List<HomePageGoodsItem> items) {
        // Builds a fresh goods adapter on every draw of every row, using the app context. Nothing
        // happens if either the list view or the goods list is null.
        if (listView != null && items != null) {
            ConfirmOrderGoodsAdapter adapter = new ConfirmOrderGoodsAdapter(BaseApp.getAppContext());
            listView.setAdapter(adapter);
            adapter.setItems(items, dataType);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live map, so later edits in the list still change what the caller holds.
     */
    public HashMap<String, String> getMessages() {
        return messages;
    }

    public void setConfrmOrderButtonClickListener(ConfrmOrderButtonClickListener l) {
        this.l = l;
    }


    public HashMap<String, String> getSendTypes() {
        return sendTypes;
    }

    /**
     * （选择发货方式）
     */
    public interface ConfrmOrderButtonClickListener {
        void adddeliveryWay(View v);
    }
}
