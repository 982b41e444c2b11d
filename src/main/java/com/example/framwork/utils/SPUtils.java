/*
 * Stores and reads single values in the SharedPreferences file BaseAppConfig.SP_NAME, opening it
 * through the caller's context on every call. put picks the typed editor method from the runtime
 * class of the value and applies asynchronously; get picks the typed getter from the class of the
 * default, so the default must have the same type the key was written with.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.framwork.baseapp.BaseAppConfig;

/**
 * Typed values in the SharedPreferences file BaseAppConfig.SP_NAME; the default's type decides
 * the type read.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(BaseAppConfig.SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor e = sp(context).edit();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            e.remove(key);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            // Every other type, Double and String included, is stored as its toString text, so a
            // Double 1.5 is read back only as the String "1.5".
            e.putString(key, value.toString());
        }
        e.apply();
    }

    public Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null default or one of another type reads a string; Android's getString throws
        // ClassCastException when the key holds a non-string value.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
