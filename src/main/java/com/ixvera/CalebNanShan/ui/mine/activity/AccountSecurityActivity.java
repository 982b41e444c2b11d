/*
 * Drives the account-and-security screen. On each resume it asks WalletPresenter for balance info;
 * that info's pwdType sets the pay-password row's label and is passed on when that row is tapped.
 * The log-out row asks CancelPresenter for the cancellation status, and operateSuccess turns the
 * returned status into the next screen. The password and phone rows open their screens directly
 * through AppApplication.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.CancelPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends BaseTitleActivity implements WalletPresenter.IGetMoney, CancelPresenter.ICancel {

    @BindView(R.id.tv_revise_pwd)
    TextView tvRevisePwd;
    @BindView(R.id.tv_revise_pay_pwd)
    TextView tvRevisePayPwd;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    private WalletPresenter mDetailPresenter;
    /**
     * Holds the balance info from the latest successful getMoney. It stays null until the first
     * reply arrives.
     */
    private MoneyBean mMoneyBean;//余额信息
    private CancelPresenter mCancelPresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters are created here and used from onResume and onClick, so this setup has
        // to have run before the first resume or tap.
        mDetailPresenter = new WalletPresenter(mActivity, this);
        mCancelPresenter = new CancelPresenter(mActivity, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched on every resume, not once, so the pay-password label is refreshed
        // each time the screen comes back into view.
        mDetailPresenter.getMoney();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected String getActionBarTitle() {
        return "账号与安全";
    }

    @OnClick({R.id.tv_revise_pwd, R.id.tv_revise_pay_pwd, R.id.tv_bind_phone, R.id.tv_log_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_revise_pwd:
                AppApplication.openActivity(mActivity, RevisePwdActivity.class);
                break;
            case R.id.tv_revise_pay_pwd:
                // Taps before the first balance reply do nothing, since pwdType comes from
                // mMoneyBean.
                if (mMoneyBean != null) {
                    Goto.goRevisePayPwd(mActivity, mMoneyBean.getPwdType());
                }
                break;
            case R.id.tv_bind_phone:
                AppApplication.openActivity(mActivity, ModifyPhoneActivity.class);
                break;
            case R.id.tv_log_out:
                mCancelPresenter.getCancelStatus();
                break;
        }
    }

    @Override
    public void getMoneySuccess(MoneyBean moneyBean) {
        // A null reply leaves the earlier bean and label unchanged.
        if (moneyBean != null) {
            mMoneyBean = moneyBean;
            // A pwdType of "1" gives the modify label; any other value, including null, gives the
            // set label.
            if ("1".equals(moneyBean.getPwdType())) {
                tvRevisePayPwd.setText("修改支付密码");
            } else {
                tvRevisePayPwd.setText("设置支付密码");
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated fields and onClick through AccountSecurityActivity_ViewBinding; the
        // TextView fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void operateSuccess(BaseResponseBean baseResponseBean) {
        if (baseResponseBean != null) {
            String status = JSONUtils.getNoteJson(baseResponseBean.getData(), "status");
            String auditReason = JSONUtils.getNoteJson(baseResponseBean.getData(), "auditReason");
            String reason = JSONUtils.getNoteJson(baseResponseBean.getData(), "reason");
            // Status "9" opens CancellationActivity. Statuses "0" and "2" both open
            // LogoutAccountTipActivity with isSunccess false, carrying reason for "0" and
            // auditReason for "2". Any other status, or a null response, opens nothing.
            if ("9".equals(status)) {
                AppApplication.openActivity(mActivity, CancellationActivity.class);
            } else if ("0".equals(status)) {
                Bundle bundle = new Bundle();
                bundle.putString("reason", reason);
                bundle.putBoolean("isSunccess", false);
                AppApplication.openActivity(mActivity, LogoutAccountTipActivity.class, bundle);
            } else if ("2".equals(status)) {
                Bundle bundle = new Bundle();
                bundle.putString("auditReason", auditReason);
                bundle.putBoolean("isSunccess", false);
                AppApplication.openActivity(mActivity, LogoutAccountTipActivity.class, bundle);
            }
        }
    }
}
