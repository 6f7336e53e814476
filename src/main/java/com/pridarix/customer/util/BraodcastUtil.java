/*
 * Holds action strings for app-wide broadcasts and sends the shopping-cart refresh broadcast,
 * which receivers registered for SHOPPINGCART_REFRESH pick up.
 */
package com.pridarix.customer.util;

import android.content.Context;
import android.content.Intent;

public class BraodcastUtil {
	public static final String SHOPPINGCART_REFRESH = "com.pridarix.customer.shoppingcart_refresh";

	public static final String ADDRESS_REFRESH = "com.pridarix.customer.address_refresh";

	public static final String RETURN_SHOPPINGCART = "com.pridarix.customer.return_shoopingcart";

    public static void refreshShoppingCart(Context context){
		Intent intent = new Intent(SHOPPINGCART_REFRESH);
		context.sendBroadcast(intent);
	}
}
