package com.ixvera.CalebNanShan.ui.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 未读消息总数（首页、我的页面消息图标上的角标）
 */
public class HomGetUnRedNumberPresenter extends BasePresenter {
    private OnGetUnRedNumberView mView;

    public HomGetUnRedNumberPresenter(Context context, OnGetUnRedNumberView view) {
        super(context);
        mView = view;
    }

    public void onGetUnredNum() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(NetUrlUtils.HOME_UNREADCOUNT, true);
        get(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                mView.onGetUnredNumberSuc(TextUtils.isEmpty(data) ? "0" : data.trim());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                mView.onGetUnredNumberError();
            }
        });
    }

    public interface OnGetUnRedNumberView {
        void onGetUnredNumberSuc(String unredNumber);

        void onGetUnredNumberError();
    }
}
