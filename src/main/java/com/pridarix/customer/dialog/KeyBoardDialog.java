package com.pridarix.customer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pridarix.customer.R;

/**
 * Shows a given view (the pay-password panel) as a full-width sheet at the bottom of the screen.
 */
public class KeyBoardDialog extends Dialog {

    public KeyBoardDialog(Context context, View contentView) {
        super(context, R.style.keyboard_dialog);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only a touch outside is blocked; setCancelable is left at its default, so the back key
        // still cancels the sheet.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding lets the sheet reach both screen edges; the window
        // background's padding would otherwise inset it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window's own attributes, not the content's layout params, decide the dialog's size,
        // so the width is set here as well.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
