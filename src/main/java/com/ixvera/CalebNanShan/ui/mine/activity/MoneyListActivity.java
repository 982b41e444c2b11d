package com.ixvera.CalebNanShan.ui.mine.activity;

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
import com.ixvera.CalebNanShan.ui.mine.MoneyListFragment;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class MoneyListActivity extends BaseTitleActivity {

    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    private String[] mTitles;

    private String start_data = "";
    private String end_data = "";

    private MoneyListFragment mCurrentFragment;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "余额明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_money_list;
    }

    @Override
    protected void initViewsAndEvents() {
        end_data = DateUtil.getInstance().getCurDateStr(DateUtil.FORMAT_YMD);
        start_data = DateUtil.getInstance().beforeDay(30).toString(DateUtil.FORMAT_YMD);
        initTitle();
        mTitles = new String[]{"全部", "收入记录", "支出记录"};
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return MoneyListFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                mCurrentFragment = (MoneyListFragment) object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        tbLayout.setCurrentTab(0);
    }

    private void initTitle() {
        actionBar.setRightRes(R.mipmap.ic_calendar);
        CalenderPopup popup = new CalenderPopup(mActivity);
        popup.setOnConfirmLisnner(new CalenderPopup.OnConfirmLisnner() {
            @Override
            public void onClickDate(String startTime, String endTime) {
                start_data = startTime;
                end_data = endTime;
                mCurrentFragment.setFragmentList();
            }
        });
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && !popup.isShowing()) {
                    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    public String getStartData() {
        return start_data;
    }

    public String getEndData() {
        return end_data;
    }
}
