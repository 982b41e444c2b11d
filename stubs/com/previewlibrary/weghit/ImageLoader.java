// Stand-in for ZoomPreviewPicture's app-side loader (com.previewlibrary.weghit.ImageLoader): loads an image with Glide.
package com.previewlibrary.weghit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public void displayImage(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
