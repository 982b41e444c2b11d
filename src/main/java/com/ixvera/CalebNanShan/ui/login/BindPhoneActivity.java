/*
 * Collects a phone number, SMS code, password and optional invitation code, and posts them with
 * the social-login identity from the launching Intent to /user/registerOrBindUser. getIntentData
 * must fill type, unionId, openId, nickName and header before submit runs. initViewsAndEvents
 * creates the presenter that getVerify uses to request the SMS code; when it reports success,
 * getCodeSuccess starts a countdown on the get-code button, and onDestroy stops it. A bind result
 * with a non-zero code stores the returned UserInfo, posts a login event, opens the main screen
 * and closes this one.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPhonePresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DLog;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseTitleActivity implements ModifyPhonePresenter.IGetCode {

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
    @BindView(R.id.iv_code_watch)
    ImageView ivCodeWatch;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Both flags start true, meaning the field is masked; each tap on the matching eye icon flips
     * its flag after switching the field's display.
     */
    private boolean isEyePassword = true;
    private boolean isCodeEyePassword = true;
    private ModifyPhonePresenter mGetCodePresenter;
    /**
     * Stays null until the first SMS code request succeeds, so onDestroy has to check it before
     * use.
     */
    private TimerUtil mTimerUtil;
    /**
     * Chooses which identity goes into ivStr: "1" sends unionId, any other value sends openId.
     */
    private String type;
    private String unionId;
    private String openId;
    private String nickName;
    private String header;

    @Override
    protected void getIntentData(Intent intent) {
        // The launching Intent must carry extras, because getExtras returns null when there are
        // none and the next line would then throw.
        Bundle extras = intent.getExtras();
        type = extras.getString("type");
        unionId = extras.getString("unionId");
        openId = extras.getString("openId");
        nickName = extras.getString("nickname");
        header = extras.getString("header");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定手机号";
    }

    @Override
    protected void initViewsAndEvents() {
        mGetCodePresenter = new ModifyPhonePresenter(mActivity, this);
    }

    @OnClick({R.id.iv_watch, R.id.tv_get_code, R.id.iv_code_watch, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                submit();
                break;
            case R.id.tv_get_code:
                getVerify();
                break;
            case R.id.iv_code_watch:
                // When the field is masked, show the text and the open-eye icon; otherwise mask it
                // again and show the closed-eye icon.
                if (isCodeEyePassword) {
                    ivCodeWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    etInvitationCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCodeWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    etInvitationCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isCodeEyePassword = !isCodeEyePassword;
                // Puts the cursor back at the end of the text after the display mode changes.
                etInvitationCode.setSelection(etInvitationCode.getText().toString().length());
                break;
            case R.id.iv_watch:
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                // Puts the cursor back at the end, as for the invitation code field.
                edtPwd.setSelection(edtPwd.getText().toString().length());
                break;
            default:
                break;

        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so nothing is sent
     * until phone, code and password all pass.
     */
    private void submit() {
        String phone = edtPhone.getText().toString().trim();
        String password = edtPwd.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(mActivity, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(mActivity, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        if (!TextUtils.isEmpty(password)) {
            // The password must be letters and digits only and 6 to 12 characters long; for
            // example "abc12" (5 characters) is rejected and "abc123" passes the length test.
            if (!InputCheckUtil.isLetterDigit(password) || password.length() < 6 || password.length() > 12) {
                toast("请输入密码(6~12位字母+数字)");
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appType", type);
        // For example, type "1" sends unionId here, and type "2" sends openId.
        map.put("ivStr", "1".equals(type) ? unionId : openId);
        map.put("registerOrBind", 2);
        map.put("validateType", 1);
        // The trimmed invitation code is always included, even when the field is empty.
        map.put("invCode", etInvitationCode.getText().toString().trim());
        map.put("mobile", phone);
        map.put("password", password);
        map.put("validCode", code);
        map.put("nickName", nickName);
        map.put("img", header);
        // the logged copy leaves out the password
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("password");
        String json = JSON.toJSONString(logMap);
        DLog.d("Network request", "请求：" + BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser" + json);
        // The whole map, password included, is posted as the request body, and the result comes
        // back asynchronously to one of the two callbacks below.
        ProRequest.get(mActivity).setUrl(BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser")
                .addParams(map)
                .build()
                .postBodyAsync(new ICallback<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo info) {
                        if (null != info) {
                            // A code of 0 only shows the server's message and keeps the screen
                            // open; any other code is handled as a successful login.
                            if (info.getCode() == 0) {
                                toast(info.getMsg());
                            } else {
                                // The account is saved before the event is posted, so the saved
                                // UserInfo is already stored when EventBus delivers
                                // "EB_LOGIN_SUCCESS".
                                AccountManger.getInstance(mActivity).setUserInfo(info);
                                EventBus.getDefault().post("EB_LOGIN_SUCCESS");
                                if (null != info) {
                                    Goto.goMain(mActivity);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the server or network message is shown, and the typed input
                        // stays in place for another try.
                        toast(msg);
                    }
                });

    }

    /**
     * Applies the same phone checks as submit, but does not start the countdown itself; the
     * countdown starts only when the presenter calls getCodeSuccess.
     */
    private void getVerify() {
        String phone = edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(mActivity, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(mActivity, "请输入正确的手机号");
            return;
        }
        mGetCodePresenter.sendBindPhoneSMSNew(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mTimerUtil)
            mTimerUtil.onDestroy();
    }

    @Override
    public void getCodeSuccess(BaseResponseBean data) {
        // Each successful request builds a new TimerUtil bound to tvGetCode, and this field keeps
        // the latest one for onDestroy.
        mTimerUtil = new TimerUtil(tvGetCode);
        mTimerUtil.timers();
    }
}
