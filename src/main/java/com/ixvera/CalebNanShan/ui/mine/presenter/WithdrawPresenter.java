/*
 * Loads a paged withdrawal application log for a date range. It uses the same parsing and callback
 * shape as the wallet log but has no type filter. The one constructor sets the only callback, so
 * getMoneyList can always report. The page size is fixed at 10. total and size are read from the
 * reply as numbers.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

import java.util.List;

public class WithdrawPresenter extends BasePresenter {

    private IMoneyList mIMoneyList;

    public WithdrawPresenter(Context context, IMoneyList iMoneyList) {
        super(context);
        mIMoneyList = iMoneyList;
    }

    public interface IMoneyList {
        /**
         * anInt carries the record total and size the page size echoed by the reply.
         */
        void getMoneyListSuccess(List<WalletBean> mData, int anInt, int size);

        void getMoneyListFail(String msg);
    }

    /**
     * 提现记录
     *
     * @param current
     * @param bdate
     * @param edate
     */
    public void getMoneyList(int current, String bdate, String edate) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/withdraw/withdrawApplyLogPage", true);
        requestInfo.put("current", current);
        // The page size is fixed at 10 for every page.
        requestInfo.put("size", 10);
        requestInfo.put("bdate", bdate);
        requestInfo.put("edate", edate);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The records node becomes WalletBean items. The data is then parsed a second time
                // with fastjson for the numeric fields.
                List<WalletBean> list = com.example.framwork.utils.JSONUtils.jsonString2Beans(com.example.framwork.utils.JSONUtils.getNoteJson(data, "records"), WalletBean.class);
                JSONObject jsonObject = JSONObject.parseObject(data);
                // A missing total yields 0 through getIntValue. size comes from getInteger and is
                // unboxed, so it must be present. For example, total 5 and size 10 give the view 5
                // and 10.
                mIMoneyList.getMoneyListSuccess(list, jsonObject.getIntValue("total"), jsonObject.getInteger("size"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Only the failure message is forwarded. The code and the exception are dropped.
                mIMoneyList.getMoneyListFail(msg);
            }
        });
    }

}
