package com.pridarix.customer.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that are closed together, e.g. on log-out or at the end of registration.
 */
public class ActivityCollector {

	private static final List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		// An activity is kept only once, so adding the same screen again does not make the list
		// grow.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static void finishAllActivity() {
		for (Activity activity : activities) {
			// A screen that is already closing is skipped.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// The list is cleared after the loop, not inside it, so it is never changed while being
		// iterated.
		activities.clear();
	}
}
