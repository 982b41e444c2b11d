/*
 * Pages through the user's product browsing history within a time window and deletes several
 * history entries at once. Each constructor keeps one of two callbacks, and each method uses only
 * its own, so a presenter serves just the operation it was built for. Both methods rebuild
 * requestInfo for their endpoint, add parameters, then call get or post with a listener that
 * parses or forwards the response.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.FooterBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class FooterPresenter extends BasePresenter {
    /**
     * Set only by the IProductsList constructor and read only by getFooterList.
     */
    private IProductsList mIProductsList;
    private IDelete mIDelete;

    public FooterPresenter(Context context, IProductsList IProductsList) {
        super(context);
        mIProductsList = IProductsList;
    }

    public FooterPresenter(Context context, IDelete IDelete) {
        super(context);
        mIDelete = IDelete;
    }

    public void getFooterList(int page, String startTime, String endTime) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/prodBrowse/prodBrowsePage", true);
        requestInfo.put("current", page);
        // Ten records per page; page 2 asks for the second block of ten.
        requestInfo.put("size", 10);
        // startTime and endTime are forwarded as given; their format is settled between the caller
        // and the server.
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The records array is pulled out of the page object and parsed into FooterBean
                // objects, while total is handed on as a raw string.
                String single = JSONUtils.getNoteJson(data, "records");
                List<FooterBean> services = JSONUtils.jsonString2Beans(single, FooterBean.class);
                String total = JSONUtils.getNoteJson(data, "total");
                mIProductsList.getListSuccess(services,total);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {
                // Failure forwards just the message text.
                mIProductsList.getListFail(msg);
            }
        });
    }

    //批量删除
    public void deleteFooter(String[] ids) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/prodBrowse/batachDel", true);
        // All ids travel under one key, so one post removes every selected entry.
        requestInfo.put("ids", ids);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // deletSuccess receives the unparsed response.
                mIDelete.deletSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception client, String msg) {

            }
        });
    }

    public interface IDelete {
        void deletSuccess(BaseResponseBean baseResponseBean);
    }


    public interface IProductsList {
        void getListSuccess(List<FooterBean> list, String total);

        void getListFail(String msg);
    }
}
