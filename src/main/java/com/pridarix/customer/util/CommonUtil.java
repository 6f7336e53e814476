package com.pridarix.customer.util;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {

	/**
	 * Parses a reply body as a JSON object. A body that is no JSON object (empty, an error page)
	 * gives an empty object, so the reader finds no "code" and takes the reply as failed.
	 */
	public static JSONObject parseToJSONObj(String json) {
		// Null skips parsing and also gives an empty object, never null.
		if (json != null) {
			try {
				return new JSONObject(json);
			} catch (JSONException e) {
				// The body is only logged; the caller still gets an empty object.
				LogUtil.e("not a JSON object: " + json);
			}
		}
		return new JSONObject();
	}
}
