/*
 * Binds HealthItemData records into RecyclerView rows that show an item's name, value and unit,
 * and makes the rows clickable in two ways. The caller supplies the list with setData and can
 * register a whole-row listener. onBindViewHolder stores each row's position in the tag of its
 * item view, and the row listener created in onCreateViewHolder reads that tag back to report the
 * position. Rows with a non-empty suggestion, or with item type 43, also show a suggestion icon
 * and get a listener on the inner layout. For type 43 that listener opens ActivityShowImage with a
 * built image path; for any other type it opens HealthProposalDialog with the suggestion.
 */
package com.pridarix.customer.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.activity.ActivityShowImage;
import com.pridarix.customer.dialog.HealthProposalDialog;
import com.pridarix.customer.response.HealthItemData;
import com.pridarix.customer.util.DateUtil;
import com.pridarix.customer.util.IntentUtils;

import java.util.List;

public class HealthItemValueListAdapter extends RecyclerView.Adapter<HealthItemValueListAdapter.ViewHolder> {

    private Context mcontext;
    private List<HealthItemData> healthItemData;
    private LayoutInflater inflater;

    /**
     * Base of the image path for type-43 rows; the click handler appends a year/month folder and a
     * file name to it.
     */
    private String rootPath = "http://img.example/health/";
    private String imgDate = "";
    /**
     * Overwritten on each type-43 click with the path just built, so it holds the most recent
     * click's path rather than a per-row value.
     */
    private String imgPath = "";

    /**
     * Optional whole-row listener. It is checked for null at click time, so it can be set before
     * or after the rows are created.
     */
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;

    public HealthItemValueListAdapter(Context context) {
        mcontext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HealthItemData> healthItemData) {
        this.healthItemData = healthItemData;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 0, so onCreateViewHolder always takes its single case.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_health_value, parent, false);
                break;
        }
        ViewHolder viewHolder = new ViewHolder(view);
        final View finalView = view;
        // Attached once per created view. It reads the position from the tag at click time because
        // a recycled view is rebound to other positions without getting a new listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    //此处返回一个int类型的position
                    onRecyclerItemClickListener.onItemClick(finalView, (Integer) finalView.getTag());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Stored as an Integer so the row listener can cast it back. It is set on every bind
        // because the view may be carrying the tag of a position it showed earlier.
        holder.itemView.setTag(position);

        // A null entry skips all binding, so the row keeps whatever an earlier bind set on it.
        if (healthItemData.get(position) != null) {
            holder.tv_item_health_value_title.setText(healthItemData.get(position).getItemName());
            holder.tv_item_health_value_num.setText(healthItemData.get(position).getValue());
            holder.tv_health_data_unit.setText(healthItemData.get(position).getUnit());

            // For example, an entry whose suggestion is "" but whose type is 43 still takes this
            // branch, while an entry with a null suggestion and any other type takes the else.
            if ((healthItemData.get(position).getSuggest() != null &&
                    !healthItemData.get(position).getSuggest().equals("")) ||
                    healthItemData.get(position).getItemType() == 43) {
                final String suggest = healthItemData.get(position).getSuggest();
                holder.iv_health_suggest.setVisibility(View.VISIBLE);

                // This listener is only set on this branch and is cleared in the else
                // branch, so a recycled row does not keep an earlier listener.
                holder.ll_health_value_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (healthItemData.get(position).getItemType() == 43) {
                            //=======拼接心电图片的路径========
                            String date = DateUtil.timeStamp2Date(healthItemData.get(position).getCreateTime() + "", "yyyy/MM/");
                            imgPath = rootPath + date + "ECG-" + healthItemData.get(position).getId() + ".png";
                            // The context is cast to Activity here, so the adapter must be built
                            // with an Activity for this click to work.
                            IntentUtils.ToIntent((Activity) mcontext, ActivityShowImage.class, "path", imgPath);
                        } else {
                            // suggest was captured when the row was bound, while the data entry is
                            // read again by position at click time.
                            HealthProposalDialog healthProposalDialog = new HealthProposalDialog(mcontext, suggest, healthItemData.get(position));
                            healthProposalDialog.show();
                        }
                    }
                });
            } else {
                holder.iv_health_suggest.setVisibility(View.GONE);
                holder.ll_health_value_layout.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return healthItemData != null ? healthItemData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_health_value_layout;
        TextView tv_item_health_value_title;
        TextView tv_item_health_value_num;
        ImageView iv_health_suggest;
        TextView tv_health_data_unit;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_health_value_layout = (LinearLayout) itemView.findViewById(R.id.ll_health_value_layout);
            tv_item_health_value_title = (TextView) itemView.findViewById(R.id.tv_item_health_value_title);
            tv_item_health_value_num = (TextView) itemView.findViewById(R.id.tv_item_health_value_num);
            iv_health_suggest = (ImageView) itemView.findViewById(R.id.iv_health_suggest);
            tv_health_data_unit = (TextView) itemView.findViewById(R.id.tv_health_data_unit);
        }
    }

    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }
}
