/*
 * Feeds a health dashboard RecyclerView. The first five rows are fixed categories (blood pressure,
 * blood sugar, blood oxygen, BMI and temperature, going by their drawables), and each filters the
 * big list by a set of item type codes. Every later row shows one entry from the normal list. Each
 * row holds a nested horizontal RecyclerView, filled by a new HealthItemValueListAdapter on every
 * bind. Clicks are reported through OnRecyclerItemClikListener with the position stored in the
 * row's tag at bind time.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.response.HealthItemData;
import com.pridarix.customer.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthDataListAdapter extends RecyclerView.Adapter<HealthDataListAdapter.ViewHolder> {

    private Context mcontext;
    private LayoutInflater inflater;
    protected HealthDataListAdapter.OnRecyclerItemClikListener onRecyclerItemClickListener;
    /**
     * Entries shown one per row after the five fixed rows, where row p maps to index p − 5. It may
     * be null, which leaves only the fixed rows.
     */
    List<HealthItemData> healthDeviceDataListNormal;

    /**
     * Source that the five fixed rows filter by item type. It must be non-null before any bind,
     * since rows 0–4 always exist and each of them iterates it.
     */
    List<HealthItemData> healthDeviceDataListBig;

    public HealthDataListAdapter(Context context) {
        this.mcontext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores both lists without notifying; call notifyDataSetChanged afterwards if the list is on
     * screen. The big list comes first, the normal list second.
     */
    public void setData(List<HealthItemData> healthDeviceDataListBig, List<HealthItemData> healthDeviceDataListNormal) {
        this.healthDeviceDataListNormal = healthDeviceDataListNormal;
        this.healthDeviceDataListBig = healthDeviceDataListBig;
    }


    @Override
    public HealthDataListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        HealthDataListAdapter.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_health_blood_pressure, parent, false);
                break;
            default:
                view = null;
                break;
        }
        try {
            viewHolder = new HealthDataListAdapter.ViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerItemClickListener != null)
                        onRecyclerItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HealthDataListAdapter.ViewHolder holder, final int position) {
        // The tag feeds the click listener created in onCreateViewHolder. It must be set on every
        // bind because holders are reused for other positions.
        holder.itemView.setTag(position);
        // Positions 0–4 are fixed categories drawn from the big list; every later position shows
        // one entry of the normal list.
        switch (position) {
            case 0: {
                holder.iv_health_item.setImageResource(R.drawable.icon_blood_pressure);
                holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_blood_pressure_bg);
                holder.tv_health_item_title.setText("血压");

                // Collects, in list order, the big-list entries whose item type is 3, 4 or 44;
                // this filter decides what the blood-pressure row shows.
                List<HealthItemData> item_blood_pressure_Data = new ArrayList<>();
                for (HealthItemData healthItemData : healthDeviceDataListBig) {
                    if (healthItemData.getItemType() == 3 || healthItemData.getItemType() == 4
                            ||healthItemData.getItemType() == 44) {
                        item_blood_pressure_Data.add(healthItemData);
                    }
                }

                // The date comes from the first matching entry, formatted as yyyy-MM-dd. With no
                // match the date line is hidden, so a recycled row does not keep another row's
                // date.
                if (item_blood_pressure_Data.size() >= 1) {
                    String blood_pressure_date = DateUtil.timeStamp2Date(String.valueOf(item_blood_pressure_Data.get(0).getCreateTime()), "yyyy-MM-dd");
                    holder.tv_health_time.setText(blood_pressure_date);
                    holder.tv_health_time.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_health_time.setVisibility(View.GONE);
                }

                // A new inner adapter and horizontal layout manager are built on each bind and
                // replace whatever the recycled holder carried.
                HealthItemValueListAdapter blood_pressure_Adapter = new HealthItemValueListAdapter(mcontext);
                blood_pressure_Adapter.setData(item_blood_pressure_Data);

                LinearLayoutManager blood_pressure_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_pressure_Manager);
                holder.rv_health_item_value.setAdapter(blood_pressure_Adapter);
                blood_pressure_Adapter.notifyDataSetChanged();
            }
            break;
            case 1: {
                holder.iv_health_item.setImageResource(R.drawable.icon_blood_sugar);
                holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_blood_sugar_bg);
                holder.tv_health_item_title.setText("血糖");

                // Same steps as row 0, filtering for item types 26 and 16.
                List<HealthItemData> item_blood_sugar_Data = new ArrayList<>();
                for (HealthItemData healthItemData : healthDeviceDataListBig) {
                    if (healthItemData.getItemType() == 26 || healthItemData.getItemType() == 16) {
                        item_blood_sugar_Data.add(healthItemData);
                    }
                }

                if (item_blood_sugar_Data.size() >= 1) {
                    String blood_sugar_date = DateUtil.timeStamp2Date(String.valueOf(item_blood_sugar_Data.get(0).getCreateTime()), "yyyy-MM-dd");
                    holder.tv_health_time.setText(blood_sugar_date);
                    holder.tv_health_time.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_health_time.setVisibility(View.GONE);
                }

                HealthItemValueListAdapter blood_sugar_Adapter = new HealthItemValueListAdapter(mcontext);
                blood_sugar_Adapter.setData(item_blood_sugar_Data);

                LinearLayoutManager blood_sugar_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_sugar_Manager);
                holder.rv_health_item_value.setAdapter(blood_sugar_Adapter);
                blood_sugar_Adapter.notifyDataSetChanged();
            }
            break;
            case 2: {
                holder.iv_health_item.setImageResource(R.drawable.icon_blood_oxygen);
                holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_blood_oxygen_bg);
                holder.tv_health_item_title.setText("血氧");

                // Same steps as row 0, filtering for item types 1, 2 and 42.
                List<HealthItemData> item_blood_oxygen_Data = new ArrayList<>();
                for (HealthItemData healthItemData : healthDeviceDataListBig) {
                    if (healthItemData.getItemType() == 1 || healthItemData.getItemType() == 2
                            ||healthItemData.getItemType() == 42) {
                        item_blood_oxygen_Data.add(healthItemData);
                    }
                }

                if (item_blood_oxygen_Data.size() >= 1) {
                    String blood_oxygen = DateUtil.timeStamp2Date(String.valueOf(item_blood_oxygen_Data.get(0).getCreateTime()), "yyyy-MM-dd");
                    holder.tv_health_time.setText(blood_oxygen);
                    holder.tv_health_time.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_health_time.setVisibility(View.GONE);
                }

                HealthItemValueListAdapter blood_oxygen_Adapter = new HealthItemValueListAdapter(mcontext);
                blood_oxygen_Adapter.setData(item_blood_oxygen_Data);

                LinearLayoutManager blood_oxygen_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_oxygen_Manager);

                holder.rv_health_item_value.setAdapter(blood_oxygen_Adapter);
                blood_oxygen_Adapter.notifyDataSetChanged();
            }
            break;
            case 3: {
                holder.iv_health_item.setImageResource(R.drawable.icon_bmi);
                holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_bmi_bg);
                holder.tv_health_item_title.setText("BMI");

                // Same steps as row 0, filtering for item types 13, 14 and 20.
                List<HealthItemData> item_bmi_Data = new ArrayList<>();
                for (HealthItemData healthItemData : healthDeviceDataListBig) {
                    if (healthItemData.getItemType() == 13 || healthItemData.getItemType() == 14
                            ||healthItemData.getItemType() == 20) {
                        item_bmi_Data.add(healthItemData);
                    }
                }

                if (item_bmi_Data.size() >= 1) {
                    String bmi_date = DateUtil.timeStamp2Date(String.valueOf(item_bmi_Data.get(0).getCreateTime()), "yyyy-MM-dd");
                    holder.tv_health_time.setText(bmi_date);
                    holder.tv_health_time.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_health_time.setVisibility(View.GONE);
                }

                HealthItemValueListAdapter bmi_Adapter = new HealthItemValueListAdapter(mcontext);
                bmi_Adapter.setData(item_bmi_Data);

                LinearLayoutManager blood_bmi_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_bmi_Manager);
                holder.rv_health_item_value.setAdapter(bmi_Adapter);
                bmi_Adapter.notifyDataSetChanged();
            }
            break;
            case 4: {
                holder.iv_health_item.setImageResource(R.drawable.icon_temperature);
                holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_temperature_bg);
                holder.tv_health_item_title.setText("体温");

                // Same steps as row 0, filtering for item types 40 and 36.
                List<HealthItemData> item_temperature_Data = new ArrayList<>();
                for (HealthItemData healthItemData : healthDeviceDataListBig) {
                    if (healthItemData.getItemType() == 40 || healthItemData.getItemType() == 36) {
                        item_temperature_Data.add(healthItemData);
                    }
                }

                if (item_temperature_Data.size() >= 1) {
                    String temperature_date = DateUtil.timeStamp2Date(String.valueOf(item_temperature_Data.get(0).getCreateTime()), "yyyy-MM-dd");
                    holder.tv_health_time.setText(temperature_date);
                    holder.tv_health_time.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_health_time.setVisibility(View.GONE);
                }

                HealthItemValueListAdapter temperature_Adapter = new HealthItemValueListAdapter(mcontext);
                temperature_Adapter.setData(item_temperature_Data);

                LinearLayoutManager blood_temperature_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_temperature_Manager);
                holder.rv_health_item_value.setAdapter(temperature_Adapter);
                temperature_Adapter.notifyDataSetChanged();
            }
            break;
            default: {
                // From row 5 on, the icon and background alternate by parity: even positions take
                // the BMI style and odd ones the blood-oxygen style. For example, position 6 gets
                // the BMI style and position 7 the blood-oxygen style.
                if (position % 2 == 0) {
                    holder.iv_health_item.setImageResource(R.drawable.icon_bmi);
                    holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_bmi_bg);
                } else {

                    holder.iv_health_item.setImageResource(R.drawable.icon_blood_oxygen);
                    holder.rl_health_item_layout.setBackgroundResource(R.drawable.iv_blood_oxygen_bg);
                }
                // Normal entries are offset by the five fixed rows: position 5 reads index 0, and
                // position 7 reads index 2.
                holder.tv_health_item_title.setText(healthDeviceDataListNormal.get(position - 5).getItemName());

                String date = DateUtil.timeStamp2Date(String.valueOf(healthDeviceDataListNormal.get(position - 5).getCreateTime()), "yyyy-MM-dd");
                holder.tv_health_time.setText(date);
                // a recycled view may still have the time hidden
                holder.tv_health_time.setVisibility(View.VISIBLE);

                // The inner list holds just this one entry, so the row shows a single value.
                List<HealthItemData> itemData = new ArrayList<>();
                itemData.add(healthDeviceDataListNormal.get(position - 5));

                HealthItemValueListAdapter blood_normal_Adapter = new HealthItemValueListAdapter(mcontext);
                blood_normal_Adapter.setData((List<HealthItemData>) itemData);

                LinearLayoutManager blood_normal_Manager = new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

                holder.rv_health_item_value.setLayoutManager(blood_normal_Manager);
                holder.rv_health_item_value.setAdapter(blood_normal_Adapter);
                blood_normal_Adapter.notifyDataSetChanged();
            }
            break;

        }

    }

    @Override
    public void onViewRecycled(HealthDataListAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    /**
     * Single view type; onCreateViewHolder inflates a layout only for 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Five fixed rows plus one per normal entry: 3 normal entries give 8 rows, and a null list
        // gives 5.
        return healthDeviceDataListNormal != null ? healthDeviceDataListNormal.size() + 5 : 5;
    }


    /**
     * Caches the row's sub-views once per inflated view so binds skip findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_health_item;
        RelativeLayout rl_health_item_layout;
        TextView tv_health_item_title;
        RecyclerView rv_health_item_value;
        TextView tv_health_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_health_item = (ImageView) itemView.findViewById(R.id.iv_health_item);
            rl_health_item_layout = (RelativeLayout) itemView.findViewById(R.id.rl_health_item_layout);
            tv_health_item_title = (TextView) itemView.findViewById(R.id.tv_health_item_title);
            rv_health_item_value = (RecyclerView) itemView.findViewById(R.id.rv_health_item_value);
            tv_health_time = (TextView) itemView.findViewById(R.id.tv_health_time);

        }


    }


    /**
     * May be set or replaced at any time. The click handler reads the field on each click and does
     * nothing while it is null.
     */
    public void setOnRecyclerItemClickListener(HealthDataListAdapter.OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Receives the row view and the position stored in its tag.
     */
    public interface OnRecyclerItemClikListener {
        void onItemClick(View v, int postion);
    }


}
