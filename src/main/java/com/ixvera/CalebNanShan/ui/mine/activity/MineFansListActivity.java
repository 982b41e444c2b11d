/*
 * Lists the user's fans in pages, with pull-to-refresh and load-more. mPage holds the page
 * currently requested. Refresh resets it to 1, and load-more increments it before calling
 * MineFansPresenter.getFirstFansList. The presenter reports back through getFirstListSuccess or
 * getFirstListFail. A success stops both spinners and decides from the batch size whether more
 * pages remain. It then shows either the empty layout or the list. A failure steps back a failed
 * load-more page.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.FansAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.FansListBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.MineFansPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineFansListActivity extends BaseTitleActivity implements MineFansPresenter.IGetFirstList {


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.sl_view)
    SmartRefreshLayout slView;
    /**
     * list is given to the adapter once, at setup. Later batches reach the adapter through its add
     * methods, not through this field.
     */
    private FansAdapter mAdapter;
    private List<FansListBean> list = new ArrayList<>();
    private int mPage = 1;
    private MineFansPresenter mFirstFancePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_fans_list;
    }

    @Override
    protected String getActionBarTitle() {
        return "我的粉丝";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        mFirstFancePresenter = new MineFansPresenter(mActivity, this);
        mFirstFancePresenter.getFirstFansList(mPage);
    }

    private void initAdapter() {
        mAdapter = new FansAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);
        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier short page may have marked the
                // end of the data.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                mFirstFancePresenter.getFirstFansList(mPage);
            }
        });
        slView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. getFirstListFail undoes this if the
                // request fails.
                mPage++;
                mFirstFancePresenter.getFirstFansList(mPage);
            }
        });
    }

    @Override
    public void getFirstListSuccess(List<FansListBean> list, String total) {
        slView.finishRefresh();
        slView.finishLoadMore();
        // The code assumes a page size of 10. A batch of 9 marks the end and stops load-more,
        // while a batch of exactly 10 keeps it on even when nothing follows.
        if (list.size() < 10) {
            slView.finishLoadMoreWithNoMoreData();
        } else {
            slView.setNoMoreData(false);
        }
        // total must parse as an integer. A null or non-numeric value throws
        // NumberFormatException. A total of 0 hides the list and shows the empty layout, whatever
        // page was requested.
        if (Integer.parseInt(total) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
        } else {
            // Only the first page switches the list back into view from the empty state, using
            // addNewData. Later pages use addData.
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
    public void getFirstListFail(String msg) {
        // A failure stops the refresh and load-more spinners and steps back a failed load-more
        // page, so the items already shown stay.
        if (mPage > 1) {
            mPage--;
        }
        slView.finishRefresh();
        slView.finishLoadMore();
    }
}
