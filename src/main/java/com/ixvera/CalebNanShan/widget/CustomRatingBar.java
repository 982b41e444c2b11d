/*
 * Shows a row of five star characters tinted by a rating. setStar lights the first n stars, and a
 * tap on a star lights it and those before it, then reports its 1-based number to the listener.
 * Taps change nothing while the bar is not clickable, so setClickable(false) makes it
 * display-only.
 */
package com.ixvera.CalebNanShan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 五角星评分条：点击第 n 颗星评为 n 星；setClickable(false) 时只显示
 */
public class CustomRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;
    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so each click listener keeps its own star number, from 1
            // to 5.
            final int star = i + 1;
            TextView tv = new TextView(context);
            tv.setText("★");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 0, 4, 0);
            tv.setOnClickListener(v -> {
                if (isClickable()) {
                    setStar(String.valueOf(star));
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(star);
                    }
                }
            });
            addView(tv);
        }
        setStar("0");
    }

    public void setStar(String star) {
        float count;
        // Text that is not a number counts as 0, and the count is rounded, so "3.5" lights 4 stars
        // and "3.4" lights 3.
        try {
            count = Float.parseFloat(star);
        } catch (Exception e) {
            count = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(count) ? COLOR_ON : COLOR_OFF);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
