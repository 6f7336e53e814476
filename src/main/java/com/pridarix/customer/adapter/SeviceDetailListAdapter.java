/*
 * Shows the items of a service package, each with a picture loaded through Volley's
 * NetworkImageView, a name and a count with its unit. setData stores the item list and only
 * replaces references, so the caller notifies the RecyclerView afterwards. Rows come from
 * item_service_detail, and every position binds through the default branch because getItemViewType
 * returns 0. Clicking a row passes the position stored in its tag to the optional click listener.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.PackageDetailData;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.List;

public class SeviceDetailListAdapter extends RecyclerView.Adapter<SeviceDetailListAdapter.ViewHolder> {
    private Context mcontext;
    private LayoutInflater inflater;
    private String rootImagePath;
    /**
     * When null, getItemCount reports 0 and nothing is bound.
     */
    private List<PackageDetailData.ServicePackageItemsBean> servicePackageItems;
    /**
     * Optional; when it is null, clicks do nothing.
     */
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;

    public SeviceDetailListAdapter(Context context) {
        mcontext = context;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setData(String rootImagePath, List<PackageDetailData.ServicePackageItemsBean> servicePackageItems) {
        this.rootImagePath = rootImagePath;
        this.servicePackageItems = servicePackageItems;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Only type 0 is ever requested, so this always inflates the service row.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_service_detail, parent, false);
                break;
        }

        ViewHolder viewHolder = new ViewHolder(view);
        final View finalView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    // The tag is the Integer set in onBindViewHolder, unboxed to the position last
                    // bound to this view.
                    onRecyclerItemClickListener.onItemClick(finalView, (int) finalView.getTag());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set first so clicks on a recycled view report its current position.
        holder.itemView.setTag(position);
        PackageDetailData.ServicePackageItemsBean servicePackageData = servicePackageItems.get(position);

        // getItemViewType always returns 0, so the default branch does all the binding.
        switch (getItemViewType(position)) {
            case 1:

                break;
            default:
                // An image is requested only for a non-empty attachment. Otherwise the default
                // image is shown.
                if (servicePackageData.getAttachmentList()!=null&&!servicePackageData.getAttachmentList().equals("")) {
                    // The URL is the item's own root path followed by its attachment, e.g. "img/"
                    // + "a.png" gives "img/a.png".
                    String imgUrl = servicePackageData.getServiceItemRootImagePath()+servicePackageData.getAttachmentList();
                    if (imgUrl!=null) {
                        try {
                            if (mcontext!=null) {
                                // The default image shows while loading; FIT_XY stretches the
                                // loaded picture to the view's bounds.
                                holder.iv_item_service.setDefaultImageResId(R.drawable.icon_unknown_device);
                                holder.iv_item_service.setScaleType(ImageView.ScaleType.FIT_XY);
                                // The loader is taken from the application context rather than
                                // mcontext.
                                holder.iv_item_service.setImageUrl(imgUrl, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                            }
                        } catch (Exception e) {
                            // A failure here is only printed; the name and count below are still
                            // bound.
                            e.printStackTrace();
                        }
                    }
                } else {
                    holder.iv_item_service.setDefaultImageResId(R.drawable.icon_unknown_device);
                    // With no URL, Volley's NetworkImageView shows the default image and drops any
                    // request left from an earlier binding of this recycled view.
                    holder.iv_item_service.setImageUrl(null, VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));
                }

                // A null name shows as empty text.
                holder.tv_item_servce_name.setText(servicePackageData.getName()!=null?servicePackageData.getName():"");
                // The count is joined directly with its unit; with no unit a fixed fallback is
                // used, so count 2 with a null unit gives "2件".
                holder.tv_item_unit_num.setText(servicePackageData.getCount()+(servicePackageData.getUnit()!=null?servicePackageData.getUnit():"件"));
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return servicePackageItems!=null?servicePackageItems.size():0;
    }

    /**
     * Caches the image, name and count views of one service row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView iv_item_service;
        TextView tv_item_servce_name;
        TextView tv_item_unit_num;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item_service = (NetworkImageView) itemView.findViewById(R.id.iv_item_service);
            tv_item_servce_name = (TextView) itemView.findViewById(R.id.tv_item_servce_name);
            tv_item_unit_num = (TextView) itemView.findViewById(R.id.tv_item_unit_num);
        }
    }

    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }
}
