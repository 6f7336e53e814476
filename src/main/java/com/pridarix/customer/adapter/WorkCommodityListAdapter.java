/*
 * Shows work-order goods in a RecyclerView with a single row layout: provider, item name,
 * quantity, unit, price, a gov-pay icon and a remark. setWorkOrderCommodityListData swaps the data
 * without notifying, so the caller must refresh the adapter. Row taps reach the optional listener
 * with the position stored in the row's tag at bind time.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.WorkCommodityData;

import java.util.List;

/**
 * @description ：工单商品项适配器
 */
public class WorkCommodityListAdapter extends RecyclerView.Adapter<WorkCommodityListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context mcontext;
    List<WorkCommodityData> workOrderlist;

    public WorkCommodityListAdapter(Context context) {
        this.mcontext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setWorkOrderCommodityListData(List<WorkCommodityData> workOrderlist) {
        // Stored as given; call notifyDataSetChanged afterwards to redraw.
        this.workOrderlist = workOrderlist;
    }

    protected OnRecyclerItemClikListener onRecyclerItemClickListener;

    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Always 0, so onCreateViewHolder always takes its single case.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_work_order_commodity, parent, false);
                break;
        }
        ViewHolder viewHolder = new ViewHolder(view);
        final View finalView = view;
        // The listener is attached once per created holder and reads the position from the tag
        // written by onBindViewHolder, so it reports the most recent bind. With no listener set,
        // taps do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.onItemClick(finalView, (int) finalView.getTag());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the adapter position for the click listener created in onCreateViewHolder.
        holder.itemView.setTag(position);
        WorkCommodityData workOrderItemData = workOrderlist.get(position);
        holder.tv_service_provider.setText(workOrderItemData.getProviderName());
        holder.tv_service_commodity.setText(workOrderItemData.getServiceItemName());
        // Quantity gets an x prefix; for example, a unit number of 3 shows "x3".
        holder.tv_service_num.setText("x" + String.valueOf(workOrderItemData.getUnitNumber()));
        holder.tv_service_unit.setText(String.valueOf(workOrderItemData.getUnit()));
        holder.tv_service_price.setText(String.valueOf(workOrderItemData.getPrice()));
        // The gov-pay icon shows for government-paid items only.
        if (workOrderItemData.isIsGovBuy()) {
            holder.iv_gov_pay.setVisibility(View.VISIBLE);
        } else {
            holder.iv_gov_pay.setVisibility(View.GONE);
        }
        // A null remark clears the text so a recycled holder shows no previous remark.
        if (workOrderItemData.getRemark() != null) {
            holder.tv_good_remarks.setText(workOrderItemData.getRemark());
        } else {
            holder.tv_good_remarks.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return workOrderlist != null ? workOrderlist.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_service_provider;
        private TextView tv_service_commodity;
        private TextView tv_service_num;
        private TextView tv_service_price;
        private TextView tv_service_unit;
        private ImageView iv_gov_pay;
        private TextView tv_good_remarks;


        /**
         * Each child view is looked up once when the holder is created, so binds only set values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_provider = (TextView) itemView.findViewById(R.id.tv_service_provider);
            tv_service_commodity = (TextView) itemView.findViewById(R.id.tv_service_commodity);
            tv_service_price = (TextView) itemView.findViewById(R.id.tv_service_price);
            tv_service_num = (TextView) itemView.findViewById(R.id.tv_service_num);
            tv_service_unit = (TextView) itemView.findViewById(R.id.tv_service_unit);
            iv_gov_pay = (ImageView) itemView.findViewById(R.id.iv_gov_pay);
            tv_good_remarks = (TextView) itemView.findViewById(R.id.tv_good_remarks);
        }

    }
}
