package com.example.framwork.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on decimal text; empty or unreadable values count as 0.
 */
public class ArithUtils {
    private static BigDecimal num(Object v) {
        try {
            return new BigDecimal(String.valueOf(v).trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The value with two decimals, rounded half up: "12.5" gives "12.50". */
    public static String saveSecond(Object value) {
        return num(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String a, String b) {
        return num(a).multiply(num(b)).toPlainString();
    }

    public static String add(String a, String b) {
        return num(a).add(num(b)).toPlainString();
    }
}
