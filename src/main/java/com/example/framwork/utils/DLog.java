/*
 * Writes debug-level log lines; String.valueOf turns a null message into the text "null".
 */
package com.example.framwork.utils;

import android.util.Log;

public class DLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
