/*
 * Status bar helpers for an activity's window: icon contrast, background colour and the bar's
 * height in pixels.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {
    /** Dark status bar icons, for light bars. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The light flag is ORed into the existing flags, so system UI flags set earlier are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform dimension status_bar_height; when that identifier is not found (0),
        // it falls back to 24 dp converted to pixels.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : DensityUtil.dip2px(context, 24);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
