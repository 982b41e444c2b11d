/*
 * Shows a paged list of wallet records of one type. The records come from WalletPresenter for the
 * date range held by the host MoneyListActivity. getInstance stores a status index, and initData
 * maps it to the type string and wires the RecyclerView and the pull-to-refresh callbacks. A
 * resume, a pull-down or a load-more each call setFragmentList with the shared page counter mPage.
 * The presenter answers through getMoneyListSuccess or getMoneyListFail, which adjust mPage, the
 * empty view and the adapter.
 */
package com.ixvera.CalebNanShan.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.ui.mine.activity.MoneyListActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.MineWalletAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyListFragment extends BaseFragment implements WalletPresenter.IMoneyList {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MineWalletAdapter mWalletAdapter;
    private String[] mTitlesType;
    private String mType;
    /**
     * Page to request next. It starts at 1, is advanced by load-more and is stepped back when a
     * request fails.
     */
    private int mPage = 1;
    /**
     * Holds the items of the latest page-one result, which are handed to the adapter on a
     * first-page load.
     */
    private List<WalletBean> mBeans = new ArrayList<>();
    private WalletPresenter mMoneyListPresenter;

    /**
     * status is an index into mTitlesType, read back in initData, so only 0, 1 or 2 are valid.
     */
    public static MoneyListFragment getInstance(int status) {
        MoneyListFragment sampleFragment = new MoneyListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_money_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests page one again with the host's current date range.
        mPage = 1;
        setFragmentList();
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initData();
        mMoneyListPresenter = new WalletPresenter(mActivity, this);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void initData() {
        // Maps the status index to the type sent to the presenter: 0 gives the empty string, 1
        // gives "1" and 2 gives "0". A missing argument defaults to index 0.
        mTitlesType = new String[]{"", "1", "0"};
        int status = getArguments().getInt("status", 0);
        mType = mTitlesType[status];
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mWalletAdapter = new MineWalletAdapter();
        rvList.setAdapter(mWalletAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more may have been closed by an earlier no-more-data result. A pull-down
                // re-enables it and restarts from page 1.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                setFragmentList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getMoneyListFail has to step it back
                // if this page fails.
                mPage++;
                setFragmentList();
            }
        });
    }

    /**
     * 加载列表
     */
    public void setFragmentList() {
        // The date range is read from the host on every call, so a host other than
        // MoneyListActivity throws a ClassCastException here.
        mMoneyListPresenter.getMoneyList(mPage, mType, ((MoneyListActivity) getActivity()).getStartData(), ((MoneyListActivity) getActivity()).getEndData());
    }

    @Override
    public void getMoneyListSuccess(List<WalletBean> list, int total, int totalPage) {
        setData(list, total, totalPage);
    }

    @Override
    public void getMoneyListFail(String msg) {
        // Undoes the load-more increment so the next attempt asks for the same page. For example,
        // a failed page 3 leaves mPage at 2, and the next load-more asks for 3 again. Page 1 stays
        // at 1.
        if (mPage > 1) {
            mPage--;
        }
        finishRefresh();
    }


    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // 得到数据后设置数据源——设置适配器
    private void setData(List<WalletBean> beanList, int total, int totalPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When the list has fewer entries than totalPage, load-more is closed in the no-more-data
        // state. Otherwise the flag is reset so the footer can trigger again.
        if (beanList.size() < totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A total of zero shows the empty placeholder. A non-empty page 1 replaces the list
        // through mBeans, and later pages are appended.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else if (mPage == 1) {
            emptyLayout.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            mBeans.clear();
            mBeans.addAll(beanList);
            mWalletAdapter.addNewData(mBeans);
        } else  {
            // Later pages go straight to the adapter as returned, without being added to mBeans.
            mWalletAdapter.addData(beanList);
        }
    }
}
