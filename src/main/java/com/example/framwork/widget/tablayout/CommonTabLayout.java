/*
 * Builds a row of equal-width tabs from CustomTabEntity data, each tab being an icon above a
 * title. setTabData creates the views, and setCurrentTab swaps the icons and colours by position.
 * A tap on another tab selects it and calls onTabSelect. A tap on the current tab only calls
 * onTabReselect.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.utils.DensityUtil;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar: one tab per entity, its icon above its title; a tap selects the tab and tells
 * the listener.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Title colours for the selected tab and for the others.
     */
    private static final int SELECTED = 0xFFE5352B, UNSELECTED = 0xFF666666;
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; it survives setTabData, which clamps it to the new size.
     */
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<? extends CustomTabEntity> data) {
        tabs.clear();
        tabs.addAll(data);
        removeAllViews();
        int pad = DensityUtil.dip2px(getContext(), 4);
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            int size = DensityUtil.dip2px(getContext(), 24);
            // The icon must be child 0 and the title child 1, because setCurrentTab finds them by
            // these indexes.
            tab.addView(new ImageView(getContext()), new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(11);
            tab.addView(title);
            int position = i;
            tab.setOnClickListener(v -> {
                // A tap on the selected tab leaves the styling as it is and only reports a
                // reselect.
                if (position == current) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the selection in range: if current is 4 and there are now 3 tabs, min(4, 2)
        // selects tab 2; with no tabs it is 0 and nothing is styled.
        setCurrentTab(Math.min(current, Math.max(0, tabs.size() - 1)));
    }

    /**
     * Restyles the tabs without telling the listener; only taps report to it.
     */
    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(on ? SELECTED : UNSELECTED);
            tab.setSelected(on);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
