package com.pridarix.customer.net;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request and its cmd, the number that comes back as the reply message's
 * what. Values keep the order they were added in.
 */
public class HttpParameters {

	private final int cmd;
	/**
	 * LinkedHashMap keeps insertion order. Adding a key again replaces its value but keeps its
	 * first position.
	 */
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public HttpParameters(int cmd) {
		this.cmd = cmd;
	}

	public void add(String key, Object value) {
		params.put(key, value);
	}

	public int getCmd() {
		return cmd;
	}

	/**
	 * This returns the live map, so changes made through it alter these parameters.
	 */
	public Map<String, Object> getParams() {
		return params;
	}

	/** The value added under key as text, or null when there is none. */
	public String getValue(String key) {
		Object value = params.get(key);
		// A stored null and a missing key both give null.
		return value == null ? null : String.valueOf(value);
	}

	/** The parameters as multipart form fields; numbers keep their type, anything else is text. */
	public Bundle getBundleParams() {
		Bundle bundle = new Bundle();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			Object value = entry.getValue();
			// Boxed numbers keep their Bundle type. For example, 5 added as Integer goes in with
			// putInt, while "5" goes in with putString.
			if (value instanceof Integer) {
				bundle.putInt(entry.getKey(), (Integer) value);
			} else if (value instanceof Long) {
				bundle.putLong(entry.getKey(), (Long) value);
			} else if (value instanceof Float) {
				bundle.putFloat(entry.getKey(), (Float) value);
			} else if (value instanceof Double) {
				bundle.putDouble(entry.getKey(), (Double) value);
			} else if (value != null) {
				// Anything else, Boolean included, becomes text, so true gives "true".
				bundle.putString(entry.getKey(), String.valueOf(value));
			}
		}
		return bundle;
	}
}
