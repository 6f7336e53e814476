/*
 * Builds the rating-and-comment rows for the goods of one order and collects the answers. setData
 * creates one EvaluateData per goods item, filled with the stored user's id and the shop id;
 * getView then adds the goods id and level, restores the saved rating and text for the row, and
 * hooks listeners that record changes. Ratings and texts live in two maps keyed by the row
 * position as a string, so they survive row recycling, and the caller reads everything back
 * through the three getters.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.model.EvaluateData;
import com.pridarix.customer.model.OrderListGoodsData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * EvaluateList的adapter
 */
public class EvaluateListAdapter extends BaseCustomAdapter {
    /**
     * Null until setData is called; the count methods then treat the list as empty.
     */
    private List<OrderListGoodsData> items;
    private List<EvaluateData> evalauteItems;
    private String shopId;
    /**
     * Row position as a string mapped to the rating as a string, for example 0 to 3.5.
     */
    private HashMap<String,String> ratingBars = new HashMap<String,String>();
    /**
     * Row position as a string mapped to the comment typed in that row.
     */
    private HashMap<String,String> eveluates = new HashMap<String,String>();
    /**
     * Read once when the adapter is built; setData takes the user id from here.
     */
    private UserDataBean userDataBean =SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());

    public EvaluateListAdapter(Context context) {
        super(context);
    }

    /**
     * With a null or empty list, evalauteItems is left as it was and getCount returns 0, so
     * getView is not reached for it.
     */
    public void setData(List<OrderListGoodsData> items, String shopId) {
        this.items = items;
        this.shopId = shopId;
        if (null != this.items && this.items.size() > 0) {
            evalauteItems = new ArrayList<EvaluateData>();
            for (int i = 0; i < this.items.size(); i++) {
                EvaluateData data = new EvaluateData();
                data.setUserId(userDataBean.getUserId());
                data.setSellerId(this.shopId);
                evalauteItems.add(data);
            }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderListGoodsData item = (OrderListGoodsData) getItem(position);
        // Relies on setData having built one entry per goods item in the same order, so the index
        // lines up with position.
        final EvaluateData evlauteItem = evalauteItems.get(position);
        evlauteItem.setGoodsId(item.getGoodsId());
        evlauteItem.setLevel(5.0f);

        View view = convertView;

        if (view == null) {
            view = inflateView(R.layout.item_evaluate);
        }

        NetworkImageView iv = ViewHolder.get(view, R.id.item_evalate_image_iv);
        iv.setDefaultImageResId(R.drawable.default_goods);
        iv.setErrorImageResId(R.drawable.default_goods);
        iv.setImageUrl(URL.getHttpUrl() + "yyq" + item.getPicture(), VolleyImageLoader.getImageLoader(BaseApp.getAppContext()));

        RatingBar ratingBar = ViewHolder.get(view, R.id.item_evaluate_ratingbar);
        // A recycled row drops the last row's listener and shows this row's own rating and text.
        String row = String.valueOf(position);
        // Cleared before setRating so restoring the value does not run the listener left from the
        // row this view showed before and write into that row's entries.
        ratingBar.setOnRatingBarChangeListener(null);
        // Rows with no saved rating start at 0 stars.
        ratingBar.setRating(ratingBars.containsKey(row) ? Float.parseFloat(ratingBars.get(row)) : 0);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The level keeps only whole stars, so 3.5 stars gives level 3 while the map keeps
                // 3.5.
                evlauteItem.setLevel((int)rating);
                ratingBars.put(String.valueOf(position), String.valueOf(rating));
                LogUtil.i(rating + "星级评价");
            }
        });

        final EditText contentEt = ViewHolder.get(view,R.id.item_evaluate_content_et);
        // The position tag is how every watcher on this box finds its map key.
        contentEt.setTag(position);
        // The watchers store the row's text under the new tag.
        contentEt.setText(eveluates.get(row));
        contentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP ){
                }
                return false;
            }
        });

        // Reads the key from the box's tag at each edit rather than from a captured position, so
        // text goes to whichever row the box shows now.
        class MyTextWatcher implements TextWatcher{
            private EditText editext;

            public MyTextWatcher (EditText editext){
                this.editext = editext;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                LogUtil.i("执行次数1"+s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                LogUtil.i("执行次数2"+s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is not stored, and clearing a box removes its previous content from
                // eveluates.
                if(s==null||"".equals(s.toString())) {
                    // Removing the key means getEveluates only holds rows that currently have
                    // text.
                    eveluates.remove(editext.getTag().toString());
                    return;
                }
                String key=editext.getTag().toString();   //获取活动的key，就是为了唯一标识开设的标识
                eveluates.put(key, s.toString());  //将内容以key，内容的形式添加到hashmap中
                LogUtil.i(editext.getTag()+"编号"+"after");
                LogUtil.i("执行次数"+eveluates.size());
            }
        }
        contentEt.addTextChangedListener(new MyTextWatcher(contentEt));

        return view;
    }

    /**
     * Returns the list the adapter holds, so goods ids and levels set during binding are visible
     * to the caller.
     */
    public List<EvaluateData> getEvaluateData() {
        return evalauteItems;
    }
    /**
     * Returns the map itself, not a copy; keys are row positions as strings.
     */
    public HashMap<String,String> getRatingBars(){
        return ratingBars;
    }
    public HashMap<String,String> getEveluates(){
        return eveluates;
    }
}
