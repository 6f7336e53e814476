/*
 * Compound view that inflates money_text_layout into itself and shows a price split into an
 * integer part and a two-digit decimal part in separate TextViews. setPriceText normalises the
 * string and writes both parts; moneyTv is looked up but setPriceText leaves it unchanged.
 */
package com.pridarix.customer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridarix.customer.R;

public class MoneyTextLayout extends RelativeLayout {
    private TextView moneyTv;
    private TextView integerTv;
    private TextView decimalTv;
    private String price;
    private String integerText;
    private String decimalText;

    public MoneyTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public MoneyTextLayout(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.money_text_layout, this);
        moneyTv = (TextView) view.findViewById(R.id.money_tv);
        integerTv = (TextView) view.findViewById(R.id.integer_tv);
        decimalTv = (TextView) view.findViewById(R.id.decimal_tv);
    }

    public void setPriceText(String price) {
        this.price = price;
        // Null or empty input shows "0" and ".00", and price is stored as "0.00".
        if (TextUtils.isEmpty(price)) {
            this.price = "0.00";
            integerText = "0";
            decimalText = ".00";
        } else if(!price.contains(".")) {
            integerText = price;
            decimalText = ".00";
        } else {
            // Only the first dot splits the string, and decimalText keeps that dot.
            int pointIndex = price.indexOf(".");
            integerText = price.substring(0, pointIndex);
            decimalText = price.substring(pointIndex, price.length());
            // Pads or cuts the decimal part to a dot plus two digits: "12." gives ".00", "12.5"
            // gives ".50", and "12.345" gives ".34", with no rounding.
            if(decimalText.length()==1) {
                decimalText = decimalText + "00";
            } else if (decimalText.length()==2) {
                decimalText = decimalText + "0";
            } else if (decimalText.length() > 3) {
                decimalText = decimalText.substring(0, 3);
            }
        }
        integerTv.setText(integerText);
        decimalTv.setText(decimalText);
    }

}
