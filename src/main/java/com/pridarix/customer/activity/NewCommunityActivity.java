/*
 * Shows the activity_new_community layout and routes a tap on to_shop2 to NewBingOrgCodeActivity.
 */
package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

/**
 * Entry screen. Only to_shop2 is wired, and it opens the merchant (organisation) binding list.
 */
public class NewCommunityActivity extends BaseActivity{
    private RelativeLayout to_shop1,to_shop2;
    @Override
    public int rootViewRes() {
        return R.layout.activity_new_community;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        to_shop2 = (RelativeLayout) findViewById(R.id.to_shop2);
        to_shop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no extras; the list screen fetches its first page on its own
                // through refresh.
                Intent intent = new Intent(NewCommunityActivity.this,NewBingOrgCodeActivity.class);
                startActivity(intent);
            }
        });
    }
}
