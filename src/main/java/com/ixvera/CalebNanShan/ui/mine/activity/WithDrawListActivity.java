/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh, load-more and an
 * optional date filter. Requests go through WithdrawPresenter.getMoneyList with the current page
 * and date range. Results come back through getMoneyListSuccess or getMoneyListFail, which this
 * class implements. mPage is shared by all paths: refresh and a new date range reset it to 1,
 * load-more increments it, and a failed load-more steps it back.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.CalenderPopup;
import com.ixvera.CalebNanShan.ui.mine.adapter.WithDrawListAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.WithdrawPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithDrawListActivity extends BaseTitleActivity implements WithdrawPresenter.IMoneyList{
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Page index starting at 1; the success callback replaces the list for page 1 and appends for
     * higher pages.
     */
    private int mPage=1;
    private WithdrawPresenter mMoneyListPresenter;
    private WithDrawListAdapter mWithDrawListAdapter;
    private List<WalletBean> mBeans=new ArrayList<>();
    /**
     * Empty start and end dates are sent until the calendar popup supplies a range.
     */
    private String mStart_data="";
    private String mEnd_data="";


    @Override
    protected String getActionBarTitle() {
        return "提现明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle();
        initRecyclerView();
        mMoneyListPresenter=new WithdrawPresenter(mActivity,this);
        // The first page is requested here; the refresh and load-more listeners registered above
        // only fire later, once mMoneyListPresenter has been set.
        mMoneyListPresenter.getMoneyList(mPage,mStart_data,mEnd_data);
    }

    private void initTitle() {
        actionBar.setRightRes(R.mipmap.ic_calendar);
        CalenderPopup popup = new CalenderPopup(mActivity);
        popup.setOnConfirmLisnner(new CalenderPopup.OnConfirmLisnner() {
            @Override
            public void onClickDate(String start, String end) {
                mStart_data=start;
                mEnd_data=end;
                // Resetting to page 1 makes the success callback replace the list rather than
                // append the filtered rows to the old ones.
                mPage=1;
                mMoneyListPresenter.getMoneyList(mPage,mStart_data,mEnd_data);
            }
        });
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the popup only when it is not already open, so repeated taps on the
                // calendar icon do not reopen it.
                if (popup!=null&&!popup.isShowing()) {
                    popup.showAtLocation(getWindow().getDecorView(),
                            Gravity.CENTER,0,0);
                }
            }
        });
    }

    private void initRecyclerView() {
        mWithDrawListAdapter = new WithDrawListAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mWithDrawListAdapter);
       refreshLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               refreshLayout.setEnableLoadMore(true);
               // Pull-to-refresh always restarts from page 1 with the current date range.
               mPage=1;
               mMoneyListPresenter.getMoneyList(mPage,mStart_data,mEnd_data);
           }
       });
       refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Advanced before the request so the callback sees mPage above 1 and appends;
               // getMoneyListFail undoes this step.
               mPage++;
               mMoneyListPresenter.getMoneyList(mPage,mStart_data,mEnd_data);
           }
       });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void getMoneyListSuccess(List<WalletBean> dataList, int count, int pageCount) {
        // Both finish calls run on every result, since the request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A short page ends paging: with pageCount 10, a reply of 7 rows stops further load-more,
        // while a reply of 10 rows keeps it open.
        if (dataList.size()<pageCount){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.setNoMoreData(false);
        }
        // A count of 0 shows the empty layout and hides the list, whatever the page.
        if (count==0){
            emptyLayout.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }else {
            if (mPage==1) {
                emptyLayout.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                mBeans.clear();
                mBeans.addAll(dataList);
                mWithDrawListAdapter.addNewData(mBeans);
            }else {
                // Later pages go to the adapter only; mBeans holds just the rows of page 1.
                mWithDrawListAdapter.addData(dataList);
            }
        }
    }

    @Override
    public void getMoneyListFail(String msg) {
        // Rolls back the load-more increment; for example, a failed load of page 3 returns mPage
        // to 2 so the next load-more asks for 3 again, while page 1 is never lowered.
        if (mPage>1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


}
