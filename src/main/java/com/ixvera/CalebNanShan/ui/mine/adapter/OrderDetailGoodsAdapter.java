/*
 * Binds each goods line of an order detail to a list row and makes the row's after-sales button an
 * entry point to the refund screen. Order status, order number, freight and total are fixed in the
 * constructor and shared by every row. Per row, convert shows picture, name, count, SKU and price,
 * decides the after-sales button's visibility from the order status and the item's return status,
 * and writes a status label. Clicking the button builds a Bundle from the item and those order
 * values, choosing the freight by checking the order's other items at click time, then opens
 * ApplyRefundActivity.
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
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreOrderDetailBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends CommonQuickAdapter<ScoreOrderDetailBean.OrderItemDtosBean> {

    /**
     * Sent to the refund screen only when the order status is 2 and no other item blocks it; every
     * other path sends "0".
     */
    private String transfee;//运费
    private String mOrderNUmber;//订单号

    /**
     * Status 1 hides the after-sales button on every row; status 2 is the only one for which
     * freight is sent.
     */
    private int status;
    private String totalMoney;
    /**
     * Rebuilt from the current data on each click in an order with more than one item, and read
     * only inside that click.
     */
    private List<ScoreOrderDetailBean.OrderItemDtosBean> orderItemDtosBeans;//订单中除当前商品外的其余商品
    private boolean isTreeMoney;//其余商品中是否有售后状态为空、6、7或-1的商品


    /**
     * The four values are captured once and have no setters, so a changed status or total needs a
     * new adapter.
     */
    public OrderDetailGoodsAdapter(int status, String mOrderNUmber, String transfee, String totalMoney) {
        super(R.layout.item_order_recve_one);
        this.status = status;
        this.transfee = transfee;
        this.mOrderNUmber = mOrderNUmber;
        this.totalMoney = totalMoney;

    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreOrderDetailBean.OrderItemDtosBean orderListBean) {
        if (orderListBean != null) {
            ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_img), NetUrlUtils.createPhotoUrl(orderListBean.getPic()));
            helper.setText(R.id.tv_title, orderListBean.getProdName())
                    .setText(R.id.tv_size, "x" + orderListBean.getProdCount())
                    .setText(R.id.tv_type, orderListBean.getSkuName());
            TextView tvCurrentPrice = helper.getView(R.id.tv_price);
            // The span covers the last three characters of the formatted price at size 11; if
            // saveSecond yields "12.50" (length 5), it runs from index 2 to 5 and covers ".50".
            tvCurrentPrice.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(orderListBean.getPrice()).toString(),
                    ArithUtils.saveSecond(orderListBean.getPrice()).toString().length() - 3, ArithUtils.saveSecond(orderListBean.getPrice()).toString().length(), 11));

            // Example: with order status 3, an item whose return status is null, "7" or "-1" shows
            // the button, while one at "1" hides it.
            if (status != 1) {
                if (orderListBean.getReturnMoneySts() == null || "7".equals(orderListBean.getReturnMoneySts()) || "-1".equals(orderListBean.getReturnMoneySts())) {
                    helper.setVisible(R.id.tv_after_sales, true);
                } else {
                    helper.setGone(R.id.tv_after_sales, true);
                }
            } else {
                helper.setGone(R.id.tv_after_sales, true);
            }

            // Both branches do the same thing. Only "1" and "5" set a label; any other value
            // leaves tv_status empty.
            helper.setText(R.id.tv_status, "");
            if (status != 2) {
                if ("1".equals(orderListBean.getReturnMoneySts())) {
                    helper.setText(R.id.tv_status, "售后中");
                } else if ("5".equals(orderListBean.getReturnMoneySts())) {
                    helper.setText(R.id.tv_status, "售后完成");
                }
            } else {
                if ("1".equals(orderListBean.getReturnMoneySts())) {
                    helper.setText(R.id.tv_status, "售后中");
                } else if ("5".equals(orderListBean.getReturnMoneySts())) {
                    helper.setText(R.id.tv_status, "售后完成");
                }
            }


            // The listener is set again on every bind, so a recycled row always refers to the item
            // bound last.
            helper.getView(R.id.tv_after_sales).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_img", orderListBean.getPic());
                    bundle.putString("goods_name", orderListBean.getProdName());
                    bundle.putString("goods_des", orderListBean.getSkuName());

                    bundle.putString("status", status + "");

                    bundle.putString("orderItemId", orderListBean.getOrderItemId() + "");
                    bundle.putString("orderNumber", mOrderNUmber);
                    bundle.putString("goods_count", orderListBean.getProdCount() + "");


                    // With more than one item the freight choice depends on the other items; a
                    // single item skips that scan.
                    if (getData().size() > 1) {
                        //当前订单多个商品
                        //找出剩下的商品
                        isTreeMoney = false;
                        orderItemDtosBeans = new ArrayList<>();
                        for (int i = 0; i < getData().size(); i++) {
                            // Every item except the clicked one, matched by orderItemId, is
                            // collected.
                            if (getData().get(i).getOrderItemId() != (orderListBean.getOrderItemId())) {
                                orderItemDtosBeans.add(getData().get(i));
                            }
                        }

                        for (int i = 0; i < orderItemDtosBeans.size(); i++) {
                            // One match is enough; e.g. with the other items at "5" and "6" the
                            // flag becomes true because of the "6".
                            if (orderItemDtosBeans.get(i).getReturnMoneySts() == null ||  ("6".equals(orderItemDtosBeans.get(i).getReturnMoneySts()) || "7".equals(orderItemDtosBeans.get(i).getReturnMoneySts()) || "-1".equals(orderItemDtosBeans.get(i).getReturnMoneySts()))) {
                                isTreeMoney = true;
                            }
                        }

                        // For any status other than 2 freight is sent as "0" whatever the flag
                        // says; goods_price is the order total in every branch, never the item
                        // price.
                        if (2 != status) {
                            //金额返回全部订单金额
                            bundle.putString("goods_price", totalMoney + "");
                            bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                            bundle.putString("transfee", 0 + "");

                        } else if (isTreeMoney) {
                            //其余商品中有符合条件的商品，运费为零，金额返回全部订单金额
                            bundle.putString("goods_price", totalMoney + "");
                            bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                            bundle.putString("transfee", 0 + "");
                        } else {
                            //运费随之返回，金额返回全部订单金额
                            bundle.putString("goods_price", totalMoney + "");
                            bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                            // Reached only at status 2 when every other item's return status is
                            // set and is not "6", "7" or "-1", e.g. all "5".
                            bundle.putString("transfee", transfee);
                        }


                    } else {
                        //当前订单只有一个商品
                        if (2 != status) {
                            //金额返回全部订单金额
                            bundle.putString("goods_price", totalMoney + "");
                            bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                            bundle.putString("transfee", 0 + "");
                        } else {
                            //金额返回全部订单金额
                            bundle.putString("goods_price", totalMoney + "");
                            bundle.putString("goods_single_price", orderListBean.getPrice() + "");
                            // A lone item in an order with status 2 always carries the freight.
                            bundle.putString("transfee", transfee);
                        }

                    }

                    AppApplication.openActivity(getContext(), ApplyRefundActivity.class, bundle);
                }
            });

        }

    }
}
