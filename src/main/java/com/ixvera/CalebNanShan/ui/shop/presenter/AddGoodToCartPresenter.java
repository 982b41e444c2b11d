/*
 * Sends add-to-cart requests and reports each result to a view listener. Each of the two
 * constructors stores exactly one listener type and leaves the other field null. getAddGoodToCart
 * reports to IAddGoodToCart and getAddGoodToCartCallBack reports to IAddGoodToCartCallBack, so
 * each request method must be called on an instance built with the matching constructor. Both
 * methods build the same five parameters into the inherited requestInfo and post it, then forward
 * either the raw response or the failure message.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class AddGoodToCartPresenter extends BasePresenter {
    /**
     * Set only by the IAddGoodToCart constructor; stays null on instances built with the other
     * constructor.
     */
    private IAddGoodToCart mIAddGoodToCart;
    /**
     * Set only by the IAddGoodToCartCallBack constructor.
     */
    private IAddGoodToCartCallBack mIAddGoodToCartCallBack;

    public AddGoodToCartPresenter(Context context, IAddGoodToCart iAddGoodToCart) {
        super(context);
        mIAddGoodToCart = iAddGoodToCart;
    }

  /**
   * Overwrites the inherited requestInfo on every call, puts sku_id, goods_id, num, stream and
   * anchor_id, then posts; success passes the untouched response object to the listener.
   */
  public void getAddGoodToCart(int sku_id,int goods_id,int num,String stream,int anchor_id){
      requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
      requestInfo.put("sku_id",sku_id);
      requestInfo.put("goods_id",goods_id);
      requestInfo.put("num",num);
      requestInfo.put("stream",stream);
      requestInfo.put("anchor_id",anchor_id);

      post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
          @Override
          public void requestSuccess(BaseResponseBean obj) {
           // Dereferences mIAddGoodToCart, so this instance must have come from the IAddGoodToCart
           // constructor.
           mIAddGoodToCart.getAddGoodToCartSuccess(obj);
          }

          @Override
          public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
           mIAddGoodToCart.getAddGoodToCartFail(msg);
          }
      });


  }

    /**
     * Sends the same parameters as getAddGoodToCart; the only difference is that results go to
     * mIAddGoodToCartCallBack.
     */
    public void getAddGoodToCartCallBack(int sku_id,int goods_id,int num,String stream,int anchor_id){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("", true);
        requestInfo.put("sku_id",sku_id);
        requestInfo.put("goods_id",goods_id);
        requestInfo.put("num",num);
        requestInfo.put("stream",stream);
        requestInfo.put("anchor_id",anchor_id);

        post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
            @Override
            public void requestSuccess(BaseResponseBean obj) {
                mIAddGoodToCartCallBack.addGoodToCartCallBackSuccess(obj);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                mIAddGoodToCartCallBack.addGoodToCartCallBackFail(msg);
            }
        });


    }
  public interface IAddGoodToCart{
      void getAddGoodToCartSuccess(BaseResponseBean obj);
      void getAddGoodToCartFail(String msg);
  }

    /**
     * Overloads the first constructor; passing a bare null as the second argument does not
     * compile, because both interface types match it.
     */
    public AddGoodToCartPresenter(Context context, IAddGoodToCartCallBack iAddGoodToCartCallBack) {
        super(context);
        mIAddGoodToCartCallBack = iAddGoodToCartCallBack;
    }

    public interface IAddGoodToCartCallBack{
        void addGoodToCartCallBackSuccess(BaseResponseBean obj);
        void addGoodToCartCallBackFail(String msg);
    }

}
