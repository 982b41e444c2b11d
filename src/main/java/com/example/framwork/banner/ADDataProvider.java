package com.example.framwork.banner;

import java.util.List;

public class ADDataProvider {
    /** Shows items in banner and starts turning its pages. */
    public static void initAdvertisementRound(SimpleImageBanner banner, List<BannerItem> items) {
        banner.setSource(items);
        banner.startScroll();
    }
}
