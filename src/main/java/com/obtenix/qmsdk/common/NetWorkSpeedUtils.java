/*
 * Measures the device's network throughput once per second and posts a text summary to the
 * caller's Handler. startShowNetSpeed records byte and time baselines and schedules the task; each
 * tick calls showNetSpeed, which compares against the baselines, advances them and sends message
 * what 100. stopShowNetSpeed cancels the timer, zeroes the baselines and builds a fresh task so
 * start can run again.
 */
package com.obtenix.qmsdk.common;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import com.obtenix.qmsdk.apprtc.CallUtils;

import java.util.Timer;
import java.util.TimerTask;

public class NetWorkSpeedUtils {
	private Context context;
	private Handler mHandler;

	private Timer timer;
	/**
	 * Baselines in KB and milliseconds from the previous sample, overwritten by each showNetSpeed
	 * call.
	 */
	private long lastTotalRxBytes = 0;
	private long lastTotalTxBytes = 0;
	private long lastTimeStamp = 0;
	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			showNetSpeed();
		}
	};

	public NetWorkSpeedUtils(Context context, Handler mHandler) {
		this.context = context;
		this.mHandler = mHandler;
	}

	public void startShowNetSpeed() {

		lastTotalRxBytes = getTotalRxBytes();
		lastTotalTxBytes = getTotalTxBytes();
		lastTimeStamp = System.currentTimeMillis();

		if (timer == null) {
			timer = new Timer();
		}

		// Calling start twice without stop in between schedules the same task again, which Timer
		// rejects with IllegalStateException.
		timer.schedule(task, 1000, 1000); // 1s后启动任务，每1s执行一次
	}

	/**
	 * Only resets the baselines; nothing is scheduled or sent.
	 */
	public void ShowNetSpeed() {

		lastTotalRxBytes = getTotalRxBytes();
		lastTotalTxBytes = getTotalTxBytes();
		lastTimeStamp = System.currentTimeMillis();

	}

	public void stopShowNetSpeed() {
		if (timer != null) {
			lastTotalRxBytes = 0;
			lastTotalTxBytes = 0;
			lastTimeStamp = 0;
			timer.cancel();
			timer = null;
			// a scheduled TimerTask cannot be scheduled again
			task = new TimerTask() {

				@Override
				public void run() {
					showNetSpeed();
				}
			};
		}
	}

	private long getTotalRxBytes() {
		// Returns device-wide received KB, or 0 when the per-uid receive counter reports
		// UNSUPPORTED.
		return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats
				.getTotalRxBytes() / 1024);// 转为KB
	}

	private long getTotalTxBytes() {
		return TrafficStats.getTotalTxBytes() == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats
				.getTotalTxBytes() / 1024);
	}

	public String showNetSpeed() {

		if(CallUtils.getInst().isMonitoringCall()){
			// During a monitoring call no sample is taken and the baselines stay put, so the next
			// reading spans the skipped ticks.
			return "";
		}

		long nowTotalRxBytes = getTotalRxBytes();
		long nowTotalTxBytes = getTotalTxBytes();
		long nowTimeStamp = System.currentTimeMillis();
		// Integer KB/s is delta KB times 1000 over delta ms: 1000 to 1500 KB over 2000 ms gives
		// 500*1000/2000 = 250, remainder 0, shown as "Rx:250.0 kb/s".
		long speedRx = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));// 毫秒转换
		long speedRxE = (nowTotalRxBytes - lastTotalRxBytes) * 1000 % (nowTimeStamp - lastTimeStamp);// 毫秒转换
		long speedTx = ((nowTotalTxBytes - lastTotalTxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));// 毫秒转换
		long speedTxE = (nowTotalTxBytes - lastTotalTxBytes) * 1000 % (nowTimeStamp - lastTimeStamp);// 毫秒转换

		lastTimeStamp = nowTimeStamp;
		lastTotalRxBytes = nowTotalRxBytes;
		lastTotalTxBytes = nowTotalTxBytes;
		Message msg = mHandler.obtainMessage();
		msg.what = 100;
		msg.obj = "Rx:" + String.valueOf(speedRx) + "." + String.valueOf(speedRxE) + " kb/s,Tx:"+String.valueOf(speedTx) + "." + String.valueOf(speedTxE) + " kb/s";
		mHandler.sendMessage(msg);
		return (String)msg.obj;
	}

}
