/*
 * Shows the user's income total and a paged list of income records that can be narrowed to a date
 * range. The total comes from the "money" intent extra. The list comes from an IncomePresenter
 * called with the current page and the start and end dates. Those fields are shared by
 * pull-to-refresh, load-more and the CalenderPopup confirm callback. Refresh and a new date range
 * reset the page to 1, while load-more advances it. Results arrive in getListSuccess, which
 * decides by page number whether to fill or append, or in getListFail, which steps the page back.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.pop.CalenderPopup;
import com.ixvera.CalebNanShan.ui.mine.adapter.IncomeStatisticsAdapter;
import com.ixvera.CalebNanShan.ui.mine.adapter.IncomeStatisticsBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.IncomePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatisticsActivity extends BaseActivity implements IncomePresenter.IBanlanceDetail, IncomePresenter.IGetList {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_all_fans)
    TextView tvAllFans;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.sl_view)
    SmartRefreshLayout slView;
    @BindView(R.id.view_top)
    View viewTop;

    private List<IncomeStatisticsBean> list = new ArrayList();

    private IncomeStatisticsAdapter mAdapter;

    private IncomePresenter mDetailPresenter, mListPresenter;

    private CalenderPopup popup;

    /**
     * Raw amount string from the intent; it is formatted through ArithUtils.saveSecond before it
     * is displayed.
     */
    private String money;

    /**
     * Until a range is picked in the popup, both dates are sent to the presenter as empty strings.
     */
    private String start_data = "";
    private String end_data = "";
    /**
     * One-based page index. It must match the page of the request in flight, because
     * getListSuccess reads it to choose between filling and appending.
     */
    private int mPage = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent dataIntent) {
        Bundle bundle = dataIntent.getExtras();
        money = bundle.getString("money");
    }

    @Override
    protected void initViewsAndEvents() {
        // The top spacer is set to the status bar's height, since getStatusBarColor makes the bar
        // transparent over this screen.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        tvAllFans.setText(ArithUtils.saveSecond(money));
        initTime();
        initAdapter();
        // The casts select which constructor overload is used, because this activity implements
        // both callback interfaces. That gives one presenter per callback.
        mDetailPresenter = new IncomePresenter(mActivity, (IncomePresenter.IBanlanceDetail) this);
        mListPresenter = new IncomePresenter(mActivity, (IncomePresenter.IGetList) this);
        mListPresenter.getIncomeList(mPage, start_data, end_data);

        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is switched back on and the page reset, so a pull reloads the list
                // from its first page.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                mListPresenter.getIncomeList(mPage, start_data, end_data);
            }
        });

        slView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back on failure.
                mPage++;
                mListPresenter.getIncomeList(mPage, start_data, end_data);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new IncomeStatisticsAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);
    }

    private void initTime() {
        popup = new CalenderPopup(mActivity);
        popup.setOnConfirmLisnner(new CalenderPopup.OnConfirmLisnner() {
            @Override
            public void onClickDate(String startTime, String endTime) {
                start_data = startTime;
                end_data = endTime;
                // A new date range restarts from page 1, so getListSuccess fills the list instead
                // of appending to the old range's results.
                mPage = 1;
                mListPresenter.getIncomeList(mPage, start_data, end_data);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_time:
                // The popup is shown only when it is not already open, so repeated taps do not
                // show it again.
                if (popup != null && !popup.isShowing()) {
                    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    @Override
    public void getBalanceDetailSuccess(BaseResponseBean bean) {

    }

    @Override
    public void getListSuccess(List<IncomeStatisticsBean> list, String total) {
        slView.finishRefresh();
        slView.finishLoadMore();
        // A page of fewer than 10 records is taken as the last one. For example, 7 items marks no
        // more data, while exactly 10 keeps load-more available.
        if (list.size() < 10) {
            slView.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        } else {
            slView.setNoMoreData(false);
        }

        // total is the overall record count as a decimal string. Zero shows the empty layout
        // whatever page was requested.
        if (Integer.parseInt(total) == 0) {
            //显示空布局
            emptyLayout.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
        } else {
            // Page 1 makes the list visible and goes through addNewData. Later pages go through
            // addData onto the rows already shown, so page 3 lands after pages 1 and 2.
            if (mPage == 1) {
                emptyLayout.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                mAdapter.addNewData(list);
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // The floor of 1 keeps a failed first-page request from leaving the page at 0. A failed
        // load of page 3 sets it back to 2, so the next load-more asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        slView.finishRefresh();
        slView.finishLoadMore();
    }

}
