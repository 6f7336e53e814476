/*
 * Keeps decoded bitmaps in memory, keyed by file name. Each bitmap is held through a
 * SoftReference, so the garbage collector may clear it under memory pressure while its entry stays
 * in the LRU cache.
 */
package com.pridarix.customer.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

public class BitmapCollection {
	private LruCache<String, SoftReference<Bitmap>> mPictureMemCache;

	@SuppressWarnings("unchecked")
	public BitmapCollection() {
		// sizeOf defers to LruCache's default of 1 per entry, so this limit counts entries, not
		// kilobytes. For example, a 256 MB heap gives 262144 / 2 = 131072 entries.
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		int mCacheSize = maxMemory / 2;
		mPictureMemCache = new LruCache<String, SoftReference<Bitmap>>(
				mCacheSize) {

			@Override
			protected SoftReference<Bitmap> create(String key) {
				return super.create(key);
			}

			@Override
			protected void entryRemoved(boolean evicted, String key,
					SoftReference<Bitmap> oldValue, SoftReference<Bitmap> newValue ){
				super.entryRemoved(evicted, key, oldValue, newValue);
			}

			@Override
			protected int sizeOf(String key, SoftReference<Bitmap> value) {
				return super.sizeOf(key, value);
			}
		};
	}

	public void addBitmap(String FileName, Bitmap bitmap) {
		mPictureMemCache.put(FileName, new SoftReference<Bitmap>(bitmap));
	}

	public Bitmap getBitmap(String FileName) {
		SoftReference<Bitmap> softRefBitmap = mPictureMemCache.get(FileName);
		if (softRefBitmap != null) {
			// This is null when the reference has been cleared, just as when the key is missing.
			return softRefBitmap.get();
		}
		return null;
	}

	public void recycle() {
		mPictureMemCache.evictAll();
	}

	public int size() {
		return mPictureMemCache == null ? 0 : mPictureMemCache.size();
	}
}
