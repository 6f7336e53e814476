/*
 * Shows a list of family members, one row each with name, gender, relationship and mobile number
 * taken straight from the model. setItems swaps the list reference and getView binds either a
 * recycled or a newly inflated row.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ZiZaiOldManFamilyModel;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * 家庭成员adapter
 *
 */
public class FamilyMemberAdapter extends BaseCustomAdapter {
    /**
     * Null until setItems is called; the count methods then report an empty list.
     */
    private List<ZiZaiOldManFamilyModel> items;

    public FamilyMemberAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference only; nothing here refreshes the list.
     */
    public void setItems(List<ZiZaiOldManFamilyModel> items) {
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
        // Positions serve as ids, and 0 is returned when no list is set.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; every field is rebound each
        // time, so recycled rows show no stale text.
        ZiZaiOldManFamilyModel item = (ZiZaiOldManFamilyModel) getItem(position);

        View view = convertView;
        if (view == null) {
            view = inflateView(R.layout.item_family_member_list);
        }
        // family name
        TextView tvName = ViewHolder.get(view, R.id.item_family_member_name);
        tvName.setText(item.getName());
        // family sex
        TextView tvSex = ViewHolder.get(view, R.id.item_family_member_sex);
        tvSex.setText(item.getGender());
        // family relation
        TextView tvRelation = ViewHolder.get(view, R.id.item_family_member_relation);
        tvRelation.setText(item.getRelationShip());
        // family phone
        TextView tvMobile = ViewHolder.get(view, R.id.item_family_member_mobile);
        tvMobile.setText(item.getMobile());

        return view;
    }
}
