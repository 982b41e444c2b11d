/*
 * Builds untitled dialogs from a layout resource, centred and sized to a share of the screen width
 * given by ScreenUtils; the caller shows and dismisses them.
 */
package com.example.framwork.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /** A dialog showing layoutRes in the middle of the screen, 85% of its width, not yet shown. */
    public Dialog getCenterDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Window w = dialog.getWindow();
        // The transparent background lets the layout's own background and shape show instead of
        // the default dialog frame.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(Gravity.CENTER);
        // The width is 85% of the screen width in pixels, truncated, so 1080 px gives 918; the
        // height follows the content.
        w.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
