/*
 * Sends the account requests behind the login screens and hands each result back through one of
 * the small listener interfaces declared at the end. The requests cover SMS-code login, fetching
 * and checking verification codes, the third-party account check and phone binding. Each method
 * asks BaseRequestInfo for a request map for its path, stores it in the inherited requestInfo
 * field, adds its parameters and sends it with the inherited post or get. Each constructor stores
 * exactly one listener, so callers must build the presenter with the listener type that the method
 * they then call reports to.
 */
package com.ixvera.CalebNanShan.ui.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.model.UserDataInfo;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;

public class AccountPresenter extends BasePresenter {

    /**
     * Result listeners. Each constructor sets exactly one of these four fields and leaves the
     * other three null.
     */
    private IGetVerifyCode mIGetVerifyCode;
    private IVerifyCode mIVerifyCode;
    private ILogin mILogin;
    private IThirdLogin mIThirdLogin;
    /**
     * Pairs with codeLogin, the only method that reports to mILogin.
     */
    public AccountPresenter(Context context, ILogin mILogin) {
        super(context);
        this.mILogin=mILogin;
    }

    /**
     * Pairs with getVerifyCode and sendRegisterSms, which both report to mIGetVerifyCode.
     */
    public AccountPresenter(Context context,IGetVerifyCode mIGetVerifyCode) {
        super(context);
        this.mIGetVerifyCode=mIGetVerifyCode;
    }

    /**
     * Pairs with verifyCode, the only method that reports to mIVerifyCode.
     */
    public AccountPresenter(Context context,IVerifyCode mIVerifyCode) {
        super(context);
        this.mIVerifyCode=mIVerifyCode;
    }
    /**
     * Pairs with thirdExist and thirdLoginBindPhone, which share mIThirdLogin, so one listener
     * handles both the existence check and the binding.
     */
    public AccountPresenter(Context context, IThirdLogin mIThirdLogin) {
        super(context);
        this.mIThirdLogin=mIThirdLogin;
    }
    /**
     * 验证码登录
     * @param mobile
     * @param smsCode
     * @param thirdWay
     * @param role
     */
    public void codeLogin(String mobile,String smsCode,String thirdWay,String role) {
        requestInfo =BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/5c78dca45ebc1",false);
        requestInfo.put("mobile",mobile);
        requestInfo.put("code",smsCode);
        requestInfo.put("type",thirdWay);
        requestInfo.put("role",role);
        // user_source is always the literal Android and user_email an empty string, while the
        // thirdWay argument is sent under the key type.
        requestInfo.put("user_source","Android");
        requestInfo.put("user_email","");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                // The user object sits under the userinfo key of the response data. It is parsed
                // into UserInfo and passed on, and the listener hears only of success.
                UserInfo userDataInfo = JSONUtils.parserObject(data.getData(), "userinfo",UserInfo.class);
                mILogin.LoginSuccess(userDataInfo);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception e, String msg) {
            }
        });
    }

    /**
     * 获取验证码
     * @param mobile
     * @param sendType
     */
    public void getVerifyCode(String mobile, int sendType,String url) {
        // Only sendType 3 calls getRequestInfo with false; every other value, for example 1 or 2,
        // uses true. The path is the same in both branches.
        if(3 == sendType){
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/5b5bdc44796e8", false);
        }else{
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/5b5bdc44796e8", true);
        }
        requestInfo.put("mobile", mobile);
        // type is sent as text, so a sendType of 3 becomes "3". is_test is fixed at "1", and the
        // url argument is sent under user_id.
        requestInfo.put("type",""+sendType);
        requestInfo.put("is_test", "1");
        requestInfo.put("user_id", url);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(final BaseResponseBean data) {
                mIGetVerifyCode.onGetVerifyCodeSuccess(data);
            }

            @Override
            public void requestFailed(int code, final BaseResponseBean data, Exception e, String msg) {
                // A failure shows the server message as a toast only when the message is
                // non-empty; the listener gets no failure call.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(context, msg);
                }
            }
        });
    }

    /**
     * 获取注册验证码
     * @param mobile
     */
    public void sendRegisterSms(String mobile) {
        requestInfo =BaseRequestInfo.getInstance(context).getRequestInfo("/user/sendRegisterSms",false);
        requestInfo.put("mobile",mobile);
        // Success and error handling match getVerifyCode, so one IGetVerifyCode listener serves
        // both requests.
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                mIGetVerifyCode.onGetVerifyCodeSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception e, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(context, msg);
                }
            }
        });
    }

    /**
     * 验证验证码
     * @param mobile
     * @param validCode
     */
    public void verifyCode(String mobile, String validCode) {
        // Sends mobile with validCode to be checked; only success reaches mIVerifyCode.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/checkRegisterSms",true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("validCode",validCode);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean data) {
                mIVerifyCode.verifyCodeSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception e, String msg) {

            }
        });
    }

    /**
     * 三方登录
     * @param appType
     * @param inStr
     */
    public void thirdExist(String appType,String inStr) {
        // This is the only request sent with get, and the only one whose failure reaches the
        // listener, with the error code passed to thirdLoginFail.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/chenThreeExist", true);
        requestInfo.put("appType",appType);
        requestInfo.put("inStr",inStr);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean data) {
                mIThirdLogin.thirdLoginSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception e, String msg) {
                mIThirdLogin.thirdLoginFail(code);
            }
        });
    }

    /**
     * 三方登录绑定号码
     * @param params
     */
    public void thirdLoginBindPhone(HashMap<String,Object> params) {
        requestInfo =BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/5d7757d28d076",true);
        // Every entry of params is copied into the request unchanged, so the caller supplies all
        // keys. Success goes to thirdLoginSuccess, the same callback thirdExist uses.
        requestInfo.putAll(params);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                mIThirdLogin.thirdLoginSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception e, String msg) {
            }
        });
    }

    public interface ILogin{
        void LoginSuccess(UserInfo userDataInfo);
        void LoginError(int code, BaseResponseBean data, Exception e, String msg);
    }
    /**
     * Registration result shape, which carries a UserDataInfo rather than the UserInfo that ILogin
     * receives.
     */
    public interface IRegister{
        void registerSuccess(UserDataInfo userDataInfo);
        void registerError(int code, BaseResponseBean data, Exception e, String msg);
    }
    public interface IGetVerifyCode{
         void onGetVerifyCodeSuccess(BaseResponseBean bean);
    }
    public interface IVerifyCode{
        void verifyCodeSuccess(BaseResponseBean bean);
    }
    /**
     * thirdLoginFail receives only the numeric error code from a failed thirdExist.
     */
    public interface IThirdLogin{
        void thirdLoginSuccess(BaseResponseBean bean);
        void thirdLoginFail(int code);
    }
}
