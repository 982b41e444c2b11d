/*
 * Lets the user choose how to set or change the payment password, based on an isSetted flag read
 * from the launching intent. When the flag is "1", the title and phone option read as changing and
 * an old-password option is shown. Otherwise they read as setting and that option is hidden. Taps
 * open the matching screen, and the EB_MODIDY_PAYPWD event closes this one.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

public class RevisePayPwdActivity extends BaseTitleActivity {

    @BindView(R.id.tv_old_password)
    TextView tvOldPassword;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Passed on unchanged to the phone route. Null or any value other than "1" counts as not set.
     */
    private String mIsSetted;

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_revise_pay_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIsSetted = intent.getStringExtra("isSetted");
    }

    @Override
    protected void initViewsAndEvents() {
        if ("1".equals(mIsSetted)) {
            actionBar.setCenterText("修改支付密码");
            tvPhone.setText("手机号验证码修改");
            tvOldPassword.setVisibility(View.VISIBLE);
        } else {
            actionBar.setCenterText("设置支付密码");
            tvPhone.setText("手机号验证设置");
            tvOldPassword.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_old_password, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_old_password:
                Bundle bundle = new Bundle();
                // The old-password route always sends type "1", whatever the flag holds.
                bundle.putString("type", "1");
                AppApplication.openActivity(mActivity, ChangePayPwdActivity.class, bundle);
                break;
            case R.id.tv_phone:
                Bundle bundle2 = new Bundle();
                bundle2.putString("isSetted", mIsSetted);
                AppApplication.openActivity(mActivity, ModifyPayPwdActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Other events are left to the base-class handling called above.
        if ("EB_MODIDY_PAYPWD".equals(event))
            finish();
    }
}
