/*
 * Shows a dialog listing friends who can be added to the current call and, when one is tapped,
 * invites that friend through QMCoreApi using the given renderer. onCreate sizes the window from
 * the scale factors set by setWindow and binds newlst to a CommonAdapter. It then asks QMCoreApi
 * for the friend list of CallActivity.peer_token. The reply refills newlst with friends whose
 * user_online value is 2, who are not the local user and who are not already a peer, then
 * refreshes the adapter.
 */
package com.pridarix.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.common.c2c.GetFriendNotification;
import com.renbenix.common.plugincommon.ResultCallback;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.calbelio.xjblibrary.adapter.CommonAdapter;
import com.calbelio.xjblibrary.adapter.ViewHolder;
import com.calbelio.xjblibrary.utils.StringsValue;
import com.calbelio.xjblibrary.utils.V;
import com.pridarix.customer.R;
import com.pridarix.video.CallActivity;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

public class InviteDialog extends Dialog implements View.OnClickListener {
    private ListView myListview;
    private Context context;
    private CommonAdapter<FriendInfo> mAdapter;
    private List<FriendInfo> newlst = new ArrayList<>();
    /**
     * Ratios of the screen size to a 720 by 1280 reference, set by setWindow; both stay 0 if it is
     * not called or fails.
     */
    private float scaleWidth, scaleHeight;
    private SurfaceViewRenderer renderer;

    public InviteDialog(Context context, SurfaceViewRenderer renderer) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.renderer = renderer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_invite, null);
        // Must run before the size is computed below, because scaleWidth and scaleHeight start at
        // 0 and would otherwise give a zero-sized content view.
        setWindow();
        // The 540 by 450 box is scaled to the screen: on a 1080 by 1920 display both factors are
        // 1.5, which gives 810 by 675 pixels.
        int swidth = (int) (540.0f * scaleWidth);
        int sheight = (int) (450.0f * scaleHeight);
        setContentView(view, new LinearLayout.LayoutParams(swidth, sheight));
        setCancelable(true);
        myListview = (ListView) V.f(view, R.id.my_listview);
        // The adapter shares the same newlst instance that the friend callback clears and refills.
        mAdapter = new CommonAdapter<FriendInfo>(context, newlst, R.layout.friend_list_item) {
            @Override
            public void convert(ViewHolder helper, FriendInfo item) {
                TextView tv_name = (TextView) helper.getView(R.id.tv_friend_name);
                TextView tv_newfriend_manual = (TextView) helper.getView(R.id.tv_newfriend_manual);
                TextView tv_phone = (TextView) helper.getView(R.id.tv_friend_phone);
                // The name falls back from alias to user name, and to the is_remark string
                // resource when both are null.
                if (item.getFriend_alias_name() != null) {
                    tv_name.setText(item.getFriend_alias_name());
                } else if (item.getUser_name() == null) {
                    tv_name.setText(StringsValue.getStringByID(R.string.is_remark));
                } else {
                    tv_name.setText(item.getUser_name());
                }
                // Only the low six bits of the flag are compared; the values 21 and 11 show
                // tv_newfriend_manual, and any other value hides it.
                if ((item.getFriend_flag() & 63) == 21 ||
                        (item.getFriend_flag() & 63) == 11) {
                    tv_newfriend_manual.setVisibility(View.VISIBLE);
                } else {
                    tv_newfriend_manual.setVisibility(View.GONE);
                }
                tv_phone.setText(item.getUser_tel());
            }
        };
        myListview.setAdapter(mAdapter);
        // The list starts empty and fills in asynchronously when this reply arrives; onError does
        // nothing, so on failure the list stays empty.
        QMCoreApi.getFriends(CallActivity.peer_token, new ResultCallback() {
            @Override
            public void processMessage(String str) {
                // Clearing first keeps entries from an earlier reply from being listed twice.
                newlst.clear();
                GetFriendNotification notification = JsonUtils.jsonToBean(str, GetFriendNotification.class);
                for (int i = 0; i < notification.getFriendInfoList().size(); i++) {
                    if (notification.getFriendInfoList().get(i).getUser_online() == 2
                            && notification.getFriendInfoList().get(i).getFriend_id() != SdkInterfaceManager.getHostApplicationItf().get_me().getId()) {
                        FriendInfo c = CallUtils.getInst().getPeerInfoById(notification.getFriendInfoList().get(i).getFriend_id());
                        // With no current peers every matching friend is kept; otherwise a friend
                        // that CallUtils already knows as a peer is skipped.
                        if (CallUtils.getInst().getPeer_info_list() == null || CallUtils.getInst().getPeer_info_list().size() <= 0) {
                            newlst.add(notification.getFriendInfoList().get(i));
                        } else if (c == null) {
                            newlst.add(notification.getFriendInfoList().get(i));
                        }

                    }
                }
                mAdapter.setData(newlst);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int error) {

            }
        });
        // The tapped friend's topic_tome is the invite target and its topic_aboutme is the only
        // token in the list; the dialog then closes, so each opening sends at most one invite.
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                FriendInfo info = (FriendInfo) adapterView.getItemAtPosition(i);
                List<String> flist = new ArrayList<>();
                flist.add(info.getTopic_aboutme());
                QMCoreApi.inviteOtherCall(renderer, info.getTopic_tome(), flist);
                InviteDialog.this.dismiss();
            }
        });

    }

    /**
     * Any exception is printed and swallowed, which leaves the scale factors at their earlier
     * values.
     */
    public void setWindow() {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            scaleWidth = (float) dm.widthPixels / 720.0f;
            scaleHeight = (float) dm.heightPixels / 1280.0f;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

    }
}
