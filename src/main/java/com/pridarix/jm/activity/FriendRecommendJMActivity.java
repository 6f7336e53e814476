package com.pridarix.jm.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.jm.database.FriendRecommendEntry;
import com.pridarix.jm.database.UserEntry;
import com.pridarix.jm.entity.FriendInvitation;
import com.pridarix.jm.utils.SharePreferenceManager;
import com.pridarix.jm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.api.BasicCallback;

/**
 * 好友验证：收到的好友邀请，可接受或拒绝
 */
public class FriendRecommendJMActivity extends BaseActivity {

    private TextView noInvitationTv;
    private FriendRecommendAdapter adapter;

    @Override
    public int rootViewRes() {
        return R.layout.activity_friend_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 打开本页即看过了全部邀请
        SharePreferenceManager.setCachedNewFriendNum(0);
    }

    private void initView() {
        ImageView backIv = (ImageView) findView(R.id.jm_friend_recommend_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noInvitationTv = (TextView) findView(R.id.jm_friend_recommend_empty_tv);
        ListView listView = (ListView) findView(R.id.jm_friend_recommend_list_view);
        adapter = new FriendRecommendAdapter(getContext());
        listView.setAdapter(adapter);

        UserEntry user = BaseApp.getUserEntry();
        // Without a signed-in user the list is empty and the empty text shows.
        List<FriendRecommendEntry> entries = user == null ? new ArrayList<FriendRecommendEntry>() : user.getRecommends();
        adapter.setItems(entries);
        // The empty text is set only here; answering keeps the row in the list, so it never needs
        // changing later.
        noInvitationTv.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the answered state once the IM service has confirmed the answer.
     */
    private void answered(FriendRecommendEntry entry, FriendInvitation state, int responseCode, String responseMessage) {
        // On failure the state is left as it was, so the row keeps its buttons and the user can
        // try again.
        if (responseCode == 0) {
            entry.state = state.getValue();
            entry.save();
            // The entry is the same object the adapter holds, so a redraw shows the new state
            // without reloading.
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.shortToast(getContext(), responseMessage);
        }
    }

    private class FriendRecommendAdapter extends BaseCustomAdapter {
        private List<FriendRecommendEntry> items;

        FriendRecommendAdapter(Context context) {
            super(context);
        }

        void setItems(List<FriendRecommendEntry> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Final because the click listeners below capture it.
            final FriendRecommendEntry entry = (FriendRecommendEntry) getItem(position);
            if (convertView == null) {
                convertView = inflateView(R.layout.item_jm_friend_recommend);
            }
            TextView nameTv = (TextView) ViewHolder.get(convertView, R.id.jm_recommend_name_tv);
            TextView reasonTv = (TextView) ViewHolder.get(convertView, R.id.jm_recommend_reason_tv);
            TextView stateTv = (TextView) ViewHolder.get(convertView, R.id.jm_recommend_state_tv);
            Button acceptBtn = (Button) ViewHolder.get(convertView, R.id.jm_recommend_accept_btn);
            Button refuseBtn = (Button) ViewHolder.get(convertView, R.id.jm_recommend_refuse_btn);
            nameTv.setText(entry.displayName);
            reasonTv.setText(entry.reason);

            // Only INVITED rows show the buttons; null or unknown states show the state text
            // instead.
            boolean invited = FriendInvitation.INVITED.getValue().equals(entry.state);
            acceptBtn.setVisibility(invited ? View.VISIBLE : View.GONE);
            refuseBtn.setVisibility(invited ? View.VISIBLE : View.GONE);
            stateTv.setVisibility(invited ? View.GONE : View.VISIBLE);
            // Any state other than ACCEPTED reads as refused.
            stateTv.setText(FriendInvitation.ACCEPTED.getValue().equals(entry.state)
                    ? R.string.jm_friend_accepted : R.string.jm_friend_refused);

            // Set on every bind because a recycled row still carries the listener of the row it
            // showed before.
            acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactManager.acceptInvitation(entry.username, entry.appKey, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            answered(entry, FriendInvitation.ACCEPTED, responseCode, responseMessage);
                        }
                    });
                }
            });
            refuseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactManager.declineInvitation(entry.username, entry.appKey, "", new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            answered(entry, FriendInvitation.REFUSED, responseCode, responseMessage);
                        }
                    });
                }
            });
            return convertView;
        }
    }
}
