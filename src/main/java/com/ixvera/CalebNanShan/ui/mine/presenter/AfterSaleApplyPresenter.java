/*
 * Submits an after-sale refund application. The nine caller values are added to requestInfo under
 * snake_case keys and posted, and the single IAfterSaleApply listener receives either the raw
 * success response or the failure payload.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class AfterSaleApplyPresenter extends BasePresenter {
    private IAfterSaleApply mIAfterSaleApply ;
    public AfterSaleApplyPresenter(Context context, IAfterSaleApply iAfterSaleApply) {
        super(context);
        mIAfterSaleApply=iAfterSaleApply;
    }

    /**
     * refund_picture is one String, so any set of pictures must already be encoded by the caller.
     */
    public void getAfterSaleApply(String order_sn, int refund_type, String refund_reason, String refund_picture, String refund_content, int goods_id
            , int sku_id, String refund_money, int num) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("", true);
        requestInfo.put("order_sn",order_sn);
        // refund_type, goods_id, sku_id and num are put as ints, while refund_money stays a
        // String, so the caller controls how the amount is formatted.
        requestInfo.put("refund_type",refund_type);
        requestInfo.put("refund_reason",refund_reason);
        requestInfo.put("refund_picture",refund_picture);
        requestInfo.put("refund_content",refund_content);
        requestInfo.put("goods_id",goods_id);
        requestInfo.put("sku_id",sku_id);
        requestInfo.put("refund_money",refund_money);
        requestInfo.put("num",num);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIAfterSaleApply.getAfterSaleApplySuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                // The failure callback receives the response bean's data field, not the msg
                // argument that the other presenters here pass on.
                mIAfterSaleApply.getAfterSaleApplyFail(bean.getData());
            }
        });
    }

    public interface IAfterSaleApply{
        void getAfterSaleApplySuccess(BaseResponseBean bean);
        void getAfterSaleApplyFail(String msg);
    }
}
