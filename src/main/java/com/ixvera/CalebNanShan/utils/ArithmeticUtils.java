package com.ixvera.CalebNanShan.utils;

import java.math.BigDecimal;

/**
 * 精确的数字运算
 */
public class ArithmeticUtils {

    /**
     * v1 × v2，四舍五入保留 scale 位小数
     */
    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * v1 大于 v2 时返回 true
     */
    public static boolean compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
