/*
 * Switch subclass built only from XML attributes; initView runs right after the super constructor
 * and is empty.
 */
package com.pridarix.customer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class CustomSwitch extends Switch {

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
    }

}
