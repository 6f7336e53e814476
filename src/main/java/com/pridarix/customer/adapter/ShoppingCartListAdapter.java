/*
 * Backs a cart screen where each row is one shop holding a nested list of goods, each nested list
 * shown through a ShoppingCarGoodsListAdapter cached on that list's tag. Selection state lives on
 * the model objects themselves: each shop carries a shop flag and each goods item a select flag.
 * The shop-circle click, select-all and the per-goods toggle callback all change those flags in
 * the shared items list. After a change, refreshPrice writes the sum of selected price times
 * quantity into the host's total TextView, and refreshSlectAllImage redraws the host's select-all
 * icon; each does nothing until its view has been set.
 */
package com.pridarix.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.activity.GoodsDetailActivity;
import com.pridarix.customer.activity.NewGoodsDetailActivity;
import com.pridarix.customer.model.HomePageGoodsItem;
import com.pridarix.customer.model.ShoppingCartData;
import com.pridarix.customer.response.NewServiceProjectBean;
import com.pridarix.customer.ui.CustomListView;
import com.pridarix.customer.util.BaseCustomAdapter;
import com.pridarix.customer.util.MoneyTextUtil;
import com.pridarix.customer.util.ToastUtils;
import com.pridarix.customer.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 购物车列表适配器
 */

public class ShoppingCartListAdapter extends BaseCustomAdapter {

    /**
     * Shops in display order; every selection and edit action here changes these same objects in
     * place, so a caller holding the list sees the changes.
     */
    private List<ShoppingCartData> items;
    /**
     * Adapter of whichever nested goods list was bound last; it is reassigned on every row bind.
     */
    private ShoppingCarGoodsListAdapter shoppCarGoodsListAdapter;
    /**
     * Handed only to goods adapters created after it is set; adapters already cached on list tags
     * keep the listener they were given.
     */
    private ShoppingCarGoodsListAdapter.OnDeleteClickListener deleteClickListener;
    private TextView totalPriceTextView;
    private ImageView selectAllImageView;
    /**
     * 1 routes goods clicks to the service detail screen and 2 to the goods detail screen; any
     * other value makes goods clicks do nothing.
     */
    private int SHOPPING_TYPE = 1;

    public ShoppingCartListAdapter(Context context) {
        super(context);
    }

