/*
 * Shows UnboundedCommunityBean entries in a RecyclerView, with each row showing name, contact
 * phone and address, and opens NewBindWindowActivity for the chosen entry. The list is given once
 * in the constructor and read by position. onCreateViewHolder inflates a single row layout into
 * MyHolder, and onBindViewHolder fills it and attaches the click handler to the housekeeper text.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.activity.NewBindWindowActivity;
import com.pridarix.customer.response.UnboundedCommunityBean;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Used both to inflate rows and to start NewBindWindowActivity when a row is clicked.
     */
    private Context mContext;
    /**
     * 数据的集合
     */
    private List<UnboundedCommunityBean> mList;

    public MyAdapter(Context mContext, List<UnboundedCommunityBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // mList is read without a null check, so the constructor must receive a non-null list.
        return mList.size();
    }

    /**
     * 创建布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_unbounded_merchant, parent, false);
        return new MyHolder(layout);
    }

    /**
     * 将数据集合中的数据填充到对应的holder中
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates MyHolder, so this check always passes.
        if (holder instanceof MyHolder){
            String address = mList.get(position).getAddress();
            String code = mList.get(position).getCode();
            String fpCommunityId = mList.get(position).getId();
            String phone = mList.get(position).getContactMobile();
            String unbounded_name = mList.get(position).getName();

            // Captured as final so the listener passes the entry bound at this position. A later
            // rebind replaces the listener along with the captured entry.
            final UnboundedCommunityBean mUnboundedCommunityBean = mList.get(position);

            ((MyHolder) holder).unbounded_name_tv.setText(unbounded_name);
            ((MyHolder) holder).phone_tv.setText(phone);
            ((MyHolder) holder).address_tv.setText(address);

            ((MyHolder) holder).housekeeper_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole bean is passed as an extra, so UnboundedCommunityBean has to be
                    // Parcelable or Serializable for putExtra to accept it.
                    Intent mIntent = new Intent(mContext,NewBindWindowActivity.class);
                    mIntent.putExtra("mUnboundedCommunityBean", mUnboundedCommunityBean);
                    mContext.startActivity(mIntent);
                }
            });
        }

    }
    /**
     * 内部类，绑定控件
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView unbounded_name_tv;
        TextView phone_tv;
        TextView address_tv;
        TextView housekeeper_tv;

        /**
         * Looks up the four text views once per created row, so later binds only set their text.
         */
        public MyHolder(View itemView) {
            super(itemView);
            unbounded_name_tv = (TextView) itemView.findViewById(R.id.unbounded_name_tv);
            phone_tv = (TextView) itemView.findViewById(R.id.phone_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            housekeeper_tv = (TextView) itemView.findViewById(R.id.housekeeper_tv);
        }
    }
}
