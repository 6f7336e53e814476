/*
 * Builds a three-page screen: a ViewPager holds an ordering layout with two lists, a comment
 * layout and a seller layout, switched by swiping or by tapping one of three tab labels. initView
 * looks up the views and calls initViewPager before setDiancanListView, because the first list is
 * only assigned when the ordering layout is inflated there. Each page change slides a cursor view
 * under the tabs from the previous page to the new one, with currentPosition holding the page last
 * shown.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.adapter.GoodsClassifyListAdapter2;
import com.pridarix.customer.adapter.YYQPagerAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康预约
 *
 */
public class HealthActivity extends BaseActivity{

	private ImageView backIv;
	private ViewPager healthViewPager;
	private TextView healthTv, commentTv, sellerTv;
	private View cursorView;
	private List<View> views;
	/**
	 * Index of the page last selected; cursorAnim reads it as the start position before
	 * onPageSelected overwrites it.
	 */
	private int currentPosition;
	private YYQPagerAdapter healthPagerAdapter;
	private ListView healthListView1;
	private ListView healthListView2;
	private GoodsClassifyListAdapter2 healthAdapter1;
	
	
	@Override
	public int rootViewRes() {
		return R.layout.activity_health;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		backIv = (ImageView) findView(R.id.health_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		cursorView = findView(R.id.health_cursor_view);
		healthViewPager = (ViewPager) findView(R.id.health_viewpager);
		// Must run before setDiancanListView, which uses healthListView1 assigned inside
		// initViewPager; swapping the two calls would leave that list null.
		initViewPager();
		
		healthTv = (TextView) findView(R.id.health_service_tv);
		healthTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				healthViewPager.setCurrentItem(0);
			}
		});
		commentTv = (TextView) findView(R.id.health_comment_tv);
		commentTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				healthViewPager.setCurrentItem(1);
			}
		});
		sellerTv = (TextView) findView(R.id.health_seller_tv);
		sellerTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				healthViewPager.setCurrentItem(2);
			}
		});
		setDiancanListView();
	}
	
	/**
	 * 餐饮中点餐的左右listview
	 */
	private void setDiancanListView() {
		// Tapping a row of the left list only marks that position as selected in the adapter.
		healthAdapter1 = new GoodsClassifyListAdapter2(this);
		healthListView1.setAdapter(healthAdapter1);
		List<String> list = new ArrayList<String>();
		list.add("保洁服务");
		list.add("家居保养");
		list.add("家电清洗");
		healthAdapter1.notifyDataSetChanged();
		
		healthListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				healthAdapter1.setSelectPosition(position);
			}
		});
	}
	
	
	private void initViewPager() {
		View diancanView = inflateView(R.layout.catering_diancan_layout);
		healthListView1 = (ListView) diancanView.findViewById(R.id.diancan_listview_1);
		healthListView2 = (ListView) diancanView.findViewById(R.id.diancan_listview_2);
		View view2 = inflateView(R.layout.catering_comment_layout);
		View view3 = inflateView(R.layout.catering_seller_layout);
		views = new ArrayList<View>();
		views.add(diancanView);
		views.add(view2);
		views.add(view3);
		// The adapter is created once, and currentPosition starts at 0 to match the ViewPager's
		// first page.
		if (healthPagerAdapter == null) {
			healthPagerAdapter = new YYQPagerAdapter(views);
			currentPosition = 0;
		}
		healthViewPager.setAdapter(healthPagerAdapter);
		healthViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// The old position is passed before currentPosition is updated, so the cursor
				// moves from the previous tab to the new one.
				cursorAnim(currentPosition, arg0);
				currentPosition = arg0;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}
	
	/**
	 * 顶部指示条的移动动画
	 */
	private void cursorAnim(int curr, int index) {
		// Selecting the page already shown starts no animation.
		if (curr != index) {
			int scrrenWidth = ViewUtils.getDisplayWidth(this);
			// Each tab spans a third of the screen width, so the offset is width*index/3; on a
			// 1080-pixel screen going from page 0 to 2 moves from 0 to 720 pixels. The
			// multiplication happens before the integer division.
			Animation anim = new TranslateAnimation(scrrenWidth * curr / 3, scrrenWidth * index / 3, 0, 0);
			// setFillAfter keeps the cursor at the end offset after the 150 ms animation, since
			// the animation does not change the view's layout position.
			anim.setFillAfter(true);
			anim.setDuration(150);
			cursorView.startAnimation(anim);
		}
	}
}
