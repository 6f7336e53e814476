package com.pridarix.customer.util;

import android.content.pm.PackageManager;
import android.os.Environment;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.net.HttpParameters;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Utils {

	/** Folders on the SD card for downloaded pictures (each ends with a separator). */
	public static final String IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator
			+ "yyq" + File.separator + "image" + File.separator;
	public static final String IMAGE_EBOOK_PATH = IMAGE_PATH + "ebook" + File.separator;

	/**
	 * The value of a request's "json" form field: the added pairs as one JSON object (Jackson, the
	 * same mapping as JsonUtil: beans by their getters, null values as null), URL-encoded in UTF-8
	 * as a form body needs. No pairs give "", so the request is sent with an empty body.
	 */
	public static String encodeParameters(HttpParameters params) {
		if (params == null || params.getParams().isEmpty()) {
			return "";
		}
		try {
			// The whole JSON text becomes one encoded form value, e.g. {"a":1} turns into
			// %7B%22a%22%3A1%7D.
			return URLEncoder.encode(JsonUtil.jsonFromObject(params.getParams()), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this is not reached in practice.
			throw new IllegalStateException(e);
		}
	}

	public static byte[] fileToByteArray(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			// The buffer starts at the file's length, so for a regular file it does not need to
			// grow.
			ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			// The stream is closed even when reading fails.
			in.close();
		}
	}

	/** The installed app's version name, e.g. "1.2.3" ("" if unknown). */
	public static String getAppVersionName() {
		try {
			String name = BaseApp.getAppContext().getPackageManager()
					.getPackageInfo(BaseApp.getAppContext().getPackageName(), 0).versionName;
			// versionName is null when the manifest sets none.
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static boolean isSdExist() {
		// Only MEDIA_MOUNTED counts; a read-only mount gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
