package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.selectCity.util.InitCityCodeUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市
 * Lists the located city and every city of the city-code table (InitCityCodeUtil, the same table
 * the home pages look codes up in), sorted in Chinese order. Picking one finishes with RESULT_OK,
 * the name in "picked_city" and its code in "city_code" (null when the table has no code for it,
 * in which case the caller looks the name up itself).
 */
public class CityPickerActivity extends BaseActivity {

    private ImageView backIv;
    private TextView locatedCityTv;
    private ListView cityListView;
    /**
     * Maps a city name to its code in the city-code table.
     */
    private HashMap<String, String> cityCodeMap;

    @Override
    public int rootViewRes() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        // MainActivity and the home pages normally create the table first; it is created here
        // only when the picker is reached before them.
        if (BaseApp.initCityCode == null) {
            // The application context is used so the shared table does not hold this activity.
            BaseApp.initCityCode = InitCityCodeUtil.getInstance(BaseApp.getAppContext());
        }
        cityCodeMap = BaseApp.initCityCode.getCityCodeMap();
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.city_picker_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        locatedCityTv = (TextView) findView(R.id.tv_located_city);
        // With no located city, the failure text is shown and the view gets no click listener, so
        // it cannot be picked.
        if (TextUtils.isEmpty(BaseApp.locatedCity)) {
            locatedCityTv.setText("定位失败");
        } else {
            locatedCityTv.setText(BaseApp.locatedCity);
            locatedCityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // BaseApp.locatedCity is read when tapped, not when the screen opened.
                    backWithCity(BaseApp.locatedCity);
                }
            });
        }

        // The keys are copied, so sorting does not touch the shared map. The list is final because
        // the click listener indexes it.
        final List<String> cities = new ArrayList<String>(cityCodeMap.keySet());
        // Collator orders the names by Chinese collation, not by raw character codes.
        Collections.sort(cities, Collator.getInstance(Locale.CHINA));
        cityListView = (ListView) findView(R.id.city_picker_listview);
        cityListView.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_city_listview,
                R.id.tv_item_city_listview_name, cities));
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                backWithCity(cities.get(position));
            }
        });
    }

    private void backWithCity(String city) {
        Intent intent = new Intent();
        intent.putExtra("picked_city", city);
        // Null when the name is not a key of the table, for example a located city named
        // differently.
        intent.putExtra("city_code", cityCodeMap.get(city));
        setResult(RESULT_OK, intent);
        finish();
    }
}
