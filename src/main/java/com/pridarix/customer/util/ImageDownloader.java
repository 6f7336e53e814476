/*
 * Downloads images on AsyncTask background threads into a local cache file and gives the decoded
 * Bitmap to a listener on the main thread. Each request first checks its cache path and decodes a
 * non-empty file found there; otherwise it streams the URL body into that file and decodes the
 * result. A name stays in loadingFiles from the call until onPostExecute, which lets isLoading
 * report requests in flight.
 */
package com.pridarix.customer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.pridarix.customer.net.URL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ImageDownloader {

	/**
	 * A name requested twice appears twice, and each finished request removes only one entry.
	 */
	private List<String> loadingFiles = new ArrayList<String>();
	
	public boolean isLoading(String fileName){
		return loadingFiles.contains(fileName);
	}
	
	public void downLoadImage(final String fileName, final OnImageDownloadListener listener,final String urlPre) {
		downLoadImage(fileName, listener, urlPre, false);
	}
	
	public void downLoadImage(final String fileName, final OnImageDownloadListener listener,final String urlPre,final boolean ebook) {
		loadingFiles.add(fileName);
		
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				String filePath = null;
				File f = null;
				try {
					if (TextUtils.isEmpty(fileName)) {
						return null;
					}

					if (!TextUtils.isEmpty(fileName)) {
						filePath = "";
						// In ebook mode the whole name, slashes included, is appended to the ebook
						// directory; otherwise only the last segment is kept, so "a/b/c.png" is
						// cached as IMAGE_PATH + "c.png".
						if (ebook) {
							filePath = Utils.IMAGE_EBOOK_PATH + fileName;
						} else {
							String [] tempNames = fileName.split("/");
							filePath = Utils.IMAGE_PATH + tempNames[tempNames.length-1];
						}
					} else {
						listener.onImageDownloadErr(fileName);
						return null;
					}

					f = new File(filePath);
					// A zero-length cache file is deleted and fetched again instead of being
					// decoded.
					if (f.exists()) {
						if (f.length() > 0) {
							return BitmapFactory.decodeFile(filePath);
						}else{
							f.delete();
						}
					}

					// A null prefix falls back to the base HTTP URL plus a slash; the full name is
					// appended either way.
					String pre = urlPre == null ? URL.getHttpUrl() + "/":urlPre;
					String urlStr = pre + fileName;
					LogUtil.i("urlStr = " + urlStr);
					java.net.URL url = new java.net.URL(urlStr);

					URLConnection conn = url.openConnection();
					InputStream inputStream = conn.getInputStream();

					FileOutputStream fos = new FileOutputStream(f);

					int len = 0;
					byte[] buffer = new byte[1024 * 10];
					while ((len = inputStream.read(buffer)) > 0) {
						fos.write(buffer, 0, len);
					}

					inputStream.close();
					fos.close();
					return BitmapFactory.decodeFile(filePath);
				} catch (Exception e) {
					e.printStackTrace();
					// Deleting the partly written file stops a failed download from being read as
					// a cached image next time.
					if (f != null && f.exists()) {
						f.delete();
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				if (result != null) {
					listener.onImageDownloadOk(fileName, result);
				} else {
					listener.onImageDownloadErr(fileName);
				}
				// Removal comes after the listener call, so isLoading still returns true inside
				// either callback.
				loadingFiles.remove(fileName);
			}

		}.execute();
	}
	
	
	public void downLoadImageList(List<String> fileNames,OnImageDownloadListener listener){
		for(String fileName : fileNames){
			downLoadImage(fileName, listener, null);
		}
	}
	
	public void downLoadImageList(List<String> fileNames,OnImageDownloadListener listener,String urlPre){
		for(String fileName : fileNames){
			downLoadImage(fileName, listener, urlPre, false);
		}
	}
	
	public void downLoadImageList(List<String> fileNames,OnImageDownloadListener listener,String urlPre,boolean ebook){
		for(String fileName : fileNames){
			downLoadImage(fileName, listener, urlPre, ebook);
		}
	}

	public interface OnImageDownloadListener {
		void onImageDownloadOk(String fileName, Bitmap bitmap);

		void onImageDownloadErr(String fileName);
	}

}
