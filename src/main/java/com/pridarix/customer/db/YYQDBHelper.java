package com.pridarix.customer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database:
 * <ul>
 * <li>search_history_table (id, search_word, time): the shop search history;</li>
 * <li>city_history_table (id, city): the city picked last on the home page;</li>
 * <li>area_table (code, parent_code, name, level): provinces (level 1, parent "0"), cities (2)
 * and districts (3) with their division codes, filled by InsertDataBase;</li>
 * <li>service_items_table: the home-care service cart of each elder, used by ServiceItemsDBDao.</li>
 * </ul>
 */
public class YYQDBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "yyq_customer.db";
	/**
	 * onCreate runs only for a new database file. Existing installs see a schema change only
	 * through onUpgrade.
	 */
	private static final int DB_VERSION = 1;

	public static final String AREA_TABLE = "area_table";
	public static final String SERVICE_ITEMS_TABLE = "service_items_table";

	private static YYQDBHelper instance;

	/**
	 * The application context keeps the singleton from holding an activity.
	 */
	public static synchronized YYQDBHelper getInstance(Context context) {
		if (instance == null) {
			instance = new YYQDBHelper(context.getApplicationContext());
		}
		return instance;
	}

	private YYQDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table search_history_table (id integer primary key autoincrement, search_word text, time text)");
		db.execSQL("create table city_history_table (id integer primary key autoincrement, city text)");
		// code is the primary key, so inserting a duplicate code fails and insert returns -1.
		db.execSQL("create table " + AREA_TABLE + " (code text primary key, parent_code text, name text, level integer)");
		// No unique constraint on customerId and serviceItemId, so one item can have several rows;
		// queryData returns a list.
		db.execSQL("create table " + SERVICE_ITEMS_TABLE + " (id integer primary key autoincrement, customerId text,"
				+ " serviceItemId text, unitNumber integer, serviceProviderId text, isOrg integer, price real)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
