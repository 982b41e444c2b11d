/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager builds one tab per adapter page
 * and listens for page changes. Both swipes and tab taps go through select(), which restyles the
 * titles and records current. onDraw then uses current to draw a short underline centred below
 * that tab.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.framwork.utils.DensityUtil;

/**
 * Tabs over a ViewPager: one per page, titled by the adapter's getPageTitle, the selected one
 * coloured and underlined; tapping a tab turns the pager.
 */
public class SlidingTabLayout extends LinearLayout {
    private static final int SELECTED = 0xFFE5352B, UNSELECTED = 0xFF333333;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        paint.setColor(SELECTED);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        // The pager needs its adapter before this call; the tab count is taken once, here.
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the tabs in step when the user swipes pages.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        // Changing the page also fires onPageSelected, so select may run twice; doing it again is
        // harmless.
        pager.setCurrentItem(position);
        select(position);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? SELECTED : UNSELECTED);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setSelected(i == position);
        }
        // Redraws the underline under the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current < getChildCount()) {
            TextView tab = (TextView) getChildAt(current);
            // For a tab from 0 to 360 px, with w = 60 px, mid is 180 and the bar spans 150 to 210
            // along the bottom edge.
            float w = DensityUtil.dip2px(getContext(), 20), h = DensityUtil.dip2px(getContext(), 2);
            float mid = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(mid - w / 2, getHeight() - h, mid + w / 2, getHeight(), paint);
        }
    }
}
