/*
 * Lists family members with a name, phone number and address on each row, binding every field from
 * the model as the row is shown.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.FamilyMembersInfoItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * 家庭成员信息adapter
 *
 *
 */
public class FamilyMembersInfoAdapter extends BaseCustomAdapter {
    /**
     * Null until setItems is called; meanwhile getCount is 0 and getItem returns null.
     */
    private List<FamilyMembersInfoItem> items;

    public FamilyMembersInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the reference only, so the caller has to refresh the list itself.
     */
    public void setItems(List<FamilyMembersInfoItem> items) {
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
        // Recycled rows reuse the layout, and all three texts are set again so old values do not
        // remain.
        FamilyMembersInfoItem item = (FamilyMembersInfoItem)getItem(position);
        View view = convertView;
        if(view == null) {
            view = inflateView(R.layout.item_family_members_info);
        }
        TextView nameTv = ViewHolder.get(view,R.id.item_family_members_name_tv);
        nameTv.setText(item.getName());

        TextView phoneNumberTv = ViewHolder.get(view,R.id.item_family_members_phone_number_tv);
        phoneNumberTv.setText(item.getPhoneNumber());

        TextView addressTv = ViewHolder.get(view,R.id.item_family_members_address_tv);
        addressTv.setText(item.getAddress());

        return view;
    }
}
