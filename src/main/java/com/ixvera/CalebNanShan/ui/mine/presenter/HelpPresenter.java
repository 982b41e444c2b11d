/*
 * Loads the help question list and the detail of one question. Each constructor keeps one of two
 * callbacks, and each method reports only to its own, so a presenter serves just the method
 * matching the callback it was given. Both methods rebuild requestInfo, then call get with a
 * listener that parses the data field into HelpBean values.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.HelpBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HelpPresenter extends BasePresenter {
    private IGetList mIGetList;
    private IGetDetail mIGetDetail;

    /**
     * Leaves mIGetDetail null, so getHelpDetail must not be called on this instance.
     */
    public HelpPresenter(Context context, IGetList IGetList) {
        super(context);
        mIGetList = IGetList;
    }

    public HelpPresenter(Context context, IGetDetail IGetDetail) {
        super(context);
        mIGetDetail = IGetDetail;
    }

    //获取帮助列表
    public void getHelpList() {
        // No parameters are added; the server returns the whole list as a bare array.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/problem/list", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                List<HelpBean> productBeans = JSONUtils.jsonString2Beans(data, HelpBean.class);
                mIGetList.getListSuccess(productBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Only the message string is passed on.
                mIGetList.getListFail(msg);
            }
        });
    }

    //帮助详情页
    public void getHelpDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/problem/getProblemDetails", true);
        // The id is sent as a string, exactly as the caller supplies it.
        requestInfo.put("id", id);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // A single object is parsed here with jsonString2Bean, not a list.
                HelpBean productBeans = JSONUtils.jsonString2Bean(data, HelpBean.class);
                mIGetDetail.getDetailSuccess(productBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }



    //返回详情
    public interface IGetDetail {
        void getDetailSuccess(HelpBean helpBean);
    }

    public interface IGetList {
        void getListSuccess(List<HelpBean> list);

        void getListFail(String msg);
    }
}
