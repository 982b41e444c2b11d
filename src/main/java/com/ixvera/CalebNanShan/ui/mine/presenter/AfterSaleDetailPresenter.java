/*
 * Pairs a context with one IAfterSaleDetailApply listener. Its callbacks deliver an after-sale
 * record as an AfterSaleDetaiBean on success or as a message string on failure.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.ui.mine.bean.AfterSaleDetaiBean;
import com.example.framwork.mvp.BasePresenter;

/**
 * Holds the one listener this presenter reports to.
 */
public class AfterSaleDetailPresenter extends BasePresenter {
    private IAfterSaleDetailApply mIAfterSaleDetailApply   ;
    public AfterSaleDetailPresenter(Context context, IAfterSaleDetailApply iAfterSaleDetailApply) {
        super(context);
        mIAfterSaleDetailApply=iAfterSaleDetailApply;
    }

    public void getAfterSaleDetail(int afterSaleId) {

    }

    public interface IAfterSaleDetailApply{
        void getAfterSaleDetailApplySuccess(AfterSaleDetaiBean bean);
        void getAfterSaleDetailApplyFail(String msg);
    }
}
