/*
 * Lazily created singleton that loads two sounds into a SoundPool and plays one by code: 1 for the
 * order sound, 2 for the assign sound, and any other value plays nothing.
 */
package com.pridarix.customer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.pridarix.customer.BaseApp;
import com.pridarix.customer.R;

public class SoundHelper {

	private SoundPool soundPool;
	private int idOrder;
	private int idOrderAssign;
	private int idCanel;
	private int idSure;

	private static SoundHelper helper;

	@SuppressLint("NewApi")
	public SoundHelper() {

		Context context = BaseApp.getContext();
		// SoundPool.Builder exists only from API 21; older devices use the constructor with two
		// streams on the system stream.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			SoundPool.Builder spb = new SoundPool.Builder();
			spb.setMaxStreams(10);
			soundPool = spb.build();
		} else {
			soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
		}
		// load is asynchronous, so a play call made right after construction may be silent until
		// loading finishes.
		idOrder = soundPool.load(context, R.raw.notification, 1);// 下订单
		idOrderAssign = soundPool.load(context, R.raw.vd_assign, 1);// 指定订单

	}

	public static SoundHelper getInstance() {
		if (helper == null) {
			helper = new SoundHelper();
		}
		return helper;
	}

	public void palyOrder(int sound) {
		switch (sound) {
		case 1:
			soundPool.play(idOrder, 1, 1, 10, 0, 1);
			break;
		case 2:
			soundPool.play(idOrderAssign, 1, 1, 10, 0, 1);
			break;
		}
	}

}
