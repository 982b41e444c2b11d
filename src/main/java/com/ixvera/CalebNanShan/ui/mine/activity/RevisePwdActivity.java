/*
 * Offers two ways to change the login password. The old-password view opens
 * ChangePasswordActivity, and the phone view opens PhoneVerificationActivity. The title is fixed,
 * and no intent data or extra setup is used.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

public class RevisePwdActivity extends BaseTitleActivity {
    @BindView(R.id.tv_old_password)
    TextView tvOldPassword;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @OnClick({R.id.tv_old_password, R.id.tv_phone})
    public void onClick(View view) {
        // Neither route passes extras, and ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.tv_old_password:
                AppApplication.openActivity(mActivity, ChangePasswordActivity.class);
                break;
            case R.id.tv_phone:
                AppApplication.openActivity(mActivity, PhoneVerificationActivity.class);
                break;
        }
    }
}
