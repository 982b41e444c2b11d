/*
 * Requests rule text from two endpoints and hands each raw response to one shared IGetRule
 * callback, so a view can tell the results apart only by which method it called. The single
 * constructor always sets that callback. Each method rebuilds requestInfo for its path before
 * sending.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class GetRulePresenter extends BasePresenter {
    private IGetRule mIGetRule;

    public GetRulePresenter(Context context, IGetRule GetRulePresenter) {
        super(context);
        mIGetRule = GetRulePresenter;
    }

    public void getRule() {
        // Unlike getWithDrawRule, false is passed to both getRequestInfo and post; what these
        // flags change is decided in BaseRequestInfo and BasePresenter.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("api/v1/619cb601d1cb7", false);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetRule.getRuleSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    //提现规则
    public void getWithDrawRule() {
        // The withdrawal rule is fetched with get and true flags.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/serviceInfo/withdraw", true);

        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Goes to the same getRuleSuccess as getRule, unparsed.
                mIGetRule.getRuleSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public interface IGetRule {
        void getRuleSuccess(BaseResponseBean baseResponseBean);
    }
}
