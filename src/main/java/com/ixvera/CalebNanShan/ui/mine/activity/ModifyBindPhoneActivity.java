package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

/**
 * Shows the current phone and a code entry field before moving on to bind a new number.
 */
public class ModifyBindPhoneActivity extends BaseTitleActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_bind_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
    }

    @Override
    protected String getActionBarTitle() {
        return "修改绑定手机号";
    }

    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The get-code button is bound but does nothing here.
                break;
            case R.id.tv_finish:
                // Finish opens BindNewPhoneActivity straight away. The entered code is not read.
                AppApplication.openActivity(mActivity, BindNewPhoneActivity.class);
                break;
            default:
                break;
        }
    }
}
