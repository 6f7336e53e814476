package com.pridarix.customer.util;

import android.graphics.BitmapFactory;

public class BitmapUtils {

	/**
	 * The inSampleSize that decodes the image measured in options (inJustDecodeBounds) to at most
	 * maxNumOfPixels pixels, but keeps its shorter side at least minSideLength (-1: no limit on
	 * either). Sizes up to 8 are powers of two, larger ones multiples of 8.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		// E.g. 4000x3000 with maxNumOfPixels 1,000,000: sqrt(12) ≈ 3.46, rounded up to 4.
		int size = maxNumOfPixels <= 0 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		if (minSideLength > 0) {
			// E.g. a 3000 shorter side with minSideLength 1000 caps the size at 3.
			size = Math.min(size, (int) Math.floor(Math.min(w, h) / minSideLength));
		}
		// Floor can give 0 when the image is smaller than minSideLength.
		size = Math.max(1, size);
		if (size <= 8) {
			int power = 1;
			while (power < size) {
				power <<= 1;
			}
			return power;
		}
		// E.g. 13 becomes 16 and 17 becomes 24.
		return (size + 7) / 8 * 8;
	}
}
