/*
 * Fetches a coupon list for a store and hands it to the view already parsed. The request carries
 * method and store_id. On success the list node is read from the response data and turned into
 * HotMoreProductDetailBean.Coupon_list objects before the listener sees it. On failure only the
 * message is forwarded.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.bean.HotMoreProductDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class FetchCouponCartPresenter extends BasePresenter {

    private IFetchCouponCart mIFetchCouponCart;

    public FetchCouponCartPresenter(Context context, IFetchCouponCart mIFetchCouponCart){
        super(context);
        this.mIFetchCouponCart = mIFetchCouponCart;

    }

    /**
     * Overwrites the inherited requestInfo and posts it; the listener receives either a parsed
     * list or an error message, never the raw response.
     */
    public void getFetchCouponCart(int method,int store_id){
        requestInfo =
                BaseRequestInfo.getInstance(context).getRequestInfo("", true);

        requestInfo.put("method",method);
        requestInfo.put("store_id",store_id);

        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean obj) {
                // Extracts the "list" node from the response data as a JSON string, which the next
                // step parses.
                String list = JSONUtils.getNoteJson(obj.getData(), "list");
                // Maps each element of that JSON array onto a Coupon_list bean, keeping the array
                // order.
                List<HotMoreProductDetailBean.Coupon_list> coupon_lists = JSONUtils.jsonString2Beans(list, HotMoreProductDetailBean.Coupon_list.class);
                mIFetchCouponCart.getFetchCouponCartSuccess(coupon_lists);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                mIFetchCouponCart.getFetchCouponCartFail(msg);

            }
        });

    }
    public interface IFetchCouponCart{
        void getFetchCouponCartSuccess(List<HotMoreProductDetailBean.Coupon_list> obj);
        void getFetchCouponCartFail(String msg);
    }


}
