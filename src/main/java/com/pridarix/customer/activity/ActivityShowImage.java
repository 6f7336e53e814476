/*
 * Displays one image: init reads the "path" extra and wires the back button, then show loads that
 * path into the image view, and the back button finishes the activity.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.util.IntentUtils;


public class ActivityShowImage extends BaseActivity implements View.OnClickListener {
	private ImageView iv_show_image,iv_show_image_back;
	private String rootPath="";
	@Override
	public int rootViewRes() {
		return R.layout.activity_show_image;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// show must follow init, because rootPath is only filled from the intent there.
		show();
	}
	
	private void init() {
		iv_show_image = (ImageView) findViewById(R.id.iv_show_image);
		iv_show_image_back = (ImageView) findViewById(R.id.iv_show_image_back);
		iv_show_image_back.setOnClickListener(this);
		// The "path" extra: the picture's address (the ECG image on the health server) or a local path.
		rootPath = IntentUtils.getValueIntent(ActivityShowImage.this, "path");
	}
	
	private void show(){
		// Glide binds the load to this activity, shows a placeholder while loading and a default
		// image on error, and caches both source and transformed data on disk.
		Glide.with(this).
		load(rootPath)
		.error(R.mipmap.default_image)
		.placeholder(R.mipmap.black)
		.diskCacheStrategy(DiskCacheStrategy.ALL)
		.into(iv_show_image);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_show_image_back:
			finish();
			break;
		}
	}
	
}
