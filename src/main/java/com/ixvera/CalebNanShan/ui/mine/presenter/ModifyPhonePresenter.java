/*
 * Builds the requests for rebinding a phone number (sending an SMS code, checking a code, checking
 * whether a mobile exists, and checking the code for the new number) and passes each successful
 * response to a view callback. Each method refills the inherited requestInfo with a path and
 * fields, then calls post, or get in mobileExist, with a listener that forwards the
 * BaseResponseBean. Each of the four constructors stores one of four callbacks and leaves the rest
 * null, and each method reports through exactly one of them. The presenter must therefore be built
 * with the interface its method uses.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class ModifyPhonePresenter extends BasePresenter {
    /**
     * Used only by checkBindPhoneSMS.
     */
    private IModifyPhone mIModifyPhone;
    /**
     * Shared by sendBindPhoneSMS and sendBindPhoneSMSNew, so both code requests report the same
     * way.
     */
    private IGetCode mIGetCode;
    /**
     * Used only by mobileExist.
     */
    private ICheckExist mICheckExist;
    /**
     * Used only by modifyPhone.
     */
    private IFinish mIFinish;


    /**
     * Like the other three constructors, this one sets a single callback field and leaves the rest
     * null.
     */
    public ModifyPhonePresenter(Context context, IModifyPhone iModifyPhone) {
        super(context);
        this.mIModifyPhone = iModifyPhone;
    }

    public ModifyPhonePresenter(Context context, IGetCode iGetCode) {
        super(context);
        this.mIGetCode = iGetCode;
    }

    public ModifyPhonePresenter(Context context, ICheckExist iCheckExist) {
        super(context);
        this.mICheckExist = iCheckExist;
    }

    public ModifyPhonePresenter(Context context, IFinish iFinish) {
        super(context);
        this.mIFinish = iFinish;
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     */
    public void sendBindPhoneSMS(String mobile) {
        // requestInfo is overwritten on each call, so only the latest request's path and fields
        // are held.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/sendBindSms", true);
        requestInfo.put("mobile", mobile);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIGetCode.getCodeSuccess(baseResponseBean);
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
    public void sendBindPhoneSMSNew(String mobile) {
        // Differs from sendBindPhoneSMS only in its path, which has no /p prefix, and in passing
        // false instead of true to getRequestInfo.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/sendBindSms", false);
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
     * 校验验证码
     * @param mobile 手机号
     */
    public void checkBindPhoneSMS(String mobile , String validCode) {
        // Sends the mobile together with validCode; a success goes to IModifyPhone.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/checkBindSms", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("validCode", validCode);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIModifyPhone.modifyPhoneSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }
    /**
     * 校验手机号是否存在
     * @param userMobile 手机号
     */
    public void mobileExist(String userMobile) {
        // The number is sent under userMobile, not mobile, and this is the only method in this
        // class that calls get instead of post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/chenMobileExist", true);
        requestInfo.put("userMobile", userMobile);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mICheckExist.checkExistSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }
    /**
     * 校检验证码
     * @param mobile 手机号
     */
    public void modifyPhone(String mobile , String validCode) {
        // Posts the mobile and validCode to the checkBindNewSms path and reports through IFinish,
        // which no other method uses.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/checkBindNewSms", true);
        requestInfo.put("mobile", mobile);
        requestInfo.put("validCode", validCode);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                mIFinish.finishSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean data, Exception error, String msg) {

            }
        });
    }

    /**
     * All four interfaces declare a single success method that receives the raw response bean.
     */
    public interface IModifyPhone {
        void modifyPhoneSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetCode {
        void getCodeSuccess(BaseResponseBean baseResponseBean);
    }

    public interface ICheckExist {
        void checkExistSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IFinish {
        void finishSuccess(BaseResponseBean baseResponseBean);
    }
}
