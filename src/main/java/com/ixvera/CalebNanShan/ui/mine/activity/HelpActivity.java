/*
 * Lists help entries fetched by HelpPresenter in a RecyclerView. Tapping an entry opens its detail
 * through Goto.goHelpDetail with the entry id as a string. The adapter is created first with an
 * empty local list, then replaced when getListSuccess delivers the data. The refresh layout is
 * bound but not configured here.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.mine.adapter.HelpAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.HelpBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.HelpPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseTitleActivity implements HelpPresenter.IGetList {
    @BindView(R.id.srf_view)
    SmartRefreshLayout srfView;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;

    private HelpPresenter mHelpPresenter;
    private HelpAdapter mHelpAdapter;
    /**
     * Starts empty so the adapter has a list before any response arrives.
     */
    private List<HelpBean> list = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "帮助中心";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is built before the request is sent, so the result always finds it in place.
        initAdapter();
        initPresenter();
    }

    private void initPresenter() {
        mHelpPresenter = new HelpPresenter(mActivity, this);
        mHelpPresenter.getHelpList();
    }

    private void initAdapter() {
        mHelpAdapter = new HelpAdapter();
        rcvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvView.setAdapter(mHelpAdapter);
        mHelpAdapter.setNewInstance(list);
        mHelpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is turned into a String by concatenation before it is passed on.
            Goto.goHelpDetail(mActivity, mHelpAdapter.getItem(position).getId()+"");
        });
    }

    @Override
    public void getListSuccess(List<HelpBean> list) {
        // A null list leaves the current rows as they are; a non-null one replaces them entirely.
        if (list != null)
            mHelpAdapter.setNewInstance(list);
    }

    @Override
    public void getListFail(String msg) {

    }
}
