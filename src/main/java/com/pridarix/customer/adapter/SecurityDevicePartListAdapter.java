/*
 * Lists a device's parts followed by one extra row for adding parts. From a part row the user can
 * change its kind or location through a popup list, or delete the part. The caller fills in the
 * parts with setDevicePartsData and the name and location dictionaries with setDeviceDictionaries.
 * The row count is the number of parts plus one, and getItemViewType marks the final position as
 * the add row. No user action changes the data here: each is reported through OnAction.action with
 * a numeric flag, 1 for a popup choice, 2 for delete, 3 and 4 for the two add buttons, and the
 * caller decides what to do.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.DevicePartsData;
import com.pridarix.customer.model.UpdateData;
import com.pridarix.customer.response.DictionariesBean;
import com.pridarix.customer.util.ScreenUtils;

import java.util.List;

public class SecurityDevicePartListAdapter extends RecyclerView.Adapter<SecurityDevicePartListAdapter.ViewHolder> {
    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * When null, the list shows only the add row.
     */
    List<DevicePartsData.DataBean> listParts;
    /**
     * listPartsName feeds the name popup; listPartsSpace feeds the location popup and is also
     * searched to show each part's current location name.
     */
    private List<DictionariesBean.DataBean> listPartsName,listPartsSpace;
    protected OnRecyclerItemClikListener onRecyclerItemClickListener;
    /**
     * Called without a null check from every button handler, so it must be set before any delete,
     * add or popup choice can happen.
     */
    protected OnAction onAction;

    /**
     * Holds the most recently opened popup so the selection handler can dismiss it; each open
     * replaces the previous reference.
     */
    private PopupWindow popupWindow;
    /**
     * Read once in the constructor and used only to size the popup.
     */
    private int mScreenWide,mScreenHeight;

    public SecurityDevicePartListAdapter(Context context) {
        mcontext = context;
        inflater = LayoutInflater.from(mcontext);
        mScreenWide = ScreenUtils.getScreenWidth(mcontext);
        mScreenHeight = ScreenUtils.getScreenHeight(mcontext);
    }

    public void setDevicePartsData(List<DevicePartsData.DataBean> listParts) {
        this.listParts = listParts;
    }

    public void setDeviceDictionaries(List<DictionariesBean.DataBean> listPartsName,List<DictionariesBean.DataBean> listPartsSpace) {
        this.listPartsName = listPartsName;
        this.listPartsSpace = listPartsSpace;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClikListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public void setOnAction(OnAction onAction) {
        this.onAction = onAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 0 is a part row and type 1 is the trailing add row, as decided by getItemViewType.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_security_device, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_add_device_part, parent, false);
                break;
        }

        ViewHolder viewHolder = new ViewHolder(view);
        final View finalView = view;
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
        // Stored so the row click listener can report this position.
        holder.itemView.setTag(position);

        switch (getItemViewType(position)) {
            case 0:
                // The drawable is decoded only to read its pixel size for the aspect ratio below.
                Bitmap bitmap = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.icon_item_line);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_item_line.getLayoutParams();
                // Keeps the line image's aspect ratio at the height already set in the layout
                // params. Multiplying before dividing limits integer truncation: height 40 with a
                // 20x10 bitmap gives 40*20/10 = 80.
                params.width = params.height*bitmap.getWidth()/bitmap.getHeight();
                holder.iv_item_line.setLayoutParams(params);
                final DevicePartsData.DataBean dataBean = listParts.get(position);
                // The remote tag is toggled both ways because holders are recycled between parts.
                if (dataBean.isIsRemote()) {
                    holder.tv_device_remote.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_device_remote.setVisibility(View.GONE);
                }
                if (listPartsSpace!=null) {
                    // Matches the part's location id against each dictionary entry; if several
                    // match, the last one wins, and with no match or a null name the text is left
                    // as it was.
                    for (DictionariesBean.DataBean place:listPartsSpace) {
                        if (place.getId().equals(dataBean.getAccessoryLocationId())) {
                            if (place.getName()!=null) {
                                holder.tv_item_device_space.setText(place.getName());
                            }
                        }
                    }
                }
                holder.tv_item_device_name.setText(dataBean.getName());
                // Listeners are set again on every bind, replacing those from an earlier binding
                // of this recycled holder.
                holder.rl_item_device_space.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both popups share one handler that tells location entries from name
                        // entries by their parent id.
                        showPopupWindow(holder,holder.rl_item_device_space,listPartsSpace);
                    }
                });
                holder.rl_item_device_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPopupWindow(holder,holder.rl_item_device_name,listPartsName);
                    }
                });
                holder.iv_item_device_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete carries the part's id, device code, accessory code and remote
                        // flag under flag 2; the position passed is the one captured at bind time.
                        UpdateData updateData = new UpdateData();
                        updateData.setSsDeviceAccessoryId(dataBean.getId());
                        updateData.setDeviceCode(dataBean.getDeviceCode());
                        updateData.setAccessoryCode(dataBean.getAccessoryCode());
                        updateData.setRemote(dataBean.isIsRemote());
                        onAction.action(holder,position,2,updateData);
                    }
                });
                // Known type strings map to specific icons; a null type shows the generic device
                // icon.
                if (dataBean.getType()!=null) {
                    String type = dataBean.getType();
                    switch (type) {
                        case "400001":
                            holder.iv_item_img.setImageResource(R.drawable.icon_night_wolf_alarm);
                            break;
                        case "400002":
                            holder.iv_item_img.setImageResource(R.drawable.icon_door_induction_alarm);
                            break;
                        case "400003":
                            holder.iv_item_img.setImageResource(R.drawable.icon_door_window_alarm);
                            break;
                        case "400004":
                            holder.iv_item_img.setImageResource(R.drawable.icon_water_leakage_alarm);
                            break;
                        case "400005":
                            holder.iv_item_img.setImageResource(R.drawable.icon_somke_alarm);
                            break;
                        case "400006":
                            holder.iv_item_img.setImageResource(R.drawable.icon_gas_alarm);
                            break;
                    }
                }else {
                    holder.iv_item_img.setImageResource(R.drawable.icon_device);
                }

                break;
            case 1:
                // The add buttons report the holder's current layout position with flags 3 and 4
                // and no UpdateData.
                holder.tv_add_device_part.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAction.action(holder,holder.getLayoutPosition(),3,null);
                    }
                });
                holder.tv_add_device_remote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAction.action(holder,holder.getLayoutPosition(),4,null);
                    }
                });
                break;
        }

    }
    /**
     * Opens a dropdown anchored under the tapped field. It is a third of the screen wide and a
     * fifth high, so 1080x1920 gives 360x384.
     */
    private void showPopupWindow(final SecurityDevicePartListAdapter.ViewHolder holder,View parent,List<DictionariesBean.DataBean> list) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.popupwindow_select_address, null, false);
        setContenViewData(holder,view,list);
        // The constructor's true already makes the popup focusable; the next two calls let a touch
        // outside close it.
        popupWindow = new PopupWindow(view, mScreenWide / 3, mScreenHeight / 5, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置显示位置
        popupWindow.showAsDropDown(parent, 0, 0);
    }
    /**
     * Fills the popup with a SecurityDeviceSetListAdapter over the given dictionary list and turns
     * a pick into an UpdateData reported with flag 1.
     */
    private void setContenViewData(final SecurityDevicePartListAdapter.ViewHolder holder,View view,List<DictionariesBean.DataBean> list) {
        RecyclerView rv_select_address = (RecyclerView) view.findViewById(R.id.rv_select_address);
        SecurityDeviceSetListAdapter setListAdapter = new SecurityDeviceSetListAdapter(mcontext);
        setListAdapter.setData(list);
        rv_select_address.setLayoutManager(new LinearLayoutManager(mcontext));
        rv_select_address.setAdapter(setListAdapter);
        setListAdapter.notifyDataSetChanged();
        setListAdapter.setOnRecyclerItemClickListener(new SecurityDeviceSetListAdapter.OnRecyclerItemClikListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen dictionary entry is read from the clicked view's tag under the
                // item_device_parts_flag key.
                final DictionariesBean.DataBean dataBean = (DictionariesBean.DataBean) view.getTag(R.string.item_device_parts_flag);
                UpdateData updateData;
                updateData = new UpdateData();
                // getLayoutPosition is read at pick time, so the update targets the part this row
                // shows now.
                updateData.setSsDeviceAccessoryId(listParts.get(holder.getLayoutPosition()).getId());
                // An entry with this parent id changes the location and keeps the part's type; any
                // other entry's id becomes the new type and the current location is kept.
                if (dataBean.getParentId().equals("400100")) {
                    updateData.setType(listParts.get(holder.getLayoutPosition()).getType());
                    updateData.setAccessoryLocationId(dataBean.getId());
                    holder.tv_item_device_space.setText(dataBean.getName());
                    onAction.action(holder,holder.getLayoutPosition(),1,updateData);
                    popupWindow.dismiss();
                }else {
                    updateData.setType(dataBean.getId());
                    updateData.setAccessoryLocationId(listParts.get(holder.getLayoutPosition()).getAccessoryLocationId());
                    onAction.action(holder,holder.getLayoutPosition(),1,updateData);
                    holder.tv_item_device_name.setText(dataBean.getName());
                    popupWindow.dismiss();
                }
            }
        });
    }

    // The last position holds the "add part" row
    @Override
    public int getItemViewType(int position) {
        // Example: with three parts, positions 0 to 2 give type 0 and position 3 gives type 1;
        // with a null list the only position, 0, gives type 1.
        if (listParts!=null&&listParts.size()!=position) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so the add row is shown even with no parts.
        return listParts!=null?listParts.size()+1:1;
    }

    /**
     * One holder serves both layouts, so findViewById leaves the fields of the other layout null.
     * onBindViewHolder touches only the fields its view type has.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_line;
        ImageView iv_item_device_delete;
        RelativeLayout rl_item_device_space;
        RelativeLayout rl_item_device_name;
        TextView tv_item_device_name;
        TextView tv_item_device_space;
        TextView tv_add_device_part;
        TextView tv_add_device_remote;
        TextView tv_device_remote;
        ImageView iv_item_img;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item_line = (ImageView) itemView.findViewById(R.id.iv_item_line);
            iv_item_device_delete = (ImageView) itemView.findViewById(R.id.iv_item_device_delete);
            rl_item_device_space = (RelativeLayout) itemView.findViewById(R.id.rl_item_device_space);
            rl_item_device_name = (RelativeLayout) itemView.findViewById(R.id.rl_item_device_name);
            tv_item_device_name = (TextView) itemView.findViewById(R.id.tv_item_device_name);
            tv_item_device_space = (TextView) itemView.findViewById(R.id.tv_item_device_space);
            tv_add_device_part = (TextView) itemView.findViewById(R.id.tv_add_device_part);
            tv_add_device_remote = (TextView) itemView.findViewById(R.id.tv_add_device_remote);
            tv_device_remote = (TextView) itemView.findViewById(R.id.tv_device_remote);
            iv_item_img = (ImageView) itemView.findViewById(R.id.iv_item_img);

        }
    }

    public interface OnRecyclerItemClikListener {
        void onItemClick(View view, int position);
    }

    /**
     * action_flag selects the action: 1 popup choice, 2 delete, 3 and 4 add buttons. updateData is
     * null for 3 and 4.
     */
    public interface OnAction {
        void action(ViewHolder holder, int position, int action_flag,UpdateData updateData);
    }
}
