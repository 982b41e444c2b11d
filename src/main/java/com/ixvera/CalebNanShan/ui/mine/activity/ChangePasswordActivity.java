/*
 * Changes the password, given the current one. submit checks the three fields in order and stops
 * at the first failure with a toast. Once all checks pass, it passes the old and new password to
 * ModifyPwdPresenter, whose success callback closes the screen.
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
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPwdPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class ChangePasswordActivity extends BaseTitleActivity implements ModifyPwdPresenter.IModifyPwd {
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_sure_pwd)
    EditText etSurePwd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private ModifyPwdPresenter mModifyPwdPresenter;

    @Override
    protected void initViewsAndEvents() {
        mModifyPwdPresenter = new ModifyPwdPresenter(mActivity, this);
    }

    @Override
    public void modifyPWDSuccess(BaseResponseBean baseResponseBean) {
        finish();
    }

    /**
     * Checks run in this order: current password present and valid, new password present and
     * valid, confirmation present and equal to the new one. Valid means at least six characters
     * and passing InputCheckUtil.isLetterDigit. Example: old "abc123", new "abc1234", confirm
     * "abc1235" passes every check up to the last, stops with the mismatch toast, and sends no
     * request.
     */
    private void submit() {
        final String oldPwd = etOldPwd.getText().toString().trim();
        final String newPwd = etNewPwd.getText().toString().trim();
        final String surePwd = etSurePwd.getText().toString().trim();
        if (StringUtils.isEmpty(oldPwd)) {
            ToastUtil.show(this, "请输入当前密码");
            return;
        }
        if (oldPwd.length() < 6 || !InputCheckUtil.isLetterDigit(oldPwd)) {
            ToastUtil.show(this, "当前密码格式不对");
            return;
        }
        if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.show(this, "请输入新密码");
            return;
        }
        if (newPwd.length() < 6 || !InputCheckUtil.isLetterDigit(newPwd)) {
            ToastUtil.show(this, "请输入数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(surePwd)) {
            ToastUtil.show(this, "请确认新密码");
            return;
        }
        // Both values are trimmed before this comparison, so surrounding spaces never cause a
        // mismatch, and the trimmed strings are what get sent.
        if (!newPwd.equals(surePwd)) {
            ToastUtil.show(this, "两次输入密码不一致");
            return;
        }
        mModifyPwdPresenter.resetPWDByOld(
                oldPwd, newPwd);
    }


    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the finish button is bound, so the no-argument form of onClick is enough here.
     */
    @OnClick(R.id.tv_finish)
    public void onClick() {
        submit();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
