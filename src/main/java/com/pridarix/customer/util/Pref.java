/*
 * Singleton over the private SharedPreferences file "default", holding five string values under
 * fixed keys, each with a save and a get method. The file is looked up from the application
 * context on every call, so the instance itself keeps no state. Every getter returns null when its
 * key was never saved, and every save writes only its own key, leaving the others in place.
 */
package com.pridarix.customer.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridarix.customer.BaseApp;

public class Pref {

    public static final String KEY_USER = "user";

    public static final String MY_CLASS_PRODUCT_ID = "productId";
    public static final String MY_CLASS_AGE_ID = "ageId";
    public static final String MY_CLASS_EIGHT_SEAN_ID = "eightSeanId";
    public static final String MY_CLASS_UNIT_AGES = "unitAges";
    public static final String MY_CLASS_UNIT_PRODUCT = "unitProducts";

    private static Pref sInstance;

    /**
     * Creates the single instance lazily on the first call.
     */
    public static Pref getInstance() {
        if (sInstance == null) {
            sInstance = new Pref();
        }
        return sInstance;
    }

    private SharedPreferences getDefaultPref() {
        // Relies on BaseApp.getAppContext() already returning the application context whenever any
        // method here runs.
        return BaseApp.getAppContext().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    public void saveProductID(String json) {
        // commit() writes to disk synchronously on the calling thread, and its boolean result is
        // not checked.
        getDefaultPref().edit().putString(MY_CLASS_PRODUCT_ID, json).commit();
    }

    public String getProductID() {
        String json = getDefaultPref().getString(MY_CLASS_PRODUCT_ID, null);
        return json;
    }

    public void saveAgeID(String json) {
        getDefaultPref().edit().putString(MY_CLASS_AGE_ID, json).commit();
    }

    public String getAgeID() {
        String json = getDefaultPref().getString(MY_CLASS_AGE_ID, null);
        return json;
    }

    public void saveEightSeanID(String json) {
        getDefaultPref().edit().putString(MY_CLASS_EIGHT_SEAN_ID, json).commit();
    }

    public String getEightSeanID() {
        String json = getDefaultPref().getString(MY_CLASS_EIGHT_SEAN_ID, null);
        return json;
    }

    public void saveUnitAges(String json) {
        getDefaultPref().edit().putString(MY_CLASS_UNIT_AGES, json).commit();
    }

    public String getUnitAges() {
        String json = getDefaultPref().getString(MY_CLASS_UNIT_AGES, null);
        return json;
    }

    public void saveUnitProduct(String json) {
        getDefaultPref().edit().putString(MY_CLASS_UNIT_PRODUCT, json).commit();
    }

    public String getUnitProduct() {
        String json = getDefaultPref().getString(MY_CLASS_UNIT_PRODUCT, null);
        return json;
    }

}
