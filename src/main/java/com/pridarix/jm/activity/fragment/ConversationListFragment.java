package com.pridarix.jm.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话列表（意养全页），顶部的通讯录入口由 MainFragment 设置的监听处理
 */
public class ConversationListFragment extends BaseFragment {

    private View conversationView;
    private ListView conversationListView;
    private TextView nullConversationTv;
    private ConversationListAdapter adapter;
    private View.OnClickListener friendsLayoutListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationView = inflateView(R.layout.fragment_conversation_list);
        RelativeLayout friendsLayout = (RelativeLayout) conversationView.findViewById(R.id.jm_conversation_friends_layout);
        friendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the listener can be set before or after this view is
                // created.
                if (friendsLayoutListener != null) {
                    friendsLayoutListener.onClick(v);
                }
            }
        });
        conversationListView = (ListView) conversationView.findViewById(R.id.jm_conversation_list_view);
        nullConversationTv = (TextView) conversationView.findViewById(R.id.null_conversation);
        adapter = new ConversationListAdapter(getActivity());
        conversationListView.setAdapter(adapter);
        return conversationView;
    }

    @Override
    public int rootViewRes() {
        // The layout is inflated in onCreateView above instead.
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页都重新取会话，接受好友邀请后新会话会出现在最前面
        List<Conversation> conversations = JMessageClient.getConversationList();
        adapter.setItems(conversations);
        adapter.notifyDataSetChanged();
        // Updated together with the list on every resume.
        nullConversationTv.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 通讯录入口的点击监听
     */
    public void setFriendsLayoutListener(View.OnClickListener listener) {
        this.friendsLayoutListener = listener;
    }

    private static class ConversationListAdapter extends BaseCustomAdapter {
        private List<Conversation> items;
        /**
         * Not thread-safe; used only from getView on the UI thread. There is no year, so a date
         * reads like 03-05 14:20.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

        ConversationListAdapter(android.content.Context context) {
            super(context);
        }

        void setItems(List<Conversation> items) {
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
            Conversation conversation = (Conversation) getItem(position);
            if (convertView == null) {
                convertView = inflateView(R.layout.item_jm_conversation);
            }
            TextView titleTv = (TextView) ViewHolder.get(convertView, R.id.jm_conversation_title_tv);
            TextView dateTv = (TextView) ViewHolder.get(convertView, R.id.jm_conversation_date_tv);
            titleTv.setText(conversation.getTitle());
            // getLastMsgDate is taken as epoch milliseconds.
            dateTv.setText(dateFormat.format(new Date(conversation.getLastMsgDate())));
            return convertView;
        }
    }
}
