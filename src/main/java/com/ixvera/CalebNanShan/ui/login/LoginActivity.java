/*
 * Runs the login screen, with a login state, two login modes and third-party sign-in. If the user
 * is already logged in, it goes straight to the main screen. Code login (the default) requests an
 * SMS and opens GetCodeActivity on success. Password login posts the phone and password to /login
 * and stores the returned user. WeChat or QQ sign-in goes through UMShareAPI: authListener
 * collects the ids, thirdExist asks whether the account is already bound, and thirdLoginSuccess
 * then logs in or opens BindPhoneActivity. Each login path first checks the agreement toggle
 * isCheckState.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.ixvera.CalebNanShan.ui.login.presenter.AccountPresenter;
import com.ixvera.CalebNanShan.utils.PlatformUtils;
import com.ixvera.CalebNanShan.widget.DrawableTextView;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DLog;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.permission.PermissionUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements AccountPresenter.IGetVerifyCode, AccountPresenter.IThirdLogin {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.rl_code_pwd)
    RelativeLayout rlCodePwd;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.ll_login_bottom)
    LinearLayout llLoginBottom;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.dtv_view)
    DrawableTextView dtvView;
    @BindView(R.id.iv_check_state)
    ImageView ivCheckState;


    /**
     * Starts true, but setCodeOrPwd runs only when a mode link is tapped, so the first layout
     * comes from the XML.
     */
    private boolean isCodeLogin = true;//是否是验证码登陆
    private AccountPresenter mGetVerifyCodePresenter;
    private String phone;
    /**
     * true means the password is hidden and the next tap on iv_watch reveals it.
     */
    private boolean isEyePassword = true;//密码是否可见
    /**
     * false at start, so every login path refuses until the agreement icon has been tapped once.
     */
    private boolean isCheckState;//是否选中政策用户协议

    /**
     * Holds the platform last chosen. thirdLoginSuccess reads it later to pick appType and the id,
     * so it has to be set before loginByThirdPlatform starts authorization.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    /**
     * unionId, openid, nickName and header are filled in authListener.onComplete and read later by
     * thirdLoginSuccess.
     */
    private String unionId;//友盟  unionid
    private String openid;
    private String nickName;
    private String header;
    private AccountPresenter mThridPresenter;

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();

        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // finish() does not stop this method, so the text and presenter setup below still runs
        // after a logged-in user is sent to the main screen.
        if (isLogin(false)) {//已经登陆过进去直接进入首页
            Goto.goMain(mActivity);
            finish();
            toast("asd");
        }
        initText();
        // The casts pick the AccountPresenter constructor for each callback interface, because
        // this activity implements both.
        mGetVerifyCodePresenter = new AccountPresenter((Context) mActivity, (AccountPresenter.IGetVerifyCode) this);
        mThridPresenter = new AccountPresenter((Context) mActivity, (AccountPresenter.IThirdLogin) this);

    }

    @OnClick({R.id.iv_wx_login, R.id.iv_qq_login, R.id.tv_code_login, R.id.tv_forget_password
            , R.id.tv_pwd_login, R.id.tv_login, R.id.iv_watch, R.id.iv_check_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wx_login://微信登录
                if (!isCheckState) {
                    toast("请查看并同意用户协议");
                    return;
                }
                shareMedia = SHARE_MEDIA.WEIXIN;
                loginByThirdPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq_login://qq登录
                if (!isCheckState) {
                    toast("请查看并同意用户协议");
                    return;
                }
                // The result callback is empty, and third-party login starts right after the
                // request without waiting for the user's answer.
                PermissionUtil.getInstance().requestPermission(mActivity, isGranted -> {
                        },
                        "android.permission.WRITE_EXTERNAL_STORAGE");

                shareMedia = SHARE_MEDIA.QQ;
                loginByThirdPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_code_login://切换到验证码登陆
                isCodeLogin = true;
                setCodeOrPwd();
                break;

            case R.id.iv_check_state:
                isCheckState = !isCheckState;
                // The icon follows the toggle: logo_check when agreed, logo_no_check otherwise.
                ivCheckState.setImageResource(isCheckState ? R.mipmap.logo_check : R.mipmap.logo_no_check);
                break;
            case R.id.tv_forget_password:
                AppApplication.openActivity(mActivity, ForgetPwdActivity.class);
                break;
            case R.id.tv_pwd_login://切换到密码登陆
                isCodeLogin = false;
                setCodeOrPwd();
                break;
            case R.id.iv_watch://密码是否可见
                // When hidden, the password is shown as plain text with the open-eye icon, and the
                // other way round; the flag then flips for the next tap.
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                // The cursor goes after the last character, for example position 6 for "abc123",
                // so typing continues at the end.
                edtPwd.setSelection(edtPwd.getText().toString().length());//设置光标位置
                break;
            case R.id.tv_login://登陆
                goLogin();
                break;
        }
    }

    UMAuthListener authListener = new UMAuthListener() {


        @Override
        public void onStart(SHARE_MEDIA platform) {

            hideProgress();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            hideProgress();
            if (platform == SHARE_MEDIA.WEIXIN) {

                unionId = data.get("unionid");
                openid = data.get("openid");
                nickName = data.get("name");
                header = data.get("profile_image_url");
            } else {

                unionId = data.get("unionid");
                openid = data.get("openid");
                nickName = data.get("name");
                header = data.get("profile_image_url");
            }

            // WeChat is identified by type "1" with the unionid, and QQ by type "2" with the
            // openid; thirdLoginSuccess later repeats this same mapping.
            mThridPresenter.thirdExist(platform == SHARE_MEDIA.WEIXIN ? "1" : "2", platform == SHARE_MEDIA.WEIXIN ? unionId : openid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable errorMsg) {
            toast("授权失败" + errorMsg.getMessage());
            hideProgress();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            toast("授权取消");
            hideProgress();
        }
    };

    private void loginByThirdPlatform(SHARE_MEDIA shareMedia) {
        // The installed-client check runs before anything else, so a missing app shows a message
        // and no progress dialog opens.
        if (shareMedia == SHARE_MEDIA.WEIXIN && !PlatformUtils.isWeixinAvilible(mActivity)) {
            toast("您还没有安装微信");
            return;
        }
        if (shareMedia == SHARE_MEDIA.QQ && !PlatformUtils.isQQClientAvailable(mActivity)) {
            toast("您还没有安装QQ");
            return;
        }

        // This repeats the agreement check, so any caller of this method is also gated.
        if (!isCheckState) {
            toast("请查看并同意用户协议");
            return;
        }

        showProgress("加载中");
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // The result comes back through authListener, but only if onActivityResult forwards to
        // UMShareAPI.
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, shareMedia, authListener);
    }

    /**
     * Checks run in order: empty phone, phone format, then the rules of the current mode. The
     * phone is kept in a field because onGetVerifyCodeSuccess reads it after the SMS request
     * returns.
     */
    private void goLogin() {
        phone = edtPhone.getText().toString();
        String pwd = edtPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (isCodeLogin) {
            if (!isCheckState) {
                toast("请查看并同意用户协议");
                return;
            }
            // Nothing is sent for login here; on success the presenter calls
            // onGetVerifyCodeSuccess, which opens GetCodeActivity with this phone.
            mGetVerifyCodePresenter.sendRegisterSms(phone);
        } else {
            if (TextUtils.isEmpty(pwd)) {
                toast("请输入密码");
                return;
            }
            // The password must pass isLetterDigit and be 6 to 12 characters long: "abc12" fails
            // at 5 characters, "abc123" passes at 6.
            if (TextUtils.isEmpty(pwd) || !InputCheckUtil.isLetterDigit(pwd)
                    || pwd.length() < 6 || pwd.length() > 12) {
                toast("请输入密码(6~12位字母+数字)");
                return;
            }

            if (!isCheckState) {
                toast("请查看并同意用户协议");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("principal", phone);
            params.put("credentials", pwd);
            ProRequest.get(this)
                    .setUrl(BaseAppConfig.SERVICE_PATH + "/login")
                    .addParams(params)
                    .build().postBodyAsync(new ICallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    // The reply arrives as a raw JSON string, and success means its "code" field
                    // is "1". The whole body is then parsed into UserInfo, which is stored and
                    // announced even if parsing returns null; navigation waits for a non-null
                    // user.
                    if ("1".equals(JSONUtils.getNoteJson(bean, "code"))) {
                        UserInfo userInfo = (UserInfo) JSONUtils.parseBean(bean, UserInfo.class);
                        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
                        EventBus.getDefault().post("EB_LOGIN_SUCCESS");
                        if (userInfo != null) {
                            Goto.goMain(mActivity);
                            finish();
                        }
                    } else {
                        toast(JSONUtils.getNoteJson(bean, "msg"));
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    toast(msg);
                }
            });
        }
    }

    /**
     * 设置登录方式
     */
    private void setCodeOrPwd() {
        // Code mode hides the password rows and shows the link to password login, and the reverse
        // applies in password mode. goLogin chooses by isCodeLogin, not by the tvLogin text.
        if (isCodeLogin) {
            rlCodePwd.setVisibility(View.GONE);
            llPwd.setVisibility(View.GONE);
            llLoginBottom.setVisibility(View.VISIBLE);
            tvPwdLogin.setVisibility(View.VISIBLE);
            tvLogin.setText("获取验证码");
        } else {
            rlCodePwd.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.VISIBLE);
            llLoginBottom.setVisibility(View.VISIBLE);
            tvPwdLogin.setVisibility(View.GONE);
            tvLogin.setText("登录");
        }
    }

    /**
     * The two bracketed titles become clickable; position 0 is the first (registration agreement),
     * and any other position opens the privacy policy.
     */
    private void initText() {
        dtvView.setTitle(mActivity, mActivity.getResources().getColor(R.color.color_4177dd)
                , "已阅读并同意《用户注册协议》与《隐私政策》", "《用户注册协议》", "《隐私政策》")
                .setProtocolClickeListner((position, title) -> {
                    if (position == 0) {
                        BaseGoto.toWebView(mActivity, "用户注册协议", Constants.AGREE_USER);
                    } else {
                        BaseGoto.toWebView(mActivity, "隐私政策", Constants.AGREE_PRIVATE);
                    }
                });
    }

    @Override
    public void onGetVerifyCodeSuccess(BaseResponseBean bean) {
        // The phone comes from the last goLogin call and becomes the "phone" extra that
        // GetCodeActivity requires.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        AppApplication.openActivity(mActivity, GetCodeActivity.class, bundle);
    }

    @Override
    public void thirdLoginSuccess(BaseResponseBean bean) {
        if (bean != null) {

            // Only data "1" counts as already bound; any other value, including null, goes to
            // phone binding.
            if ("1".equals(bean.getData())) {//已经绑定过手机号 直接登录

                Map<String, Object> params = new HashMap<>();
                // appType and ivStr use the same platform-to-id mapping as the thirdExist call.
                // validateType 0 here differs from the 1 that GetCodeActivity sends.
                params.put("appType", shareMedia == SHARE_MEDIA.WEIXIN ? "1" : "2");
                params.put("ivStr", shareMedia == SHARE_MEDIA.WEIXIN ? unionId : openid);
                params.put("registerOrBind", 1);
                params.put("validateType", 0);

                String josn = JSON.toJSONString(params);
                DLog.d("Network request", "请求：" + BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser");
                ProRequest.get(mActivity)
                        .setUrl(BaseAppConfig.SERVICE_PATH + "/user/registerOrBindUser")
                        .addParams(params)
                        .build().postBodyAsync(new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo bean) {
                        if (bean != null) {
                            // A code of 0 counts as failure and only shows the message; any other
                            // code stores the user, broadcasts the login and opens the main
                            // screen.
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
            } else {

                // Both ids are passed whatever the platform, and "type" carries "1" for WeChat or
                // "2" for QQ, so BindPhoneActivity gets the full profile from authorization.
                Bundle bundle = new Bundle();
                bundle.putString("type", shareMedia == SHARE_MEDIA.WEIXIN ? "1" : "2");
                bundle.putString("unionId", unionId);
                bundle.putString("openId", openid);
                bundle.putString("nickname", nickName);
                bundle.putString("header", header);
                AppApplication.openActivity(mActivity, BindPhoneActivity.class, bundle);
            }
        }
    }

    @Override
    public void thirdLoginFail(int code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish authorization and call authListener;
        // without this line third-party login never completes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
