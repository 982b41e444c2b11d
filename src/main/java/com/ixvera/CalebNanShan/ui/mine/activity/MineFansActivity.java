/*
 * Shows the user's fan balances and opens screens for fan statistics, income statistics and
 * sharing. Setup shows a right-hand action-bar text that opens a rule dialog. It then starts two
 * requests: MineFansPresenter for balance details and IncomePresenter for the rule text. Each
 * presenter calls back through its own getBalanceDetailSuccess overload. The FanceBalanceBean
 * version fills the five amount views and keeps the available balance in money. The
 * BaseResponseBean version builds the rule dialog from its data. Until these callbacks arrive, the
 * rule button does nothing and the income screen receives a null money.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.FanceBalanceBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.IncomePresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.MineFansPresenter;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DialogUtils;

/**
 * 我的粉丝
 */
public class MineFansActivity extends BaseTitleActivity implements MineFansPresenter.IBanlanceDetail, IncomePresenter.IBanlanceDetail {

    @BindView(R.id.tv_fans_member)
    TextView tvFansMember;
    @BindView(R.id.tv_fans_income)
    TextView tvFansIncome;
    @BindView(R.id.tv_fans_share)
    TextView tvFansShare;
    @BindView(R.id.tv_account_fees)
    TextView tvAccountFees;
    @BindView(R.id.tv_frozen_fees)
    TextView tvFrozenFees;
    @BindView(R.id.tv_yesterday_fees)
    TextView tvYesterdayFees;
    @BindView(R.id.tv_total_fees)
    TextView tvTotalFees;
    @BindView(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;
    /**
     * Both presenters take this activity as their callback, which is why it implements both
     * IBanlanceDetail interfaces.
     */
    private MineFansPresenter mBalanceDetailPresenter;
    private IncomePresenter mIncomePresenter;
    /**
     * Stays null until the rule text arrives.
     */
    private Dialog mDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_fans;
    }

    @Override
    protected String getActionBarTitle() {
        return "我的粉丝";
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle();
        // Both requests start at once and their callbacks can arrive in either order. Each
        // callback touches only its own views or the dialog.
        mBalanceDetailPresenter = new MineFansPresenter(mActivity, this);
        mBalanceDetailPresenter.getBalanceDetail();
        mIncomePresenter = new IncomePresenter(mActivity, this);
        mIncomePresenter.getRule();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private void initTitle() {
        actionBar.getRightTxt().setVisibility(View.VISIBLE);
        actionBar.getRightTxt().setText("规则说明");
        actionBar.getRightTxt().setOnClickListener(view -> {
            // The null check covers taps made before the rule response has built the dialog. The
            // isShowing check keeps a second show from running on a dialog that is already
            // visible.
            if(mDialog != null){
                if(!mDialog.isShowing()){
                    mDialog.show();
                }
            }
        });
    }

    @OnClick({R.id.tv_fans_member, R.id.tv_fans_income, R.id.tv_fans_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fans_member: {
                AppApplication.openActivity(mActivity, FanStatisticsActivity.class);
            }
            break;
            case R.id.tv_fans_income: {
                Bundle bundle = new Bundle();
                // money is set only by the balance callback, so a tap before that callback passes
                // null.
                bundle.putString("money", money);
                AppApplication.openActivity(mActivity, IncomeStatisticsActivity.class, bundle);
            }
            break;
            case R.id.tv_fans_share: {
                AppApplication.openActivity(mActivity, FansShareActivity.class);
            }
            break;
        }
    }

    /**
     * Creates a new centered dialog each time it is called and replaces any earlier one in
     * mDialog. The close icon dismisses whichever dialog mDialog holds at that moment.
     */
    private void initRuleDialog(String content) {
        mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_rule);
        ImageView iv_cancle = mDialog.findViewById(R.id.iv_cancle);
        TextView tv_hint = mDialog.findViewById(R.id.tv_hint);
        TopProgressWebView webview = mDialog.findViewById(R.id.webview);
        tv_hint.setText("返利规则");
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The raw content string goes straight to the web view's loadTextContent, without the
        // getHtmlData wrapper.
        webview.loadTextContent(content);
    }

    /**
     * Wraps an HTML fragment in a full document. The head adds a viewport set to the device width
     * without user zoom, and a style that caps images at 100% width so they scale down instead of
     * overflowing.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Holds the unformatted available-balance string from the last balance callback.
     */
    private String money;

    @Override
    public void getBalanceDetailSuccess(FanceBalanceBean balanceDetailBean) {
        // A null bean leaves the views and money unchanged.
        if (balanceDetailBean != null) {
            // Each amount goes through ArithUtils.saveSecond before display. money keeps the raw
            // getTotalBalance value instead.
            tvAccountFees.setText(ArithUtils.saveSecond(balanceDetailBean.getTotalBalance()));//账户可用金额
            tvFrozenFees.setText(ArithUtils.saveSecond(balanceDetailBean.getFreezeBalance()));//账户冻结金额
            tvYesterdayFees.setText(ArithUtils.saveSecond(balanceDetailBean.getYesterdayBalance()));//昨日收益
            tvTotalFees.setText(ArithUtils.saveSecond(balanceDetailBean.getAllBalance()));//累计获得
            tvTotalWithdraw.setText(ArithUtils.saveSecond(balanceDetailBean.getApplyBalance()));//累计提现
            money = balanceDetailBean.getTotalBalance();
        }
    }

    @Override
    public void getBalanceDetailSuccess(BaseResponseBean responseBean) {
        if(responseBean != null){
            // A null response leaves mDialog null, so the rule button stays inactive.
            initRuleDialog(responseBean.getData());
        }
    }

}
