/*
 * Fetches the user's earlier feedback entries and submits a new entry. Each constructor stores one
 * of two callbacks, and each method reports only to its own, so a presenter serves just the method
 * that matches the callback it was built with. Both methods rebuild requestInfo for their endpoint
 * before calling post.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.HistoricalFeedbackBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class FeedbackPresenter extends BasePresenter {
    /**
     * Filled only by the IGetList constructor; getList depends on it.
     */
    private IGetList mIGetList;
    private ISubmit mISubmit;

    public FeedbackPresenter(Context context, ISubmit ISubmit) {
        super(context);
        mISubmit = ISubmit;
    }

    public FeedbackPresenter(Context context, IGetList IGetList) {
        super(context);
        mIGetList = IGetList;
    }

    //历史反馈列表
    public void getList() {
        // No paging or filter parameters are added, so the full history is requested in one post.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/center/feedbackList", true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // Unlike the paged lists elsewhere, data is parsed directly as an array with no
                // records or total wrapper.
                List<HistoricalFeedbackBean> typeBeans = JSONUtils.jsonString2Beans(data, HistoricalFeedbackBean.class);
                mIGetList.getListSuccess(typeBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Only the message string is forwarded on failure.
                mIGetList.getListFail(msg);
            }
        });
    }

    //提交反馈
    public void submit(String title, String content, String photo , String phone) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/center/addFeedback", true);
        // The four arguments map to the server keys title, content, images and contact; photo is
        // one string, so the caller must pack several images into it.
        requestInfo.put("title", title);
        requestInfo.put("content", content);
        requestInfo.put("images", photo);
        requestInfo.put("contact",phone);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The raw response is passed on without parsing.
                mISubmit.submitSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public interface ISubmit {
        void submitSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetList {
        void getListSuccess(List<HistoricalFeedbackBean> list);

        void getListFail(String msg);
    }
}
