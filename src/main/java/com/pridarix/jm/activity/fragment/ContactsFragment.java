package com.pridarix.jm.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.jm.activity.FriendRecommendJMActivity;
import com.pridarix.jm.utils.SharePreferenceManager;

import java.util.List;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * 通讯录：新的朋友入口（带未读邀请数）和好友列表
 */
public class ContactsFragment extends BaseFragment implements View.OnClickListener {

    private View contactsView;
    private TextView newFriendNumTv;
    private TextView noFriendTv;
    private ContactsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contactsView = inflateView(R.layout.fragment_contacts);
        ImageView backIv = (ImageView) contactsView.findViewById(R.id.jm_contacts_backIv);
        backIv.setOnClickListener(this);
        RelativeLayout newFriendLayout = (RelativeLayout) contactsView.findViewById(R.id.jm_contacts_new_friend_layout);
        newFriendLayout.setOnClickListener(this);
        newFriendNumTv = (TextView) contactsView.findViewById(R.id.jm_contacts_new_friend_num_tv);
        noFriendTv = (TextView) contactsView.findViewById(R.id.tv_noFriend);
        ListView friendListView = (ListView) contactsView.findViewById(R.id.jm_contacts_list_view);
        adapter = new ContactsAdapter(getActivity());
        friendListView.setAdapter(adapter);
        return contactsView;
    }

    @Override
    public int rootViewRes() {
        // The layout is inflated in onCreateView above instead.
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the badge clears after the invitations screen has reset the
        // count to 0.
        int newFriendNum = SharePreferenceManager.getCachedNewFriendNum();
        newFriendNumTv.setText(String.valueOf(newFriendNum));
        newFriendNumTv.setVisibility(newFriendNum > 0 ? View.VISIBLE : View.GONE);
        // Fetched anew on every resume, so friends accepted elsewhere appear on return.
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
                // Answers that arrive after the fragment is detached are dropped, since the views
                // and showToast need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                if (responseCode == 0) {
                    adapter.setItems(userInfoList);
                    adapter.notifyDataSetChanged();
                    // On failure the old list and empty text stay as they were.
                    noFriendTv.setVisibility(userInfoList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showToast(responseMessage);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jm_contacts_backIv:
                // MainFragment 打开通讯录时加入了回退栈
                getFragmentManager().popBackStack();
                break;
            case R.id.jm_contacts_new_friend_layout:
                startActivity(new Intent(getActivity(), FriendRecommendJMActivity.class));
                break;
            default:
                break;
        }
    }

    private static class ContactsAdapter extends BaseCustomAdapter {
        private List<UserInfo> items;

        ContactsAdapter(Context context) {
            super(context);
        }

        void setItems(List<UserInfo> items) {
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
            UserInfo friend = (UserInfo) getItem(position);
            if (convertView == null) {
                convertView = inflateView(R.layout.item_jm_contact);
            }
            TextView nameTv = (TextView) ViewHolder.get(convertView, R.id.tv_friend_name);
            // 备注名优先，其次昵称，最后用户名
            String name = friend.getNotename();
            if (TextUtils.isEmpty(name)) {
                name = friend.getNickname();
            }
            if (TextUtils.isEmpty(name)) {
                name = friend.getUserName();
            }
            nameTv.setText(name);
            return convertView;
        }
    }
}
