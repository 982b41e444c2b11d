// Stand-in for ZoomPreviewPicture's helper (com.previewlibrary.utile.ImageUtils): loads a picture into a view.
package com.previewlibrary.utile;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    public static void getPic(String url, ImageView view, Context context) {
        Glide.with(context).load(url).into(view);
    }
}
