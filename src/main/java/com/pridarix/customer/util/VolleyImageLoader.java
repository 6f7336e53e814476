package com.pridarix.customer.util;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * One image loader (and request queue) for the whole app, for NetworkImageView.setImageUrl.
 */
public class VolleyImageLoader {

	private static ImageLoader imageLoader;

	public static synchronized ImageLoader getImageLoader(Context context) {
		if (imageLoader == null) {
			// The application context keeps this app-wide queue from holding on to the first
			// caller's activity.
			imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()));
		}
		return imageLoader;
	}
}
