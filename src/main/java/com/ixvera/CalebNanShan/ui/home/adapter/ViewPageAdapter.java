package com.ixvera.CalebNanShan.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.CalebNanShan.ui.home.fragment.RecordFragment;

import java.util.List;

/**
 * 兑换记录各状态页
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    private final List<RecordFragment> fragments;

    public ViewPageAdapter(FragmentManager fm, List<RecordFragment> fragments) {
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
