/*
 * Drives account deletion. submitCancel sends the user's reason to the delete-user endpoint and
 * getCancelStatus reads the deletion info, both with GET. Both calls hand the raw response to the
 * same ICancel.operateSuccess callback.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class CancelPresenter extends BasePresenter {
    private ICancel mICancel   ;
    public CancelPresenter(Context context, ICancel iCancel) {
        super(context);
        mICancel=iCancel;
    }

    /**
     * The reason is the only parameter added. The success response goes to operateSuccess
     * unparsed.
     */
    public void submitCancel(String reason) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/user/deleteUser", true);
        requestInfo.put("reason",reason);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mICancel.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    public void getCancelStatus() {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/user/deleteUserInfo", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Both calls share this callback, so a view that makes both calls must tell the
                // responses apart by their content or by which call it made last.
                mICancel.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Has only a success method; neither request passes anything to the view on failure.
     */
    public interface ICancel{
        void operateSuccess(BaseResponseBean bean);
    }
}
