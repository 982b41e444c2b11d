/*
 * Loads score data for views: a paged product list, a list of scrolling items, the rule text, and
 * a paged score record list filtered by type and dates. Each constructor stores one of four
 * callbacks and leaves the others null. Each request method therefore works only on an instance
 * built with its matching callback. The two paged requests fix the page size at 10 and return the
 * parsed records with total as a string. Only those two report failures to the view.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.bean.SignBean;
import com.ixvera.CalebNanShan.ui.mine.bean.HomeTopBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class ScorePresenter extends BasePresenter {

    /**
     * Read by getList only. It stays null on instances built with another callback.
     */
    private IGetList mIGetList;

    public ScorePresenter(Context context, IGetList iGetList) {
        super(context);
        mIGetList = iGetList;
    }

    public interface IGetList {
        /**
         * total arrives as the unparsed string taken from the response's total node.
         */
        void getListSuccess(List<SignBean> list, String total);

        void getListFail(String msg);
    }

    public void getList(int current) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/prodScorePage", true);
        requestInfo.put("current", current);
        // The page size is fixed here, so views can only choose the page, not its size.
        requestInfo.put("size", 10);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // Parses the records node into SignBean items and forwards the total node as it
                // is.
                mIGetList.getListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "records"), SignBean.class), JSONUtils.getNoteJson(data, "total"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Only the message string is forwarded. The code and the response bean are
                // dropped.
                mIGetList.getListFail(msg);
            }
        });
    }



    private IGetAutoScorllList mIGetAutoScorllList;

    public ScorePresenter(Context context, IGetAutoScorllList iGetAutoScorllList) {
        super(context);
        mIGetAutoScorllList = iGetAutoScorllList;
    }

    public interface IGetAutoScorllList {
        void getAutoScorllListSuccess(List<HomeTopBean> list);
    }

    /**
     * Sends no parameters. Only the prodDtoList node of the reply is parsed into HomeTopBean
     * items, and other nodes in the data are ignored.
     */
    public void getAutoScrollList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/getUserScoreAndExchangeRecord", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                mIGetAutoScorllList.getAutoScorllListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "prodDtoList"), HomeTopBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    private IGetRule mIGetRule;

    public ScorePresenter(Context context, IGetRule iGetRule) {
        super(context);
        mIGetRule = iGetRule;
    }

    public interface IGetRule {
        void getRuleSuccess(BaseResponseBean bean);
    }

    public void getScoreRule() {
        // The explain text is not parsed here. The view gets the whole response bean and reads
        // what it needs.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/getScoreExplain", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetRule.getRuleSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    private IGetScoreList mIGetScoreList;

    public ScorePresenter(Context context, IGetScoreList iGetScoreList) {
        super(context);
        mIGetScoreList = iGetScoreList;
    }

    public interface IGetScoreList {
        void getListSuccess(List<ScoreListBean> list, String total);

        void getListFail(String msg);
    }

    /**
     * ioType, bdate and edate are put exactly as given, with the page size fixed at 10.
     */
    public void getScoreList(int current, String ioType, String bdate, String edate) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/page", true);
        requestInfo.put("current", current);
        requestInfo.put("size", 10);
        requestInfo.put("ioType", ioType);
        requestInfo.put("bdate", bdate);
        requestInfo.put("edate", edate);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // The records node becomes ScoreListBean items. total is passed on as a string
                // next to them.
                List<ScoreListBean> list = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "records"), ScoreListBean.class);
                mIGetScoreList.getListSuccess(list, JSONUtils.getNoteJson(data, "total"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Failures reach the view as the message only.
                mIGetScoreList.getListFail(msg);
            }
        });
    }



}
