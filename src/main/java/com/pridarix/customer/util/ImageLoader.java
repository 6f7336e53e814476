package com.pridarix.customer.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.RequestQueue;

/**
 * The app's network image loader: Volley's ImageLoader with a memory cache of decoded bitmaps
 * (up to an eighth of the heap). VolleyImageLoader hands out the one instance.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

	public ImageLoader(RequestQueue queue) {
		super(queue, new BitmapCache());
	}

	private static class BitmapCache extends LruCache<String, Bitmap> implements ImageCache {

		BitmapCache() {
			// The limit is in bytes, the same unit as sizeOf, e.g. a 256 MB heap gives a 32 MB
			// cache.
			super((int) (Runtime.getRuntime().maxMemory() / 8));
		}

		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Counting bytes rather than entries makes eviction follow memory use.
			return value.getRowBytes() * value.getHeight();
		}

		@Override
		public Bitmap getBitmap(String url) {
			// The key Volley passes includes the requested size, so one URL may be cached at
			// several sizes.
			return get(url);
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			put(url, bitmap);
		}
	}
}
