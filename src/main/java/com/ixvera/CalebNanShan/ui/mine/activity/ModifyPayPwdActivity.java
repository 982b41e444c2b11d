/*
 * Screen that verifies the account's phone by SMS code before the payment password is set or
 * changed in ChangePayPwdActivity. The "isSetted" extra decides the title. Sending a code starts a
 * countdown on the get-code view, and a successful check passes the server's message on to the
 * next screen. The screen closes itself when the "EB_MODIDY_PAYPWD" event arrives.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPayPwdPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.ixvera.CalebNanShan.utils.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

public class ModifyPayPwdActivity extends BaseTitleActivity implements ModifyPayPwdPresenter.IGetCode, ModifyPayPwdPresenter.IModifyPwd {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private ModifyPayPwdPresenter mGetCodePresenter, mCheckCodePresenter;
    private TimerUtil mTimerUtil;
    /**
     * "1" when a payment password already exists; any other value, or null, is handled as not set.
     */
    private String mIsSetted;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIsSetted = intent.getExtras().getString("isSetted");
    }

    @Override
    protected void initViewsAndEvents() {
        // The title is set here from mIsSetted, which is why getActionBarTitle returns an empty
        // string.
        if ("1".equals(mIsSetted)) {
            actionBar.setCenterText("修改支付密码");
        } else {
            actionBar.setCenterText("设置支付密码");
        }

        // Without stored user info the phone line keeps whatever the layout shows.
        if (AccountManger.getInstance(mActivity).getUserInfo() != null)
            tvPhone.setText(Util.changPhoneNumber(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile()));
        mGetCodePresenter = new ModifyPayPwdPresenter(mActivity, (ModifyPayPwdPresenter.IGetCode) this);
        mCheckCodePresenter = new ModifyPayPwdPresenter(mActivity, (ModifyPayPwdPresenter.IModifyPwd) this);
        // Counts down on tvGetCode, started only once the server confirms the code was sent.
        mTimerUtil = new TimerUtil(tvGetCode);
    }


    @Override
    protected String getActionBarTitle() {
        return "";
    }


    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // With no stored user info the tap does nothing.
                if (AccountManger.getInstance(mActivity).getUserInfo() != null)
                    mGetCodePresenter.resetPWDCode(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile());
                break;
            case R.id.tv_finish:
                if (StringUtils.isEmpty(stvView.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // As with sending, no stored user info means no check is made.
                if (AccountManger.getInstance(mActivity).getUserInfo() != null)
                    mCheckCodePresenter.resetPWDVerifyCode(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(),
                            stvView.getText().toString());
                break;
        }

    }


    @Override
    public void getCodeSuccess(BaseResponseBean baseResponseBean) {
        mTimerUtil.timers();
    }

    @Override
    public void modifyPWDSuccess(BaseResponseBean baseResponseBean) {
        // A null response opens nothing.
        if (baseResponseBean != null) {
            String message = baseResponseBean.getMessage();
            Bundle bundle = new Bundle();
            // The server message travels as "checkRegisterSmsFlag", with "type" "2", to
            // ChangePayPwdActivity.
            bundle.putString("checkRegisterSmsFlag", message);
            bundle.putString("type", "2");
            AppApplication.openActivity(mActivity, ChangePayPwdActivity.class, bundle);
        }
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // The constant-first comparison keeps a null event from throwing.
        if ("EB_MODIDY_PAYPWD".equals(event))
            finish();
    }
}
