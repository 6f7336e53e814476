package com.pridarix.customer.selectCity.util;

import android.content.Context;
import android.database.Cursor;

import com.pridarix.customer.db.InsertDataBase;
import com.pridarix.customer.db.YYQDBHelper;

import java.util.HashMap;

/**
 * City names and their codes from the city tables (the server takes a city as its code).
 */
public class InitCityCodeUtil {

	private static InitCityCodeUtil instance;

	private final HashMap<String, String> cityCodeMap = new HashMap<String, String>();

	/**
	 * Synchronized so that two first callers cannot both build the map.
	 */
	public static synchronized InitCityCodeUtil getInstance(Context context) {
		if (instance == null) {
			// The application context is kept, so the singleton holds no activity alive.
			instance = new InitCityCodeUtil(context.getApplicationContext());
		}
		return instance;
	}

	private InitCityCodeUtil(Context context) {
		// Waits for (or runs) the fill of the city tables.
		InsertDataBase.getInstance(context);
		// Only level 2 rows are taken. The first call queries on the caller's thread, so keep it
		// off the main thread.
		Cursor cursor = YYQDBHelper.getInstance(context).getReadableDatabase().query(YYQDBHelper.AREA_TABLE,
				new String[]{"name", "code"}, "level = ?", new String[]{"2"}, null, null, null);
		try {
			while (cursor.moveToNext()) {
				// If a name appears twice, the code read last wins.
				cityCodeMap.put(cursor.getString(0), cursor.getString(1));
			}
		} finally {
			cursor.close();
		}
	}

	/** City name to city code, e.g. "杭州市" to "330100"; a copy the caller may change. */
	public HashMap<String, String> getCityCodeMap() {
		return new HashMap<String, String>(cityCodeMap);
	}
}
