package com.pridarix.customer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridarix.customer.R;

/**
 * Digit keyboard drawn in the app (1-9, 0 and delete, in four rows) for entering a pay password
 * without the system keyboard.
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Twelve entries make four rows of three. null is the delete key and "" a blank cell, and
     * their positions fix where they appear.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", null};

    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The background shows through the 1 px gaps as divider lines.
        setBackgroundResource(R.color.views_keyboard_gap);
        int keyHeight = getResources().getDimensionPixelSize(R.dimen.views_keyboard_key_height);
        int gap = 1; // px between keys, the background shows through as lines
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Every third key starts a new row; because i starts at 0, row is set before its first
            // use.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
                // The top margin draws the line above each row.
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            // Width 0 with weight 1 shares the row equally among its three keys.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Only the second and third keys get a left gap, so no line appears at the row's left
            // edge.
            if (i % 3 != 0) {
                keyParams.leftMargin = gap;
            }
            row.addView(createKey(context, KEYS[i]), keyParams);
        }
    }

    private View createKey(Context context, String key) {
        TextView keyTv = new TextView(context);
        keyTv.setGravity(Gravity.CENTER);
        keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        keyTv.setTextColor(getResources().getColor(R.color.views_text_dark));
        if (key == null) {
            keyTv.setText(R.string.keyboard_delete);
            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            keyTv.setBackgroundResource(R.drawable.keyboard_del_selector);
            keyTv.setOnClickListener(this);
        } else if (key.length() == 0) {
            // The blank key left of 0.
            keyTv.setBackgroundResource(R.color.views_keyboard_blank);
        } else {
            keyTv.setText(key);
            // The tag carries the digit. onClick treats a missing tag as delete, so digit keys
            // must keep one.
            keyTv.setTag(key);
            keyTv.setBackgroundResource(R.drawable.keyboard_selector);
            keyTv.setOnClickListener(this);
        }
        return keyTv;
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (listener == null) {
            return;
        }
        // The blank key has no click listener, so only the delete key arrives here without a tag.
        if (v.getTag() == null) {
            listener.delete();
        } else {
            listener.click((String) v.getTag());
        }
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
