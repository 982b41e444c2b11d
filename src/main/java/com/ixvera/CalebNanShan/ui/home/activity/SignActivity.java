/*
 * Shows a points page: the user's score, an auto-scrolling strip, a two-column paged grid of
 * exchangeable products and a rules dialog. On setup it sets request headers and prepares both
 * lists. It then fires four independent requests through one WalletPresenter and three
 * ScorePresenter instances, whose results come back through the callback methods implemented here.
 * Pull-to-refresh repeats all four with the page reset to 1, while load-more only advances mPage
 * and fetches the next grid page. mPage is the state shared between the request side and
 * getListSuccess/getListFail, which read it to choose between replacing and appending and to roll
 * back a failed page.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.adapter.SignAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.SignBean;
import com.ixvera.CalebNanShan.ui.mine.adapter.AutoPollAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.HomeTopBean;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ScorePresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.ixvera.CalebNanShan.widget.AutoPollRecyclerView;
import com.ixvera.CalebNanShan.widget.ScrollSpeedLinearLayoutManger;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four presenter callback interfaces, so this one instance receives the product pages,
 * the strip items, the rule text and the balance.
 */
public class SignActivity extends BaseActivity implements ScorePresenter.IGetList, ScorePresenter.IGetAutoScorllList, ScorePresenter.IGetRule, WalletPresenter.IGetMoney {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_exchange_record)
    TextView tvExchangeRecord;
    @BindView(R.id.tv_detailed_money)
    TextView tvDetailedMoney;
    @BindView(R.id.rlv_home_top)
    AutoPollRecyclerView rlvHomeTop;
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
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_auto)
    LinearLayout llAuto;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_score)
    TextView tvScore;

    private WalletPresenter mDetailPresenter;
    /**
     * Three separate ScorePresenter objects, each handed this activity as a different callback
     * interface, so each request reports to its own method.
     */
    private ScorePresenter mScorePresenter;
    private ScorePresenter mAutoPresenter;
    private ScorePresenter mIGetRule;
    /**
     * Built only when rule text arrives and stays null until then, so the rule button does nothing
     * before that.
     */
    private Dialog mDialog;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private AutoPollAdapter mAutoPollAdapter;
    /**
     * Grid page last requested, starting at 1. Load-more advances it, refresh resets it and a
     * failed page steps it back.
     */
    private int mPage = 1;

    /**
     * Backing list handed to the adapter in initAdapter.
     */
    private List<SignBean> hotList = new ArrayList<SignBean>();
    private SignAdapter signAdapter;

    @Override
    protected void initViewsAndEvents() {
        // Installs headers from BaseRequestInfo on the shared NetSetting before any of the
        // requests below are sent.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Sizes the top spacer to the status bar height, because the status bar colour is
        // transparent and content would otherwise sit under it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        initAdapter();
        initScrollAdapter();
        mDetailPresenter = new WalletPresenter(mActivity, this);
        mDetailPresenter.getMoney();
        // The cast fixes which callback interface this presenter reports to; the same pattern
        // repeats for the strip and rule presenters.
        mScorePresenter = new ScorePresenter(mActivity, (ScorePresenter.IGetList) this);
        mScorePresenter.getList(mPage);
        mAutoPresenter = new ScorePresenter(mActivity, (ScorePresenter.IGetAutoScorllList) this);
        mAutoPresenter.getAutoScrollList();
        mIGetRule = new ScorePresenter(mActivity, (ScorePresenter.IGetRule) this);
        mIGetRule.getScoreRule();
        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on and restarts the grid at page 1; the balance, rules and
                // strip are reloaded alongside.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                mScorePresenter.getList(mPage);
                mDetailPresenter.getMoney();
                mIGetRule.getScoreRule();
                mAutoPresenter.getAutoScrollList();
            }

        });

        slView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, and getListFail undoes it if the page fails. For
                // example, a failed page 3 leaves mPage at 2, so the next pull asks for 3 again.
                mPage++;
                mScorePresenter.getList(mPage);
            }
        });

    }

    private void initAdapter() {
        GridLayoutManager mHMOLinManager = new GridLayoutManager(mActivity, 2);
        signAdapter = new SignAdapter();
        rvView.setLayoutManager(mHMOLinManager);
        rvView.setAdapter(signAdapter);
        signAdapter.setNewInstance(hotList);
        // Passes the product id and the score currently shown in tvScore, as set by
        // getMoneySuccess, to the detail page, both as strings.
        signAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", signAdapter.getData().get(position).getProdId() + "");
            bundle.putString("score", tvScore.getText().toString().trim());
            AppApplication.openActivity(mActivity, ProductDetailActivity.class, bundle);
        });
    }

    private List<HomeTopBean> homeTopBeans = new ArrayList<>();
    /**
     * Only configures the strip's layout. The adapter is built over homeTopBeans here but is
     * attached and started in getAutoScorllListSuccess once data exists.
     */
    private void initScrollAdapter(){
        ScrollSpeedLinearLayoutManger ms = new ScrollSpeedLinearLayoutManger(mActivity);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rlvHomeTop.setLayoutManager(ms);
        rlvHomeTop.setHasFixedSize(true);
        rlvHomeTop.setItemAnimator(new DefaultItemAnimator());
        mAutoPollAdapter = new AutoPollAdapter(mActivity, homeTopBeans);
    }

    @OnClick({R.id.iv_back, R.id.tv_exchange_record, R.id.tv_detailed_money, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                // The dialog exists only after getRuleSuccess received non-empty rule data; the
                // isShowing check keeps it from being shown twice.
                if (mDialog!=null&&!mDialog.isShowing()){
                    mDialog.show();
                }
                break;
            case R.id.tv_exchange_record:
                AppApplication.openActivity(mActivity, ExchangeRecordActivity.class);
                break;
            case R.id.tv_detailed_money:
                AppApplication.openActivity(mActivity, RecordListActivity.class);
                break;
        }
    }

    @Override
    public void getListSuccess(List<SignBean> data, String total) {
        slView.finishRefresh();
        slView.finishLoadMore();
        if (data.size() < 10) {
            slView.finishLoadMoreWithNoMoreData();
        } else {
            slView.setNoMoreData(false);
        }

        // A total of 0 means there are no products at all, so the empty layout replaces the grid
        // whatever the page.
        if (Integer.parseInt(total) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvView.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the grid contents through addNewData, which covers refresh; later
            // pages append.
            if (mPage == 1) {
                emptyLayout.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                signAdapter.addNewData(data);
            } else {
                signAdapter.addData(data);
            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // Stops the indicators and steps mPage back so the failed page is requested again. The
        // list keeps its items.
        slView.finishRefresh();
        slView.finishLoadMore();
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void getAutoScorllListSuccess(List<HomeTopBean> data) {
        // A null or empty strip hides its whole container. Otherwise the shared homeTopBeans is
        // refilled, the adapter attached and auto-scrolling started.
        if (data!=null&&data.size()>0){
            llAuto.setVisibility(View.VISIBLE);
            homeTopBeans.clear();
            homeTopBeans.addAll(data);
            mAutoPollAdapter.setData(homeTopBeans);
            rlvHomeTop.setAdapter(mAutoPollAdapter);
            rlvHomeTop.start();
        } else {
            llAuto.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRuleSuccess(BaseResponseBean bean) {
        // Rule data is parsed only when present, and its paramValue field becomes the dialog's
        // text.
        if (bean != null) {
            String data = bean.getData();
            if (!StringUtils.isEmpty(data)) {
                initRuleDialog(JSONUtils.getNoteJson(data, "paramValue"));
            }
        }
    }

    private void initRuleDialog(String rule) {
        // A new dialog replaces any earlier one each time the rules load, so a refresh rebuilds it
        // with the latest text.
        mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_rule);
        ImageView ivCancle = (ImageView) mDialog.findViewById(R.id.iv_cancle);
        TextView tvHint = (TextView) mDialog.findViewById(R.id.tv_hint);
        tvHint.setText("兑换规则");
        TopProgressWebView webView = (TopProgressWebView) mDialog.findViewById(R.id.webview);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Renders the rule text in the web view inside the dialog.
        webView.loadTextContent(rule);
    }

    @Override
    public void getMoneySuccess(MoneyBean bean) {
        if (bean!=null){
            // This score text is read back later by the product click handler.
            tvScore.setText(bean.getScore()+"");
        }
    }


    @Override
    public void onEventMainThread(String data) {
        super.onEventMainThread(data);
        // On this event the balance is requested again, so the displayed score stays current.
        if ("EB_LEFTMONEY_PAY_SUCCESS".equals(data)) {
           mDetailPresenter.getMoney();
        }
    }
}
