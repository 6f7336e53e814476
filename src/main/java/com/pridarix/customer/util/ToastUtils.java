package com.pridarix.customer.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** A short toast; from another thread it is shown on the main thread. */
	public static void show(final Context context, final String msg) {
		// A toast needs the main looper, so from any other thread it is posted there.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else {
			MAIN.post(new Runnable() {
				@Override
				public void run() {
					// The context is held until this posted task runs.
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
