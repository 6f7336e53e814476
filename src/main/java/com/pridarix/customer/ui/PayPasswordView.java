package com.pridarix.customer.ui;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.util.CustomerKeyboard;
import com.pridarix.customer.util.MoneyTextUtil;

/**
 * Pay-password panel (shown in a KeyBoardDialog): the amount, six password boxes and the in-app
 * digit keyboard. The sixth digit hands the password to {@link OnPayListener#onSurePay}; the
 * cancel button calls {@link OnPayListener#onCancelPay}.
 */
public class PayPasswordView implements CustomerKeyboard.CustomerKeyboardClickListener,
        PasswordEditText.PasswordFullListener {

    private final View view;
    private final PasswordEditText passwordEt;
    private final OnPayListener listener;

    private PayPasswordView(String money, Context context, OnPayListener listener) {
        this.listener = listener;
        // The view is inflated without a parent, so the root's layout attributes apply only once a
        // caller adds it to a container.
        view = LayoutInflater.from(context).inflate(R.layout.view_pay_password, null);
        TextView moneyTv = (TextView) view.findViewById(R.id.pay_content);
        // PayActivity hands on the confirm screen's total as shown there, already with its ¥.
        moneyTv.setText(money.startsWith("¥") ? money : MoneyTextUtil.convertToRMBFormat(money));
        passwordEt = (PasswordEditText) view.findViewById(R.id.pet_password);
        // TYPE_NULL keeps the system keyboard closed; digits arrive only through the
        // CustomerKeyboard callbacks.
        passwordEt.setInputType(InputType.TYPE_NULL);
        passwordEt.setOnPasswordFullListener(this);
        CustomerKeyboard keyboard = (CustomerKeyboard) view.findViewById(R.id.ckb_input);
        keyboard.setOnCustomerKeyboardClickListener(this);
        view.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayPasswordView.this.listener.onCancelPay();
            }
        });
    }

    /** A new panel for paying the given amount. */
    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener) {
        // Every call builds a new panel and inflates a new view; no instance is shared.
        return new PayPasswordView(money, context, listener);
    }

    public View getView() {
        return view;
    }

    @Override
    public void click(String number) {
        passwordEt.addPassword(number);
    }

    @Override
    public void delete() {
        passwordEt.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        // The listener is used unchecked here and by the cancel button, so getInstance expects a
        // non-null one.
        listener.onSurePay(password);
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
