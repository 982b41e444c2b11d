/*
 * Loads the signed-in user's saved products page by page and cancels several saved items in one
 * request. Results go to a view through one of two callback interfaces. Each constructor stores
 * just one callback, so a presenter built with IGetList serves only getList and one built with
 * ISubmit serves only submit; calling the other method reaches a null field. Each method first
 * builds requestInfo for its endpoint, adds its parameters, then passes a response listener to the
 * inherited get or post.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.CollectionBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class FavoritePresenter extends BasePresenter {
    /**
     * Set only by the IGetList constructor, and getList is the only reader.
     */
    private IGetList mIGetList;
    private ISubmit mISubmit;

    public FavoritePresenter(Context context, ISubmit ISubmit) {
        super(context);
        mISubmit = ISubmit;
    }

    public FavoritePresenter(Context context, IGetList IGetList) {
        super(context);
        mIGetList = IGetList;
    }

    public void getList(int page) {
        // requestInfo is replaced on every call, and the put calls below add to the map just
        // returned, so parameters must be added before get is invoked.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/collection/prods", true);
        requestInfo.put("current", page);
        // Page size is fixed at 10, so page 3 asks for the third block of ten records.
        requestInfo.put("size", 10);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The data payload is a page object: its records array becomes CollectionBean
                // objects, and its total is passed on unparsed as a string.
                String records = JSONUtils.getNoteJson(data, "records");
                List<CollectionBean> collectionBeans = JSONUtils.jsonString2Beans(records, CollectionBean.class);
                String total = JSONUtils.getNoteJson(data, "total");
                mIGetList.getListSuccess(collectionBeans,total);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Only the message reaches the view; the code, response bean and exception are
                // dropped.
                mIGetList.getListFail(msg);
            }
        });
    }

    //批量取消收藏
    public void submit(String[] ids) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/user/collection/batachCancel", true);
        // The whole id array goes under one key, so a single post cancels any number of items.
        requestInfo.put("ids", ids);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mISubmit.submitSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public interface ISubmit {
        void submitSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IGetList {
        void getListSuccess(List<CollectionBean> list, String total);

        void getListFail(String msg);
    }
}
