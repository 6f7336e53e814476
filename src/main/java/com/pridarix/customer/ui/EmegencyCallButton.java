/*
 * LinearLayout that reports press gestures to an OnPressCall listener: start on finger down,
 * showing on each move, and over on release or cancel. The event then still goes to LinearLayout's
 * own handling, and its return value decides whether later move and up events reach this view at
 * all.
 */
package com.pridarix.customer.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.pridarix.customer.util.LogUtil;

public class EmegencyCallButton extends LinearLayout {
	private static final String TAG = "EmegencyCallButton";
	private OnPressCall callListener;
	public EmegencyCallButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		LogUtil.i("Action:" + action);
		switch(action) {
		case MotionEvent.ACTION_DOWN:
			// setOnPressCall must be called before any touch, because the listener is used without
			// a null check.
			callListener.start();
			break;
		case MotionEvent.ACTION_MOVE:
			callListener.showing();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			callListener.over();
			break;
		}

		// If the layout is not clickable, this returns false for ACTION_DOWN, and then showing and
		// over are not called for that gesture.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		Log.i(TAG, "foucus:" + gainFocus);
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	public void setOnPressCall(OnPressCall callListener) {
		this.callListener = callListener;
	}
	
	public interface OnPressCall {
		void start();
		void showing();
		void over();
	}
}
