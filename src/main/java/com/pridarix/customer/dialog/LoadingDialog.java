package com.pridarix.customer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridarix.customer.R;

/**
 * Small progress dialog: a spinner with a line of text under it.
 */
public class LoadingDialog extends Dialog {

    private TextView textTv;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        textTv = (TextView) view.findViewById(R.id.tv_dialogText);
        setContentView(view);
    }

    /**
     * textTv is set in the constructor, so the message can be changed before or while the dialog
     * shows.
     */
    public void setText(String text) {
        textTv.setText(text);
    }
}
