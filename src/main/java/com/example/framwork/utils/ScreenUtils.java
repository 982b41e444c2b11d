/*
 * Screen measurements in pixels: status bar height comes from StatusBarUtil and dp conversion from
 * DensityUtil, while width is read from the current display metrics, so it changes with
 * orientation.
 */
package com.example.framwork.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getStatusHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
