/*
 * Binds one goods row of an ordinary order card: image, name, quantity, spec and price. The price
 * uses the same size-11 span on its last three characters as the card total. The adapter holds the
 * parent order's status and record so that the row's after-sales view can open
 * ApplyRefundActivity. That screen gets a bundle that mixes the item's fields with order-level
 * amounts.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class OrderListOneAdapter extends CommonQuickAdapter<OrderListBean.RecordsDTO.OrderItemDtosDTO> {
    /**
     * The parent order's status, passed on to the refund screen as text under "status".
     */
    private int status;
    /**
     * The outer order record, which supplies the order number, freight and order amount for the
     * refund bundle.
     */
    private OrderListBean.RecordsDTO mOrderListBean;

    public OrderListOneAdapter(int status, OrderListBean.RecordsDTO orderListBean) {
        super(R.layout.item_order_recve_one);
        this.status = status;
        this.mOrderListBean = orderListBean;
        // Only rl_rootview is registered, so the card adapter's listener receives row taps.
        addChildClickViewIds(R.id.rl_rootview);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.RecordsDTO.OrderItemDtosDTO orderListBean) {
        if (orderListBean != null) {
            // The picture path goes through NetUrlUtils.createPhotoUrl before loading.
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_img), NetUrlUtils.createPhotoUrl(orderListBean.getPic()));
            holder.setText(R.id.tv_title, orderListBean.getProdName())
                    .setText(R.id.tv_size, "x" + orderListBean.getProdCount())
                    .setText(R.id.tv_type, orderListBean.getSkuName());
            TextView tv_price = (TextView) holder.getView(R.id.tv_price);
            tv_price.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(orderListBean.getPrice()).toString(), ArithUtils.saveSecond(orderListBean.getPrice()).toString().length() - 3, ArithUtils.saveSecond(orderListBean.getPrice()).toString().length(),11));
            // tv_after_sales is set gone for every row; the listener attached next runs only if
            // the view is visible and tapped.
            holder.setGone(R.id.tv_after_sales, true);
            holder.getView(R.id.tv_after_sales).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every value is put as a string, and numbers become text through + "", so a
                    // null number arrives as "null". orderNumber, transfee and goods_price come
                    // from the parent record, while the other keys come from the item.
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_img", orderListBean.getPic());
                    bundle.putString("goods_name", orderListBean.getProdName());
                    bundle.putString("goods_des", orderListBean.getSkuName());
                    bundle.putString("goods_count", orderListBean.getProdCount() + "");
                    bundle.putString("status", status + "");
                    bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                    bundle.putString("orderItemId", orderListBean.getOrderItemId() + "");
                    if (orderListBean != null) {
                        bundle.putString("orderNumber", mOrderListBean.getOrderNumber());
                        bundle.putString("transfee", mOrderListBean.getFreightAmount() + "");
                        bundle.putString("goods_price", mOrderListBean.getOrderAmount() + "");
                    }
                    AppApplication.openActivity(getContext(), ApplyRefundActivity.class, bundle);
                }
            });
        }
    }

}
