/*
 * Static helpers that open PictureSelector for a camera shot, one picked image or several, all
 * drawing images through one shared Glide engine, and that reduce the LocalMedia results to local
 * paths. getPhotoUri and getMultyPhotoUri both go through selectPhotoShow, so the path choice made
 * there applies to single and multiple picks alike.
 */
package com.ixvera.CalebNanShan.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 拍照、相册选图（PictureSelector），结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 取出
 */
public class PhotoUtils {

    /**
     * Each of the four load methods loads the URL into the plain ImageView with Glide, the
     * long-image overload included.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static void cameraPhoto(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .forResult(requestCode);
    }

    /**
     * selectionData pre-selects the given items, and isCamera puts a camera entry in the gallery.
     */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, boolean isCamera, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(isCamera)
                .selectionData(selectList)
                .forResult(requestCode);
    }

    /**
     * The same as the single picker, but in multiple mode and capped at maxNum images.
     */
    public static void selectMultyPhoto2(Activity activity, List<LocalMedia> selectList, boolean isCamera, int requestCode, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCamera(isCamera)
                .selectionData(selectList)
                .forResult(requestCode);
    }

    /**
     * 选中图片的本地文件路径（压缩、裁剪后的优先）
     */
    public static String selectPhotoShow(LocalMedia media) {
        // Preference order is compressed, then cropped, then the Android Q copy path, then the
        // real path, and last the raw path. A flag without a path falls through, so a cropped
        // image that was not compressed returns its crop path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    public static String getPhotoUri(Activity activity, List<LocalMedia> list) {
        // A null or empty list gives null; otherwise only the first item's path.
        return list == null || list.isEmpty() ? null : selectPhotoShow(list.get(0));
    }

    public static String[] getMultyPhotoUri(Activity activity, List<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // One path per item in list order; the result is never an empty array, since empty input
        // returns null.
        String[] paths = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            paths[i] = selectPhotoShow(list.get(i));
        }
        return paths;
    }
}
