/*
 * Shows exchange records in six tabs, each backed by a RecordFragment built with its tab index, in
 * a ViewPager. Each tab has a custom view. The selected tab shows its marker with bold 16 text in
 * one color, and the others hide the marker and use normal 14 text. Choosing a tab moves the pager
 * and swiping the pager selects the tab, so the two stay in step. Event-bus messages refresh the
 * lists, jump to the second tab, or close the screen.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.ViewPageAdapter;
import com.ixvera.CalebNanShan.ui.home.fragment.RecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseTitleActivity {

    /**
     * The array order sets each tab position and the index given to RecordFragment.newInstance;
     * the publish event relies on index 1 being the second tab.
     */
    private String[] tabNames;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Holds only the last fragment created in the loop; the list holds all of them.
     */
    private RecordFragment orderListFragment;
    /**
     * List index matches tab index, so the event handler can get a tab's fragment with get(i).
     */
    private List<RecordFragment> lazyBaseFragments = new ArrayList<>();
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Turns on the event-bus subscription that delivers onEventMainThread.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_message;
    }

    @Override
    protected void initViewsAndEvents() {
        tabNames = new String[]{"全部", "待付款", "待发货", "待收货","已完成", "已取消"};
        initTabLayout();
    }

    @Override
    protected String getActionBarTitle() {
        return "兑换记录";
    }

    private void initTabLayout() {
        // Clears any existing tabs so calling this again does not add duplicates.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tab_layout, null);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
            ((TextView)view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // The first tab gets the selected look here because the selection listener is added
            // only after the loop and does not restyle the initial tab.
            if (i == 0) {
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_e0a431));

            } else {
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View dd = tab.getCustomView();
                dd.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_e0a431));
                // setCurrentItem fires onPageSelected, which selects this same tab again; that
                // lands in the empty onTabReselected, so the two listeners do not loop.
                vpFragment.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View dd = tab.getCustomView();
                dd.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView)dd.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_333333));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // One fragment per tab name, e.g. i = 2 builds the fragment for the third tab.
        for(int i = 0; i < tabNames.length; i++){
            orderListFragment =RecordFragment.newInstance(i);
            lazyBaseFragments.add(orderListFragment);
        }
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), lazyBaseFragments);
        vpFragment.setAdapter(viewPageAdapter);
        vpFragment.setCurrentItem(0);
        // Selects tab 0 explicitly to match the pager's page 0 set just above.
        tabLayout.getTabAt(0).select();
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with the page after a swipe.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        switch (event) {
            case "REFRESH_ORDER_LIST":
                // Only fragments already attached are told to refresh; the others are skipped.
                for (int i = 0; i < tabNames.length; i++) {
                    if (lazyBaseFragments.get(i).isAdded()) {
                        lazyBaseFragments.get(i).onRefreshOrderList();
                    }
                }
                break;
            case "PUBLISH_ORDER_SUCCESS":
                // Selecting tab 1 also moves the pager there through the tab listener; its
                // fragment is then refreshed directly.
                tabLayout.getTabAt(1).select();
                lazyBaseFragments.get(1).onRefreshOrderList();
                break;
            case "BACK_Go_SIGN":
                finish();
                break;
        }
    }

}
