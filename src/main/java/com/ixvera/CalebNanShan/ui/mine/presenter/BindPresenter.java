/*
 * Handles third-party account linking and withdrawals for the mine screens. It sends and checks an
 * SMS code for a phone, binds an account, reads the overall bind status and one account's details,
 * and applies for a withdrawal. Each constructor overload stores one listener and leaves the rest
 * null, and each method rebuilds the inherited requestInfo before its get or post. Only methods
 * whose listener was passed in may be called. withdraw reports to the IBind listener, so it needs
 * a presenter built with the IBind constructor.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.BindAccountBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;

public class BindPresenter extends BasePresenter {
    private IGetVerifyCode mIGetVerifyCode   ;
    private IGetBindStatus mIGetBindStatus   ;
    private IVerifyCode mIVerifyCode   ;
    private IBind mIBind   ;
    private IGetBind mIGetBind   ;

    /**
     * Each overload sets exactly one of the five listener fields.
     */
    public BindPresenter(Context context, IBind iBind) {
        super(context);
        mIBind=iBind;
    }

    public BindPresenter(Context context, IGetBind iGetBind) {
        super(context);
        mIGetBind=iGetBind ;
    }

    public BindPresenter(Context context, IGetBindStatus iGetBindStatus) {
        super(context);
        mIGetBindStatus=iGetBindStatus ;
    }

    public BindPresenter(Context context, IGetVerifyCode iGetVerifyCode) {
        super(context);
        mIGetVerifyCode=iGetVerifyCode ;
    }

    public BindPresenter(Context context, IVerifyCode iVerifyCode) {
        super(context);
        mIVerifyCode=iVerifyCode;
    }

    /**
     * Posts the phone number as mobile. IGetVerifyCode has no failure method, so a failure is
     * shown here as a toast instead of being passed to a listener.
     */
    public void getVerifyCode(String phone) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/sms/sendBindingThreeAccountCode", true);
        requestInfo.put("mobile",phone);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetVerifyCode.onGetVerifyCodeSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                // TextUtils.isEmpty is true for both null and an empty message, so in either case
                // no toast appears.
                if (!TextUtils.isEmpty(msg))
                ToastUtil.show(context,msg);
            }
        });
    }

    /**
     * Sends the phone and the user's code, the latter under the key validCode. Only a successful
     * check reaches verifyCodeSuccess.
     */
    public void verifyCode(String phone,String verifyCode) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/userThreeAccount/checkThreeAccountSms", true);
        requestInfo.put("mobile",phone);
        requestInfo.put("validCode",verifyCode);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIVerifyCode.verifyCodeSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
            }
        });
    }

    /**
     * The caller's map supplies every bind field as given; this method adds no keys of its own.
     */
    public void bind(HashMap<String,Object> map) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/userThreeAccount/bindingThreeAccount", true);
        requestInfo.putAll(map);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // A fixed success toast is shown before the listener runs, so the view gets the
                // toast without showing its own.
                ToastUtil.show(context,"绑定成功");
                mIBind.bindSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });

    }

    /**
     * Reads the status of the third-party accounts with a GET and no parameters. The raw response
     * is passed on undecoded, so the view parses it.
     */
    public void getBindStatus() {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/userThreeAccount/getThreeAccountStatus", true);
        get(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetBindStatus.getBindStatusSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                mIGetBindStatus.getBindStatusError(msg);
            }
        });

    }

    /**
     * bindIndex is sent under accountType, the same key name that withdraw uses for its account
     * type.
     */
    public void getBind(int bindIndex) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/userThreeAccount/getThreeAccountInfo", true);
        requestInfo.put("accountType",bindIndex);
        get(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The data is parsed straight into one BindAccountBean before the callback runs.
                mIGetBind.getBindSuccess(JSONUtils.jsonString2Bean(bean.getData(),BindAccountBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                mIGetBind.getBindError(msg);
            }
        });
    }

    /**
     * Posts the amount as a String together with the account type and the payment password.
     * Success goes through mIBind.bindSuccess, the same callback that bind uses.
     */
    public void withdraw(String applyMoney,int accountType,String payPwd) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/withdraw/apply", true);
        requestInfo.put("applyMoney",applyMoney);
        requestInfo.put("accountType",accountType);
        requestInfo.put("payPwd",payPwd);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIBind.bindSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });

    }

    /**
     * Has no failure method, because getVerifyCode handles its own failures with a toast.
     */
    public interface IGetVerifyCode{
        void onGetVerifyCodeSuccess(BaseResponseBean bean);
    }

    public interface IVerifyCode{
        void verifyCodeSuccess(BaseResponseBean bean);
    }

    public interface IGetBindStatus{
        void getBindStatusSuccess(BaseResponseBean bean);
        void getBindStatusError(String msg);
    }

    public interface IGetBind{
        void getBindSuccess(BindAccountBean bindAccountBean);
        void getBindError(String msg);
    }

    /**
     * Shared by bind and withdraw for their successful responses.
     */
    public interface IBind{
        void bindSuccess(BaseResponseBean bean);
    }
}
