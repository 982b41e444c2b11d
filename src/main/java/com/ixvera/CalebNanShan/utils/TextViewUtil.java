package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.TypefaceSpan;

import com.example.framwork.utils.DensityUtil;

/**
 * Each method wraps the text in a new SpannableString with one span over [start, end). The indexes
 * must satisfy 0 <= start <= end <= length, or setSpan throws. With SPAN_EXCLUSIVE_EXCLUSIVE, text
 * later inserted at either edge does not take the style. Only the size and strikethrough methods
 * are static.
 */
public class TextViewUtil {

    /**
     * 设置大小 转换sp为px
     * @param context
     * @param text
     * @param start 起始位置  包括该下标
     * @param end 结束位置 不包括该下标
     * @param sizeSp
     * @return
     */
    public static SpannableString getSizeSpanSpToPx(Context context, String text, int start, int end, int sizeSp) {
        SpannableString spannableString = new SpannableString(text);
        // start,end 为截取的字体的起始区间
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context,sizeSp)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置背景颜色
     * @param context
     * @param text
     * @param start
     * @param end
     * @param color 背景的颜色 举例:"#FF000000","#FFFFFFFF"
     * @return
     */
    public  SpannableString getBackGroundColorSpan(Context context, String text, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(text);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 设置删除线
     * @param context
     * @param text
     * @param start
     * @param end
     * @return
     */
    public static SpannableString getDeleteLineSpan(Context context, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 缩放文字
     * @param context
     * @param text
     * @param start
     * @param end
     * @param proportion 缩放比例 0到1
     * @return
     */
    public  SpannableString getScaleSpan(Context context, String text, int start, int end, float proportion) {

        SpannableString spannableString = new SpannableString(text);
        // Only the width is scaled; 0.5 halves the glyph width and leaves the height unchanged.
        spannableString.setSpan(new ScaleXSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 下标
     * @param context
     * @param text
     * @param start
     * @param end
     * @return
     */
    public  SpannableString getSubscriptSpan(Context context, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // The baseline is lowered but the text size is unchanged.
        spannableString.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 字体
     * @param context
     * @param text
     * @param start
     * @param end
     * @param family 字体 举例: "monospace","serif","sans-serif"
     * @return
     */
    public  SpannableString getTypeFaceSpan(Context context, String text, int start, int end, String family) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TypefaceSpan(family), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 样式
     * @param context
     * @param text
     * @param start
     * @param end
     * @param style 样式 Typeface.BOLD=加粗  Typeface.BOLD_ITALIC=加粗倾斜  Typeface.ITALIC=倾斜  Typeface.NORMAL=正常
     * @return
     */
    public  SpannableString getStyleSpan(Context context, String text, int start, int end, int style) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
