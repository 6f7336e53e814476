package com.pridarix.customer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pridarix.customer.R;

/**
 * Asks whom the chosen organisation is to be bound for. The answer goes out as the broadcast
 * "yyq.customer.bundle" with the int extra "type": 0 binds the user themself, 1 a family member;
 * the unbound home page then opens the binding form.
 */
public class CurrencyDialog extends Dialog implements View.OnClickListener {

    private static final String ACTION_BUNDLE = "yyq.customer.bundle";

    public CurrencyDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        // With no parent, the layout's root loses its layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_currency, null);
        view.findViewById(R.id.currency_self_tv).setOnClickListener(this);
        view.findViewById(R.id.currency_family_tv).setOnClickListener(this);
        view.findViewById(R.id.currency_cancel_tv).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Cancel and any other view send nothing. Every click closes the dialog.
        int id = v.getId();
        if (id == R.id.currency_self_tv) {
            sendBundle(0);
        } else if (id == R.id.currency_family_tv) {
            sendBundle(1);
        }
        dismiss();
    }

    private void sendBundle(int type) {
        // The receiver reads "type": 0 for the user themself, 1 for a family member.
        Intent intent = new Intent(ACTION_BUNDLE);
        intent.putExtra("type", type);
        // The receiver is registered not exported, so the broadcast stays inside the app.
        intent.setPackage(getContext().getPackageName());
        // Delivered asynchronously, after this dialog has been dismissed.
        getContext().sendBroadcast(intent);
    }
}
