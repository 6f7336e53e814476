package com.pridarix.customer.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Whether the app runs, and in front or behind, for the push receiver.
 */
public class AppIsRunUtil {

	/** Whether a process named packageName (the app's main process) is running. */
	public static boolean isAppAlive(Context context, String packageName) {
		// getRunningAppProcesses may return null; the app then counts as not alive.
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager(context).getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether the app's process is not the one the user sees. */
	public static boolean isBackground(Context context) {
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager(context).getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(context.getPackageName())) {
					// Any importance other than foreground, such as visible, service or cached,
					// counts as background.
					return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		// With no entry for this process, or no list at all, the app is taken as background.
		return true;
	}

	/** Whether the activity on top of the app's task is className. */
	public static boolean isForeground(Context context, String className) {
		// Only the most recent task is asked for; on newer Android the list holds only this app's
		// own tasks.
		List<ActivityManager.RunningTaskInfo> tasks = activityManager(context).getRunningTasks(1);
		if (tasks != null && !tasks.isEmpty()) {
			ComponentName top = tasks.get(0).topActivity;
			// className must be the fully qualified name that ComponentName.getClassName returns.
			return top != null && className.equals(top.getClassName());
		}
		return false;
	}

	private static ActivityManager activityManager(Context context) {
		return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}
}
