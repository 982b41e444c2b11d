/*
 * Sends two cart requests, removing items by id or moving items to the collection, and reports
 * both to one IDeleteCartGood listener. Each method rebuilds the inherited requestInfo for its own
 * path and posts it. Because both methods report through deleteCartGoodSuccess and
 * deleteCartGoodFail, the listener cannot tell which request a callback belongs to, so callers
 * must not overlap them if they need to tell them apart.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class DeleteCartGoodPresenter extends BasePresenter {
    private IDeleteCartGood mIDeleteCartGood;
    public DeleteCartGoodPresenter(Context context, IDeleteCartGood iDeleteCartGood) {
        super(context);
        mIDeleteCartGood = iDeleteCartGood;
    }

    /**
     * Sends the whole array under one key, ids; how the array is encoded is left to the request
     * layer.
     */
    public void deleteCartGood(String[] strings){
        requestInfo =
                BaseRequestInfo.getInstance(context).getRequestInfo("/p/shopCart/deleteItem", true);
        requestInfo.put("ids",strings);

        post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
            @Override
            public void requestSuccess(BaseResponseBean obj) {
                mIDeleteCartGood.deleteCartGoodSuccess(obj);

            }

            @Override
            public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                mIDeleteCartGood.deleteCartGoodFail(msg);
            }
        });


    }


    /**
     * Posts id, the ids array and str to the shopCart changeItemToCollection path; success and
     * failure reuse the delete callbacks.
     */
    public void favoritGood(String id,String[] ids,String str){
        requestInfo =
                BaseRequestInfo.getInstance(context).getRequestInfo("/p/shopCart/changeItemToCollection", true);
        requestInfo.put("id",id);
        requestInfo.put("ids",ids);
        requestInfo.put("str",str);

        post(true ,new OnInterfaceRespListener<BaseResponseBean>(){
            @Override
            public void requestSuccess(BaseResponseBean obj) {
                mIDeleteCartGood.deleteCartGoodSuccess(obj);

            }

            @Override
            public void requestFailed(int code, BaseResponseBean line, Exception e, String msg) {
                mIDeleteCartGood.deleteCartGoodFail(msg);
            }
        });


    }
  public interface IDeleteCartGood{
      void deleteCartGoodSuccess(BaseResponseBean obj);
      void deleteCartGoodFail(String msg);
  }
}
