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
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.MineWalletAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements WalletPresenter.IGetMoney, WalletPresenter.IMoneyList {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_account_binding)
    TextView tvAccountBinding;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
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

    private WalletPresenter mDetailPresenter;
    private WalletPresenter mListPresenter;

    private MineWalletAdapter mAdapter;

    private int mPage = 1;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        initAdapter();
        mDetailPresenter = new WalletPresenter(mActivity, (WalletPresenter.IGetMoney) this);
        mDetailPresenter.getMoney();
        mListPresenter = new WalletPresenter(mActivity, (WalletPresenter.IMoneyList) this);
        String end = DateUtil.getInstance().getCurDateStr(DateUtil.FORMAT_YMD);
        String start = DateUtil.getInstance().beforeDay(30).toString(DateUtil.FORMAT_YMD);
        mListPresenter.getMoneyList(mPage, "", start, end);
        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                mListPresenter.getMoneyList(mPage, "", start, end);
            }
        });
        slView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mListPresenter.getMoneyList(mPage, "", start, end);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new MineWalletAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if ("EB_WITHDRAW_SUCCESS".equals(event)) {
            mPage = 1;
            mDetailPresenter.getMoney();
            String end = DateUtil.getInstance().getCurDateStr(DateUtil.FORMAT_YMD);
            String start = DateUtil.getInstance().beforeDay(30).toString(DateUtil.FORMAT_YMD);
            mListPresenter.getMoneyList(mPage, "", start, end);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_account_binding, R.id.tv_withdraw, R.id.tv_all_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_account_binding://账号绑定
                AppApplication.openActivity(mActivity, AccountBindActivity.class);
                break;
            case R.id.tv_withdraw://提现
                Bundle bundle = new Bundle();
                bundle.putString("money", tvMoney.getText().toString().trim());
                AppApplication.openActivity(mActivity, WithDrawActivity.class, bundle);
                break;
            case R.id.tv_all_money://余额明细
                AppApplication.openActivity(mActivity, MoneyListActivity.class);
                break;
        }
    }

    @Override
    public void getMoneySuccess(MoneyBean data) {
        if (data != null) {
            tvMoney.setText(data.getBalance());
        }
    }

    @Override
    public void getMoneyListSuccess(List<WalletBean> data, int totalPage, int count) {
        slView.finishRefresh();
        slView.finishLoadMore();

        if (data.size() < count) {
            slView.finishLoadMoreWithNoMoreData();
        } else {
            slView.setNoMoreData(false);
        }

        if (totalPage == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
        } else {
            if (mPage == 1) {
                emptyLayout.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                mAdapter.addNewData(data);
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void getMoneyListFail(String msg) {
        if (mPage > 1) {
            mPage--;
        }
        slView.finishRefresh();
        slView.finishLoadMore();
    }
}
