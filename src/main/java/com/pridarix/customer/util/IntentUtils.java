package com.pridarix.customer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentUtils {

	/** Opens cls with one text extra key=value. */
	public static void ToIntent(Context context, Class<?> cls, String key, String value) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(key, value);
		// Starting from a context that is not an activity, such as the application or a service,
		// needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** The text extra key of the intent that opened activity (null if absent). */
	public static String getValueIntent(Activity activity, String key) {
		return activity.getIntent().getStringExtra(key);
	}
}
