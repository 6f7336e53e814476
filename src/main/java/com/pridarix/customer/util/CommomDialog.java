package com.pridarix.customer.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridarix.customer.R;

/**
 * Prompt dialog with a title, a message and cancel/confirm buttons. Confirm only reports to the
 * listener (the caller dismisses); cancel and back report and close the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private OnSubmitListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnSubmitListener listener) {
        super(context, themeResId);
        this.listener = listener;
        // Inflated with the dialog's context so the theme passed in applies to the layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_commom, null);
        titleTv = (TextView) view.findViewById(R.id.title);
        TextView contentTv = (TextView) view.findViewById(R.id.content);
        contentTv.setText(content);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.submit).setOnClickListener(this);
        setContentView(view);
        // A touch outside does not close the dialog; only the buttons and back do.
        setCanceledOnTouchOutside(false);
        // Back works like the cancel button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // This runs only for cancel(), e.g. on back. The cancel button uses dismiss(),
                // which does not call it, so the listener hears each cancel once.
                if (CommomDialog.this.listener != null) {
                    CommomDialog.this.listener.onClick(CommomDialog.this, false);
                }
            }
        });
    }

    /**
     * Sets the title shown above the message; without one the title line stays hidden.
     */
    public CommomDialog setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v.getId() == R.id.submit) {
            // Confirm leaves the dialog open, so the listener has to dismiss it, e.g. after
            // checking the input.
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    /**
     * confirm is true for the submit button and false for cancel and back.
     */
    public interface OnSubmitListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
