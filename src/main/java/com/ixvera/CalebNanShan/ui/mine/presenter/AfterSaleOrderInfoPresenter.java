/*
 * Loads one order's goods line for the after-sale screens. It posts the order number, goods id,
 * SKU id and quantity, parses the returned data as one MyOrderDetailBean.Order_goods_list, and
 * passes that object or the failure message to its single listener.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.MyOrderDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class AfterSaleOrderInfoPresenter extends BasePresenter {
    private IAfterSaleOrderInfo mIAfterSaleOrderInfo;

    public AfterSaleOrderInfoPresenter(Context context, IAfterSaleOrderInfo iAfterSaleOrderInfo) {
        super(context);
        mIAfterSaleOrderInfo = iAfterSaleOrderInfo;
    }

    /**
     * Despite its name, this method posts the request rather than using a GET, and sends the four
     * values under snake_case keys.
     */
    public void getAfterSaleDetail(String order_sn, int goods_id, int sku_id, int num) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("", true);
        requestInfo.put("order_sn", order_sn);
        requestInfo.put("goods_id", goods_id);
        requestInfo.put("sku_id", sku_id);
        requestInfo.put("num", num);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Parsed as a single object, not a list, using the nested Order_goods_list type of
                // MyOrderDetailBean.
                MyOrderDetailBean.Order_goods_list order_goods_list = JSONUtils.jsonString2Bean(bean.getData()
                        , MyOrderDetailBean.Order_goods_list.class);
                mIAfterSaleOrderInfo.getAfterSaleOrderInfoSuccess(order_goods_list);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                // Failure passes the framework's msg argument, unlike AfterSaleApplyPresenter,
                // which passes the bean's data.
                mIAfterSaleOrderInfo.getAfterSaleOrderInfoFail(msg);
            }
        });
    }

    public interface IAfterSaleOrderInfo {
        void getAfterSaleOrderInfoSuccess(MyOrderDetailBean.Order_goods_list order_goods_list);

        void getAfterSaleOrderInfoFail(String msg);
    }

}
