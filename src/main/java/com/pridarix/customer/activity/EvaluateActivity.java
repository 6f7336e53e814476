/*
 * Collects a star rating and a text review for each goods item of one order and submits them all
 * together. The order id, seller id and goods list arrive in the launching intent. The adapter
 * shows one row per goods item and keeps the stars and text entered in two maps keyed by row
 * position. Tapping the bottom bar copies those maps, builds one EvaluateData per item in setData
 * and sends them with HttpRequest.evaluateGoods. A success reply under command 62 shows a toast,
 * broadcasts the order_refresh action and closes the screen.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.EvaluateListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.model.EvaluateData;
import com.pridarix.customer.model.OrderListGoodsData;
import com.pridarix.customer.model.UserDataBean;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评价
 * 
 */
public class EvaluateActivity extends BaseActivity {
	private ImageView backIv;
	private ListView mListView;
	private EvaluateListAdapter mAdapter;
	/**
	 * Keyed by row position as a string ("0", "1", ...) with the star value as text; replaced by
	 * the adapter's map on each submit.
	 */
	private HashMap<String, String> ratingBars = new HashMap<String, String>();
	private HashMap<String, String> eveluates = new HashMap<String, String>();
	private List<OrderListGoodsData> goodsData;
	private String orderId;
	private TextView evaluateTv;
	private UserDataBean userDataBean;
	/**
	 * Filled by setData; null until the first submit that has items.
	 */
	private List<EvaluateData> evalauteItems;
	private String shopId;

	@Override
	public int rootViewRes() {
		return R.layout.activity_evaluate;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();

	}

	@Override
	public void onHttpResponse(int cmd, String json) {
		super.onHttpResponse(cmd, json);
		hideProgressDialog();
		if (cmd == 62) {
			ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
			if (responseBean != null && "0".equals(responseBean.getCode())) {
				showToast("评价成功");
				notifyOrderListRefresh();
				finish();
			} else {
				HandleResponseBeanUtil.responseError(responseBean, this);
			}
		}
	}

	private void initView() {
		// 返回
		backIv = (ImageView) findView(R.id.evaluate_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// 找到ListView
		mListView = (ListView) findView(R.id.evaluate_listview);
		// 初始化ListView
		initListView();
		// 找到底侧的TextView;
		evaluateTv = (TextView) findView(R.id.evlate_bottom_tv);
		evaluateTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				evaluate();
			}
		});
	}

	private void initListView() {
		mAdapter = new EvaluateListAdapter(BaseApp.getAppContext());
		// Must run after initData, which fills goodsData and shopId; onCreate keeps that order.
		mAdapter.setData(goodsData, shopId);
		mListView.setAdapter(mAdapter);
	}

	private void initData() {
		Intent intent = getIntent();
		orderId = intent.getStringExtra("order_id");
		shopId = intent.getStringExtra("seller_id");
		// Null when the extra is absent; setData then builds nothing and submitting does nothing.
		goodsData = (List<OrderListGoodsData>) intent.getSerializableExtra("order_goods_data");
		userDataBean = SharedPreferenceUtil.getUserInfo(BaseApp.getAppContext());
	}

	private void evaluate() {
		// 初始化数据包
		ratingBars = mAdapter.getRatingBars();
		eveluates = mAdapter.getEveluates();
		setData(goodsData, shopId);
		LogUtil.i("评价集合" + eveluates);
		// With no items no request is sent and no dialog shown, so the tap has no visible effect.
		if (evalauteItems == null || evalauteItems.size() == 0) {
			return;
		}
		HttpRequest.getInstance().evaluateGoods(orderId, evalauteItems, getHandler());
		showProgressDialog("正在提交...");
	}

	// 刷新订单列表
	private void notifyOrderListRefresh() {
		Intent intent = new Intent("com.pridarix.customer.order_refresh");
		sendBroadcast(intent);
	}

	public void setData(List<OrderListGoodsData> items, String shopId) {
		// Null or empty items leave evalauteItems unchanged, which is still null on the first
		// call.
		if (items != null && items.size() > 0) {
			evalauteItems = new ArrayList<EvaluateData>();
			for (int i = 0; i < items.size(); i++) {
				EvaluateData data = new EvaluateData();
				// Every record repeats the same user id and seller id; only goods id, content and
				// level differ by row.
				data.setUserId(userDataBean.getUserId());
				data.setSellerId(shopId);
				data.setGoodsId(items.get(i).getGoodsId());
				// A row with no text entered gets null content.
				data.setContent(eveluates.get("" + i));
				// A row with no recorded rating defaults to level 5: for two items and ratingBars
				// {"0":"3.5"}, levels are 3.5 and 5. A stored value that is not a float makes
				// parseFloat throw NumberFormatException.
				if (ratingBars.containsKey("" + i)) {
					data.setLevel(Float.parseFloat(ratingBars.get("" + i)));
				} else {
					data.setLevel(5);
				}
				evalauteItems.add(data);
			}
		}
	}

}
