/*
 * Singleton holder of integer action codes; notify forwards the chosen code to
 * App.getInst().actionChanged.
 */
package com.obtenix.qmsdk.common.util;

public class ToastPopupwindow {

	private static ToastPopupwindow mToastPopupwindow=null;
	
	/**
	 * Private, so the only instance comes from getInstance, which creates it on first use.
	 */
	private ToastPopupwindow() {}
	
	public static ToastPopupwindow getInstance(){
		if(mToastPopupwindow==null)mToastPopupwindow=new ToastPopupwindow();
		return mToastPopupwindow;
	}

	public static final int DISMISS = -1;

	public static final int CONNECT = 0;

	public static final int DISCONNECT = 1;

	public static final int BATTERY_STATUS_DISCHARGING = 2;

	public static final int BATTERY_STATUS_CHARGING = 3;

	public static final int LOW_BATTERY = 4;

	public static final int NORMAL = 5;

	public static final int SHOW=6;
	
	public void notify(int action) {
		App.getInst().actionChanged(action);		
	}
}
