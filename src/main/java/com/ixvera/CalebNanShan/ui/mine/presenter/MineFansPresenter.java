/*
 * Serves the fans pages: the fan balance, the fan count, a searchable and sortable list of all
 * fans, and a paged list of first-level team members. There are three constructors, each setting
 * one of three callbacks. getBalanceDetail and getFanceNum both parse data into FanceBalanceBean
 * and report through IBanlanceDetail, getAllFansList uses IGetList, and getFirstFansList uses
 * IGetFirstList, so an instance serves only the methods that share its callback. Every method
 * rebuilds requestInfo for its endpoint before calling get.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.FanStatisticsBean;
import com.ixvera.CalebNanShan.ui.mine.bean.FanceBalanceBean;
import com.ixvera.CalebNanShan.ui.mine.bean.FansListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class MineFansPresenter extends BasePresenter {
    private IGetList mIGetList;
    /**
     * Shared by getBalanceDetail and getFanceNum, so one instance built with it can run both
     * requests.
     */
    private IBanlanceDetail mIBanlanceDetail;
    /**
     * Set only by the IGetFirstList constructor and read only by getFirstFansList.
     */
    private IGetFirstList mIGetFirstList;

    public MineFansPresenter(Context context, IGetList IGetList) {
        super(context);
        mIGetList = IGetList;
    }

    public MineFansPresenter(Context context, IGetFirstList IGetFirstList) {
        super(context);
        mIGetFirstList = IGetFirstList;
    }

    public MineFansPresenter(Context context, IBanlanceDetail BanlanceDetail) {
        super(context);
        mIBanlanceDetail = BanlanceDetail;
    }

    //获取用户资产
    public void getBalanceDetail() {
        // No parameters are added; the server identifies the user on its own.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userFans/getUserFansBalance", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // data is parsed as one object, not a list.
                FanceBalanceBean fanceBalanceBean = JSONUtils.jsonString2Bean(data, FanceBalanceBean.class);
                mIBanlanceDetail.getBalanceDetailSuccess(fanceBalanceBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    //    获取粉丝统计
    public void getFanceNum() {
        // The fan count comes from its own endpoint, but is read by the same parsing and callback
        // as the balance.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userFans/getFansNum", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The count payload is parsed into FanceBalanceBean too, so the view gets both
                // results through getBalanceDetailSuccess and must track which request it made.
                FanceBalanceBean fanceBalanceBean = JSONUtils.jsonString2Bean(data, FanceBalanceBean.class);
                mIBanlanceDetail.getBalanceDetailSuccess(fanceBalanceBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    //    获取粉丝统计列表
    public void getAllFansList(int page, String likeName, String sort) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userFans/getUserFansPage", true);
        requestInfo.put("current", page);
        // Ten fans per page; page 2 covers the second block of ten.
        requestInfo.put("size", 10);
        // likeName and sort are forwarded unchanged; the values that sort accepts are defined by
        // the server.
        requestInfo.put("likeName", likeName);
        requestInfo.put("sort", sort);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                String records = JSONUtils.getNoteJson(data, "records");
                // records becomes FanStatisticsBean objects, and total is passed through as a raw
                // string.
                List<FanStatisticsBean> collectionBeans = JSONUtils.jsonString2Beans(records, FanStatisticsBean.class);
                String total = JSONUtils.getNoteJson(data, "total");
                mIGetList.getListSuccess(collectionBeans, total);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Only the message reaches the view.
                mIGetList.getListFail(msg);
            }
        });
    }

    //    获取一级粉丝列表
    public void getFirstFansList(int page) {
        // This list has no search or sort parameters, just paging.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/userFans/getUserTeamsPage", true);
        requestInfo.put("current", page);
        requestInfo.put("size", 10);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                String records = JSONUtils.getNoteJson(data, "records");
                // The same records and total layout is used here, but parsed into FansListBean.
                List<FansListBean> collectionBeans = JSONUtils.jsonString2Beans(records, FansListBean.class);
                String total = JSONUtils.getNoteJson(data, "total");
                mIGetFirstList.getFirstListSuccess(collectionBeans, total);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Failure goes to the first-level callback, never to IGetList.
                mIGetFirstList.getFirstListFail(msg);
            }
        });
    }

    public interface IBanlanceDetail {
        void getBalanceDetailSuccess(FanceBalanceBean baseResponseBean);
    }

    public interface IGetList {
        void getListSuccess(List<FanStatisticsBean> list, String total);

        void getListFail(String msg);
    }

    /**
     * Kept apart from IGetList so the two fan lists can go to different handlers.
     */
    public interface IGetFirstList {
        void getFirstListSuccess(List<FansListBean> list, String total);

        void getFirstListFail(String msg);
    }
}
