package com.renbenix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preference file. initPreference opens (or switches to) the named file; getInstance
 * returns null until it has been called.
 */
public class PreferenceUtil {
    private static PreferenceUtil instance = null;
    private final SharedPreferences sp;

    private PreferenceUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Each call replaces the instance. A PreferenceUtil obtained earlier keeps using the old file.
     */
    public static void initPreference(Context context, String name) {
        instance = new PreferenceUtil(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static PreferenceUtil getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * apply writes to disk in the background. Getters on this instance see the new value at once.
     */
    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** Throws ClassCastException when the key holds a value of another type. */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * This removes every key in the file, including the cached key pair that
     * LocalFilePreference.decrept restores.
     */
    public void clearSharePreference() {
        sp.edit().clear().apply();
    }
}
