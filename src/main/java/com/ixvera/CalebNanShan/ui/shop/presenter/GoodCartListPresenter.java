/*
 * Fetches the shopping cart from the "/p/shopCart/info" endpoint and hands the result to a view
 * through the two IGoodCartList callbacks. The caller builds the presenter with a context and a
 * listener, then calls getGoodCartList. That call stores freshly built request info in the
 * inherited requestInfo field before posting, so each call replaces the previous call's
 * parameters. On success the response data string is turned into a list of CartShopBean; on
 * failure only the error message reaches the listener.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.shop.bean.CartShopBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class GoodCartListPresenter extends BasePresenter {

    private IGoodCartList mIGoodCartList;

    public GoodCartListPresenter(Context context, IGoodCartList IGoodCartList) {
        super(context);
        mIGoodCartList = IGoodCartList;
    }


    public void getGoodCartList(String power, String sort, boolean isShow) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/shopCart/info", true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean commonResultInfo) {
                mIGoodCartList.getGoodCartListSuccess(JSONUtils.jsonString2Beans(commonResultInfo.getData(), CartShopBean.class));
            }

            @Override
            public void requestFailed(int errCode, BaseResponseBean commonResultInfo, Exception e, final String errMsg) {
                mIGoodCartList.getGoodCartListFail(errMsg);
            }
        });
    }

    /**
     * Exactly one of the two methods is called for each request, on the request's success or
     * failure path.
     */
    public interface IGoodCartList {

        void getGoodCartListSuccess(List<CartShopBean> list);

        void getGoodCartListFail(String errMsg);
    }

}
