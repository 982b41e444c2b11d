/*
 * Cancels any edit to a money field whose resulting text would not be digits, optionally followed
 * by a point and at most two decimals.
 */
package com.ixvera.CalebNanShan.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数点后最多两位，不能以小数点开头
 */
public class CashierInputFilter implements InputFilter {
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: typing 5 after 12.3 gives 12.35, which is
        // kept, and another 5 gives 12.355, which is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            // Returning the replaced slice of dest leaves the field unchanged; an empty result
            // passes earlier so the field can be cleared.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
