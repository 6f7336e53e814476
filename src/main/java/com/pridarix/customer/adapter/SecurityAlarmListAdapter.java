/*
 * Shows a list of alarm-history entries, one row per result, each with a composed warning message,
 * a formatted alarm time and an icon chosen from the entry's type. The caller hands over the list
 * through setListData, which only stores the reference, so the caller must notify the RecyclerView
 * afterwards. Each row's root view carries its bound position as a tag. The click handler attached
 * in onCreateViewHolder reads that tag back and passes it to the optional item click listener.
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
import com.pridarix.customer.response.AlarmHistoryData;
import com.pridarix.customer.util.DateUtil;

import java.util.List;

public class SecurityAlarmListAdapter extends RecyclerView.Adapter<SecurityAlarmListAdapter.ViewHolder> {
    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * Stays null until setListData is called; getItemCount then reports 0, so onBindViewHolder is
     * never reached with a null list.
     */
    List<AlarmHistoryData.DataBean.ResultsBean> results;
    /**
     * Optional; when it is null, row clicks are ignored.
     */
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;

    public SecurityAlarmListAdapter(Context context) {
        this.mcontext = context;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setListData(List<AlarmHistoryData.DataBean.ResultsBean> results) {
        this.results = results;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType always returns 0, so this case always inflates the alarm row.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_security_guard, parent, false);
                break;
        }

        ViewHolder viewHolder = new ViewHolder(view);
        // A final copy so the anonymous click listener can capture the inflated view.
        final View finalView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    // The tag is the Integer stored by onBindViewHolder, so the cast unboxes the
                    // position this view was last bound to, not the one it was created for.
                    onRecyclerItemClickListener.onItemClick(finalView, (int) finalView.getTag());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored first so a click on a recycled view reports its current position.
        holder.itemView.setTag(position);
        AlarmHistoryData.DataBean.ResultsBean resultsBean = results.get(position);
        String address;
        String devicename;
        // Missing location or device names fall back to fixed placeholder labels, so the message
        // is always complete.
        if (resultsBean.getAccessoryLocation() != null) {
            address = resultsBean.getAccessoryLocation();
        }else {
            address="未知位置";
        }
        if (resultsBean.getName() != null) {
            devicename = resultsBean.getName();
        }else {
            devicename = "未知设备";
        }
        // The concat binds to the last literal first, but the joined result is the same. For
        // example, location "Hall" and name "Sensor" give "Hall的Sensor报警！请留意".
        String alarmMessage = address+"的"+devicename+"报警！".concat("请留意");
        holder.tv_alarm_message.setText(alarmMessage);
        // The numeric alarm time is turned into a string before DateUtil formats it.
        String alarmTime = DateUtil.timeStamp2DateToM(String.valueOf(resultsBean.getAlarmTime()), null);
        holder.tv_alarm_date.setText(alarmTime);
        // A present but empty accessory code overrides everything above: the generic icon is shown
        // and the composed message set two steps earlier is replaced by a fixed message.
        if (resultsBean.getAccessoryCode()!=null&&resultsBean.getAccessoryCode().equals("")) {
            holder.iv_device_icon.setImageResource(R.drawable.icon_unknown_device);
            holder.tv_alarm_message.setText("设备报警！请留意");
        }else {
            if (resultsBean.getType()!=null) {
                String type = resultsBean.getType();
                // Each known type string selects a specific alarm icon; a null type gets the
                // unknown-device icon instead.
                switch (type) {
                    case "400001":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_night_wolf_alarm);
                        break;
                    case "400002":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_door_induction_alarm);
                        break;
                    case "400003":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_door_window_alarm);
                        break;
                    case "400004":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_water_leakage_alarm);
                        break;
                    case "400005":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_somke_alarm);
                        break;
                    case "400006":
                        holder.iv_device_icon.setImageResource(R.drawable.icon_gas_alarm);
                        break;
                }
            }else {
                holder.iv_device_icon.setImageResource(R.drawable.icon_unknown_device);
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return results!=null?results.size():0;
    }

    /**
     * Caches the three child views of the alarm row so binding does not repeat the findViewById
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
       TextView tv_alarm_message;
       TextView tv_alarm_date;
       ImageView iv_device_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_alarm_message = (TextView) itemView.findViewById(R.id.tv_alarm_message);
            tv_alarm_date = (TextView) itemView.findViewById(R.id.tv_alarm_date);
            iv_device_icon = (ImageView) itemView.findViewById(R.id.iv_device_icon);

        }
    }

    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }
}
