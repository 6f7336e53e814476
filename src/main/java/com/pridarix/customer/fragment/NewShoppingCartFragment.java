/*
 * Shows a screen with two cart image buttons wired in onCreateView: one starts
 * CommunityShopCartActivity, the merchant cart per its comment, and the other starts
 * NewShoppingCartActivity, the regular cart. The fragment holds no cart data itself; each tap only
 * launches an activity from the host activity's context.
 */
package com.pridarix.customer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridarix.customer.R;
import com.pridarix.customer.activity.CommunityShopCartActivity;
import com.pridarix.customer.activity.NewShoppingCartActivity;
import com.pridarix.customer.base.BaseFragment;
import com.pridarix.customer.util.LogUtil;

public class NewShoppingCartFragment extends BaseFragment {

private View shoppingCartView;
private ImageView comm_shopping_cart_iv;
private ImageView shopping_cart_iv;


@Override
public int rootViewRes() {
        return 0;
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i("ShoppingCartFragment-onCreateView");
        // The layout must contain both image ids, because each lookup result is used at once to
        // set a listener.
        shoppingCartView = inflateView(R.layout.fragment_new_shop_cart);
        comm_shopping_cart_iv = (ImageView) shoppingCartView.findViewById(R.id.comm_shopping_cart_iv);
        comm_shopping_cart_iv.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        //进入商户购物车
        Intent mIn=new Intent(getActivity(),CommunityShopCartActivity.class);
        startActivity(mIn);
        }
        });
        shopping_cart_iv = (ImageView) shoppingCartView.findViewById(R.id.shopping_cart_iv);
        shopping_cart_iv.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        //进入普通购物车
        Intent mIn=new Intent(getActivity(),NewShoppingCartActivity.class);
        startActivity(mIn);
        }
        });

        return shoppingCartView;
        }
}
