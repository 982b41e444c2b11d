/*
 * Shows a paged, searchable, sortable list of fans, plus the all-fans and one-fans counts. Two
 * MineFansPresenter instances share this activity as their callback. One pages the list into
 * getListSuccess and getListFail; the other fills the counts in getBalanceDetailSuccess.
 * Pull-to-refresh, load-more, the sort toggle and the keyboard search all pass the shared state
 * mPage, mKeyWord and mSort to getAllFansList. The list callbacks read mPage to choose between
 * replacing and appending items, so mPage must be set before each request. Tapping the one-fans
 * row opens MineFansListActivity.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.FanStatisticsAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.FanStatisticsBean;
import com.ixvera.CalebNanShan.ui.mine.bean.FanceBalanceBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.MineFansPresenter;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝统计
 */

public class FanStatisticsActivity extends BaseActivity implements MineFansPresenter.IGetList, MineFansPresenter.IBanlanceDetail {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_all_fans)
    TextView tvAllFans;
    @BindView(R.id.et_search_fans)
    EditText etSearchFans;
    @BindView(R.id.tv_fans_name)
    TextView tvFansName;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.ll_one_fans)
    LinearLayout llOneFans;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_first_fance)
    TextView tvFirstFance;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll_time_sort)
    LinearLayout llTimeSort;

    /**
     * Handed to the adapter once in initAdapter; later pages go through the adapter's add methods.
     */
    private List<FanStatisticsBean> list = new ArrayList<>();
    private FanStatisticsAdapter mAdapter;
    private MineFansPresenter mAllFancePresenter;
    private MineFansPresenter mFanceNumPresenter;
    /**
     * 1-based page of the most recent list request; load-more advances it before requesting and
     * getListFail steps it back on failure.
     */
    private int mPage = 1;
    /**
     * Null until a search action runs; it then holds that action's trimmed text, even when the
     * text was rejected as empty. Every later refresh, load-more and sort request reuses it.
     */
    private String mKeyWord;
    /**
     * Sort flag sent with each list request, switched between "0" and "1" by the time-sort row.
     */
    private String mSort = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        initAdapter();
        llOneFans.setOnClickListener(o -> AppApplication.openActivity(mActivity, MineFansListActivity.class));
        llTimeSort.setOnClickListener(view -> {
            // Example: from "0" a tap sets "1" and shows ic_sort2 and ic_sort02; the next tap
            // returns to "0" with ic_sort1 and ic_sort01.
            if ("0".equals(mSort)) {
                mSort = "1";
                ivTop.setImageResource(R.mipmap.ic_sort2);
                ivBottom.setImageResource(R.mipmap.ic_sort02);
            } else {
                mSort = "0";
                ivTop.setImageResource(R.mipmap.ic_sort1);
                ivBottom.setImageResource(R.mipmap.ic_sort01);
            }
            // A changed sort restarts at page 1 and re-enables load-more, which
            // finishLoadMoreWithNoMoreData may have turned off.
            smartRefreshLayout.setEnableLoadMore(true);
            mPage = 1;
            mAllFancePresenter.getAllFansList(1, mKeyWord, mSort);
        });
        ivBack.setOnClickListener(view -> finish());
        // The cast to IGetList picks the list callback for this presenter, since the activity
        // implements both callback interfaces; the next presenter gets IBanlanceDetail the same
        // way.
        mAllFancePresenter=new MineFansPresenter((Context) mActivity, (MineFansPresenter.IGetList) this);
        mAllFancePresenter.getAllFansList(mPage, mKeyWord, mSort);
        mFanceNumPresenter = new MineFansPresenter((Context) mActivity, (MineFansPresenter.IBanlanceDetail) this);
        mFanceNumPresenter.getFanceNum();
    }


    private void initAdapter() {
        mAdapter = new FanStatisticsAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-enables load-more and restarts from page 1 with the current keyword
                // and sort.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                mAllFancePresenter.getAllFansList(mPage, mKeyWord, mSort);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; if it fails, getListFail steps it back so
                // the next load-more asks for the same page again.
                ++mPage;
                mAllFancePresenter.getAllFansList(mPage, mKeyWord, mSort);
            }
        });
        etSearchFans.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search; every path returns false, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //取消虚拟键盘
                    InputMethodManager imm = (InputMethodManager) etSearchFans.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mKeyWord = etSearchFans.getText().toString().trim();
                    // Example: input "  " trims to "", so a toast is shown and no request is sent,
                    // though mKeyWord is already set to "".
                    if (StringUtils.isEmpty(mKeyWord)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    // A new search starts again at page 1 so getListSuccess replaces the list
                    // instead of appending to it.
                    mPage = 1;
                    mAllFancePresenter.getAllFansList(mPage, mKeyWord, mSort);
                }
                return false;
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fan_statistics;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    public void getListSuccess(List<FanStatisticsBean> list, String count) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A page of fewer than 10 items counts as the last one. Example: 7 items stop load-more,
        // while 10 items keep it on.
        if (list.size() < 10) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
        // 暂无数据
        if (Integer.parseInt(count) == 0) {
            // Reached when count parses to 0; count must be a decimal integer string, or
            // Integer.parseInt throws NumberFormatException.
            emptyLayout.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
        } else {
            // Page 1 comes from the first load, a refresh, a sort change or a new search. It hides
            // the empty view and gives the adapter the items as new data; later pages are
            // appended.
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
        // Stops the refresh and load-more animations and steps mPage back after a failed later
        // page. The shown items stay as they were.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void getBalanceDetailSuccess(FanceBalanceBean fanceBalanceBean) {
        // A null bean leaves both count views unchanged.
        if (fanceBalanceBean != null) {
            tvAllFans.setText(fanceBalanceBean.getAllFans());
            tvFirstFance.setText(fanceBalanceBean.getOneFans());
        }
    }

}
