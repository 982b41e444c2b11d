/*
 * Changes the quantity of one cart line by posting basketId, count, prodId, shopId and skuId to
 * the shopCart changeItem path. An optional trailing vararg adds an edit parameter and is also
 * handed back on success, so the view can tell which kind of change finished. Failures forward
 * only the message string.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class CartGoodNumPresenter extends BasePresenter {
    private ICartGoodNum mICartGoodNum;
    public CartGoodNumPresenter(Context context, ICartGoodNum iCartGoodNum) {
        super(context);
        mICartGoodNum = iCartGoodNum;
    }
   /**
    * All IDs and the count are passed as Strings and put into the request unchanged. For example,
    * calling it with six arguments, where the last is "1", sends edit="1". With only five
    * arguments, isEdit is an empty array and no edit key is sent.
    */
   public void changeCartGoodNum(String basketId,String count,String prodId,String shopId,String skuId,String ...isEdit){
        requestInfo =
                BaseRequestInfo.getInstance(context).getRequestInfo("/p/shopCart/changeItem", true);
       requestInfo.put("basketId",basketId);
       requestInfo.put("count",count);
       requestInfo.put("prodId",prodId);
       requestInfo.put("shopId",shopId);
       requestInfo.put("skuId",skuId);
       // Guards both an explicit null array and the empty array that Java creates when no varargs
       // are given; only the first element is used, and any further ones are ignored.
       if(isEdit!=null&&isEdit.length>0) {
           requestInfo.put("edit", isEdit[0]);
       }
       post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
                @Override
                public void requestSuccess(BaseResponseBean obj) {
                    // Returns the whole isEdit array, so the listener gets the same null, empty or
                    // filled array that the caller passed in.
                    mICartGoodNum.getCartGoodNumSuccess(obj,isEdit);
                }

                @Override
                public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                    mICartGoodNum.getCartGoodNumFail(msg);
                }
        });
    }

 public interface ICartGoodNum{
        void getCartGoodNumSuccess(BaseResponseBean obj, String ...isEdit);
     void getCartGoodNumFail(String msg);
 }
}
