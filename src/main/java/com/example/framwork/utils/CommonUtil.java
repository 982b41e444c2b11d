package com.example.framwork.utils;

public class CommonUtil {
    private static long last;

    /** True when called again within 500 ms of the last accepted click. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - last < 500) {
            return true;
        }
        last = now;
        return false;
    }
}
