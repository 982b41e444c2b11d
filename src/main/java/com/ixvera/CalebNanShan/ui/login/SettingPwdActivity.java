/*
 * Lets the user choose and confirm a password, then registers or binds the account on the server.
 * getIntentData reads the mobile number, validation code and flag passed in by the launching
 * screen. onClick either toggles the visibility of one of three text fields or calls submit().
 * submit() checks the password locally, then posts it to /user/registerOrBindUser along with the
 * intent values and the optional invitation code. On a success response it stores the user,
 * broadcasts a login event, opens the main screen and closes this one.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:
 * 设置密码
 */
public class SettingPwdActivity extends BaseTitleActivity {

    /**
     * Views bound by id; each eye icon pairs with one text field, and tvSure triggers submit().
     */
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.iv_sure_watch)
    ImageView ivSureWatch;
    @BindView(R.id.edt_sure_pwd)
    EditText edtSurePwd;
    @BindView(R.id.iv_code_watch)
    ImageView ivCodeWatch;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * True means the matching field is currently masked; every flag starts true, and each click
     * flips its flag after switching the field.
     */
    private boolean isEyePassword = true;
    private boolean isSureEyePassword = true;
    private boolean isCodeEyePassword = true;
    /**
     * Filled from the launching intent's extras and sent unchanged in the request; a missing key
     * leaves the value null.
     */
    private String mMobile;
    private String mValidCode;
    private String mCheckRegisterSmsFlag;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void getIntentData(Intent intent) {
        // Requires the launching intent to carry extras, since getString is then called on the
        // result directly.
        bundle = intent.getExtras();
        mMobile = bundle.getString("mobile");
        mValidCode = bundle.getString("validCode");
        mCheckRegisterSmsFlag = bundle.getString("checkRegisterSmsFlag");
    }

    /**
     * One handler serves all four bound clicks and dispatches on the view id.
     */
    @OnClick({R.id.iv_watch, R.id.iv_code_watch, R.id.iv_sure_watch, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_watch://眼睛
                // Example: on the first tap isEyePassword is true, so the open-eye icon is shown
                // and the text becomes readable. The flag then becomes false, and the next tap
                // masks the text again.
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                // Puts the cursor back at the end of the text after the display switches.
                edtPwd.setSelection(edtPwd.getText().toString().length());
                break;
            case R.id.iv_code_watch://邀请码眼睛
                if (isCodeEyePassword) {
                    ivCodeWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    etInvitationCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivCodeWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    etInvitationCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isCodeEyePassword = !isCodeEyePassword;
                etInvitationCode.setSelection(etInvitationCode.getText().toString().length());
                break;
            case R.id.iv_sure_watch://确认眼睛
                if (isSureEyePassword) {
                    ivSureWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtSurePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivSureWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtSurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isSureEyePassword = !isSureEyePassword;
                edtSurePwd.setSelection(edtSurePwd.getText().toString().length());
                break;
            case R.id.tv_sure://确认
                submit();
                break;
        }
    }

    private void submit() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the length nor cause
        // a mismatch.
        String pwd = edtPwd.getText().toString().trim();
        String surePwd = edtSurePwd.getText().toString().trim();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }

        // Rejects anything shorter than six characters or failing InputCheckUtil.isLetterDigit.
        // For example, "abc12" stops here on length, while "abc123" goes on to the
        // letter-and-digit check.
        if (pwd.length() < 6 || !InputCheckUtil.isLetterDigit(pwd)) {
            ToastUtil.show(this, "请输入数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(surePwd)) {
            ToastUtil.show(this, "请确认密码");
            return;
        }


        //校验两次密码
        if (!pwd.equals(surePwd)) {
            ToastUtil.show(this, "两次输入密码不一致");
            return;
        }

        // registerOrBind and validateType are always sent as 1; the invitation code is an empty
        // string when the field is left blank.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mMobile);
        params.put("password", pwd);
        params.put("validCode", mValidCode);
        params.put("registerOrBind", 1);
        params.put("validateType", 1);
        params.put("checkRegisterSmsFlag", mCheckRegisterSmsFlag);
        params.put("invCode", etInvitationCode.getText().toString().trim());
        // Posted asynchronously as a request body; this method returns at once, and the outcome is
        // handled only in the callbacks.
        ProRequest.get(this)
                .setUrl(BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser")
                .addParams(params)
                .build()
                .postBodyAsync(new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // A null response does nothing, leaving the user on this screen.
                        if (data != null) {
                            // A code of 0 is treated as a rejection and only its message is shown;
                            // any other code counts as success.
                            if (data.getCode() == 0) {
                                toast(data.getMsg());
                            } else {
                                // Stores the returned user before the event is posted and before
                                // the main screen opens, so anything reacting to either can read
                                // it.
                                AccountManger.getInstance(mActivity).setUserInfo(data);
                                EventBus.getDefault().post("EB_LOGIN_SUCCESS");
                                if (data != null) {
                                    // Opens the main screen and finishes this one, so back
                                    // navigation does not return to password setup.
                                    Goto.goMain(mActivity);
                                    finish();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Request failures only show the error message; the fields keep their
                        // input so the user can retry.
                        toast(msg);
                    }
                });
    }

    @Override
    protected String getActionBarTitle() {
        return "设置密码";
    }
}
