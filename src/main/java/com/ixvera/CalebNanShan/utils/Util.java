/*
 * Static helpers for masking a phone number, reading the province.json asset into a String,
 * setting up a WheelView, and null-safe emptiness checks on lists.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;

import com.contrarywind.view.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Util {

    /**
     * 手机号中间四位显示为 *，例如 13812345678 → 138****5678
     */
    public static String changPhoneNumber(String phone) {
        // Null or short input is returned unchanged. Longer input keeps everything from index 7
        // on, so a 12-character value keeps its last five characters.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 读取 assets 下的省市区数据
     */
    public static String getJson(Context context) {
        try (InputStream in = context.getAssets().open("province.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // Decoding once at the end rather than per chunk keeps a multi-byte UTF-8 character
            // intact when it straddles a 4096-byte boundary.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Any read failure, including a missing asset, yields an empty String after the stack
            // trace is printed, so callers get that value instead of an exception.
            return "";
        }
    }

    /**
     * 滚轮的统一设置：不循环，停在第一项
     */
    public static void initWheel(WheelView wheelView) {
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean noEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
