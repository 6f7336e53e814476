package com.pridarix.customer.dialog;

import android.content.Context;

/**
 * The health-device screens' name for {@link com.pridarix.customer.util.CommomDialog}: the same
 * prompt dialog, with its listener called OnCloseListener.
 */
public class CommomDialog extends com.pridarix.customer.util.CommomDialog {

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId, content, listener);
    }

    /**
     * Returns this type, so chained calls keep the subclass.
     */
    @Override
    public CommomDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    /**
     * Any OnCloseListener is an OnSubmitListener, so it reaches the parent unchanged.
     */
    public interface OnCloseListener extends com.pridarix.customer.util.CommomDialog.OnSubmitListener {
    }
}
