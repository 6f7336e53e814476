package com.pridarix.customer.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pridarix.customer.R;

/**
 * Plain base of the Wi-Fi smart-link screen: it shows the screen's layout (title bar with the
 * back button iv_hiflying_back), the subclass wires the views.
 */
public class CustomizedActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses can find their views only once this has run, so they call super.onCreate
		// first.
		setContentView(R.layout.activity_customized);
	}
}
