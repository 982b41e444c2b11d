/*
 * Builds the server requests for pay-password flows (by old password, by SMS code, or through the
 * v1 set and change calls) and passes each successful response to a view callback. Each public
 * method refills the inherited requestInfo with a path and form fields, then calls post with a
 * listener whose requestSuccess forwards the BaseResponseBean to one of the three interfaces
 * declared at the bottom. Each constructor stores just one callback and leaves the other two null,
 * so a presenter must be built with the interface that its called methods report through.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 修改支付密码
 */
public class ModifyPayPwdPresenter extends BasePresenter {
    /**
     * Receives the results of seven methods: resetPWDByOld, resetPWDVerifyCode, resetPWD,
     * modifyPhone, checkPayPWD, setPayPWD and modifyPayPWD.
     */
    private IModifyPwd mIModifyPwd;
    /**
     * Used only by resetPWDCode.
     */
    private IGetCode mIGetCode;
    /**
     * Used only by checkOldPwd.
     */
    private ICheckOldPwd mICheckOldPwd;

    /**
     * Sets only mIModifyPwd, so this form suits the seven methods that report through IModifyPwd;
     * mIGetCode and mICheckOldPwd stay null.
     */
    public ModifyPayPwdPresenter(Context context, IModifyPwd iModifyPwd) {
        super(context);
        this.mIModifyPwd = iModifyPwd;
    }

    /**
     * Sets only mIGetCode, which pairs with resetPWDCode alone.
     */
    public ModifyPayPwdPresenter(Context context, IGetCode iGetCode) {
        super(context);
        this.mIGetCode = iGetCode;
    }

    /**
     * Sets only mICheckOldPwd, which pairs with checkOldPwd alone.
     */
    public ModifyPayPwdPresenter(Context context, ICheckOldPwd iCheckOldPwd) {
        super(context);
        this.mICheckOldPwd = iCheckOldPwd;
    }

    /**
     * 校验旧密码重置
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void resetPWDByOld(String oldPwd, String newPwd) {
        // requestInfo is an inherited field that every method here overwrites, so the request
        // built by an earlier call on the same presenter is replaced; all paths in this class are
        // passed with true as the second argument.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/updatePayPwdByOldPayPwd", true);
        requestInfo.put("oldPwd", oldPwd);
        requestInfo.put("newPwd", newPwd);
        // post is called only after every field has been put into requestInfo.
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The view gets the raw BaseResponseBean, and any check of its content is left to
                // the view.
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            // This handler is empty, so a failed request triggers no callback and the view gets
            // nothing to react to; the same holds for every method in this class.
            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }
    /**
     * 校验旧密码
     *
     * @param oldPwd 旧密码
     */
    public void checkOldPwd(String oldPwd) {
        // Sends only the old password, while resetPWDByOld sends the old and new passwords
        // together; the outcome goes to ICheckOldPwd.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/checkedPayPwd", true);
        requestInfo.put("oldPwd", oldPwd);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mICheckOldPwd.checkOldPwdSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }
    /**
     * 修改密码
     * @param mobile 手机号
     */
    public void resetPWDCode(String mobile) {
        // Only the mobile number is sent, and the response is the only one routed to IGetCode.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/sendUpdatePayPwdCode", true);
        requestInfo.put("mobile", mobile);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIGetCode.getCodeSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     *  短信验证接口
     * @param mobile 手机号
     */
    public void resetPWDVerifyCode(String mobile , String validCode) {
        // This method reports through IModifyPwd, the same callback as resetPWDByOld and resetPWD,
        // so the callback alone does not tell a view which of these requests answered.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/checkUpdatePayPwdSms", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("validCode", validCode);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     * 短信密码重置
     * @param password 密码
     * @param mobile 手机号
     * @param checkRegisterSmsFlag 校验码
     */
    public void resetPWD(String password, String mobile,String checkRegisterSmsFlag) {
        // Sends password, mobile and checkRegisterSmsFlag under those exact field names to the SMS
        // reset path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/updatePayPwdBySms", true);
        requestInfo.put("password", password);
        requestInfo.put("mobile", mobile);
        requestInfo.put("checkRegisterSmsFlag", checkRegisterSmsFlag);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }
    /**
     * 修改绑定手机号
     * @param mobile 手机号
     * @param code 验证码
     */
    public void modifyPhone(String mobile , String code , int type) {
        // This path starts with api/ and has no leading slash, unlike the /p/user and /user paths
        // above.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/619cbb8db94a6", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        // type is put as an int here, while modifyPayPWD puts its type as a String.
        requestInfo.put("type", type);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int i, BaseResponseBean baseResponseBean, Exception e, String s) {

            }
        });
    }

    /**
     * 校检初始密码
     * @param payPassword 密码
     */
    public void checkPayPWD(String payPassword) {
        // checkPayPWD, setPayPWD and modifyPayPWD use snake_case field names and v1/ paths without
        // a leading slash, unlike the camelCase fields of the earlier methods.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("v1/5f64a4d364b44", true);
        requestInfo.put("pay_password", payPassword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     * 设置密码
     * @param setPayPassword 新密码
     */
    public void setPayPWD(String setPayPassword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("v1/5f69e0271835d", true);
        requestInfo.put("set_pay_password", setPayPassword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     * 修改密码
     * @param payPassword  旧密码
     * @param newPayPassword 新密码
     */
    public void modifyPayPWD(String payPassword,String newPayPassword,String type,String code) {
        // The old password, new password, type and code go out together in one request, all as
        // Strings.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("v1/5f69dfd20a8c5", true);
        requestInfo.put("pay_password", payPassword);
        requestInfo.put("new_pay_password", newPayPassword);
        requestInfo.put("type", type);
        requestInfo.put("code", code);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }




    /**
     * Each of the three callback interfaces declares only a success method; none declares an error
     * method.
     */
    public interface ICheckOldPwd {
        void checkOldPwdSuccess(BaseResponseBean baseResponseBean);
    }
    public interface IModifyPwd {
        void modifyPWDSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetCode {
        void getCodeSuccess(BaseResponseBean baseResponseBean);
    }
}
