/*
 * Resets a forgotten password in three server steps driven through ModifyPwdPresenter callbacks.
 * getVerify requests an SMS code, submit asks the server to check that code, and modifyPWDSuccess
 * then sends the new password together with the phone and the flag string returned by the check.
 * initViewsAndEvents builds three presenters, one for each callback interface, so each step's
 * result arrives in its own method. getCodeSuccess starts the countdown on the get-code button,
 * onDestroy stops it, and resetSuccess closes the screen.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPwdPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import razerdp.util.KeyboardUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseTitleActivity implements ModifyPwdPresenter.IGetCode, ModifyPwdPresenter.IModifyPwd, ModifyPwdPresenter.IResetPwd {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Each presenter is tied to a different callback interface of this activity, so its results
     * arrive only in the matching method.
     */
    private ModifyPwdPresenter mGetCodePresenter;
    private ModifyPwdPresenter mModifyPwdPresenter;
    private ModifyPwdPresenter mResetPwdPresenter;
    /**
     * Starts true, meaning the password field is masked; each tap on the eye icon flips it.
     */
    private boolean isEyePassword = true;
    private TimerUtil mTimerUtil;
    /**
     * Holds the message from the code-check response, which is passed to the password reset call.
     */
    private String checkRegisterSmsFlag;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "忘记密码";
    }

    @Override
    protected void initViewsAndEvents() {
        // The casts pick which callback interface each presenter reports to.
        mGetCodePresenter = new ModifyPwdPresenter(mActivity, (ModifyPwdPresenter.IGetCode) this);
        mModifyPwdPresenter = new ModifyPwdPresenter(mActivity, (ModifyPwdPresenter.IModifyPwd) this);
        mResetPwdPresenter = new ModifyPwdPresenter(mActivity, (ModifyPwdPresenter.IResetPwd) this);
    }


    @OnClick({R.id.iv_watch, R.id.tv_get_code, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_watch:
                // When the field is masked, show the password and the open-eye icon; otherwise
                // mask it again. Then the cursor moves to the end of the text.
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                edtPwd.setSelection(edtPwd.getText().toString().length());
                break;
            case R.id.tv_get_code:
                getVerify();
                break;
            case R.id.tv_sure:
                // Hides the soft keyboard before the input is checked.
                KeyboardUtils.close(this);
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast; only valid input
     * reaches the server code check.
     */
    private void submit() {
        String phone = edtPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = edtPwd.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(mActivity, "请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(mActivity, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtil.show(mActivity, "请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(mActivity, "请输入密码");
            return;
        }
        // Rejects a password that is shorter than 6 characters or is not letters and digits; for
        // example "abc12" fails and "abc123" passes.
        if (password.length() < 6 || !InputCheckUtil.isLetterDigit(password)) {
            ToastUtil.show(mActivity, "请输入6~12位数字和字母密码");
            return;
        }
        //验证码核对
        mModifyPwdPresenter.resetPWDVerifyCode(phone, code);
    }

    /**
     * Checks only the phone number before asking the presenter to send a code; the countdown waits
     * for getCodeSuccess.
     */
    private void getVerify() {
        String phone = edtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        mGetCodePresenter.resetPWDCode(phone);
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getCodeSuccess(BaseResponseBean data) {
        // A new TimerUtil on tvGetCode runs the resend countdown, and the field keeps it so
        // onDestroy can stop it.
        mTimerUtil = new TimerUtil(tvGetCode);
        mTimerUtil.timers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code request has succeeded.
        if (null != mTimerUtil)
            mTimerUtil.onDestroy();
    }

    /**
     * 修改密码验证码校验回调
     */
    @Override
    public void modifyPWDSuccess(BaseResponseBean data) {
        // If the response is null, the reset request is not sent.
        if (data != null) {

            checkRegisterSmsFlag = data.getMessage();
            // Phone and password are read again from the fields when this callback runs, so any
            // edit made after tapping submit is what gets sent.
            mResetPwdPresenter.resetPWD(edtPwd.getText().toString().trim(), edtPhone.getText().toString().trim(), checkRegisterSmsFlag);
        }
    }

    /**
     * 重置密码回调
     */
    @Override
    public void resetSuccess(BaseResponseBean data) {
        // Closing the screen is the only action taken after a successful reset.
        finish();
    }
}
