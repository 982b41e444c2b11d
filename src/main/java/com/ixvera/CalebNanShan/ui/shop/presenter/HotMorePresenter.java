/*
 * Loads one page of products from "/prod/likeProdPage" with a GET request and reports it through
 * IProductsList. The page number is sent as "current" and the page size is fixed at 10. On success
 * the data is read twice: "records" becomes a RecommandBean list, and "total" is passed on as the
 * raw JSON value in string form. On failure only the error message reaches the listener.
 */
package com.ixvera.CalebNanShan.ui.shop.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.shop.bean.RecommandBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HotMorePresenter extends BasePresenter {
    private IProductsList mIProductsList;

    public HotMorePresenter(Context context, IProductsList mIProductsList) {
        super(context);
        this.mIProductsList = mIProductsList;
    }

    public void getProductsList(int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/prod/likeProdPage", true);
        // The page value is passed through unchanged, so the caller sets whether counting starts
        // at 0 or 1.
        requestInfo.put("current", page);
        requestInfo.put("size", 10);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean commonResultInfo) {
                // The listener gets total as text, not a number, so any paging arithmetic must
                // parse it first.
                String data =commonResultInfo.getData();
                mIProductsList.getListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data,"records"), RecommandBean.class), JSONUtils.getNoteJson(data,"total"));
            }

            @Override
            public void requestFailed(int errCode, BaseResponseBean commonResultInfo, Exception e, final String errMsg) {
                mIProductsList.getListFail(errMsg);
            }
        });

    }


    public interface IProductsList {
        void getListSuccess(List<RecommandBean> productsList, String total);

        void getListFail(String errMsg);
    }
}
