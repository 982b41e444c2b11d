/*
 * Shows a three-tab pager of RecordListFragment pages with a sliding tab strip, plus a calendar
 * button in the title bar. Confirming a date range in the popup stores the start and end strings
 * in this activity, where they can be read through the getters. It then asks the page currently
 * shown to rebuild its list.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.CalenderPopup;
import com.ixvera.CalebNanShan.ui.home.fragment.RecordListFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class RecordListActivity extends BaseTitleActivity {

    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    private String[] mTitles;
    /**
     * Set by the adapter's setPrimaryItem to the page now in front; it stays null until the pager
     * has shown a page.
     */
    private RecordListFragment mCurrentFragment;
    /**
     * Empty until the user confirms a range in the calendar popup.
     */
    private String start_data="";
    private String end_data="";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_money_list;
    }


    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "积分明细";
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle();
        // Must be assigned before setAdapter, because getCount reads its length and so fixes the
        // page count at three.
        mTitles = new String[]{ "全部", "收入记录", "支出记录"};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. getItem passes the position, 0 to 2, to RecordListFragment.getInstance for the
        // tab at that index.
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return RecordListFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                mCurrentFragment = (RecordListFragment) object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        tbLayout.setCurrentTab(0);

    }

    private void initTitle(){
        actionBar.setRightRes(R.mipmap.ic_calendar);
        CalenderPopup popup = new CalenderPopup(mActivity);
        popup.setOnConfirmLisnner(new CalenderPopup.OnConfirmLisnner() {
            @Override
            public void onClickDate(String start, String end) {
                start_data = start;
                end_data = end;
                // Only the current page is told to refresh, and the new range is stored first so
                // it is in place when that page reads it.
                mCurrentFragment.setFragmentList();
            }
        });
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents opening the popup again while it is already visible.
                if (popup != null && !popup.isShowing()) {
                    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    public String getStartData(){
        return start_data;
    }
    public String getEndData(){
        return end_data;
    }

}
