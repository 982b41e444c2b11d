package com.example.framwork.banner;

/**
 * One picture of a SimpleImageBanner.
 */
public class BannerItem {
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
