package com.example.framwork.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Makes a full-screen activity shrink its content above the soft keyboard (adjustResize does not
 * work in full-screen windows).
 */
public class AndroidBug5497Workaround {
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        if (child == null) {
            return;
        }
        int[] used = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int visible = r.bottom;
            if (visible != used[0]) {
                int full = child.getRootView().getHeight();
                // Keyboard shown when more than a quarter of the screen is covered.
                child.getLayoutParams().height = full - visible > full / 4 ? visible : FrameLayout.LayoutParams.MATCH_PARENT;
                child.requestLayout();
                used[0] = visible;
            }
        });
    }
}
