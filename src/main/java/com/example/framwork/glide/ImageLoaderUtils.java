package com.example.framwork.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.framwork.baseapp.BaseAppConfig;

/**
 * Loads a picture (URL, path, Uri, ...) into an ImageView with Glide.
 */
public class ImageLoaderUtils {
    public static void display(Context context, ImageView view, Object url) {
        display(context, view, url, 0, 0);
    }

    public static void display(Context context, ImageView view, Object url, int placeholderRes) {
        display(context, view, url, placeholderRes, placeholderRes);
    }

    public static void display(Context context, ImageView view, Object url, int placeholderRes, int errorRes) {
        if (context == null || view == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestBuilder<?> r = Glide.with(context).load(url instanceof String ? BaseAppConfig.route((String) url) : url);
        if (placeholderRes != 0) {
            r = r.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            r = r.error(errorRes);
        }
        r.into(view);
    }
}
