/*
 * A shared instance whose apply passes an editor's pending changes to
 * SharedPreferences.Editor.apply, which writes them asynchronously and reports no result.
 */
package com.example.framwork.utils;

import android.content.SharedPreferences;

public class SharedPreferencesCompat {
    private static final SharedPreferencesCompat INSTANCE = new SharedPreferencesCompat();

    public static SharedPreferencesCompat getInstance() {
        return INSTANCE;
    }

    public void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
