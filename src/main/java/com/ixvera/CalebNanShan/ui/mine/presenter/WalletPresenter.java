/*
 * Loads the user's balance summary and a paged balance log filtered by type and date range. Each
 * constructor sets one of two callbacks and leaves the other null, so getMoney needs IGetMoney and
 * getMoneyList needs IMoneyList. The log request fixes the page size at 10. It reads total and
 * size from the reply as numbers, unlike the string totals used elsewhere.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

import java.util.List;

public class WalletPresenter extends BasePresenter {

    /**
     * Read only by getMoney.
     */
    private IGetMoney mIGetMoney;

    public WalletPresenter(Context context, IGetMoney iGetMoney) {
        super(context);
        mIGetMoney = iGetMoney;
    }

    public interface IGetMoney {
        void getMoneySuccess(MoneyBean moneyBean);
    }

    public void getMoney() {
        // Sends no parameters. Despite the wallet name, it requests the getUserScore path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/getUserScore", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The whole data string becomes one MoneyBean.
                MoneyBean moneyBean = com.example.framwork.utils.JSONUtils.jsonString2Bean(bean.getData(), MoneyBean.class);
                mIGetMoney.getMoneySuccess(moneyBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    private IMoneyList mIMoneyList;

    public WalletPresenter(Context context, IMoneyList iMoneyList) {
        super(context);
        mIMoneyList = iMoneyList;
    }

    public interface IMoneyList {
        void getMoneyListSuccess(List<WalletBean> mData, int anInt, int size);

        void getMoneyListFail(String msg);
    }

    public void getMoneyList(int current, String type, String bdate, String edate) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userBalanceLog/log", true);
        requestInfo.put("current", current);
        // The page size is fixed at 10. The reply's own size is still read back below.
        requestInfo.put("size", 10);
        requestInfo.put("type", type);
        requestInfo.put("bdate", bdate);
        requestInfo.put("edate", edate);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The records node is parsed through the helper. The same data string is then
                // parsed again with fastjson to read the numeric fields.
                List<WalletBean> list = com.example.framwork.utils.JSONUtils.jsonString2Beans(com.example.framwork.utils.JSONUtils.getNoteJson(data, "records"), WalletBean.class);
                JSONObject jsonObject = JSONObject.parseObject(data);
                // getIntValue returns 0 for a missing total. getInteger returns an Integer that is
                // unboxed to int here, so size must be present in the reply. For example,
                // {"records":[...],"total":23,"size":10} gives the list, 23 and 10.
                mIMoneyList.getMoneyListSuccess(list, jsonObject.getIntValue("total"), jsonObject.getInteger("size"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Failures reach the view as the message only.
                mIMoneyList.getMoneyListFail(msg);
            }
        });
    }

}
