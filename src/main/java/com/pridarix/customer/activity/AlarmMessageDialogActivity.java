package com.pridarix.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridarix.customer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 推送提醒弹窗
 * The popup for a JPush notification, opened by MessageReceiver and MainActivity with the push
 * bundle and "type": 1001 a medication reminder, 1002 a security alarm. The popup itself (window
 * size, alert text from "cn.jpush.android.ALERT", close button) is MessageDialogActivity's; this
 * adds the kind of message, the time it arrived and, for an alarm, a button that opens the alarm
 * list with the same push bundle.
 */
public class AlarmMessageDialogActivity extends MessageDialogActivity {

    private static final int MEDICATION_MESSAGE_TYPE = 1001;
    private static final int ALARM_MESSAGE_TYPE = 1002;

    private TextView titleTv;
    private TextView dateTv;
    private TextView checkTv;
    private int type;

    @Override
    public int rootViewRes() {
        return R.layout.activity_alarm_message_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "type" counts as a medication reminder, which shows no button.
        type = getIntent().getIntExtra("type", MEDICATION_MESSAGE_TYPE);
        titleTv = (TextView) findView(R.id.tv_alarm_title);
        dateTv = (TextView) findView(R.id.tv_alarm_date);
        checkTv = (TextView) findView(R.id.tv_alarm_check);

        titleTv.setText(type == ALARM_MESSAGE_TYPE ? "安防报警" : "服药提醒");
        // The time shown is when the popup opened, not when the push was sent.
        dateTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        if (type == ALARM_MESSAGE_TYPE) {
            checkTv.setVisibility(View.VISIBLE);
            checkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The alarm list reads the elder from the push extras ("cn.jpush.android.EXTRA").
                    Intent intent = new Intent(getContext(), SecurityAlarmHistoryActivity.class);
                    // All push extras are passed on, including "cn.jpush.android.EXTRA" that the
                    // alarm list reads.
                    intent.putExtras(getIntent());
                    intent.putExtra("type", ALARM_MESSAGE_TYPE);
                    startActivity(intent);
                    // The popup closes so it does not stay behind the alarm list.
                    finish();
                }
            });
        } else {
            checkTv.setVisibility(View.GONE);
        }
    }
}
