package com.pridarix.customer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Fills area_table once from the shipped list assets/city/area.txt (lines "code,parent code,name";
 * a province's parent code is 0, a city's is its province, a district's its city). Then the
 * preference yyq_customer_catche/isLoad is true. getInstance waits for a fill that is running.
 */
public class InsertDataBase {

	static final String AREA_ASSET = "city/area.txt";

	private static InsertDataBase instance;

	/**
	 * synchronized: a second caller waits for a running fill. The fill runs on the calling thread,
	 * so on the main thread it blocks the UI while the file is read.
	 */
	public static synchronized InsertDataBase getInstance(Context context) {
		if (instance == null) {
			InsertDataBase insert = new InsertDataBase();
			// Runs once per process. After a read error, instance is still set, and the table
			// stays empty until the next process start.
			insert.fill(context.getApplicationContext());
			instance = insert;
		}
		return instance;
	}

	private void fill(Context context) {
		SQLiteDatabase db = YYQDBHelper.getInstance(context).getWritableDatabase();
		// Filled only when empty, so existing rows are never duplicated; code is the primary key.
		if (DatabaseUtils.queryNumEntries(db, YYQDBHelper.AREA_TABLE) == 0) {
			// One transaction: all rows or none. Ending without setTransactionSuccessful rolls
			// back.
			db.beginTransaction();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new InputStreamReader(context.getAssets().open(AREA_ASSET), "UTF-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					// Blank lines and lines with a comma in the name are skipped. split drops
					// trailing empty fields, so "a,b," gives two parts.
					String[] parts = line.trim().split(",");
					if (parts.length != 3) {
						continue;
					}
					ContentValues values = new ContentValues();
					values.put("code", parts[0]);
					values.put("parent_code", parts[1]);
					values.put("name", parts[2]);
					// Parent "0" gives 1. Parent "120000" gives 2. Parent "120100" gives 3,
					// because it does not end in 0000.
					values.put("level", parts[1].equals("0") ? 1 : parts[1].endsWith("0000") ? 2 : 3);
					db.insert(YYQDBHelper.AREA_TABLE, null, values);
				}
				db.setTransactionSuccessful();
			} catch (IOException e) {
				e.printStackTrace();
				// After a read error the rows are rolled back and isLoad is not set.
				return;
			} finally {
				db.endTransaction();
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// This is also reached when the table was already full, so isLoad is set on every first
		// getInstance of a process.
		context.getSharedPreferences("yyq_customer_catche", Context.MODE_PRIVATE).edit()
				.putBoolean("isLoad", true).apply();
	}
}
