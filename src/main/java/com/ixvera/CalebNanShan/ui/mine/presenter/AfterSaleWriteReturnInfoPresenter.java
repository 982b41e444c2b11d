/*
 * Submits the return-shipping details for a refund. It posts the carrier id and name, tracking
 * number, images string, refund number, contact mobile and sender remarks to the submitExpress
 * endpoint. Its one listener then gets the raw response or the failure message.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class AfterSaleWriteReturnInfoPresenter extends BasePresenter {
    private IAfterSaleWriteReturnInfo mIAfterSaleWriteReturnInfo;

    public AfterSaleWriteReturnInfoPresenter(Context context, IAfterSaleWriteReturnInfo iAfterSaleWriteReturnInfo) {
        super(context);
        mIAfterSaleWriteReturnInfo = iAfterSaleWriteReturnInfo;
    }

    /**
     * All seven values are Strings passed through unchanged. imgs is a single string, so any list
     * of images must be encoded by the caller before this call.
     */
    public void summitAfterSaleWriteReturnInfo(String expressId,String expressName,String expressNo,
                                               String imgs,String refundSn,String mobile,String senderRemarks) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/orderRefund/submitExpress", true);
        // The keys here are camelCase, unlike the snake_case keys of the other after-sale
        // presenters, and they must match what submitExpress reads.
        requestInfo.put("expressId", expressId);
        requestInfo.put("expressName", expressName);
        requestInfo.put("expressNo", expressNo);
        requestInfo.put("imgs", imgs);
        requestInfo.put("mobile", mobile);
        requestInfo.put("refundSn",refundSn);
        requestInfo.put("senderRemarks",senderRemarks);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIAfterSaleWriteReturnInfo.submitInfoSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                // Only the message string is passed on; the code and the exception from the
                // framework are dropped.
                mIAfterSaleWriteReturnInfo.submitInfoFail(msg);
            }
        });
    }

    public interface IAfterSaleWriteReturnInfo {
        void submitInfoSuccess(BaseResponseBean bean);

        void submitInfoFail(String msg);
    }
}
