/*
 * Shows a list of goods comments. The back image closes the screen, and the list is filled with
 * twenty CommentsItem objects made with the no-argument constructor, so each row shows whatever
 * CommentListAdapter renders for a default item.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.CommentListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.CommentsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends BaseActivity {

	private ImageView backIv;
	private ListView commentsListView;
	private CommentListAdapter goodsCommentsListAdapter;
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_goods_comment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		backIv = (ImageView) findView(R.id.goods_comments_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		commentsListView = (ListView) findView(R.id.comment_listview);
		// The adapter is built with the application context from BaseApp rather than with this
		// activity.
		goodsCommentsListAdapter = new CommentListAdapter(BaseApp.getAppContext());
		commentsListView.setAdapter(goodsCommentsListAdapter);
		// Twenty items are created locally; nothing here fetches comment data, so the list length
		// is always twenty.
		List<CommentsItem> list = new ArrayList<CommentsItem>();
		for (int i=0; i<20; i++) {
			list.add(new CommentsItem());
		}
		goodsCommentsListAdapter.setItems(list);
		// notifyDataSetChanged makes the ListView re-read the adapter after setItems has replaced
		// its items.
		goodsCommentsListAdapter.notifyDataSetChanged();
	}
}
