/*
 * Shows the alert text of a JPush notification in a small popup-sized activity. onCreate first
 * shrinks the window, then reads the alert from the intent extras, binds the views, shows the
 * text, and wires the close icon. Closing only finishes the activity.
 */
package com.pridarix.customer.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;

public class MessageDialogActivity extends BaseActivity implements View.OnClickListener {
    private Bundle bundleMessage;
    private String mMessage;
    private TextView tv_medicine_message_content;
    private LinearLayout ll_message_dialog_layout;
    private ImageView iv_message_dialog_close;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message_dialog_close:
                finish();
                break;
        }

    }

    @Override
    public int rootViewRes() {
        return R.layout.activity_message_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is resized before any view work. Its size is taken from the display metrics,
        // not from the layout.
        setWindow();
        init();
        initView();
        setData();
        setListen();
    }

    private void init() {
        bundleMessage = getIntent().getExtras();
        if (bundleMessage != null) {
            // Reads the JPush alert extra. If the intent carries no extras, mMessage stays null.
            mMessage = bundleMessage.getString("cn.jpush.android.ALERT");
        }
    }

    private void initView() {
        tv_medicine_message_content = (TextView) findViewById(R.id.tv_medicine_message_content);
        ll_message_dialog_layout = (LinearLayout) findViewById(R.id.ll_message_dialog_layout);
        iv_message_dialog_close = (ImageView) findViewById(R.id.iv_message_dialog_close);
    }

    /**
     * 设置弹窗宽高
     */
    private void setWindow() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Sets the window to 80% of screen width and 60% of height. For example, a 1080×1920
        // display gives 864×1152. The casts truncate any fraction.
        lp.width = (int) (dm.widthPixels * 0.8);
        lp.height = (int) (dm.heightPixels * 0.6);
        win.setAttributes(lp);

    }

    private void setData() {
        tv_medicine_message_content.setText(mMessage);
    }

    private void setListen() {
        iv_message_dialog_close.setOnClickListener(this);
    }
}
