/*
 * Null-safe emptiness test: null and zero-length text count as empty, but whitespace does not.
 */
package com.example.framwork.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
