/*
 * Lists dishes with an order count on each row that the user raises or lowers, and returns the
 * rows whose count is above zero. setItems resets every count to 0. The plus and minus buttons go
 * through changeSelect, which edits the item in place, calls the listener's priceChange and
 * redraws. The detail link passes the clicked view, with its item in the tag, to checkDetail. A
 * ButtonClickListener must be set before any button is tapped, because both handlers call it
 * directly.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pridarix.customer.R;
import com.pridarix.customer.model.FoodCategoryItem;
import com.pridarix.customer.net.URL;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.ViewHolder;
import com.pridarix.customer.util.VolleyImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyListAdapter2 extends BaseCustomAdapter {
    private List<FoodCategoryItem> items;
    private ButtonClickListener l;

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    private int selectPosition;
    private TextView totalMoneyTextView;

    public GoodsClassifyListAdapter2(Context context) {
        super(context);
    }

    /**
     * Walks the list in order and keeps each item whose count is above zero, so the result is
     * empty when nothing was added; items must have been set first.
     */
    public List<FoodCategoryItem> getSelectItems() {
        List<FoodCategoryItem> selectItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            FoodCategoryItem item = items.get(i);
            if (item.getSelect() > 0) {
                selectItems.add(item);
            }
        }

        return selectItems;
    }

    /**
     * Keeps the caller's list itself and zeroes each item's count on it, so counts from an earlier
     * list never carry over. It does not redraw; call notifyDataSetChanged afterwards if the list
     * is already on screen.
     */
    public void setItems(List<FoodCategoryItem> items) {
        this.items = items;
        for (int i=0;i<items.size();i++){
            FoodCategoryItem item = items.get(i);
            item.setSelect(0);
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
        // Row id is just the position, so ids are not stable across a new item list.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FoodCategoryItem item = (FoodCategoryItem) getItem(position);
        View view = null;
        if (convertView == null) {

            view = inflateView(R.layout.item_goods_classify_2);
        } else {
            view = convertView;
        }

        NetworkImageView imageView = ViewHolder.get(view, R.id.item_diancan2_image);
        imageView.setDefaultImageResId(R.drawable.default_goods);
        imageView.setErrorImageResId(R.drawable.default_goods);
        // Image URL is the HTTP base from URL, then the literal "yyq", then the item's picture
        // path; the default drawable shows while loading and on error.
        imageView.setImageUrl(URL.getHttpUrl()+ "yyq" + item.getPicture(), VolleyImageLoader.getImageLoader(getContext()));

        TextView classifyTv = ViewHolder.get(view, R.id.item_diancan2_classify_name_tv);
        classifyTv.setText(item.getName());

        TextView numberTv = ViewHolder.get(view, R.id.item_diancan2_classify_number_tv);
        numberTv.setText("月销售量 " + item.getNumber());

        TextView priceTv = ViewHolder.get(view, R.id.item_diancan2_classify_price_tv);
        priceTv.setText("¥" + item.getPrice() + "/份");

        TextView selectTv = ViewHolder.get(view, R.id.item_diancan2_classify_select_tv);
        // Shows the count that changeSelect writes; the redraw after each tap refreshes it.
        selectTv.setText(String.valueOf(item.getSelect()));

       ImageView decreaseIv =  ViewHolder.get(view, R.id.item_diancan2_classify_decrease_iv);
        decreaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 means decrease; any other value increases.
                changeSelect(item,0);
            }
        });

        ImageView increaseIv =  ViewHolder.get(view, R.id.item_diancan2_classify_increase_iv);
        increaseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelect(item,1);
            }
        });

        TextView tvCheck = ViewHolder.get(view, R.id.tv_check_detail);
        // Item rides on the view's tag so checkDetail can tell which dish was tapped from the view
        // alone.
        tvCheck.setTag(item);
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l.checkDetail(v);
            }
        });

        return view;
    }


    /**
     * Sums count × price over all items, parsing each price string as a float; e.g. 2 portions at
     * "12.5" plus 1 at "8" gives 33.0. A price that does not parse throws NumberFormatException.
     */
    private float caculateTotalPrice() {
        float value = 0;
        for (int i =0;i<items.size();i++) {
            FoodCategoryItem item = (FoodCategoryItem) getItem(i);
            value += item.getSelect() * Float.parseFloat(item.getPrice());
        }


        return value;
    }

    /**
     * Decrease stops at 0 (0 stays 0, 3 becomes 2); increase has no upper bound. The count is
     * written back before priceChange so the listener sees the new value, and the redraw comes
     * last to refresh every row's number. A null item is ignored.
     */
    private void changeSelect(FoodCategoryItem item,int type) {
        if (item != null) {
            int select = item.getSelect();
            //减
            if (type == 0) {
                if (select == 0) {
                    select = 0;
                } else {
                    select = select - 1;
                }
            }else{//加
                select = select + 1;
            }

            item.setSelect(select);

            this.l.priceChange();

            notifyDataSetChanged();
        }
    }

    public void setButtonClickListener(ButtonClickListener l){
        this.l = l;
    }

    /**
     * Host callbacks: priceChange after each count change, and checkDetail with the tapped detail
     * view.
     */
    public interface ButtonClickListener{
        void priceChange();
        void checkDetail(View v);
    }
}
