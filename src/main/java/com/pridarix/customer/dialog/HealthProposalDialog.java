package com.pridarix.customer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.response.HealthItemData;

/**
 * Shows the health advice for one reading: the item's name and value, then the advice text.
 */
public class HealthProposalDialog extends Dialog {

    /**
     * The item may be null; then only the advice is set, and the title and value keep whatever
     * text the layout gives them.
     */
    public HealthProposalDialog(Context context, String suggest, HealthItemData item) {
        super(context, R.style.commonDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_health_proposal, null);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_health_item_title);
        TextView valueTv = (TextView) view.findViewById(R.id.tv_health_value);
        TextView suggestTv = (TextView) view.findViewById(R.id.tv_health_suggest);
        if (item != null) {
            titleTv.setText(item.getItemName());
            String unit = item.getUnit();
            // A null unit adds nothing, so the value shows bare instead of being followed by the
            // text "null".
            valueTv.setText(item.getValue() + (unit == null ? "" : unit));
        }
        suggestTv.setText(suggest);
        // The close view is the way out that this class sets up; it dismisses the dialog.
        view.findViewById(R.id.tv_health_proposal_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
