/*
 * Formats a price string to exactly two decimal places by padding or cutting text, with no numeric
 * parsing or rounding.
 */
package com.pridarix.customer.util;

import android.text.TextUtils;

public class MoneyTextUtil {
    
    public static String convertToDecimalText(String priceText) {
        String result = "0.00";
        // Null or empty input gives "0.00".
        if(TextUtils.isEmpty(priceText)) {
            return result;
        }
        if(!priceText.contains(".")) {
            result = priceText + ".00";
            return result;
        }
        int index = priceText.indexOf(".");
        String integerPart = priceText.substring(0, index);
        // decimalPart keeps the dot, so its length is digits plus one: "." becomes ".00", ".5"
        // becomes ".50", and "12.345" is cut to "12.34".
        String decimalPart = priceText.substring(index, priceText.length());
        if(decimalPart.length() == 1) {
            decimalPart = decimalPart + "00";
        } else if(decimalPart.length() == 2) {
            decimalPart = decimalPart + "0";
        } else if(decimalPart.length() > 3) {
            decimalPart = decimalPart.substring(0, 3);
        }
        
        result = integerPart + decimalPart;
        
        return result;
    }
    
    public static String convertToRMBFormat(String priceText) {
        return "¥" + convertToDecimalText(priceText);
    }
}
