/*
 * Shows the activity_temp layout; back(View) just runs onBackPressed.
 */
package com.pridarix.customer.activity;

import android.view.View;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class TempActivity extends BaseActivity {
    @Override
    public int rootViewRes() {
        return R.layout.activity_temp;
    }

    public void back(View v) {
        onBackPressed();
    }
}
