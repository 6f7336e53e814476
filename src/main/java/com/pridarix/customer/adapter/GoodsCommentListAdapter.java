/*
 * Shows product reviews in a list, one row per comment with the reviewer name, a star rating, the
 * text and the creation time. Rows reuse the convert view when one is given, and sub-views are
 * looked up through ViewHolder.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.model.CommentData;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.ViewHolder;

import java.util.List;

public class GoodsCommentListAdapter extends BaseCustomAdapter {
    private List<CommentData> items;

    public GoodsCommentListAdapter(Context context) {
        super(context);
    }

    public List<CommentData> getItems() {
        return items;
    }

    /**
     * Replaces the list reference without redrawing.
     */
    public void setItems(List<CommentData> items) {
        this.items = items;
    }

    /**
     * Appends a further page to the current list; if setItems was never called, the new comments
     * are dropped. No redraw happens here, so the caller must notify.
     */
    public void addItems(List<CommentData> items) {
        if (this.items != null) {
            this.items.addAll(items);
        }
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
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentData item = (CommentData) getItem(position);
        View view = null;
        if (convertView == null) {

            view = inflateView(R.layout.item_goods_comments);
        } else {
            view = convertView;
        }

        TextView usernameTv = ViewHolder.get(view, R.id.item_comments_nickname_tv);
        usernameTv.setText(item.getScoreName());

        RatingBar rb = ViewHolder.get(view, R.id.item_comments_ratingbar);
        // Score is converted to a float with 0f passed to ConvertUtil as the default, and the bar
        // shows that value as its rating.
        rb.setRating(ConvertUtil.convertToFloat(item.getScore(), 0f));

        TextView contentTv = ViewHolder.get(view, R.id.item_comments_content_tv);
        contentTv.setText(item.getContent());

        TextView timeTv = ViewHolder.get(view, R.id.item_comments_time_tv);
        timeTv.setText("评价时间：" + item.getCreatedTime());


        return view;
    }
}
