/*
 * Holds one guide page for the banner adapter: a media address, a thumbnail address used by video
 * pages, and a flag that chooses video or image display.
 */
package com.ixvera.CalebNanShan.ui.login.guide;

public class BannerBean {
    private String url;//地址
    private String videoImg;
    private boolean Vedio=false;
    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public boolean isVedio() {
        return Vedio;
    }

    public void setVedio(boolean vedio) {
        Vedio = vedio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
