// Stand-in for ZoomPreviewPicture (com.previewlibrary.ZoomMediaLoader): holds the loader the preview and grid use.
package com.previewlibrary;

import com.previewlibrary.weghit.ImageLoader;

public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private ImageLoader loader = new ImageLoader();

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
