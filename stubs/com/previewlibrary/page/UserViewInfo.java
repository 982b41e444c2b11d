// Stand-in for ZoomPreviewPicture (com.previewlibrary.page.UserViewInfo): one image to preview.
package com.previewlibrary.page;

public class UserViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
