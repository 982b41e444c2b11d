/*
 * First step of the password change. It shows the signed-in user's mobile number, formatted by
 * Util.changPhoneNumber, requests an SMS code and verifies the code the user types. When the code
 * request succeeds, a TimerUtil bound to the get-code button starts its countdown. Verifying sends
 * the number and the entered code, and the response message is passed on as "checkRegisterSmsFlag"
 * to PhonePasswordActivity. This screen stays underneath until that activity posts
 * "EB_MODIFY_PWD", and then closes itself too.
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
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPwdPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.ixvera.CalebNanShan.utils.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

/**
 * @ClassName: PhoneVerificationActivity
 * @Description: 验证码
 */

public class PhoneVerificationActivity extends BaseTitleActivity implements
        ModifyPwdPresenter.IModifyPwd, ModifyPwdPresenter.IGetCode {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Verifies the entered code; the result arrives in modifyPWDSuccess.
     */
    private ModifyPwdPresenter mModifyPwdPresenter;
    /**
     * Separate presenter for requesting the code; the result arrives in getCodeSuccess.
     */
    private ModifyPwdPresenter mGetCodePresenter;
    /**
     * Runs the get-code button countdown. It is created in initViewsAndEvents and released in
     * onDestroy.
     */
    private TimerUtil mTimerUtil;

    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // Only emptiness is checked here, so the code's length and content are left to the
                // server.
                if (StringUtils.isEmpty(stvView.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // With no stored user, no request is sent and the tap does nothing.
                if (AccountManger.getInstance(mActivity).getUserInfo() != null) {
                    mModifyPwdPresenter.resetPWDVerifyCode(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(),
                            stvView.getText().toString());
                }
                break;

            case R.id.tv_get_code:
                getVerify();
                break;

            default:
                break;
        }
    }

    private void getVerify() {
        if (AccountManger.getInstance(mActivity).getUserInfo() != null) {
            mGetCodePresenter.resetPWDCode(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile());
        }
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        if (AccountManger.getInstance(mActivity).getUserInfo() != null) {
            tvPhone.setText(Util.changPhoneNumber(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile()));
        }
        // The casts choose which callback role each presenter gets, because this activity
        // implements both interfaces.
        mModifyPwdPresenter = new ModifyPwdPresenter(mActivity, (ModifyPwdPresenter.IModifyPwd) this);
        mGetCodePresenter = new ModifyPwdPresenter(mActivity, (ModifyPwdPresenter.IGetCode) this);
        mTimerUtil = new TimerUtil(tvGetCode);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_verification;
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    public void modifyPWDSuccess(BaseResponseBean data) {
        // The response's message field carries the flag that the next screen must send back with
        // the new password.
        if (data != null) {
            String checkRegisterSmsFlag = data.getMessage();
            Bundle bundle = new Bundle();
            bundle.putString("checkRegisterSmsFlag", checkRegisterSmsFlag);
            AppApplication.openActivity(mActivity, PhonePasswordActivity.class, bundle);
        }
    }

    @Override
    public void getCodeSuccess(BaseResponseBean data) {
        // The countdown starts only after the code request succeeds, so a failed request leaves
        // the button as it was.
        mTimerUtil.timers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initViewsAndEvents
        // has run.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
        }
    }

    @Override
    public void onEventMainThread(String action) {
        super.onEventMainThread(action);
        // Closes once the new password has been saved, so going back does not return to this step.
        if ("EB_MODIFY_PWD".equals(action)) {
            finish();
        }
    }
}
