/*
 * Stores the view interface declared below, whose two methods report an order-list load either as
 * an error code with a message or as an OrderListBean.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.example.framwork.mvp.BasePresenter;

public class OrderListFragmentIpresenter extends BasePresenter {
    private IOrderListFragmentView iOrderListFragmentView;
    public OrderListFragmentIpresenter(Context context,IOrderListFragmentView iOrderListFragmentView) {
        super(context);
        this.iOrderListFragmentView= iOrderListFragmentView;
    }
    public interface IOrderListFragmentView {
        void onOrderListFragmenError(int code, String msg);

        void onOrderListFragmenSuc(OrderListBean bean);
    }
}
