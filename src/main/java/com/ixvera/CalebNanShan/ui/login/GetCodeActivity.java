/*
 * Runs the SMS-code step of phone login and registration for the phone number passed in by the
 * previous screen. A countdown starts on tvCodeTime as soon as the screen opens. Tapping the label
 * while it shows the request-code text asks for a new SMS, and the countdown restarts once the
 * server confirms. When every digit has been entered, the code is sent for verification. On
 * success, checkRegisterType "0" opens SettingPwdActivity; any other value posts
 * registerOrBindUser, stores the returned user, broadcasts "EB_LOGIN_SUCCESS" and moves to the
 * main screen.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.ixvera.CalebNanShan.ui.login.presenter.AccountPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DLog;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GetCodeActivity extends BaseActivity implements AccountPresenter.IVerifyCode, AccountPresenter.IGetVerifyCode {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_code_time)
    TextView tvCodeTime;

    private AccountPresenter mGetVerifyCodePresenter;
    private AccountPresenter mVerifyCodePresenter;
    private String mPhone;
    private String mContent;
    private TimerUtil mTimerUtil;


    @Override
    protected void getIntentData(Intent intent) {
        // getExtras() must not be null, so this screen has to be opened with a bundle holding
        // "phone", as LoginActivity.onGetVerifyCodeSuccess does; without a bundle this line throws
        // a NullPointerException.
        mPhone = intent.getExtras().getString("phone");
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_get_code;
    }

    @Override
    protected void initViewsAndEvents() {
        // The spacer is as tall as the status bar, so content starts below the transparent status
        // bar set in getStatusBarColor.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);

        initEdit();

        // This activity implements both callback interfaces, so the casts choose which
        // AccountPresenter constructor applies; each presenter then reports to a different
        // callback (verifyCodeSuccess or onGetVerifyCodeSuccess).
        mVerifyCodePresenter = new AccountPresenter((Context) mActivity, (AccountPresenter.IVerifyCode) this);
        mGetVerifyCodePresenter = new AccountPresenter((Context) mActivity, (AccountPresenter.IGetVerifyCode) this);
        mTimerUtil = new TimerUtil(tvCodeTime);
        // The countdown starts at once because LoginActivity opens this screen only after the SMS
        // request has succeeded.
        mTimerUtil.timers();


        tvCodeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend is sent only when the trimmed label equals this literal text; any other
                // label text makes the tap do nothing, so rewording the label breaks resend.
                if ("获取验证码".equals(tvCodeTime.getText().toString().trim())) {
                    mGetVerifyCodePresenter.sendRegisterSms(mPhone);
                }
            }
        });
        ivBack.setOnClickListener(v -> finish());
    }

    private void initEdit() {
        stvView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String content) {

                // The entered code is kept for verifyCodeSuccess, which sends it on as validCode;
                // each completed entry replaces it.
                mContent = content;
                mVerifyCodePresenter.verifyCode(mPhone, content);
            }
        });
    }

    @Override
    public void verifyCodeSuccess(BaseResponseBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {

                String checkRegisterSmsFlag = JSONUtils.getNoteJson(bean.getData(), "checkRegisterSmsFlag");
                String checkRegisterType = JSONUtils.getNoteJson(bean.getData(), "checkRegisterType");

                // Only the string "0" goes to password setup, and the code and flag travel with it
                // in the bundle; any other value registers or binds right here.
                if ("0".equals(checkRegisterType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mPhone);
                    bundle.putString("validCode", mContent);
                    bundle.putString("checkRegisterSmsFlag", checkRegisterSmsFlag);
                    AppApplication.openActivity(mActivity, SettingPwdActivity.class, bundle);
                } else {


                    Map<String, Object> params = new HashMap<>();
                    params.put("checkRegisterSmsFlag", checkRegisterSmsFlag);
                    params.put("mobile", mPhone);
                    params.put("validCode", mContent);
                    // These values are the direct-registration variant; LoginActivity's
                    // third-party path posts the same endpoint with validateType 0 and no code.
                    params.put("registerOrBind", 1);
                    params.put("validateType", 1);

                    DLog.d("Network request", "请求：" + BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser");
                    ProRequest.get(GetCodeActivity.this)
                            .setUrl(BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser")
                            .addParams(params)
                            .build().postBodyAsync(new ICallback<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo bean) {
                            if (bean != null) {
                                // A code of 0 counts as failure and only shows the server message;
                                // any other code stores the user as logged in.
                                if (bean.getCode() == 0) {
                                    toast(bean.getMsg());
                                } else {
                                    AccountManger.getInstance(mActivity).setUserInfo(bean);
                                    EventBus.getDefault().post("EB_LOGIN_SUCCESS");

                                    if (bean != null) {
                                        Goto.goMain(mActivity);
                                        finish();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            toast(msg);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimerUtil is created in initViewsAndEvents, so the null check covers a destroy before
        // setup; stopping it here keeps the countdown from running on after the screen is gone.
        if (mTimerUtil != null)
            mTimerUtil.onDestroy();
    }

    @Override
    public void onGetVerifyCodeSuccess(BaseResponseBean bean) {
        // The countdown restarts only after the server confirms the resend, so a failed request
        // leaves the label as it was.
        mTimerUtil.timers();
    }
}
