/*
 * Shows work orders in a RecyclerView, one card per WorkOrderItemData, with a status icon, an
 * optional image, a price rounded to two decimals, service details and formatted order and
 * acceptance times. The caller supplies the list through setWorkOrderListData and may register an
 * OnRecyclerItemClikListener. onBindViewHolder stores each row's position in the item view's tag,
 * and the click handler built in onCreateViewHolder reads that tag back to report which row was
 * tapped. getItemViewType returns 0 for every row, so every row uses the one circle-style layout
 * and the full binding branch.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseDataPic;
import com.pridarix.customer.model.WorkOrderItemData;
import com.pridarix.customer.util.DateAndStringUtils;

import java.math.BigDecimal;
import java.util.List;

public class WorkOrderListAdapter extends RecyclerView.Adapter<WorkOrderListAdapter.ViewHolder> {
    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * Held by reference and read on every bind. setWorkOrderListData does not notify the
     * RecyclerView, so the caller must call a notify method after replacing it for rows to redraw.
     * Null counts as an empty list, because getItemCount then returns 0.
     */
    List<WorkOrderItemData> workOrderlist = null;
    public WorkOrderListAdapter(Context context) {
        this.mcontext = context;
        this.inflater=LayoutInflater.from(context);
    }



    public void setWorkOrderListData(List<WorkOrderItemData> workOrderlist){
        this.workOrderlist = workOrderlist;

    }

    public interface OnRecyclerItemClikListener{
        void onItemClick(View v, int position);
    }
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;
    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only view type 0 has a layout here, which matches getItemViewType returning 0 for every
        // position.
        switch (viewType) {
            case 0:
                view =  inflater.inflate(R.layout.item_work_order_style_circle,parent,false);
                break;
        }
        final ViewHolder viewHolder = new ViewHolder(view);
        final View finalView = view;
        // The listener is attached once per holder, when the view is created. It reads the
        // position from the tag at click time, so a recycled view reports the position it is bound
        // to now, not the one it was created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecyclerItemClickListener!=null){
                    onRecyclerItemClickListener.onItemClick(finalView, (Integer) finalView.getTag());
                }
            }
        });

        return viewHolder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);

       final WorkOrderItemData workOrderItemData = workOrderlist.get(position);
        // True for every row, since getItemViewType always gives 0.
        if (holder.getItemViewType()!=1){
            // Each status code picks one fixed index into the picture array from BaseDataPic; for
            // example "100607" uses index 5. A code not listed here leaves the image view
            // unchanged.
            switch (workOrderItemData.getWorkOrderStatusId()) {
                case "100601":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[0]);
                    break;
                case "100606":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[1]);
                    break;
                case "100607":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[5]);
                    break;
                case "100608":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[2]);
                    break;
                case "100602":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[3]);
                    break;
                case "100609":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[4]);
                    break;
               case "100604":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[6]);
                   break;
                case "100605":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[7]);
                    break;
                case "100603":
                    holder.iv_work_status_pic.setImageResource(BaseDataPic.getWorkStatusPic()[8]);
                    break;
            }
            // The image URL is the root path joined directly to the attachment string. With no
            // attachment, no Glide request is made for this row.
            if (workOrderItemData.getAttachmentList()!=null && !workOrderItemData.getAttachmentList().equals("")){
                Glide
                        .with(mcontext)
                        .load(workOrderItemData.getRootImgPath()+workOrderItemData.getAttachmentList())
                        .placeholder(R.drawable.pic_good_item)
                        .fitCenter()
                        .centerCrop()
                        .into(holder.iv_item_order_icon);
            }

            // A non-empty service package id marks a package order, which shows the package badge
            // and uses the package price. Otherwise the badge is hidden and the plain price is
            // used. Either price string must parse as a number, or Double.valueOf throws.
            if(workOrderItemData.getServicePackageId() != null && !workOrderItemData.getServicePackageId().equals("")) {
                holder.iv_tc.setVisibility(View.VISIBLE);
                double dPrice = Double.valueOf(workOrderItemData.getPackagePrice());
                // Rounds half up to two decimals and then converts back to double, so trailing
                // zeros are dropped from the text. For example, 19.999 becomes 20.0 and is shown
                // as 金额：20.0.
                double dFinalPrice = new BigDecimal(dPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                holder.tv_item_order_total_price.setText("金额：" + String.valueOf(dFinalPrice));
            }else {
                holder.iv_tc.setVisibility(View.GONE);
                double dPrice = Double.valueOf(workOrderItemData.getPrice());
                double dFinalPrice = new BigDecimal(dPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                holder.tv_item_order_total_price.setText("金额："+String.valueOf(dFinalPrice));
            }

            holder.tv_item_order_servicer.setText("服务对象："+workOrderItemData.getHomeCareRegistrationName());
            holder.tv_item_order_name.setText(workOrderItemData.getServiceName());
            holder.tv_item_order_num.setText(String.valueOf(workOrderItemData.getUnitNumber())!=null?"数量："+workOrderItemData.getUnitNumber():"数量：");

            //下单时间
            if (workOrderItemData.getCreatedTime()!=null && !workOrderItemData.getCreatedTime().equals("")){
                // The time string is parsed and reformatted through DateAndStringUtils. If the
                // time is null or empty, the else branch shows only the label.
                String orderDate = DateAndStringUtils.dateToStrLong(DateAndStringUtils.strToDateLong(workOrderItemData.getCreatedTime()));
                holder.tv_item_order_create_time.setText("下单时间：" + orderDate);
            }else {
                holder.tv_item_order_create_time.setText("下单时间：");
            }

            //接单时间
            if (workOrderItemData.getAcceptanceTime()!=null && !workOrderItemData.getAcceptanceTime().equals("")){
                // Uses the same parse-and-format round trip as the order time above.
                String acceptDate = DateAndStringUtils.dateToStrLong(DateAndStringUtils.strToDateLong(workOrderItemData.getAcceptanceTime()));
                holder.tv_item_order_service_time.setText("接单时间：" + acceptDate);
            }else {
                holder.tv_item_order_service_time.setText("接单时间：");
            }


        }


    }

    /**
     * Cancels any pending Glide load and releases the icon's image before the holder is reused.
     * This keeps a row without an attachment from showing another order's picture.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder!=null){
        Glide.clear(holder.iv_item_order_icon);
        }
        super.onViewRecycled(holder);


    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return workOrderlist!=null?workOrderlist.size():0;
    }

    /**
     * Looks up the child views of one row layout once per holder, so binding never searches the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView iv_work_status_pic,iv_tc,iv_item_order_icon;
        private TextView tv_item_order_name,tv_item_order_num,tv_item_order_create_time,tv_item_order_service_time,tv_item_order_servicer,tv_item_order_total_price;
        public ViewHolder(View itemView) {
            super(itemView);

            iv_tc = (ImageView) itemView.findViewById(R.id.iv_tc);
            iv_item_order_icon = (ImageView) itemView.findViewById(R.id.iv_item_order_icon);
            iv_work_status_pic = (ImageView) itemView.findViewById(R.id.iv_work_status_pic);
            tv_item_order_name = (TextView) itemView.findViewById(R.id.tv_item_order_name);
            tv_item_order_num = (TextView) itemView.findViewById(R.id.tv_item_order_num);
            tv_item_order_create_time = (TextView) itemView.findViewById(R.id.tv_item_order_create_time);
            tv_item_order_service_time= (TextView) itemView.findViewById(R.id.tv_item_order_service_time);
            tv_item_order_total_price = (TextView) itemView.findViewById(R.id.tv_item_order_total_price);
            tv_item_order_servicer = (TextView) itemView.findViewById(R.id.tv_item_order_servicer);
        }
    }




}
