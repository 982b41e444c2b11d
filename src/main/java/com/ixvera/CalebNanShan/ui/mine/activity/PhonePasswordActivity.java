/*
 * Final step of a password reset. It takes the new password twice, checks it locally, and sends it
 * together with the signed-in user's mobile number and the flag passed in by the verification
 * screen. On success it posts "EB_MODIFY_PWD" over EventBus, which PhoneVerificationActivity also
 * listens for, and then closes.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPwdPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: PhonePasswordActivity
 * @Description: 设置新密码
 */

public class PhonePasswordActivity extends BaseTitleActivity implements ModifyPwdPresenter.IResetPwd {

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_sure_pwd)
    EditText etSurePwd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Value received from the code-verification step and sent back unchanged with the new
     * password.
     */
    private String mCheckRegisterSmsFlag;
    private ModifyPwdPresenter mModifyPwdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_password;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The launching intent must carry extras. The value is null if the key is absent.
        mCheckRegisterSmsFlag = intent.getExtras().getString("checkRegisterSmsFlag");
    }

    @Override
    protected void initViewsAndEvents() {
        mModifyPwdPresenter = new ModifyPwdPresenter(mActivity, this);
    }

    @OnClick(R.id.tv_finish)
    public void onClick() {
        submit();
    }

    /**
     * 校验
     */
    private void submit() {

        String newPwd = etNewPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        // Requires at least 6 characters and passing InputCheckUtil's letter/digit check; for
        // example, "abc12" fails on length alone.
        if (newPwd.length() < 6 || !InputCheckUtil.isLetterDigit(newPwd)) {
            ToastUtil.show(this, "请输入数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(surePwd)) {
            ToastUtil.show(this, "请确认新密码");
            return;
        }
        // Both values were trimmed, so surrounding spaces do not cause a mismatch.
        if (!newPwd.equals(surePwd)) {
            ToastUtil.show(this, "两次输入密码不一致");
            return;
        }
        // With no stored user there is no mobile number, and the tap does nothing.
        if (AccountManger.getInstance(mActivity).getUserInfo() != null) {
            mModifyPwdPresenter.resetPWD(newPwd, AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(),
                    mCheckRegisterSmsFlag);
        }
    }

    @Override
    public void resetSuccess(BaseResponseBean data) {
        // Posted before finish so the verification screen underneath closes as well.
        EventBus.getDefault().post("EB_MODIFY_PWD");
        finish();
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }
}
