/*
 * Serves a ViewPager a caller-built list of OrderListFragment pages: each position is the list
 * index and the page count is the list size.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.CalebNanShan.ui.mine.OrderListFragment;

import java.util.List;

/**
 * 我的订单各状态页
 */
public class ViewPageAdapter01 extends FragmentPagerAdapter {
    /**
     * Holds the caller's list reference; the list passed in decides both the page order and the
     * page count.
     */
    private final List<OrderListFragment> fragments;

    public ViewPageAdapter01(FragmentManager fm, List<OrderListFragment> fragments) {
        // With this behavior only the visible page is moved to the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
