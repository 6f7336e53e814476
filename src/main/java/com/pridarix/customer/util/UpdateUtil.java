/*
 * Downloads a new APK on a background thread while a modal progress dialog is shown, then opens
 * the system installer. showChooseUpdateDialog asks first and, on accept, startUpdate shows the
 * dialog and starts the thread. The thread reports progress, success or failure as messages to a
 * main-looper Handler, which updates the bar, dismisses the dialog and then either installs or
 * shows a retry toast. The dialog, bar and downloaded file live in fields of the singleton so the
 * Handler can reach them after the thread ends.
 */
package com.pridarix.customer.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;
import com.pridarix.customer.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpdateUtil {

	/**
	 * Message codes sent from the download thread to handler; PROGRESS carries the percent in
	 * arg1.
	 */
	static final int SUCCESS = 1;
	static final int FAILURE = 2;
	static final int PROGRESS = 3;
	private static UpdateUtil instance;
	private static final String APK_NAME = "yyq_customer.apk";
	private WelcomeActivity activity;

	private UpdateUtil() {
	}

	private void install() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		// apk is the field set by the download thread, so install is only called after a SUCCESS
		// message.
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		BaseApp.getAppContext().startActivity(intent);
	}

	public static UpdateUtil getInstance() {
		if (instance == null) {
			instance = new UpdateUtil();
		}
		return instance;
	}

	AlertDialog dialog;
	ProgressBar preogreeBar;

	/**
	 * Bound to the main looper so the dialog and ProgressBar calls triggered by these messages run
	 * on the UI thread, though the messages come from the download thread.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			if (what == PROGRESS) {
				preogreeBar.setProgress(msg.arg1);
			} else if (what == SUCCESS) {
				dismissDialog();
				install();
			} else if (what == FAILURE) {
				dismissDialog();
				ToastUtils.show(BaseApp.getAppContext(), "下载出错，请重试!");
			}
		}
	};

	public void showChooseUpdateDialog(final Context context, String newVersion, final String url) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage("检测到最新版本" + newVersion + ",是否更新？")
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						startUpdate(context, url);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancel requires the context to be a WelcomeActivity; any other context
						// throws ClassCastException here.
						activity = (WelcomeActivity) context;
						activity.delay();
					}
				}).create().show();
	}

	public void startUpdate(Context context, String url) {
		// The dialog must exist before the thread starts, because the first PROGRESS message calls
		// setProgress on preogreeBar.
		showUpdateDialog(context, url);
		startDownload(url);
	}

	File apk;

	public void showUpdateDialog(Context context, String url) {
		// Dismisses any previous dialog so the field only ever tracks the one on screen.
		dismissDialog();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件安装包下载中，请稍候...");
		View convertView = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
		preogreeBar = (ProgressBar) convertView.findViewById(R.id.update_progressbar);
		builder.setView(convertView);
		builder.setCancelable(false);
		dialog = builder.create();
		dialog.show();
	}

	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	private void startDownload(final String downloadURL) {

		new Thread() {

			@Override
			public void run() {

				try {
					URL url = new URL(downloadURL);
					URLConnection conn = url.openConnection();
					long apkSize = conn.getContentLength();
					InputStream inputStream = conn.getInputStream();
					// Without an SD card, failure is reported before any file is created.
					if (inputStream == null || !Utils.isSdExist()) {
						handler.obtainMessage(FAILURE).sendToTarget();
						return;
					}

					// The APK goes to the root of external storage under a fixed name, replacing
					// any earlier download.
					apk = new File(Environment.getExternalStorageDirectory() + File.separator + APK_NAME);
					if (apk.exists()) {
						apk.delete();
					}
					boolean b = apk.createNewFile();
					if (b) {
						LogUtil.i("创建空apk成功");
					}

					FileOutputStream fos = new FileOutputStream(apk);

					long current = 0;
					int c = 0;
					byte[] buffer = new byte[1024 * 10];
					while ((c = inputStream.read(buffer)) > 0) {
						current += c;
						// The product is taken in long: 5,000 bytes read of a 20,000-byte file
						// gives 100*5000/20000 = 25.
						int progress = (int) (100L * current / apkSize);
						fos.write(buffer, 0, c);
						handler.obtainMessage(PROGRESS, progress, 0).sendToTarget();
					}
					handler.obtainMessage(SUCCESS).sendToTarget();
					inputStream.close();
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception, including one while writing the file, ends here, and the
					// handler dismisses the dialog and shows the retry toast.
					handler.obtainMessage(FAILURE).sendToTarget();
					LogUtil.i("下载异常");
				}
			}
		}.start();
	}
}
