/*
 * Loads the current user's profile, saves edits to it, and fetches the platform's customer service
 * contact. Each of the three constructors sets one of three callbacks, and each method reports
 * only to its own, so an instance serves just the operation it was built for. Every method
 * rebuilds requestInfo for its endpoint and then calls get or post, parsing the data field into a
 * bean or passing the raw response on.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ServicePhoneBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.HashMap;

public class MinePresenter extends BasePresenter {
    /**
     * Filled only by the IMemberInfo constructor; getInfo is its only user.
     */
    private IMemberInfo mIMemberInfo;
    private IEditInfo mIEditInfo;
    private IGetService mIGetService;

    public MinePresenter(Context context, IMemberInfo IMemberInfo) {
        super(context);
        mIMemberInfo = IMemberInfo;
    }

    public MinePresenter(Context context, IEditInfo IEditInfo) {
        super(context);
        mIEditInfo = IEditInfo;
    }

    public MinePresenter(Context context, IGetService IGetService) {
        super(context);
        mIGetService = IGetService;
    }

    //获取用户信息
    public void getInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/userInfo", true);
        get(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The data field is parsed into a single MineInfoBean.
                MineInfoBean mineInfoBean = JSONUtils.jsonString2Bean(data, MineInfoBean.class);
                mIMemberInfo.getInfoSuccess(mineInfoBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // The only failure path in this file that notifies the view, and it passes only
                // the message.
                mIMemberInfo.getInfoFail(msg);
            }
        });
    }

    //修改用户信息
    public void editInfo(HashMap<String, Object> map) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/setUserInfo", true);
        // Every entry of the caller's map is copied into the request, so its keys must be the
        // field names the server expects.
        requestInfo.putAll(map);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The raw response is passed on unparsed.
                mIEditInfo.editInfoSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }


    //获取客服电话
    public void getService() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/center/contactPlatform", true);

        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // data is parsed into a ServicePhoneBean inline and handed straight to the
                // callback.
                mIGetService.getServiceSuccess(JSONUtils.jsonString2Bean(bean.getData(), ServicePhoneBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public interface IEditInfo {
        void editInfoSuccess(BaseResponseBean bean);
    }

    public interface IGetService {
        void getServiceSuccess(ServicePhoneBean phoneBean);
    }

    /**
     * The only callback here with a failure method.
     */
    public interface IMemberInfo {
        void getInfoSuccess(MineInfoBean mineInfoBean);

        void getInfoFail(String errMsg);
    }
}
