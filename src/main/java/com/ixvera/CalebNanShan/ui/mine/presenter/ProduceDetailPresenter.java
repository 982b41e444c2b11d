/*
 * Sends a product's detail, order, payment and order-list requests and hands each result to a view
 * callback. Each constructor stores exactly one callback interface and leaves the other callback
 * fields null. An instance may therefore only call the methods that report through the callback it
 * was built with. getProductDetail needs IGetDetail, confirm(addrId, orderItem) needs IConfirm,
 * getList needs IGetList, and getOrderPay and getScoreOrderDetail need IGetOrderPay. remind needs
 * IRemind, while submit, pay, cancel, delete, confirm(orderId) and delivery all need IOperate.
 * Every method first assigns the inherited requestInfo for its path, then adds parameters, then
 * issues get or post with an anonymous listener.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.bean.RecordListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ConfirmOrderBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ProductDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

import java.util.List;

public class ProduceDetailPresenter extends BasePresenter {

    /**
     * Set only by the IGetDetail constructor and read only in getProductDetail's success handler.
     */
    private IGetDetail mIGetDetail;

    public ProduceDetailPresenter(Context context, IGetDetail iGetDetail) {
        super(context);
        mIGetDetail = iGetDetail;
    }

    /**
     * Has no failure method, so a failed detail request produces no call to the view at all.
     */
    public interface IGetDetail {
        void getDetailSuccess(ProductDetailBean bean);
    }

    public void getProductDetail(String prodId) {
        // Assigned on every call because the following put and get work on this shared field, so a
        // later call on the same presenter replaces it.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/prod/prodInfo", true);
        requestInfo.put("prodId", prodId);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Converts the data string into one ProductDetailBean with the framework JSON
                // helper before the view sees it.
                mIGetDetail.getDetailSuccess(com.example.framwork.utils.JSONUtils.jsonString2Bean(bean.getData(), ProductDetailBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    /**
     * Set only by the IConfirm constructor and read only by confirm(addrId, orderItem).
     */
    private IConfirm mIConfirm;

    public ProduceDetailPresenter(Context context, IConfirm iConfirm) {
        super(context);
        mIConfirm = iConfirm;
    }

    public interface IConfirm {
        void getConfirmSuccess(ConfirmOrderBean bean);
    }

    /**
     * Sends the address id and the whole orderItem JSON object as two parameters, and turns the
     * reply data into a ConfirmOrderBean.
     */
    public void confirm(String addrId, JSONObject orderItem) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/confirm", true);
        requestInfo.put("addrId", addrId);
        requestInfo.put("orderItem", orderItem);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIConfirm.getConfirmSuccess(com.example.framwork.utils.JSONUtils.jsonString2Bean(bean.getData(), ConfirmOrderBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    /**
     * Shared by submit, pay, cancel, delete, confirm(orderId) and delivery. operateSuccess alone
     * does not say which request finished, so the view must track what it asked for.
     */
    private IOperate mIOperate;

    public ProduceDetailPresenter(Context context, IOperate iOperate) {
        super(context);
        mIOperate = iOperate;
    }

    public interface IOperate {
        void operateSuccess(BaseResponseBean bean);
    }

    public void submit(JSONObject orderShopParam) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/score/submit", true);
        // The shop order parameters travel as one JSON object under a single key. The raw response
        // goes back unparsed.
        requestInfo.put("orderShopParam", orderShopParam);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    /**
     * @param orderNumbers
     * @param payType
     * @param returnUrl
     * @param payPwd
     * @param extra        not sent with the request
     */

    public void pay(String orderNumbers, String payType, String returnUrl, String payPwd, String extra) {
        // Only the four named values are put on the request.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/order/pay", true);
        requestInfo.put("orderNumbers", orderNumbers);
        requestInfo.put("payType", payType);
        requestInfo.put("returnUrl", returnUrl);
        requestInfo.put("payPwd", payPwd);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    /**
     * Set only by the IGetList constructor and read only by getList.
     */
    private IGetList mIGetList;

    public ProduceDetailPresenter(Context context, IGetList iGetList) {
        super(context);
        mIGetList = iGetList;
    }

    public interface IGetList {
        void getListSuccess(List<RecordListBean> list, String total);

        void getListError(BaseResponseBean bean);
    }

    /**
     * The only method in this class whose failure reaches the view, through getListError with the
     * response bean.
     */
    public void getList(int current, String status, String isScore) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/myOrder", true);
        requestInfo.put("current", current);
        requestInfo.put("status", status);
        requestInfo.put("isScore", isScore);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                // Parses the records node into RecordListBean items. The total node is passed on
                // as the string getNoteJson returns, without converting it to a number.
                mIGetList.getListSuccess(com.example.framwork.utils.JSONUtils.jsonString2Beans(com.example.framwork.utils.JSONUtils.getNoteJson(data, "records"), RecordListBean.class), com.example.framwork.utils.JSONUtils.getNoteJson(data, "total"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                mIGetList.getListError(bean);
            }
        });
    }


    /**
     * Read by both getOrderPay and getScoreOrderDetail, so one view receives both replies through
     * getOrderInfoSuccess.
     */
    private IGetOrderPay mIGetOrderPay;

    public ProduceDetailPresenter(Context context, IGetOrderPay iGetOrderPay) {
        super(context);
        mIGetOrderPay = iGetOrderPay;
    }

    public interface IGetOrderPay {
        void getOrderInfoSuccess(BaseResponseBean bean);
    }

    public void getOrderPay(String orderNumbers) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/order/getOrderPayInfoByOrderNumber", true);
        // Several order numbers, if sent, go as the one string the caller built.
        requestInfo.put("orderNumbers", orderNumbers);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetOrderPay.getOrderInfoSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    /**
     * Set only by the IRemind constructor and read only by remind.
     */
    private IRemind mIRemind;
    public ProduceDetailPresenter(Context context, IRemind iRemind) {
        super(context);
        mIRemind = iRemind;
    }

    public interface IRemind{
        void remindSuccess(BaseResponseBean bean);
    }
    public void remind(String orderId) {
        // The order id becomes part of the path rather than a parameter, so orderId 42 gives
        // /p/myOrder/remind/42. By Java string concatenation, a null id becomes the text null in
        // the path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/remind/" + orderId, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIRemind.remindSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    public void cancel(String orderId) {
        // Posts to the cancel path for the order and reports through IOperate like the other order
        // actions.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/cancel/" + orderId, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }


    public void delete(String orderId) {
        // Issues a get on the bare order path /p/myOrder/{orderId}, with no extra parameters.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/" + orderId, true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    /**
     * This overload differs from confirm(addrId, orderItem): it posts to the receipt path and
     * reports through IOperate, not IConfirm, so it needs an IOperate instance.
     */
    public void confirm(String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/receipt/" + orderId, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    public void delivery(String orderNumber) {
        // Puts the order number, not the order id, into the delivery path. The raw response goes
        // to IOperate.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myDelivery/orderInfo/" + orderNumber, true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperate.operateSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }

    /**
     * Sends the order number as a query parameter rather than in the path. The raw reply goes
     * through the same IGetOrderPay callback as getOrderPay.
     */
    public void getScoreOrderDetail(String orderNumber) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/myOrder/orderDetail", true);
        requestInfo.put("orderNumber", orderNumber);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIGetOrderPay.getOrderInfoSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {

            }
        });
    }
}
