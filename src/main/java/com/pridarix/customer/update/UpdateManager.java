package com.pridarix.customer.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.util.CommonUtil;
import com.pridarix.customer.util.ConvertUtil;
import com.pridarix.customer.util.ToastUtils;
import com.pridarix.customer.util.Utils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Self-update: asks the server for the latest version (cmd 51: "version" and the package's
 * "url"), offers a newer one, downloads the package with a progress dialog and opens the system
 * installer. Where the user must first allow this app to install packages, the settings screen is
 * opened with request code 1001 and the screen calls installApk() when it returns.
 */
public class UpdateManager {

	/**
	 * The screen's onActivityResult for this request code is expected to call installApk().
	 */
	public static final int REQUEST_INSTALL = 1001;
	private static final int CMD_VERSION = 51;
	private static final int PROGRESS = 1;
	private static final int DONE = 2;
	private static final int FAILED = 3;
	private static final String APK_NAME = "yyq_customer.apk";

	private final Context context;
	/** 1: the user asked, so "up to date" and errors are told too; 0: a quiet check. */
	private int type;
	private AlertDialog progressDialog;
	private ProgressBar progressBar;
	private File apk;

	/**
	 * Runs on the main thread, so replies and download progress may touch the UI. The version
	 * reply comes in as what 51 with the JSON text as obj.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == CMD_VERSION) {
				onVersion((String) msg.obj);
			} else if (msg.what == PROGRESS) {
				progressBar.setProgress(msg.arg1);
			} else if (msg.what == DONE) {
				dismissProgress();
				installApk();
			} else if (msg.what == FAILED) {
				dismissProgress();
				ToastUtils.show(context, "下载出错，请重试!");
			}
		}
	};

	public UpdateManager(Context context) {
		this.context = context;
	}

	public void checkUpdate(int type) {
		this.type = type;
		HttpRequest.getInstance().getVersion(handler);
	}

	/** Opens the installer for the downloaded package (or first the permission to install). */
	public void installApk() {
		if (apk == null || !apk.exists()) {
			return;
		}
		// From 8.0 the user must allow this app to install packages. Asking needs an Activity; any
		// other context goes straight to the installer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context instanceof Activity
				&& !context.getPackageManager().canRequestPackageInstalls()) {
			Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
					Uri.parse("package:" + context.getPackageName()));
			((Activity) context).startActivityForResult(settings, REQUEST_INSTALL);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority must match the FileProvider declared as the package name plus
		// ".fileprovider".
		intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
				"application/vnd.android.package-archive");
		// NEW_TASK lets a non-Activity context start the installer; READ_URI lets it read the
		// file.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}

	private void onVersion(String json) {
		// The reply can arrive after the screen is closing, when a dialog can no longer be shown.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		JSONObject reply = CommonUtil.parseToJSONObj(json);
		final String version = reply.optString("version");
		final String url = reply.optString("url");
		// A reply counts only with code "0" and a non-empty version.
		if (!"0".equals(reply.optString("code")) || TextUtils.isEmpty(version)) {
			if (type == 1) {
				ToastUtils.show(context, "获取版本信息失败，请稍后重试");
			}
		} else if (isNewer(version, Utils.getAppVersionName()) && !TextUtils.isEmpty(url)) {
			new AlertDialog.Builder(context).setTitle("提示").setMessage("检测到最新版本" + version + ",是否更新？")
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							download(url);
						}
					}).setNegativeButton("取消", null).create().show();
		} else if (type == 1) {
			ToastUtils.show(context, "当前版本已经是最新版本");
		}
	}

	/** Whether remote (e.g. "1.2.10") is later than local, compared number by number. */
	private static boolean isNewer(String remote, String local) {
		String[] r = remote.split("\\.");
		String[] l = local.split("\\.");
		for (int i = 0; i < Math.max(r.length, l.length); i++) {
			int rv = i < r.length ? ConvertUtil.convertToInt(r[i], 0) : 0;
			int lv = i < l.length ? ConvertUtil.convertToInt(l[i], 0) : 0;
			if (rv != lv) {
				return rv > lv;
			}
		}
		return false;
	}

	private void download(final String url) {
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		progressDialog = new AlertDialog.Builder(context).setTitle("软件安装包下载中，请稍候...")
				.setView(progressBar).setCancelable(false).create();
		progressDialog.show();
		// Prefers the app's own downloads folder and falls back to internal files when external
		// storage is unavailable. Each download overwrites the same file name.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		dir.mkdirs();
		apk = new File(dir, APK_NAME);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URLConnection conn = new java.net.URL(url).openConnection();
					// -1 when the server sends no length; then no progress is posted.
					long size = conn.getContentLength();
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(apk);
					try {
						byte[] buffer = new byte[10240];
						long done = 0;
						int n;
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
							done += n;
							if (size > 0) {
								// The long arithmetic keeps 100 * done from overflowing: 5 MB of
								// 20 MB gives 25.
								handler.obtainMessage(PROGRESS, (int) (100 * done / size), 0).sendToTarget();
							}
						}
					} finally {
						in.close();
						out.close();
					}
					// Sent only after both streams are closed, so the installer sees the complete
					// file.
					handler.obtainMessage(DONE).sendToTarget();
				} catch (Exception e) {
					e.printStackTrace();
					// Any failure, including a bad URL, closes the dialog and shows the error
					// toast.
					handler.obtainMessage(FAILED).sendToTarget();
				}
			}
		}).start();
	}

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
