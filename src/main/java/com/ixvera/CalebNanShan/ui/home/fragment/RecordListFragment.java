/*
 * Shows one tab of transaction records: a paged, pull-to-refresh list of ScoreListBean rows that
 * ScorePresenter fetches for a type chosen by the tab index and a date range read from the host
 * RecordListActivity. Creation, resume, refresh and load-more all request data through
 * setFragmentList. The getListSuccess and getListFail callbacks then update mPage, the spinners
 * and the empty view.
 */
package com.ixvera.CalebNanShan.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.ui.home.activity.RecordListActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.RecordMoneyAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreListBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ScorePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: $订单交易明细
 */
public class RecordListFragment extends BaseFragment implements ScorePresenter.IGetScoreList {
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private RecordMoneyAdapter mWalletAdapter;
    private ScorePresenter mScorePresenter;
    private List<ScoreListBean> mBeans = new ArrayList<>();
    /**
     * Page numbers start at 1; the request path and both callbacks share this value.
     */
    private int mPage = 1;
    private String[] mTitlesType;
    private String mType;

    /**
     * Reloads page 1 on every resume, and each reload reads the activity's current start and end
     * dates.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        setFragmentList();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_money_list;
    }


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initData();
        mScorePresenter = new ScorePresenter(mActivity, this);
        setFragmentList();
    }

    private void initData() {
        // Tab indexes 0, 1 and 2 select the first, second and third entries; any other status
        // throws ArrayIndexOutOfBoundsException.
        mTitlesType = new String[]{"", "1", "0"};

        // getArguments() must not be null, which holds when the fragment is created through
        // getInstance.
        int status = getArguments().getInt("status", 0);
        mType = mTitlesType[status];

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mWalletAdapter = new RecordMoneyAdapter();
        rvList.setAdapter(mWalletAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Re-enables load-more, which a short page may have ended, before restarting from
                // page 1.
                refreshlayout.setEnableLoadMore(true);
                mPage = 1;
                setFragmentList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                setFragmentList();
            }
        });

    }

    /**
     * Casts the host to RecordListActivity, so this fragment works only inside that activity; the
     * dates are read again on every call.
     */
    public void setFragmentList() {
        mScorePresenter.getScoreList(mPage, mType, ((RecordListActivity) getActivity()).getStartData(), ((RecordListActivity) getActivity()).getEndData());
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public static RecordListFragment getInstance(int position) {
        RecordListFragment recordListFragment = new RecordListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("status", position);
        recordListFragment.setArguments(arguments);
        return recordListFragment;
    }

    @Override
    public void getListSuccess(List<ScoreListBean> beans, String total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Follows the same paging rule as the order list: fewer than 10 rows ends load-more, and a
        // total of 0 shows the empty layout and leaves the adapter unchanged.
        if (beans.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        //判断是否为空 如果为空显示为空的布局
        if (Integer.parseInt(total) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            return;
        }

        // On page 1, mBeans is rebuilt from the new rows before it goes to addNewData; later pages
        // are appended only to the adapter, not to mBeans.
        if (mPage == 1) {
            emptyLayout.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            mBeans.clear();
            mBeans.addAll(beans);
            mWalletAdapter.addNewData(mBeans);
        } else {
            mWalletAdapter.addData(beans);
        }
    }


    /**
     * A failure stops the spinners and keeps the shown rows. A failed later page is requested
     * again on the next load-more.
     */
    @Override
    public void getListFail(String message) {
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
