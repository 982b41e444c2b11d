/*
 * Keeps one process-wide wrapper around the SharedPreferences file BaseAppConfig.SP_NAME for
 * reading and writing string values; getInstance creates it on the first call, and later calls
 * ignore their context.
 */
package com.example.framwork.updater;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.framwork.baseapp.BaseAppConfig;

/**
 * String settings in the SharedPreferences file BaseAppConfig.SP_NAME.
 */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        // The application context is used so that the long-lived singleton does not keep the first
        // caller's activity.
        sp = context.getApplicationContext().getSharedPreferences(BaseAppConfig.SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
