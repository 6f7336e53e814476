/*
 * Dialog themed by rounded_dialog that shows the dialog_comment layout, with a title, content text
 * and two buttons. Callers set the texts and click listeners through the setters. Clicks are not
 * tied to dismissal here, so a listener has to call dismiss itself.
 */
package com.pridarix.customer.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridarix.customer.R;

public class RoundedDialog extends Dialog{
    private Button positiveButton ;
    private Button negativeButton ;
    private TextView titleTv ;
    private TextView contentTv ;
    private View view_eiv;

    public RoundedDialog(Context context) {
        super(context, R.style.rounded_dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_comment, null);
        titleTv = (TextView) view.findViewById(R.id.dialog_comment_title_tv);
        contentTv = (TextView) view.findViewById(R.id.dialog_comment_content_tv);
        positiveButton = (Button) view.findViewById(R.id.acceptbtn);
        negativeButton = (Button) view.findViewById(R.id.refusebtn);
        view_eiv=(View)view.findViewById(R.id.view_eiv);
        setContentView(view);
    }
    /**
     * true hides negativeButton and view_eiv; false shows negativeButton only and leaves view_eiv
     * in whatever state it had.
     */
    public void setVisib(Boolean visib){
       if(visib){
           negativeButton.setVisibility(View.GONE);
           view_eiv.setVisibility(View.GONE);
       }else{
           negativeButton.setVisibility(View.VISIBLE);
       }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for String only and writes to titleTv rather than
     * the window title; a non-String CharSequence still goes to the Dialog version.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setConten(String content) {
        contentTv.setText(content);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
