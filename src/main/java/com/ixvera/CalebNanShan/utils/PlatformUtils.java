/*
 * Reports whether particular apps are installed by asking PackageManager for their package info.
 * Each public method passes fixed package names to isInstalled, and isQQClientAvailable returns
 * true if either of two packages is found.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断第三方客户端是否安装
 */
public class PlatformUtils {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // getPackageInfo throws NameNotFoundException for a missing package, so reaching this
            // line means the package is installed.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
