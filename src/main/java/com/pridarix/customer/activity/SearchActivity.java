/*
 * Lets the user pick one of seven search categories, type a keyword and open the matching list
 * screen, while keeping a history of past keywords in the local search_history_table. The category
 * starts from the "page_type" extra and changes through a drop-down popup. search() first stores
 * the keyword through saveKey() and then starts the activity chosen by type. getSearchHistory()
 * feeds the history ListView, and each delete, clear-all or return to the screen reloads that list
 * from the database. The writable database opened in initData() is shared by all these steps, so
 * initData() must run before initView().
 */
package com.pridarix.customer.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.adapter.SearchHistoryListAdapter;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.db.YYQDBHelper;
import com.pridarix.customer.model.SearchHistoryModel;
import com.pridarix.customer.util.DialogUtil;
import com.pridarix.customer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 搜索
 */

public class SearchActivity extends BaseActivity {
	private ImageView backIv;
	private TextView categoryTv;
	private RelativeLayout categoryLayout;
	private EditText keyEt;
	private TextView searchBtn;
	private YYQDBHelper dbHelper;
	/**
	 * Writable handle opened once in initData() and reused by every query, insert and delete in
	 * this activity.
	 */
	private SQLiteDatabase db;
	private PopupWindow categoryWindow;

	private ListView mListView;
	private SearchHistoryListAdapter mAdapter;

	//搜索类别
	private int type = 1;
	private int out;
	/**
	 * Set by saveKey() to record whether the keyword is already in the history; it is only read
	 * inside that method.
	 */
	private boolean bool;
	private View footerView;
	/**
	 * Becomes true once the clear-history footer has been added, so the repeated initListView()
	 * runs from onResume() add it at most once per activity instance.
	 */
	private boolean second;

	@Override
	public int rootViewRes() {
		return R.layout.activity_search;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
	}

