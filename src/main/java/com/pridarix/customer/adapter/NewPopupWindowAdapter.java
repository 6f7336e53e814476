package com.pridarix.customer.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.response.NewOrgCodeCheckBean;

import java.util.List;

/**
 * Rows of the home page's elder switcher popup (new_pop_list): each bound elder's name and
 * organisation. A tap reports the row's view and position.
 */
public class NewPopupWindowAdapter extends RecyclerView.Adapter<NewPopupWindowAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * This is the caller's own list, read again at every bind. A null list shows no rows.
     */
    private List<NewOrgCodeCheckBean> list;
    private MyItemClickListener itemClickListener;

    /**
     * The fragment must be attached here, since getContext() is null otherwise.
     */
    public NewPopupWindowAdapter(Fragment fragment, List<NewOrgCodeCheckBean> list) {
        this.inflater = LayoutInflater.from(fragment.getContext());
        this.list = list;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_pop_list, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a row that has moved since binding
                // reports where it is now. NO_POSITION, during a removal or before layout, is
                // ignored.
                int position = viewHolder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewOrgCodeCheckBean item = list.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_org_name.setText(item.getOrgName());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_org_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_org_name = (TextView) itemView.findViewById(R.id.tv_org_name);
        }
    }

    /**
     * position indexes the list given to the constructor.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
