package com.pridarix.customer.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens that are closed together, e.g. on log-out or at the end of registration. They are held
 * weakly, so a screen that the user closes on its own is not kept alive here.
 */
public class ActivityCollector {

	private static final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public static void addActivity(Activity activity) {
		for (WeakReference<Activity> added : activities) {
			if (added.get() == activity) {
				return;
			}
		}
		activities.add(new WeakReference<Activity>(activity));
	}

	public static void finishAllActivity() {
		for (WeakReference<Activity> added : activities) {
			Activity activity = added.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
