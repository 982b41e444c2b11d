/*
 * Holds shared string keys, two agreement page addresses and an image base prefix, and builds full
 * image addresses by putting PHOTO_URL in front of stored relative paths.
 */
package com.ixvera.CalebNanShan.api;

import com.example.framwork.utils.StringUtils;

public class Constants {

    public static String EXTRA_ENLARGE_PHOTO = "enlarge_photo";//大图
    public static String EXTRA_ENLARGE_INDEX = "enlarge_index";//大图
    public static String AGREE_USER = "https://api.shop-app.example/api-boot/user.html";//用户协议
    public static String AGREE_PRIVATE = "https://api.shop-app.example/api-boot/yinsi.html";//隐私政策


    public static String PHOTO_URL = "http://images.photo-host.example/";//图片链接

    public static String createPhotoUrl(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        if (!path.startsWith("http") && !path.startsWith("file")) {
            path = PHOTO_URL + path;
        }
        return path;
    }

}
