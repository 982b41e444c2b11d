package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * Claims a single coupon by posting its cid, then passes the raw response or the failure message
 * to the IFetchCoupon listener unchanged.
 */
public class FetchCouponPresenter extends BasePresenter {
    private IFetchCoupon mIFetchCoupon;

    public FetchCouponPresenter(Context context, IFetchCoupon iFetchCoupon) {
        super(context);
        mIFetchCoupon = iFetchCoupon;
    }


  /**
   * Rebuilds the inherited requestInfo with only cid and posts it; any check of what the response
   * contains is left to the listener.
   */
  public  void getFetchCoupon(int cid){
      requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
      requestInfo.put("cid",cid);
      post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
            @Override
            public void requestSuccess(BaseResponseBean obj) {
               // Passes the response object as it arrived, without reading any fields from it.
               mIFetchCoupon.getFetchCouponSuccess(obj);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                mIFetchCoupon.getFetchCouponFail(msg);

            }
        });


  }

  /**
   * The view implements this; exactly one of the two methods is called for each getFetchCoupon
   * request.
   */
  public interface IFetchCoupon{
        void getFetchCouponSuccess(BaseResponseBean obj);
        void getFetchCouponFail(String msg);
  }
}