	@Override
	protected void onResume() {
		// Rebuilding the views here reloads the history list from the database, so keywords saved
		// by a search show up when the user comes back; on first launch this runs right after the
		// same call in onCreate().
		initView();
		// The last keyword is not kept in the box when the user returns, though it stays saved in
		// the history.
		keyEt.setText("");
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void back(View view) {
		onBackPressed();
	}

	private void initData() {
		// A missing extra gives category 1; values outside 1 to 7 leave the label unchanged in
		// setCateoryText() and make search() start no screen.
		type = getIntent().getIntExtra("page_type", 1);
		// 初始化 数据库
		dbHelper = YYQDBHelper.getInstance(getApplicationContext());
		// 获取可写入数据库实例
		db = dbHelper.getWritableDatabase();
	}

	private void initView() {
		// 标题栏返回键
		backIv = (ImageView) findView(R.id.search_backIv);
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// 选择搜索类型
		categoryTv = (TextView) findView(R.id.search_category_tv);
		// Must come after categoryTv is found, since it writes the label for the current type.
		setCateoryText();
		categoryLayout = (RelativeLayout) findView(R.id.search_category_layout);
		categoryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCategoryPopupWindow();
			}
		});

		searchBtn = (TextView) findView(R.id.search_search_tv);
		// keyEt is read only when the button is clicked, so assigning it a few lines below is
		// enough.
		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//按选定类型搜索
				String key = keyEt.getText().toString();
				search(key);
			}
		});

		keyEt = (EditText) findView(R.id.search_key_et);

		initListView();
	}

	private void initListView() {
		mListView = (ListView) findView(R.id.search_history_lv);

		// getSearchHistory() gives null, not an empty list, when the table has no rows, and that
		// value is handed to the adapter as it is.
		List<SearchHistoryModel> items = getSearchHistory(db);
		mAdapter = new SearchHistoryListAdapter(BaseApp.getAppContext());
		mAdapter.setItems(items);
		mListView.setAdapter(mAdapter);
		// The adapter calls back with the row's view, whose tag holds its SearchHistoryModel; the
		// row is deleted by its id and the list is reloaded.
		mAdapter.setOnDetleClickListner(new SearchHistoryListAdapter.OnDeteleClickListner() {
			@Override
			public void delete(View view) {
				SearchHistoryModel model = (SearchHistoryModel) view.getTag();
				String id = model.getId();
				db.execSQL("delete from search_history_table where id = ?", new String[]{id});
				refresh();
			}
		});
		// The footer is only added when there is history at that moment; refresh() takes it off
		// again once the list turns empty.
		if (mAdapter.getCount() > 0 && !second) {
			second = true;
			footerView = inflateView(R.layout.item_search_footer);
			mListView.addFooterView(footerView);
			footerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showClearSearchHistoryDialog();
				}
			});
		}

		// A history row repeats the search with its stored word under the currently selected
		// category; saveKey() then adds nothing, since that word is already stored.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				SearchHistoryModel model = (SearchHistoryModel) mAdapter.getItem(position);
				String search = model.getSearchWord();
				search(search);
			}
		});
	}

	/**
	 * Only the confirm button empties the whole table; the cancel button has no listener and just
	 * closes the dialog.
	 */
	private void showClearSearchHistoryDialog() {
		DialogUtil.showAlertDialog(getContext(), "提示", "确定清除历史记录？",
				"确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						db.execSQL("delete from search_history_table");
						refresh();
					}
				}, "取消", null);
	}

	/**
	 * Reloads all rows from the table instead of editing the adapter's list in place, so the list
	 * matches the table after each delete.
	 */
	private void refresh() {
		List<SearchHistoryModel> newItems = getSearchHistory(db);
		mAdapter.setItems(newItems);
		mAdapter.notifyDataSetChanged();
		if (mAdapter.isEmpty()) {
			if (footerView != null) {
				mListView.removeFooterView(footerView);
			}
		}
	}

	/*
	 * 根据当前页面类型设置相应的头TextView显示为对应的查询类别
	 *
	 */
	private void setCateoryText() {
		// Only the values 1 to 7 have a label; any other type leaves the text as the layout set
		// it.
		switch (type) {
			case 1:
				categoryTv.setText(getResources().getString(R.string.menu_1));
				break;
			case 2:
				categoryTv.setText(getResources().getString(R.string.menu_2));
				break;
			case 3:
				categoryTv.setText(getResources().getString(R.string.menu_3));
				break;
			case 4:
				categoryTv.setText(getResources().getString(R.string.menu_4));
				break;
			case 5:
				categoryTv.setText(getResources().getString(R.string.menu_5));
				break;
			case 6:
				categoryTv.setText(getResources().getString(R.string.menu_6));
				break;
			case 7:
				categoryTv.setText(getResources().getString(R.string.menu_7));
				break;
		}
	}

	/*
	 * 选择分类
	 */
	private void showCategoryPopupWindow() {
		// The popup is built once and reused; later calls only show it again below categoryLayout.
		if (categoryWindow == null) {
			View view = inflateView(R.layout.popwindow_for_search_category);
			categoryWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			TextView category1 = (TextView) view.findViewById(R.id.search_category_tv1);
			TextView category2 = (TextView) view.findViewById(R.id.search_category_tv2);
			TextView category3 = (TextView) view.findViewById(R.id.search_category_tv3);
			TextView category4 = (TextView) view.findViewById(R.id.search_category_tv4);
			TextView category5 = (TextView) view.findViewById(R.id.search_category_tv5);
			TextView category6 = (TextView) view.findViewById(R.id.search_category_tv6);
			TextView category7 = (TextView) view.findViewById(R.id.search_category_tv7);

			category1.setOnClickListener(categoryClickLister);
			category2.setOnClickListener(categoryClickLister);
			category3.setOnClickListener(categoryClickLister);
			category4.setOnClickListener(categoryClickLister);
			category5.setOnClickListener(categoryClickLister);
			category6.setOnClickListener(categoryClickLister);
			category7.setOnClickListener(categoryClickLister);

			// Being focusable, with a background drawable and outside touches enabled, lets a tap
			// outside the window or the back key close it without choosing a category.
			categoryWindow.setFocusable(true);
			categoryWindow.setBackgroundDrawable(new BitmapDrawable());
			categoryWindow.setOutsideTouchable(true);
		}
		categoryWindow.showAsDropDown(categoryLayout);
	}

	/**
	 * Maps each of the seven popup entries to type 1 to 7 and the same label setCateoryText()
	 * would show, then closes the popup whichever entry was tapped.
	 */
	private View.OnClickListener categoryClickLister = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.search_category_tv1:
					type = 1;
					categoryTv.setText(getResources().getString(R.string.menu_1));
					break;
				case R.id.search_category_tv2:
					type = 2;
					categoryTv.setText(getResources().getString(R.string.menu_2));
					break;
				case R.id.search_category_tv3:
					type = 3;
					categoryTv.setText(getResources().getString(R.string.menu_3));
					break;
				case R.id.search_category_tv4:
					type = 4;
					categoryTv.setText(getResources().getString(R.string.menu_4));
					break;
				case R.id.search_category_tv5:
					type = 5;
					categoryTv.setText(getResources().getString(R.string.menu_5));
					break;
				case R.id.search_category_tv6:
					type = 6;
					categoryTv.setText(getResources().getString(R.string.menu_6));
					break;
				case R.id.search_category_tv7:
					type = 7;
					categoryTv.setText(getResources().getString(R.string.menu_7));
					break;
			}
			categoryWindow.dismiss();
		}
	};

	/*
	 * 搜索
	 */
	private void search(String key) {
		// An empty keyword only shows a toast; nothing is saved or started.
		if (TextUtils.isEmpty(key)) {
			showToast("请输入搜索关键字");
		} else {
			//记录历史搜索记录
			saveKey(key, db);
			//并跳转详细列表
			switch (type) {
				// Types 1 to 3 all open the catering shop list and differ only in page_type, which
				// is type minus one (type 2 sends 1); types 4 to 7 each open their own screen with
				// just the search flag and keyword.
				case 1:
					Intent intent1 = new Intent(getContext(), CateringShopListActivity.class);
					intent1.putExtra("is_search", true);
					intent1.putExtra("search_key", key);
					intent1.putExtra("page_type", 0);
					startActivity(intent1);
					break;
				case 2:
					Intent intent2 = new Intent(getContext(), CateringShopListActivity.class);
					intent2.putExtra("is_search", true);
					intent2.putExtra("search_key", key);
					intent2.putExtra("page_type", 1);
					startActivity(intent2);
					break;
				case 3:
					Intent intent3 = new Intent(getContext(), CateringShopListActivity.class);
					intent3.putExtra("is_search", true);
					intent3.putExtra("search_key", key);
					intent3.putExtra("page_type", 2);
					startActivity(intent3);
					break;
				case 4:
					Intent intent4 = new Intent(getContext(), StoreActivity.class);
					intent4.putExtra("is_search", true);
					intent4.putExtra("search_key", key);
					startActivity(intent4);
					break;
				case 5:
					Intent intent5 = new Intent(getContext(), CommunityEventsActivity.class);
					intent5.putExtra("is_search", true);
					intent5.putExtra("search_key", key);
					startActivity(intent5);
					break;
				case 6:
					Intent intent6 = new Intent(getContext(), EducationActivity.class);
					intent6.putExtra("is_search", true);
					intent6.putExtra("search_key", key);
					startActivity(intent6);
					break;
				case 7:
					Intent intent7 = new Intent(getContext(), CommunityListActivity.class);
					intent7.putExtra("is_search", true);
					intent7.putExtra("search_key", key);
					startActivity(intent7);
					break;
			}
		}
	}

	/*
	 * 保存搜索关键字
	 */
	private void saveKey(String key, SQLiteDatabase db) {
		// A keyword is stored once: the history is scanned for an equal search_word, and a row
		// with the current time in milliseconds is inserted only when none matches; with "tea" and
		// "rice" stored, searching "tea" again adds nothing while "milk" adds a third row.
		if (!TextUtils.isEmpty(key)) {
			//如果有历史数据则先判断在插入
			if (getSearchHistory(db) != null) {
				int size = getSearchHistory(db).size();
				bool = false;
				for (int i = 0; i < size; i++) {
					SearchHistoryModel model = getSearchHistory(db).get(i);
					String word = model.getSearchWord();
					if (key.equals(word)) {
						bool = true;
						break;
					}
				}
				//历史纪录不重复插入
				if (!bool) {
					ContentValues contentValues = new ContentValues();
					contentValues.put("time", System.currentTimeMillis());
					contentValues.put("search_word", key);
					//输出数据到数据库
					db.insert("search_history_table", null, contentValues);
					bool = false;
				}
			} else {
				//没历史数据则直接插入
				ContentValues contentValues = new ContentValues();
				contentValues.put("time", System.currentTimeMillis());
				contentValues.put("search_word", key);
				// With no rows yet the duplicate check is skipped; insert() returns -1 on failure,
				// which is only logged.
				long out = db.insert("search_history_table", null, contentValues);
				if (out == -1) {
					LogUtil.i("添加失败");
				} else {
					LogUtil.i("添加成功" + "1");
				}

			}
		}
	}

	/**
	 * Reads every row and column of search_history_table with no ordering clause, so rows come
	 * back in whatever order SQLite returns them.
	 */
	private List<SearchHistoryModel> getSearchHistory(SQLiteDatabase db) {
		List<SearchHistoryModel> historys = null;
		Cursor cursor = db.query("search_history_table", null, null, null, null, null, null);
		// Returns null when the table is empty, otherwise one model per row with id, time and word
		// all read as strings.
		if (cursor.moveToFirst()) {
			historys = new ArrayList<>();
			int idIndex = cursor.getColumnIndex("id");
			int timeIndex = cursor.getColumnIndex("time");
			int wordIndex = cursor.getColumnIndex("search_word");
			do {
				String id = cursor.getString(idIndex);
				String time = cursor.getString(timeIndex);
				String word = cursor.getString(wordIndex);
				SearchHistoryModel model = new SearchHistoryModel();
				model.setId(id);
				model.setTime(time);
				model.setSearchWord(word);
				historys.add(model);
			} while (cursor.moveToNext());
		}
		// The cursor is closed on both paths, after all values have been copied into the models.
		cursor.close();
		return historys;
	}

}
