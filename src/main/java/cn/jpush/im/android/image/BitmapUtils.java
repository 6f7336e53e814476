/*
 * Downsamples image files into bitmaps and writes bitmaps as PNG files under subdirectories of the
 * app's files directory. A static initializer builds the string table used for log text and
 * subdirectory names, the cache root and the display metrics, so SdkContext.appContext must be set
 * before the class is first touched. resizeAndSave joins both halves: it decodes through
 * decodeSampledBitmap with a target of 150, saves through writeBitmap, then recycles the bitmap.
 * The decode and write methods are static synchronized, so they lock the class and run one at a
 * time.
 */
package cn.jpush.im.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import cn.jpush.im.android.SdkContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
	private static final Object lock;
	public static DisplayMetrics displayMetrics;
	private static final String[] strings;

	private static final String cacheDir;

	static {
		String[] encrypted = {"", "", "", "", "", "", "", "", ""};
		String[] decrypted = new String[9];
		for (int j = 0; j < encrypted.length; j++) {
			decrypted[j] = decrypt(encrypted[j]);
		}

		// Entries 0 to 5 feed the log messages in computeInSampleSize, and entries 6 to 8 name the
		// subdirectory for each of the three save methods.
		strings = decrypted;

		cacheDir = SdkContext.appContext.getFilesDir() + decrypt("");

		displayMetrics = SdkContext.appContext
				.getApplicationContext().getResources()
				.getDisplayMetrics();

		lock = new Object();
	}

	// XORs each character with a repeating five-character key
	private static String decrypt(String encrypted) {
		char[] cipherChars = encrypted.toCharArray();
		for (int i = 0; i < cipherChars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = '\\';
					break;
				case 1:
					key = ' ';
					break;
				case 2:
					key = 'd';
					break;
				case 3:
					key = '\u001f';
					break;
				default:
					key = 'f';
					break;
			}
			cipherChars[i] = (char) (cipherChars[i] ^ key);
		}
		return new String(cipherChars).intern();
	}

	public static int computeInSampleSize(
			BitmapFactory.Options options, int reqSize) {
		float density = displayMetrics.density;
		Logger.log(strings[4], new StringBuilder(strings[5]).append(
						density)
				.append(strings[3]).append(reqSize).toString());
		// Scales the requested size by screen density, and reqPixels squares that side to get the
		// target area.
		int reqSizeAfterDensity = (int) (density * reqSize);
		int reqPixels = (int) Math.pow(reqSizeAfterDensity, 2.0D);
		double w = options.outWidth;
		double h = options.outHeight;
		// estimateSize is the side shrink factor that brings the image area down to the target
		// area, rounded up; upperBound is the smaller per-axis ratio, rounded down.
		int estimateSize = -1 == reqPixels ? 1 : (int) Math
				.ceil(Math.sqrt(w * h / reqPixels));
		int upperBound = -1 == reqSizeAfterDensity ? 128 : (int) Math
				.min(Math.floor(w / reqSizeAfterDensity),
						Math.floor(h / reqSizeAfterDensity));

		// The larger value wins: density 2 and reqSize 150 give 300 and 90000, and a 1200x900
		// image gives estimate ceil(sqrt(12))=4 and upperBound min(4,3)=3, so upperBound becomes
		// 4.
		if (upperBound < estimateSize) {
			upperBound = estimateSize;
		} else if (reqPixels == -1 && reqSizeAfterDensity == -1) {
			upperBound = 1;
		} else if (reqSizeAfterDensity == -1) {
			upperBound = estimateSize;
		}

		int bestSampleSize;
		// Up to 8 the result is the smallest power of two not below upperBound (4 stays 4, 5
		// becomes 8); above 8 it rounds up to a multiple of 8, so 20 becomes 24.
		if (upperBound <= 8) {
			for (bestSampleSize = 1; bestSampleSize < upperBound; bestSampleSize <<= 1) {
			}
		} else {
			bestSampleSize = (upperBound + 7) / 8 * 8;
		}

		Logger.log(strings[4], new StringBuilder(strings[1]).append(
						options.outWidth)
				.append(strings[0]).append(options.outHeight).toString());
		Logger.log(strings[4], new StringBuilder(strings[2]).append(
						bestSampleSize)
				.toString());
		return bestSampleSize;
	}

	public synchronized static Bitmap decodeSampledBitmap(String pathName,
														  BitmapFactory.Options options, int reqSize) {
		if (options == null) {
			options = new BitmapFactory.Options();
		}

		// The first pass only reads dimensions into the caller's options, which keeps
		// inJustDecodeBounds set afterwards; the real decode uses a fresh options object so
		// neither that flag nor other caller settings carry over.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		BitmapFactory.Options options1 = new BitmapFactory.Options();
		options1.inSampleSize = computeInSampleSize(options, reqSize);
		options1.outWidth = options.outWidth;
		options1.outHeight = options.outHeight;
		options1.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(pathName, options1);
	}

	public synchronized static String saveBitmap(Bitmap bm, String imgName) {
		return BitmapUtils.writeBitmap(bm, strings[8],
				imgName);
	}

	private synchronized static String writeBitmap(
			Bitmap bm, String saveDir, String imgName) {
		// Stays null when bm is null or any file step throws; otherwise becomes the absolute path
		// of the written file.
		String bitmapPath = null;
		if (bm != null) {
			FileOutputStream out = null;
			try {
				File saveDirFile = new File(cacheDir + "" + saveDir);
				if (!saveDirFile.exists()) {
					saveDirFile.mkdirs();
				}
				// Paths are joined by plain concatenation, so saveDir and imgName must carry their
				// own separators.
				File file = new File(saveDirFile.getAbsoluteFile() + ""
						+ imgName);
				file.createNewFile();
				out = new FileOutputStream(file);
				// PNG is lossless, so Bitmap.compress ignores the quality value 80.
				bm.compress(Bitmap.CompressFormat.PNG, 80, out);
				out.flush();
				bitmapPath = file.getAbsolutePath();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing in finally releases the stream even when compress or flush throws.
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return bitmapPath;
	}

	public static String resizeAndSave(String origPath, BitmapFactory.Options options, String file) {
		// Returns null when the decode fails; on success the bitmap is recycled after saving, so
		// only its path reaches the caller.
		Bitmap bmResized = decodeSampledBitmap(origPath, options, 150);
		if (bmResized != null) {
			String resizedPath = saveBitmapInternal(bmResized, file);
			bmResized.recycle();
			return resizedPath;
		}
		return null;
	}

	/**
	 * The save methods differ only in which string table entry names the subdirectory.
	 */
	public synchronized static String saveBitmapToDirectory(Bitmap bmResized, String file) {
		return BitmapUtils.writeBitmap(bmResized, strings[7], file);
	}

	private synchronized static String saveBitmapInternal(Bitmap bmResized, String file) {
		return BitmapUtils.writeBitmap(bmResized, strings[6], file);
	}
}
