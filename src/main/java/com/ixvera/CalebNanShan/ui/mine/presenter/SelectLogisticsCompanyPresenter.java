/*
 * Fetches the delivery company list and passes the view the reply data as an unparsed string on
 * success, or the failure message on error. The view must parse the string itself.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class SelectLogisticsCompanyPresenter extends BasePresenter {

    private ISelectLogisticsCompany mISelectLogisticsCompany;
    public SelectLogisticsCompanyPresenter(Context context, ISelectLogisticsCompany selectLogisticsCompany) {
        super(context);
        mISelectLogisticsCompany = selectLogisticsCompany;
    }

    public interface ISelectLogisticsCompany{
        /**
         * Receives the data string as returned, not a bean.
         */
        void getSelectLogisticsCompanySuccess(String bean);
        void getSelectLogisticsCompanyFail(String error);
    }


    public void getSelectLogisticsCompany() {
        // Sends no parameters.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/delivery/list", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                mISelectLogisticsCompany.getSelectLogisticsCompanySuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Only the message is forwarded. The code and exception are dropped.
                mISelectLogisticsCompany.getSelectLogisticsCompanyFail(msg);
            }
        });
    }
}
