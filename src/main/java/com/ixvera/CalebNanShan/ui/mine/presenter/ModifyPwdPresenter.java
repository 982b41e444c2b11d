/*
 * Builds password requests on paths such as updatePwdByOldPwd and sendUpdatePwdCode, the
 * counterparts of ModifyPayPwdPresenter's paths without Pay, and passes each successful response
 * to a view callback. It also repeats that class's modifyPhone, checkPayPWD, setPayPWD and
 * modifyPayPWD with the same paths and fields. Each method refills the inherited requestInfo, then
 * calls post with a listener that forwards the BaseResponseBean. Each constructor sets one of
 * three callbacks and leaves the others null, so the presenter must be built with the interface
 * that its called methods report through.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class ModifyPwdPresenter extends BasePresenter {
    /**
     * Receives the results of six methods: resetPWDByOld, resetPWDVerifyCode, modifyPhone,
     * checkPayPWD, setPayPWD and modifyPayPWD.
     */
    private IModifyPwd mIModifyPwd;
    /**
     * Used only by resetPWDCode.
     */
    private IGetCode mIGetCode;
    /**
     * Used only by resetPWD, so the SMS reset reports on its own callback; in
     * ModifyPayPwdPresenter, resetPWD reports through IModifyPwd instead.
     */
    private IResetPwd mIResetPWd;


    /**
     * Sets only mIModifyPwd; mIGetCode and mIResetPWd stay null.
     */
    public ModifyPwdPresenter(Context context, IModifyPwd iModifyPwd) {
        super(context);
        this.mIModifyPwd = iModifyPwd;
    }

    /**
     * Sets only mIGetCode, which pairs with resetPWDCode alone.
     */
    public ModifyPwdPresenter(Context context, IGetCode iGetCode) {
        super(context);
        this.mIGetCode = iGetCode;
    }

    /**
     * Sets only mIResetPWd, which pairs with resetPWD alone.
     */
    public ModifyPwdPresenter(Context context, IResetPwd iResetPWd) {
        super(context);
        this.mIResetPWd = iResetPWd;
    }

    /**
     * 校验旧密码重置
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void resetPWDByOld(String oldPwd, String newPwd) {
        // Sends the old and new passwords in one request; requestInfo is overwritten, so the
        // fields of any earlier call on this presenter are gone.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/updatePwdByOldPwd", true);
        requestInfo.put("oldPwd", oldPwd);
        requestInfo.put("newPwd", newPwd);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPwd.modifyPWDSuccess(baseResponseBean);
            }

            // This handler is empty, so a failed request triggers no callback; the same holds for
            // every method in this class.
            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     */
    public void resetPWDCode(String mobile) {
        // Only the mobile is sent, and this is the only response routed to IGetCode.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/sms/sendUpdatePwdCode", true);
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
        // This method reports through IModifyPwd, the same callback as resetPWDByOld, so a view
        // using both cannot tell from the callback which request answered.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/checkUpdatePwdSms", true);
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
        // Sends password, mobile and checkRegisterSmsFlag to /user/updatePwd, a different path
        // from the pay-password reset.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/updatePwd", true);
        requestInfo.put("password", password);
        requestInfo.put("mobile", mobile);
        requestInfo.put("checkRegisterSmsFlag", checkRegisterSmsFlag);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIResetPWd.resetSuccess(baseResponseBean);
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
        // type is put as an int here, while modifyPayPWD puts its type as a String.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/619cbb8db94a6", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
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
        // This method and the two below send snake_case pay-password fields to v1/ paths with no
        // leading slash, exactly as in ModifyPayPwdPresenter.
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
    public void modifyPayPWD(String payPassword, String newPayPassword, String type, String code) {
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
     * None of the three interfaces declares an error method; each takes only the raw success bean.
     */
    public interface IModifyPwd {
        void modifyPWDSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetCode {
        void getCodeSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IResetPwd {
        void resetSuccess(BaseResponseBean baseResponseBean);
    }
}
