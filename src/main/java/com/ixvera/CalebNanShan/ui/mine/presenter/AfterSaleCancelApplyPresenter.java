/*
 * Pairs a context with one IAfterSaleCancelApply listener. Its two callbacks report the outcome of
 * cancelling an after-sale application, as a raw response on success or as a message string on
 * failure.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

public class AfterSaleCancelApplyPresenter extends BasePresenter {
    private IAfterSaleCancelApply mIAfterSaleCancelApply   ;
    public AfterSaleCancelApplyPresenter(Context context, IAfterSaleCancelApply iAfterSaleCancelApply) {
        super(context);
        mIAfterSaleCancelApply=iAfterSaleCancelApply ;
    }

    public void cancelAfterSaleCancelApply(int afterSaleId) {

    }


    public interface IAfterSaleCancelApply{
        void cancelAfterSaleCancelApplySuccess(BaseResponseBean bean);
        void cancelAfterSaleCancelApplyFail(String msg);
    }
}
