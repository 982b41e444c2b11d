/*
 * Shows the user's orders as six tabs over a ViewPager, each page an OrderListFragment created
 * with its tab index as a string. The launching Intent's "pos" extra picks the starting tab. The
 * TabLayout and the ViewPager are kept in step by two listeners. Selecting a tab restyles its
 * custom view, moves the pager and asks an attached fragment to reload, while a page swipe selects
 * the matching tab. initTabLayout registers the tab listener, then builds every fragment, then
 * calls select(), so the list is full before any selection. EventBus strings trigger reloads of
 * the lists.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.OrderListFragment;
import com.ixvera.CalebNanShan.ui.mine.adapter.ViewPageAdapter01;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    /**
     * Tab labels; their order fixes each page's index and the status string ("0" to "5") passed to
     * its fragment.
     */
    private String[] tabNames;
    /**
     * One fragment per tab, indexed like tabNames; the listeners and the event handler look
     * fragments up by tab position, so the two must keep the same length and order.
     */
    private List<OrderListFragment> lazyBaseFragments = new ArrayList<>();
    private ViewPageAdapter01 viewPageAdapter;
    /**
     * Holds only the last fragment built in the creation loop.
     */
    private OrderListFragment orderListFragment;
    private int pos;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_message;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 0, the first tab, when the extra is missing; it is used as a tab index, so
        // it must lie between 0 and 5.
        pos = intent.getIntExtra("pos", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        tabNames = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "退货/售后"};

        initTabLayout();
    }

    private void initTabLayout(){
        // Clears any earlier tabs so a repeated call does not add a second set.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tabAt=tabLayout.newTab();
            // Each tab gets its own inflated view so the selected or unselected style can be
            // applied to it alone.
            View view= LayoutInflater.from(mActivity).inflate(R.layout.item_tab_layout, null);
            tabAt.setCustomView(view);
            tabLayout.addTab(tabAt);
            ((TextView)view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // Only tab 0 starts in the selected style (indicator visible, bold, size 16, accent
            // colour), matching the ViewPager's first page 0.
            if (i==0){
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_e0a431));
            }else {
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_333333));
            }
        }

        // Registered after the tabs are added, so the first added tab's automatic selection does
        // not reach onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view=tab.getCustomView();
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_e0a431));
                // Moving the pager fires onPageSelected, which selects this same tab again; since
                // it is already selected that call goes to onTabReselected, which does nothing, so
                // the two listeners do not loop.
                vpFragment.setCurrentItem(tab.getPosition());
                // This needs lazyBaseFragments to be filled. The fragments are therefore created
                // before any select() call below. One not yet attached loads in its own setup.
                if (lazyBaseFragments.get(tab.getPosition()).isAdded())
                    lazyBaseFragments.get(tab.getPosition()).onRefreshOrderList(tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the custom view to the unselected style; the fragment itself is left
                // untouched.
                View view=tab.getCustomView();
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView)view.findViewById(R.id.tv_tab_name)).setTextColor(getResources().getColor(R.color.color_333333));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Fragment i gets the key "" + i, so the third tab gets "2".
        for (int i = 0; i < tabNames.length; i++) {
            orderListFragment = OrderListFragment.newInstance("" + i);
            lazyBaseFragments.add(orderListFragment);
        }

        viewPageAdapter = new ViewPageAdapter01(getSupportFragmentManager(), lazyBaseFragments);
        // The adapter is set before select() so the tab listener's setCurrentItem has pages to
        // move to.
        vpFragment.setAdapter(viewPageAdapter);
        // Both branches select the tab at pos. With pos 0 that tab is already selected, so only
        // onTabReselected runs and page 0 stays shown. With pos 3, onTabSelected moves the pager
        // to page 3 and refreshes that fragment if it is added.
        if (pos == 0) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(pos).select();
        }

        // Added after the first select, so the pager's first move is driven by the tab listener
        // alone.
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "我的订单";
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Reloads each attached fragment with its own index string; fragments not yet added are
        // skipped.
        if (event.equals("REFRESH_ORDER_LIST")) {
            for (int i = 0; i < tabNames.length; i++) {
                if (lazyBaseFragments.get(i).isAdded()) {
                    lazyBaseFragments.get(i).onRefreshOrderList(i + "");
                }
            }
        } else if (event.equals("PUBLISH_ORDER_SUCCESS")) {
            // Switches to the second tab (index 1), which fires onTabSelected if it was not
            // already selected, then reloads that page with key "1".
            tabLayout.getTabAt(1).select();
            lazyBaseFragments.get(1).onRefreshOrderList("1");
        }
    }
}
