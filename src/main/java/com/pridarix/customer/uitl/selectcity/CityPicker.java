package com.pridarix.customer.uitl.selectcity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pridarix.customer.db.InsertDataBase;
import com.pridarix.customer.db.YYQDBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three wheels to pick a province, one of its cities and one of that city's districts, from the
 * city tables. The code maps give each name's division code; setProvinceId/setCityId/
 * setDistrictId (in that order) turn the wheels to the place with that code.
 */
public class CityPicker extends LinearLayout {

	private final SQLiteDatabase db;
	private final NumberPicker provinceWheel;
	private final NumberPicker cityWheel;
	private final NumberPicker districtWheel;
	/** Entries of each wheel as {code, name}. */
	private List<String[]> provinces;
	private List<String[]> cities;
	private List<String[]> districts;
	private final HashMap<String, String> provinceCodeMap = new HashMap<String, String>();
	private final HashMap<String, String> cityCodeMap = new HashMap<String, String>();
	private final HashMap<String, String> counyCodeMap = new HashMap<String, String>();

	public CityPicker(Context context) {
		this(context, null);
	}

	public CityPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		InsertDataBase.getInstance(context);
		db = YYQDBHelper.getInstance(context).getReadableDatabase();
		// Every row goes into a code map: level 1 provinces, level 2 cities, any other level
		// districts. A repeated name keeps the last code read.
		Cursor cursor = db.query(YYQDBHelper.AREA_TABLE, new String[]{"name", "code", "level"}, null, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				int level = cursor.getInt(2);
				(level == 1 ? provinceCodeMap : level == 2 ? cityCodeMap : counyCodeMap)
						.put(cursor.getString(0), cursor.getString(1));
			}
		} finally {
			cursor.close();
		}
		provinceWheel = addWheel();
		cityWheel = addWheel();
		districtWheel = addWheel();
		// Provinces are the entries whose parent_code is "0".
		provinces = children("0");
		show(provinceWheel, provinces);
		// Loading the cities also loads the districts, so all three wheels are filled before the
		// listeners are set.
		loadCities();
		provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				loadCities();
			}
		});
		cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				loadDistricts();
			}
		});
	}

	public String getProvince() {
		return name(provinces, provinceWheel);
	}

	public String getCity() {
		return name(cities, cityWheel);
	}

	public String getDistrict() {
		return name(districts, districtWheel);
	}

	/** Province name to code. */
	public HashMap<String, String> getProvinceCodeMap() {
		return provinceCodeMap;
	}

	/** City name to code. */
	public HashMap<String, String> getCityCodeMap() {
		return cityCodeMap;
	}

	/** District (county) name to code. */
	public HashMap<String, String> getCounyCodeMap() {
		return counyCodeMap;
	}

	/**
	 * This reloads the cities and districts with both reset to their first entry, so it must come
	 * before setCityId. An unknown code leaves every wheel as it is.
	 */
	public void setProvinceId(long code) {
		int index = indexOf(provinces, code);
		if (index >= 0) {
			provinceWheel.setValue(index);
			loadCities();
		}
	}

	public void setCityId(long code) {
		int index = indexOf(cities, code);
		if (index >= 0) {
			cityWheel.setValue(index);
			loadDistricts();
		}
	}

	public void setDistrictId(long code) {
		int index = indexOf(districts, code);
		if (index >= 0) {
			districtWheel.setValue(index);
		}
	}

	private void loadCities() {
		cities = provinces.isEmpty() ? new ArrayList<String[]>()
				: children(provinces.get(provinceWheel.getValue())[0]);
		for (String[] entry : cities) {
			// The entry is {code, name}, so this stores name → code like the constructor does.
			cityCodeMap.put(entry[1], entry[0]);
		}
		show(cityWheel, cities);
		loadDistricts();
	}

	private void loadDistricts() {
		districts = cities.isEmpty() ? new ArrayList<String[]>()
				: children(cities.get(cityWheel.getValue())[0]);
		for (String[] entry : districts) {
			counyCodeMap.put(entry[1], entry[0]);
		}
		show(districtWheel, districts);
	}

	private NumberPicker addWheel() {
		NumberPicker wheel = new NumberPicker(getContext());
		// The wheel's text field cannot take focus, so values change only by scrolling.
		wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// No wrapping: scrolling stops at the first and last entries.
		wheel.setWrapSelectorWheel(false);
		addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return wheel;
	}

	/** The {code, name} entries whose parent is parentCode, in code order. */
	private List<String[]> children(String parentCode) {
		List<String[]> list = new ArrayList<String[]>();
		Cursor cursor = db.query(YYQDBHelper.AREA_TABLE, new String[]{"code", "name"}, "parent_code = ?",
				new String[]{parentCode}, null, null, "code");
		try {
			while (cursor.moveToNext()) {
				list.add(new String[]{cursor.getString(0), cursor.getString(1)});
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	private static void show(NumberPicker wheel, List<String[]> entries) {
		// There is at least one slot, so an empty list shows a single blank entry with a maximum
		// value of 0.
		String[] names = new String[Math.max(1, entries.size())];
		names[0] = "";
		for (int i = 0; i < entries.size(); i++) {
			names[i] = entries.get(i)[1];
		}
		// The shown values must be cleared before the range shrinks.
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(names.length - 1);
		wheel.setDisplayedValues(names);
		// Every reload starts at the first entry. setValue does not call the change listener, so
		// callers load the next wheel themselves.
		wheel.setValue(0);
	}

	private static String name(List<String[]> entries, NumberPicker wheel) {
		// An empty list, shown as the blank slot, gives "".
		return entries.isEmpty() ? "" : entries.get(wheel.getValue())[1];
	}

	private static int indexOf(List<String[]> entries, long code) {
		for (int i = 0; i < entries.size(); i++) {
			// The match is on the decimal text of code, so a stored code written in another form
			// (e.g. with leading zeros) is not found.
			if (String.valueOf(code).equals(entries.get(i)[0])) {
				return i;
			}
		}
		return -1;
	}
}
