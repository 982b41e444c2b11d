/*
 * Screen that confirms the account's current phone by SMS code before opening
 * BindNewPhoneActivity. It shows the stored mobile after passing it through Util.changPhoneNumber.
 * One presenter sends a code to that mobile, and a countdown starts once the server confirms. A
 * second presenter submits the entered code. The screen finishes when the "EB_MODIFY_PHONE" event
 * arrives.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPhonePresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.ixvera.CalebNanShan.utils.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

public class ModifyPhoneActivity extends BaseTitleActivity implements ModifyPhonePresenter.IGetCode, ModifyPhonePresenter.IModifyPhone {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    private ModifyPhonePresenter mGetCodePresenter, mCheckCodePresenter;
    private TimerUtil mTimerUtil;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        if (AccountManger.getInstance(mActivity).getUserInfo() != null)
            tvPhone.setText(Util.changPhoneNumber(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile()));
        // The casts pick the IGetCode or IModifyPhone constructor, so code-sent and code-checked
        // results reach different callbacks.
        mGetCodePresenter = new ModifyPhonePresenter((Context) mActivity, (ModifyPhonePresenter.IGetCode) this);
        mCheckCodePresenter = new ModifyPhonePresenter((Context) mActivity, (ModifyPhonePresenter.IModifyPhone) this);
        // Drives the countdown on tvGetCode; getCodeSuccess starts it.
        mTimerUtil = new TimerUtil(tvGetCode);
    }


    // 获取验证码
    private void getVerify() {
        // Without stored user info no request is sent, so the countdown never starts.
        if (AccountManger.getInstance(mActivity).getUserInfo() != null)
            mGetCodePresenter.sendBindPhoneSMS(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile());
    }


    @Override
    protected String getActionBarTitle() {
        return "修改绑定手机号";
    }


    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getVerify();
                break;
            case R.id.tv_finish:
                // An empty code is rejected locally with a toast, before any request is made.
                if (StringUtils.isEmpty(stvView.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // Checks the entered code against the stored mobile; success goes to
                // modifyPhoneSuccess.
                if (AccountManger.getInstance(mActivity).getUserInfo() != null)
                    mCheckCodePresenter.checkBindPhoneSMS(
                            AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(), stvView.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess(BaseResponseBean baseResponseBean) {
        mTimerUtil.timers();
    }

    @Override
    public void modifyPhoneSuccess(BaseResponseBean baseResponseBean) {
        // Opens the new-phone screen but stays open; this screen closes on the "EB_MODIFY_PHONE"
        // event.
        AppApplication.openActivity(mActivity, BindNewPhoneActivity.class);
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // The constant-first comparison tolerates a null event.
        if ("EB_MODIFY_PHONE".equals(event))
            finish();
    }
}
