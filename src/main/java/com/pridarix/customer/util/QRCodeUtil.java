package com.pridarix.customer.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

	/**
	 * Writes content as a width x height QR code image (JPEG) to filePath, with logo (if any) in
	 * its middle at a fifth of the width; the high error correction keeps the code readable under
	 * the logo. Returns whether the file was written.
	 */
	public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
		if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
			return false;
		}
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H can restore about 30% of the symbol; a square logo a fifth as wide covers
			// 4%.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			// A quiet zone one module wide around the code.
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			// One int per pixel, e.g. 500x500 takes 250,000 ints (about 1 MB), and the bitmap
			// takes the same again.
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
				int logoWidth = width / 5;
				// The height keeps the logo's aspect ratio, e.g. in a 500-wide code a 200x100 logo
				// becomes 100x50.
				int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
				Bitmap scaled = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true);
				// Float offsets center the logo without cutting off an odd remainder.
				new Canvas(bitmap).drawBitmap(scaled, (width - logoWidth) / 2f, (height - logoHeight) / 2f, null);
			}
			File file = new File(filePath);
			if (file.getParentFile() != null) {
				// The mkdirs result is not checked; a missing folder fails when the stream opens
				// and ends in false.
				file.getParentFile().mkdirs();
			}
			FileOutputStream out = new FileOutputStream(file);
			try {
				// JPEG at maximum quality, to keep the module edges sharp.
				return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				// The stream is closed even when compress throws.
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