    public void setOnDeleteClickListener(ShoppingCarGoodsListAdapter.OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setItems(List<ShoppingCartData> items, int shoppingType) {
        this.items = items;
        // Only stores the list and type; nothing redraws until refresh or notifyDataSetChanged is
        // called.
        this.SHOPPING_TYPE = shoppingType;
    }

    public void setTotalPriceTextView(TextView totalPriceTextView) {
        this.totalPriceTextView = totalPriceTextView;
    }

    public void setSelectAllImageView(ImageView selectAllImageView) {
        this.selectAllImageView = selectAllImageView;
    }

    /**
     * Redraws the rows, then recomputes the total text and the select-all icon from the current
     * flags.
     */
    public void refresh() {
        notifyDataSetChanged();
        refreshPrice();
        refreshSlectAllImage();
    }

    /**
     * 检测当前店铺中的所有商品是否都被选中
     */
    public void checkShopSelect() {
        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                ShoppingCartData shopItem = items.get(i);
                List<HomePageGoodsItem> goodsItems = shopItem.getGoodsList();
                // A shop with an empty goods list keeps true and is marked selected; unlike the
                // circle click and isSelectAll, removed or disabled goods count here, so one
                // unselected status "3" goods clears the shop flag.
                boolean flag = true;
                for (int j = 0; j < goodsItems.size(); j++) {
                    HomePageGoodsItem goodsItem = goodsItems.get(j);
                    if (!goodsItem.isSelect()) {
                        flag = false;
                    }
                }
                // Only the model changes; the caller must redraw for the shop circle to update.
                shopItem.setShopSelect(flag);
            }
        }
    }

    public void refreshPrice() {
        if (totalPriceTextView != null) {
            // Example: a single selected goods priced "12.5" with number "2" gives 25.0, which is
            // turned into a string before formatting.
            totalPriceTextView.setText("合计:" + MoneyTextUtil.convertToRMBFormat(calculateTotalPrice() + ""));
        }
    }

    /**
     * 获得所有被选中的商品数据
     */
    public List<ShoppingCartData> getSelectData() {
        // Stays null, not empty, when the cart is null or empty, so callers must check for null; a
        // non-empty cart with nothing selected yields an empty list.
        List<ShoppingCartData> selectItems = null;
        if (items != null && items.size() != 0) {
            selectItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                ShoppingCartData shopItem = items.get(i);
                List<HomePageGoodsItem> goodsList = shopItem.getGoodsList();
                List<HomePageGoodsItem> selectGoodsList = new ArrayList<>();
                for (int j = 0; j < goodsList.size(); j++) {
                    HomePageGoodsItem goodsItem = goodsList.get(j);
                    if (goodsItem.isSelect()) {
                        selectGoodsList.add(goodsItem);
                    }
                }
                if (selectGoodsList.size() != 0) {
                    // Each shop with at least one selected goods becomes a new ShoppingCartData
                    // built from the original, with its goods list replaced by only the selected
                    // items; those goods are the same instances held in items.
                    ShoppingCartData selectShopItem = new ShoppingCartData(shopItem);
                    selectShopItem.setGoodsList(selectGoodsList);
                    selectItems.add(selectShopItem);
                }
            }
        }
        return selectItems;
    }

    public void changeSelectAll() {
        // Toggle: if every available goods is already selected, everything is cleared; otherwise
        // all available goods are selected.
        if (isSelectAll()) {
            selectAll(false);
        } else {
            selectAll(true);
        }
    }

    /**
     * Like the per-shop circle, selecting leaves removed or disabled goods (status "3" or "-2")
     * unselected.
     */
    private void selectAll(boolean select) {
        // On a null or empty cart nothing changes and nothing is redrawn.
        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                ShoppingCartData shopItem = items.get(i);
                // The shop flag takes the requested value even when some of its goods stay
                // unselected as unavailable; isSelectAll skips those goods, so the cart still
                // counts as all selected.
                shopItem.setShopSelect(select);
                List<HomePageGoodsItem> goodsList = shopItem.getGoodsList();
                for (int j = 0; j < goodsList.size(); j++) {
                    HomePageGoodsItem goodItem = goodsList.get(j);
                    boolean unavailable = "3".equals(goodItem.getGoodsStatus()) || "-2".equals(goodItem.getGoodsStatus());
                    goodItem.setSelect(select && !unavailable);
                }

            }
            notifyDataSetChanged();
            refreshPrice();
            refreshSlectAllImage();
        }
    }

    private void refreshSlectAllImage() {
        if (selectAllImageView != null) {
            if (isSelectAll()) {
                selectAllImageView.setImageResource(R.drawable.circle_select);
            } else {
                selectAllImageView.setImageResource(R.drawable.circle_unslect);
            }
        }
    }

    /**
     * Checks the shop flag first and then each goods flag, so a shop flagged selected with one
     * unselected goods still fails; removed or disabled goods, which select-all leaves out, do not
     * count. An empty cart is never "all selected".
     */
    private boolean isSelectAll() {
        if (items == null || items.size() == 0) {
            return false;
        }
        boolean allSelect = true;
        for (int i = 0; i < items.size(); i++) {
            ShoppingCartData shopItem = items.get(i);
            if (!shopItem.isShopSelect()) {
                return false;
            }
            List<HomePageGoodsItem> goodsList = shopItem.getGoodsList();
            for (int j = 0; j < goodsList.size(); j++) {
                HomePageGoodsItem goodItem = goodsList.get(j);
                if (!goodItem.isSelect() && !"3".equals(goodItem.getGoodsStatus()) && !"-2".equals(goodItem.getGoodsStatus())) {
                    return false;
                }
            }
        }
        // Reached only when no shop or goods failed a check, so the result here is true.
        return allSelect;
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
        View view = convertView;
        // Rows are recycled, so every text, icon and listener below is reset on each bind rather
        // than only when the row is inflated.
        if (view == null) {
            view = inflateView(R.layout.item_shoppingcar);
        }
        // items is non-null here, because getCount returns 0 for a null list.
        final ShoppingCartData item = (ShoppingCartData) getItem(position);
        final TextView shopNameTv = (TextView) ViewHolder.get(view, R.id.item_shoppingcar_shop_name_tv);
        shopNameTv.setText(item.getSellerName());
        final CustomListView listView = (CustomListView) ViewHolder.get(view, R.id.item_shoppincar_goods_listview);
        // Points the nested list's cached adapter at this shop's goods and current edit mode.
        setGoodsListView(listView, item.getGoodsList(), item);
        final ImageView circleIv = (ImageView) ViewHolder.get(view, R.id.item_shoppingcar_shop_select_iv);
        RelativeLayout outerLayout = (RelativeLayout) ViewHolder.get(view, R.id.item_shoppingcar_shop_outer_layout);
        // The tag carries this shop, so the open-shop listener can tell from the clicked view
        // which shop was tapped.
        outerLayout.setTag(item);
        outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oL.openShop(view);
            }
        });
        if (item.isShopSelect()) {
            circleIv.setImageResource(R.drawable.circle_select);
        } else {
            circleIv.setImageResource(R.drawable.circle_unslect);
        }

        circleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting clears every goods in the shop, unavailable ones included.
                if (item.isShopSelect()) {
                    item.setShopSelect(false);
                    circleIv.setImageResource(R.drawable.circle_unslect);
                    setGoodsListSelect(listView, item.getGoodsList(), false);
                } else {
                    //判断该店铺下的服务商是否有已下架服务商或是被禁用货不用选中
                    if (item.getGoodsList().size() > 0) {
                        // Selecting is refused outright if any goods has status "3" or "-2": a
                        // toast is shown and the handler returns before any flag, price or icon
                        // changes. Example: statuses "1","3" block selection, while "1","2" allow
                        // it.
                        for (int i = 0; i < item.getGoodsList().size(); i++) {
                            if ("3".equals(item.getGoodsList().get(i).getGoodsStatus()) || "-2".equals(item.getGoodsList().get(i).getGoodsStatus())) {
                                ToastUtils.show(context, "有商品已下架或被禁用无法全选");
                                return;
                            }
                        }
                    }
                    item.setShopSelect(true);
                    circleIv.setImageResource(R.drawable.circle_select);
                    setGoodsListSelect(listView, item.getGoodsList(), true);
                }
                // Both branches only change flags and the circle image, so the total and the
                // select-all icon are recomputed here instead of redrawing the whole list.
                refreshPrice();
                refreshSlectAllImage();
            }
        });
        final TextView editTv = (TextView) ViewHolder.get(view, R.id.item_shoppingcar_shop_edit_tv);
        // The label reflects the shop's edit flag, which the click handler below flips.
        if (!item.isEdit()) {
            editTv.setText("编辑");
        } else {
            editTv.setText("完成");
        }

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isEdit()) {
                    item.setEdit(false);
                    editTv.setText("编辑");
                } else {
                    item.setEdit(true);
                    editTv.setText("完成");
                }
                // Rebinds the nested list so the goods adapter picks up the new edit mode.
                setGoodsListView(listView, item.getGoodsList(), item);
            }
        });
        return view;
    }

    /**
     * The goods adapter is cached on the nested ListView's tag so that recycled rows reuse it. The
     * field also ends up pointing at whichever row was bound last, so the item click listener
     * reads the row's own adapter from the list's tag instead.
     */
    private void setGoodsListView(final ListView listView, final List<HomePageGoodsItem> goodsList, final ShoppingCartData item) {
        // Returns before touching the nested list when this shop has no goods.
        if (listView == null || goodsList == null || goodsList.size() == 0 || item == null) {
            return;
        }
        shoppCarGoodsListAdapter = (ShoppingCarGoodsListAdapter) listView.getTag();
        if (shoppCarGoodsListAdapter == null) {
            shoppCarGoodsListAdapter = new ShoppingCarGoodsListAdapter(getContext());
            shoppCarGoodsListAdapter.setRelativeAdapter(this);
            shoppCarGoodsListAdapter.setOnDeleteClickListner(deleteClickListener);
            listView.setAdapter(shoppCarGoodsListAdapter);
            listView.setTag(shoppCarGoodsListAdapter);
        }
        // Items and edit mode are pushed into the reused adapter on every bind, because a recycled
        // list may last have shown another shop.
        shoppCarGoodsListAdapter.setItems(goodsList, SHOPPING_TYPE);
        shoppCarGoodsListAdapter.setEditAble(item.isEdit());
        shoppCarGoodsListAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens nothing, and other positions are shifted down by one before
                // reading the goods adapter; for example, position 3 reads goods index 2.
                if (position != 0) {
                    HomePageGoodsItem goodsItem = (HomePageGoodsItem) ((ShoppingCarGoodsListAdapter) listView.getTag()).getItem(position - 1);
                    // SHOPPING_TYPE is read at click time, so the value most recently passed to
                    // setItems applies.
                    switch (SHOPPING_TYPE) {
                        case 1:
                            //商品服务
                            NewServiceProjectBean newServiceProjectBean = new NewServiceProjectBean();
                            newServiceProjectBean.setIsOrg(goodsItem.isOrg());
                            newServiceProjectBean.setServiceProviderId(goodsItem.getServiceProviderId());
                            newServiceProjectBean.setAttachmentList(goodsItem.getGoodsImage());
                            newServiceProjectBean.setId(goodsItem.getId());
                            // Double.valueOf parses the price string; a non-numeric price throws
                            // NumberFormatException.
                            newServiceProjectBean.setPrice(Double.valueOf(goodsItem.getGoodsPrice()));
                            newServiceProjectBean.setServiceProviderName(goodsItem.getServiceProviderName());

                            Intent intentCommunit = new Intent(getContext(), NewGoodsDetailActivity.class);
                            intentCommunit.putExtra("type", 0);
                            intentCommunit.putExtra("titleName", goodsItem.getGoodsName());
                            intentCommunit.putExtra("NewServiceProjectBean", newServiceProjectBean);
                            context.startActivity(intentCommunit);
                            break;
                        case 2:
                            //商品
                            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                            String goodsId = goodsItem.getGoodsId();
                            // Type 2 sends only the goods id, read through getGoodsId rather than
                            // the getId used for type 1.
                            intent.putExtra("goods_id", goodsId);
                            context.startActivity(intent);
                            break;
                    }
                }
            }
        });
        // Replaced on each bind so the callback toggles goods in this shop's list and then
        // recomputes the total.
        shoppCarGoodsListAdapter.setOnSelectCarItemCliclkListener(new ShoppingCarGoodsListAdapter.SelectCarItemCliclkListener() {
            @Override
            public void selectCarItem(View v) {
                HomePageGoodsItem homePgaeItem = (HomePageGoodsItem) v.getTag();
                // The tapped view's tag holds the goods item, which is matched by getId.
                setFromCarGoodsListSelect(listView, goodsList, homePgaeItem.getId(), item);
                refreshPrice();
            }
        });
    }

    /**
     * 商品列表项有改变 列表项全选
     */
    private void setGoodsListSelect(final ListView listView, final List<HomePageGoodsItem> goodsList, boolean isAllSelect) {
        if (listView == null || goodsList == null || goodsList.size() == 0) {
            return;
        }
        // Sets every goods flag with no status check; the shop-circle handler blocks selection of
        // unavailable goods before calling this.
        for (int i = 0; i < goodsList.size(); i++) {
            if (isAllSelect) {
                goodsList.get(i).setSelect(true);
            } else {
                goodsList.get(i).setSelect(false);
            }
        }
        ShoppingCarGoodsListAdapter shoppCarGoodsListAdapter = (ShoppingCarGoodsListAdapter) listView.getTag();
        // If the list has no adapter yet, one is created and cached on its tag the same way
        // setGoodsListView does it.
        if (shoppCarGoodsListAdapter == null) {
            shoppCarGoodsListAdapter = new ShoppingCarGoodsListAdapter(getContext());
            shoppCarGoodsListAdapter.setRelativeAdapter(this);
            shoppCarGoodsListAdapter.setOnDeleteClickListner(deleteClickListener);
            listView.setAdapter(shoppCarGoodsListAdapter);
            listView.setTag(shoppCarGoodsListAdapter);
        }
        shoppCarGoodsListAdapter.setItems(goodsList, SHOPPING_TYPE);
        shoppCarGoodsListAdapter.notifyDataSetChanged();
    }


    /**
     * 商品列表项有改变 列表项单选
     */
    private void setFromCarGoodsListSelect(final ListView listView, final List<HomePageGoodsItem> goodsList, String id, final ShoppingCartData item) {
        if (listView == null || goodsList == null || goodsList.size() == 0) {
            return;
        }
        for (int i = 0; i < goodsList.size(); i++) {
            // Every goods whose id matches is flipped, so duplicate ids toggle together; the shop
            // flag is not recalculated here.
            if (id.equals(goodsList.get(i).getId())) {
                if (goodsList.get(i).isSelect()) {
                    goodsList.get(i).setSelect(false);
                } else {
                    goodsList.get(i).setSelect(true);
                }
            }
        }

        ShoppingCarGoodsListAdapter shoppCarGoodsListAdapter = (ShoppingCarGoodsListAdapter) listView.getTag();
        if (shoppCarGoodsListAdapter == null) {
            shoppCarGoodsListAdapter = new ShoppingCarGoodsListAdapter(getContext());
            shoppCarGoodsListAdapter.setRelativeAdapter(this);
            shoppCarGoodsListAdapter.setOnDeleteClickListner(deleteClickListener);
            listView.setAdapter(shoppCarGoodsListAdapter);
            listView.setTag(shoppCarGoodsListAdapter);
        }
        shoppCarGoodsListAdapter.setItems(goodsList, SHOPPING_TYPE);
        shoppCarGoodsListAdapter.notifyDataSetChanged();
        // The outer notify rebinds all shop rows, which runs setGoodsListView again for each
        // visible row.
        notifyDataSetChanged();
    }

    private float calculateTotalPrice() {
        float totalPrice = 0;
        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                ShoppingCartData shopItem = items.get(i);
                List<HomePageGoodsItem> goodsList = shopItem.getGoodsList();
                for (int j = 0; j < goodsList.size(); j++) {
                    HomePageGoodsItem goodsItem = goodsList.get(j);
                    if (goodsItem.isSelect()) {
                        // Sums price times number over the selected goods of all shops as a float;
                        // for example, "9.9"×3 plus "5"×1 gives about 34.7. A non-numeric price or
                        // number throws NumberFormatException.
                        totalPrice += Float.parseFloat(goodsItem.getGoodsPrice()) * Integer.parseInt(goodsItem.getNumber());
                    }
                }
            }
        }
        return totalPrice;
    }

    /**
     * Invoked on every outer-layout click with no null check, so it must be set before any row is
     * tapped.
     */
    public OnOpenShopListener oL;

    /**
     * Receives the outer-layout view, whose tag holds the tapped ShoppingCartData.
     */
    public interface OnOpenShopListener {
        void openShop(View v);
    }

    public void setOnOpenShopListener(OnOpenShopListener openShopListener) {
        this.oL = openShopListener;
    }
}
