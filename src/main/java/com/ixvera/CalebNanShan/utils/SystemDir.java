/*
 * Builds an image path once, when the class loads, from the external storage root plus a fixed
 * suffix; it creates no directory.
 */
package com.ixvera.CalebNanShan.utils;

import android.os.Environment;

/**
 * 本地保存文件的目录
 */
public class SystemDir {
    public static final String DIR_IMAGE = Environment.getExternalStorageDirectory().getPath() + "/CalebNanShan/image";
}
