package com.pridarix.customer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pridarix.customer.model.ServiceItems;

import java.util.ArrayList;
import java.util.List;

/**
 * The local home-care service cart (service_items_table): one row per elder (customerId) and
 * service item.
 */
public class ServiceItemsDBDao {

	private final Context context;
	/**
	 * Null until openDataBase. Every other method needs that call first.
	 */
	private SQLiteDatabase db;

	public ServiceItemsDBDao(Context context) {
		this.context = context;
	}

	public void openDataBase() {
		// This is the shared helper's database, so it is never closed here.
		db = YYQDBHelper.getInstance(context).getWritableDatabase();
	}

	/** The cart rows of customerId (an empty list when there are none). */
	public List<ServiceItems> queryDataList(String customerId) {
		// String.valueOf(null) is the text "null", so a null id matches only rows holding that
		// text, never NULL rows.
		return query("customerId = ?", new String[]{String.valueOf(customerId)});
	}

	/** The cart rows of customerId for one service item. */
	public List<ServiceItems> queryData(String customerId, String serviceItemId) {
		return query("customerId = ? and serviceItemId = ?",
				new String[]{String.valueOf(customerId), String.valueOf(serviceItemId)});
	}

	/**
	 * Returns the new row id, or -1 when the insert fails.
	 */
	public long insertData(ServiceItems item) {
		return db.insert(YYQDBHelper.SERVICE_ITEMS_TABLE, null, values(item));
	}

	/** Replaces the row id (which holds serviceItemId) with item. */
	public int updateData(String serviceItemId, int id, ServiceItems item) {
		// Both id and serviceItemId must match. Every column but id is overwritten, customerId
		// included. Returns the number of rows changed, 0 if none.
		return db.update(YYQDBHelper.SERVICE_ITEMS_TABLE, values(item), "id = ? and serviceItemId = ?",
				new String[]{String.valueOf(id), String.valueOf(serviceItemId)});
	}

	/**
	 * Removes every row of the pair, duplicates included.
	 */
	public int deleteData(String customerId, String serviceItemId) {
		return db.delete(YYQDBHelper.SERVICE_ITEMS_TABLE, "customerId = ? and serviceItemId = ?",
				new String[]{String.valueOf(customerId), String.valueOf(serviceItemId)});
	}

	private List<ServiceItems> query(String selection, String[] args) {
		List<ServiceItems> items = new ArrayList<ServiceItems>();
		// Ordered by id, so by insertion order.
		Cursor cursor = db.query(YYQDBHelper.SERVICE_ITEMS_TABLE, null, selection, args, null, null, "id");
		try {
			while (cursor.moveToNext()) {
				ServiceItems item = new ServiceItems();
				item.setId(cursor.getInt(cursor.getColumnIndex("id")));
				item.setCustomerId(cursor.getString(cursor.getColumnIndex("customerId")));
				item.setServiceItemId(cursor.getString(cursor.getColumnIndex("serviceItemId")));
				item.setUnitNumber(cursor.getInt(cursor.getColumnIndex("unitNumber")));
				item.setServiceProviderId(cursor.getString(cursor.getColumnIndex("serviceProviderId")));
				item.setIsOrg(cursor.getInt(cursor.getColumnIndex("isOrg")));
				item.setPrice(cursor.getDouble(cursor.getColumnIndex("price")));
				items.add(item);
			}
		} finally {
			cursor.close();
		}
		return items;
	}

	/**
	 * id is left out, so an insert gets a new autoincrement id and an update keeps the row's id.
	 */
	private static ContentValues values(ServiceItems item) {
		ContentValues values = new ContentValues();
		values.put("customerId", item.getCustomerId());
		values.put("serviceItemId", item.getServiceItemId());
		values.put("unitNumber", item.getUnitNumber());
		values.put("serviceProviderId", item.getServiceProviderId());
		values.put("isOrg", item.getIsOrg());
		values.put("price", item.getPrice());
		return values;
	}
}
