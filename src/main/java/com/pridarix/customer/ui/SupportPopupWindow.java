package com.pridarix.customer.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose full-height drop-down ends at the bottom of the screen. From Android 7.0 a
 * MATCH_PARENT popup shown with showAsDropDown covers the whole screen, anchor included; here its
 * height becomes the room below the anchor.
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The popup gets the room from the anchor's visible bottom to the display's bottom: on
            // a 1920 px display, an anchor ending at 400 gives 1520. The height is no longer
            // MATCH_PARENT after this, so later calls keep it.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
