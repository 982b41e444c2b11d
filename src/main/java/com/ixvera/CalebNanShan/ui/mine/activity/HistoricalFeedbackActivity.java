/*
 * Shows the user's past feedback entries in a single, non-paged list with pull-to-refresh. On
 * setup the adapter is attached to an empty list, and the presenter is created and asked for the
 * entries; each refresh asks again. The presenter answers through getListSuccess or getListFail,
 * and both stop the refresh indicators. On success the adapter contents are replaced with the new
 * entries, or the empty layout is shown if there are none.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.HistoricalFeedbackAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.HistoricalFeedbackBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.FeedbackPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoricalFeedbackActivity extends BaseTitleActivity implements FeedbackPresenter.IGetList {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.sl_view)
    SmartRefreshLayout slView;

    private List<HistoricalFeedbackBean> list = new ArrayList();

    private HistoricalFeedbackAdapter mAdapter;

    private FeedbackPresenter mFeedbackPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_historical_feedback;
    }

    @Override
    protected String getActionBarTitle() {
        return "历史反馈";
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        // Load-more stays off because each request replaces the whole list, so only
        // pull-to-refresh reloads it.
        slView.setEnableLoadMore(false);
        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mFeedbackPresenter.getList();
            }
        });
        // The refresh listener reads mFeedbackPresenter only when the user pulls, and by then this
        // assignment has run.
        mFeedbackPresenter = new FeedbackPresenter(mActivity, this);
        mFeedbackPresenter.getList();
    }

    @Override
    protected void getIntentData(Intent dataIntent) {

    }

    private void initAdapter() {
        mAdapter = new HistoricalFeedbackAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);
    }

    @Override
    public void getListSuccess(List<HistoricalFeedbackBean> list) {
        slView.finishRefresh();
        slView.finishLoadMore();
        // A null result leaves every view as it was. An empty result hides the list and shows the
        // empty layout. A non-empty result replaces the adapter data wholesale.
        if (null != list){
            if (list.size() == 0){
                emptyLayout.setVisibility(View.VISIBLE);
                rvView.setVisibility(View.GONE);
            }else {
                emptyLayout.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                mAdapter.setNewInstance(list);
            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // On failure the previously shown list stays on screen; only the refresh indicators are
        // stopped.
        slView.finishRefresh();
        slView.finishLoadMore();
    }
}
