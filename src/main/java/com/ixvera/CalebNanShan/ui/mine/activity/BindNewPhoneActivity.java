/*
 * Lets the user bind a new mobile number through two server steps. Requesting a code first asks
 * the server whether the number is already registered, and only a free number leads to an SMS
 * being sent. Submitting then sends the number together with the entered code. Each of the three
 * presenters is built with a different callback view, so each request reports back to its own
 * method here. mPhone is shared state: the validation methods set it, and checkExistSuccess reads
 * it to send the SMS. After a successful bind, the locally stored user gets the new number, a
 * string event is posted on EventBus, and the screen closes.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPhonePresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BindNewPhoneActivity extends BaseTitleActivity implements ModifyPhonePresenter.IGetCode
        , ModifyPhonePresenter.ICheckExist, ModifyPhonePresenter.IFinish {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private ModifyPhonePresenter mGetCodePresenter;
    private ModifyPhonePresenter mCheckPhoneExistPresenter;
    private ModifyPhonePresenter mFinishPresenter;
    /**
     * Last number that was validated; checkExistSuccess sends the SMS to this value, so it is the
     * number typed when the code was requested, not whatever the field holds when the response
     * arrives.
     */
    private String mPhone;
    /**
     * Stays null until an SMS has been sent successfully, which is why onDestroy checks it.
     */
    private TimerUtil mTimerUtil;

    @Override
    protected void initViewsAndEvents() {
        // This activity implements all three callback interfaces, so the explicit cast picks which
        // one each presenter gets, and therefore which method here receives that request's result.
        mGetCodePresenter = new ModifyPhonePresenter(mActivity, (ModifyPhonePresenter.IGetCode) this);
        mCheckPhoneExistPresenter = new ModifyPhonePresenter(mActivity, (ModifyPhonePresenter.ICheckExist) this);
        mFinishPresenter = new ModifyPhonePresenter(mActivity, (ModifyPhonePresenter.IFinish) this);
    }

    /**
     * Validates the typed number, first that it is non-empty and then its format. If both pass, it
     * only asks whether the number exists; the SMS itself is sent from checkExistSuccess.
     */
    private void getVerify() {
        mPhone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtil.show(mActivity, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mPhone)) {
            ToastUtil.show(mActivity, "请输入正确的手机号");
            return;
        }
        mCheckPhoneExistPresenter.mobileExist(mPhone);
    }

    /**
     * Re-reads and re-validates the number instead of trusting mPhone, because the field may have
     * been edited after the code was requested. The second field holds the verification code and
     * only has to be non-empty.
     */
    private void submit() {
        mPhone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtil.show(mActivity, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mPhone)) {
            ToastUtil.show(mActivity, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        mFinishPresenter.modifyPhone(mPhone, etNewPwd.getText().toString().trim());
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定新手机号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getVerify();
                break;
            case R.id.tv_finish:
                submit();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void getCodeSuccess(BaseResponseBean baseResponseBean) {
        //验证码发送成功后开启倒计时
        mTimerUtil = new TimerUtil(tvGetCode);
        // A new TimerUtil is created on the code button for every successful send, and mTimerUtil
        // keeps only the latest one.
        mTimerUtil.timers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because leaving the screen before any code was sent leaves mTimerUtil null.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
        }
    }

    @Override
    public void checkExistSuccess(BaseResponseBean baseResponseBean) {
        if (baseResponseBean != null) {
            // The server returns data "0" for a free number. Any other value, null included,
            // counts as taken and stops here, so no SMS is sent. A null response does nothing at
            // all.
            if (!"0".equals(baseResponseBean.getData())) {//非0表示手机号已存在
                toast("手机号已存在");
                return;
            }
            mGetCodePresenter.sendBindPhoneSMS(mPhone);
        }
    }

    @Override
    public void finishSuccess(BaseResponseBean baseResponseBean) {
        // Updates the cached user so the new number shows without a reload. If no user is cached,
        // this step is skipped, but the event is still posted and the screen still closes.
        final UserInfo userInfo = AccountManger.getInstance(mActivity).getUserInfo();
        if (userInfo != null) {
            userInfo.setUserMobile(etPhone.getText().toString().trim());
            mPhone = etPhone.getText().toString().trim();
            AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        }
        // Other screens receive this plain string through EventBus, so its exact text is the key
        // they match on.
        EventBus.getDefault().post("EB_MODIFY_PHONE");
        finish();
    }
}
