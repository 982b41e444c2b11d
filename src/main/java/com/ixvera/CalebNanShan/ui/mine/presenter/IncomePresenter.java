/*
 * Fetches the user's balance, the rebate rule and a paged, date-filtered log of withdrawals.
 * getIncomeDetail and getRule both hand the raw response to IBanlanceDetail, while getIncomeList
 * parses records into IncomeStatisticsBean and reports to IGetList. Each constructor sets one of
 * the two callbacks, so an instance serves only the methods that use the callback it received.
 * Every method rebuilds requestInfo before calling get.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.adapter.IncomeStatisticsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class IncomePresenter extends BasePresenter {
    private IGetList mIGetList;
    /**
     * Read by both getIncomeDetail and getRule.
     */
    private IBanlanceDetail mIBanlanceDetail;

    public IncomePresenter(Context context, IGetList IGetList) {
        super(context);
        mIGetList = IGetList;
    }

    public IncomePresenter(Context context, IBanlanceDetail BanlanceDetail) {
        super(context);
        mIBanlanceDetail = BanlanceDetail;
    }

    //获取用户资产
    public void getIncomeDetail() {
        // Only the endpoint is set; no parameters are added.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userBalance/getBalanceInfo", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                bean.getData();
                // The whole response is passed on; the value returned by getData on the line above
                // is not used.
                mIBanlanceDetail.getBalanceDetailSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public void getRule() {
        // getRule reports through the same getBalanceDetailSuccess as the balance call, so a view
        // running both must keep track of which request it made.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/serviceInfo/rebate", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                bean.getData();
                mIBanlanceDetail.getBalanceDetailSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    //    获取提现记录列表
    public void getIncomeList(int page, String bdate, String edate) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userFans/withdrawApplyLogPage", true);
        // Page size is fixed at 10, so page 4 asks for the fourth block of ten log entries.
        requestInfo.put("current", page);
        requestInfo.put("size", 10);
        // bdate and edate bound the log by date and are sent as given.
        requestInfo.put("bdate", bdate);
        requestInfo.put("edate", edate);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                String records = JSONUtils.getNoteJson(data, "records");
                // The records array of the page object becomes IncomeStatisticsBean objects, and
                // total is forwarded as a string.
                List<IncomeStatisticsBean> collectionBeans = JSONUtils.jsonString2Beans(records, IncomeStatisticsBean.class);
                String total = JSONUtils.getNoteJson(data, "total");
                mIGetList.getListSuccess(collectionBeans,total);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Failure passes only the message text.
                mIGetList.getListFail(msg);
            }
        });
    }

    public interface IBanlanceDetail {
        void getBalanceDetailSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetList {
        void getListSuccess(List<IncomeStatisticsBean> list, String total);

        void getListFail(String msg);
    }
}
