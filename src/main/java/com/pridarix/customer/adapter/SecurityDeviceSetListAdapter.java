package com.pridarix.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.response.DictionariesBean;

import java.util.List;

/**
 * Choices of the device-part popups (part type or place): one dictionary name per row. Each row
 * carries its entry in the tag key R.string.item_device_parts_flag, which the click listener reads.
 */
public class SecurityDeviceSetListAdapter extends RecyclerView.Adapter<SecurityDeviceSetListAdapter.ViewHolder> {
    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private List<DictionariesBean.DataBean> list;
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;

    public SecurityDeviceSetListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Until this is called, list is null and there are no rows. The list is kept as given, not
     * copied.
     */
    public void setData(List<DictionariesBean.DataBean> list) {
        this.list = list;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_device_parts, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. NO_POSITION clicks, during a removal or
                // before layout, are dropped.
                int position = viewHolder.getAdapterPosition();
                if (onRecyclerItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onRecyclerItemClickListener.onItemClick(v, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DictionariesBean.DataBean dataBean = list.get(position);
        // The tag is set at every bind, so a recycled row carries its current entry. The key must
        // be an app resource id; a string id qualifies.
        holder.itemView.setTag(R.string.item_device_parts_flag, dataBean);
        holder.tv_item_device_parts.setText(dataBean.getName());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_device_parts;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_device_parts = (TextView) itemView.findViewById(R.id.tv_item_device_parts);
        }
    }

    /**
     * The listener can also take the entry from the view's tag rather than by position.
     */
    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }
}
