/*
 * Lists saved delivery addresses, each row with delete, edit and set-as-default buttons. getView
 * tags every button with its row's AddressData and attaches one shared click listener, which picks
 * the ButtonClickListener callback by the clicked button's id. The callback receives the button
 * and can read the address from its tag. On the row whose status marks it as the default, the
 * set-default button is hidden and a default label is shown.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.AddressData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * 收货地址一览
 *
 *
 */
public class DeliveryAddressListAdapter extends BaseCustomAdapter {
    private List<AddressData> items;
    /**
     * Receives every button click; it must be set before any button is tapped, since onClick calls
     * it with no null check.
     */
    private ButtonClickListener listener;

    public void setButtonClickListner(ButtonClickListener l){
        this.listener = l;
    }

    /**
     * Each method receives the clicked button, whose tag holds the AddressData of that row.
     */
    public interface ButtonClickListener{
        public void delete(View v);
        public void setDefault(View v);
        public void edit(View v);
    }
    public DeliveryAddressListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<AddressData> items) {
        this.items = items;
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
        AddressData item = (AddressData)getItem(position);
        View view = convertView;

        if(view == null) {
            view = inflateView(R.layout.item_delivery_address);
        }

        TextView nameTv = ViewHolder.get(view,R.id.item_delivery_addrss_name_tv);
        nameTv.setText(item.getName());

        TextView phoneNumberTv = ViewHolder.get(view,R.id.item_delivery_addrss_phone_number_tv);
        phoneNumberTv.setText(item.getPhone());

        TextView addressTv = ViewHolder.get(view,R.id.item_delivery_addrss_address_tv);
        // Joined with no separator, in province, city, district and street order.
        addressTv.setText(item.getProvince()+item.getCity()+item.getDistrict()+item.getAddress());

        TextView defaultText = ViewHolder.get(view,R.id.item_delivery_default_text_tv);
        Button setDefaultTv = ViewHolder.get(view, R.id.item_delivery_set_to_default_btn);

        // Retagged on each bind so a recycled row's button points at the current item rather than
        // the one it showed before.
        setDefaultTv.setTag(item);
        setDefaultTv.setOnClickListener(onClickListener);

        // Status 0 marks the default address, which shows the label and hides the button; any
        // other value, including null, shows the button instead.
        if("0".equals(item.getStatus())){
            defaultText.setVisibility(View.VISIBLE);
            setDefaultTv.setVisibility(View.GONE);
        }else{
            defaultText.setVisibility(View.GONE);
            setDefaultTv.setVisibility(View.VISIBLE);
        }

        Button deleteBtn = ViewHolder.get(view, R.id.item_delivery_delete_btn);
        deleteBtn.setTag(item);
        deleteBtn.setOnClickListener(onClickListener);

        Button editBtn = ViewHolder.get(view, R.id.item_delivery_edit_btn);
        editBtn.setTag(item);
        editBtn.setOnClickListener(onClickListener);

        return view;
    }

    /**
     * One instance shared by all rows; it tells the buttons apart only by view id, and clicks on
     * any other id do nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.item_delivery_delete_btn:
                    listener.delete(v);
                    break;
                case R.id.item_delivery_edit_btn:
                    listener.edit(v);
                    break;
                case R.id.item_delivery_set_to_default_btn:
                    listener.setDefault(v);
                    break;
            }
        }
    };


}
