/*
 * Lists contacts, showing a letter header only on the first row of each letter group. getView asks
 * getSectionForPosition for the row's first sort character, then shows the header only when
 * getPositionForSection returns this same row as the first one with that character.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.ContactsItem;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

/**
 * 通讯録列表adapter
 *
 */
public class ContactsListAdapter extends BaseCustomAdapter {
    /**
     * Null until setItems is called; the count methods then treat the list as empty.
     */
    private List<ContactsItem> items;

    public ContactsListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ContactsItem> items) {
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
        ContactsItem item = (ContactsItem) getItem(position);
        View view = convertView;
        if(view == null) {
            view = inflateView(R.layout.item_contacts_list);
        }

        TextView nameTv = ViewHolder.get(view,R.id.item_contact_name_tv);
        nameTv.setText(item.getName());

        TextView letterTv = ViewHolder.get(view,R.id.item_cantact_letter_tv);

        // The section is the char code of the first character of the row's sort letter, so B gives
        // 66.
        int section = getSectionForPosition(position);

        if(position == getPositionForSection(section)){
            letterTv.setVisibility(View.VISIBLE);
            letterTv.setText(item.getSortLetter());
        }else{
            letterTv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Needs items to be set and the row's sort letter to be non-empty.
     */
    public int getSectionForPosition(int position) {
        return items.get(position).getSortLetter().charAt(0);
    }

    /**
     * Scans from the top comparing upper-cased first characters and returns the first match, or -1
     * when none match; with letters A, A, B, section B returns 2, so only rows 0 and 2 show a
     * header.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getSortLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
