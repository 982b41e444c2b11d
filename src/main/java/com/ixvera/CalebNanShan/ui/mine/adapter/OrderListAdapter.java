/*
 * Binds one order card per record in an order list. The record's status, and for status 7 its
 * refund state, decide the status text, which action buttons show, whether the amount row shows
 * and how the amount is labelled. Each bind then builds a nested goods list in rv_view. A record
 * with a refund number uses OrderListOneAdapter01 over getOrderItems, and any other record uses
 * OrderListOneAdapter over getOrderItemDtos. A tap on a goods row opens the after-sale detail or
 * the order detail screen. The total at the bottom is drawn with a size-11 span on its last three
 * characters.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.activity.AfterSaleServiceDetailActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.StringUtils;

/**
 * Each card is one OrderListBean.RecordsDTO laid out with item_order_recve; the goods inside it
 * are a separate RecyclerView with its own adapter.
 */
public class OrderListAdapter extends CommonQuickAdapter<OrderListBean.RecordsDTO> {
    public OrderListAdapter() {
        super(R.layout.item_order_recve);
        // Registers the whole card (ll_layout_view) and each action button for child clicks, so
        // taps on them reach any OnItemChildClickListener set on this adapter along with the card
        // position. Taps on goods rows are handled by the nested adapters instead.
        addChildClickViewIds(R.id.ll_layout_view, R.id.tv_cancel, R.id.tv_go_pay, R.id.tv_delete, R.id.tv_logistics,
                R.id.tv_after_sales, R.id.tv_go_delivery, R.id.tv_go_receipt, R.id.tv_evaluation);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused. For this reason each status
     * branch below sets the visibility of every action button; a button a branch skipped would
     * keep whatever the previous card set.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.RecordsDTO orderListBean) {
        RecyclerView rvView = holder.findView(R.id.rv_view);
        TextView tv_price = holder.findView(R.id.tv_price);
        // A null record binds nothing, not even the nested list or the price.
        if (orderListBean != null) {
            // Status 1 shows cancel and pay and labels the amount as payable. setVisible(false)
            // makes tv_tag invisible but keeps its space, while setGone(true) removes a view from
            // layout.
            if (1 == orderListBean.getStatus()) {
                holder.setGone(R.id.tv_delete, true)
                        .setGone(R.id.tv_logistics, true)
                        .setVisible(R.id.tv_tag, false)
                        .setText(R.id.tv_staus, "待付款")
                        .setVisible(R.id.ll_money, true)
                        .setGone(R.id.tv_look_order, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setGone(R.id.tv_go_delivery, true)
                        .setGone(R.id.tv_go_receipt, true)
                        .setGone(R.id.tv_evaluation, true)
                        .setVisible(R.id.tv_cancel, true)
                        .setText(R.id.tv_name, "应付款")
                        .setVisible(R.id.tv_go_pay, true);
            } else if (2 == orderListBean.getStatus()) {
                // Status 2 shows only the tv_go_delivery action and switches the amount label to
                // the paid wording.
                holder.setGone(R.id.tv_cancel, true)
                        .setText(R.id.tv_staus, "待发货")
                        .setGone(R.id.tv_look_order, true)
                        .setVisible(R.id.tv_tag, false)
                        .setGone(R.id.tv_delete, true)
                        .setVisible(R.id.ll_money, true)
                        .setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_go_pay, true)
                        .setGone(R.id.tv_go_receipt, true)
                        .setGone(R.id.tv_evaluation, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setVisible(R.id.tv_go_delivery, true)
                        .setText(R.id.tv_name, "实付款");
            } else if (3 == orderListBean.getStatus()) {
                // Status 3 is the only non-refund status that shows tv_logistics; it also shows
                // tv_go_receipt.
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_delete, true)
                        .setGone(R.id.tv_look_order, true)
                        .setVisible(R.id.tv_tag, false)
                        .setText(R.id.tv_staus, "待收货")
                        .setVisible(R.id.ll_money, true)
                        .setVisible(R.id.tv_logistics, true)
                        .setGone(R.id.tv_go_pay, true)
                        .setVisible(R.id.tv_go_receipt, true)
                        .setGone(R.id.tv_evaluation, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setGone(R.id.tv_go_delivery, true)
                        .setText(R.id.tv_name, "实付款");
            } else if (4 == orderListBean.getStatus()) {
                // Status 4 shows only tv_evaluation.
                holder.setGone(R.id.tv_cancel, true)
                        .setVisible(R.id.tv_tag, false)
                        .setGone(R.id.tv_look_order, true)
                        .setGone(R.id.tv_delete, true)
                        .setText(R.id.tv_staus, "待评价")
                        .setVisible(R.id.ll_money, true)
                        .setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_go_pay, true)
                        .setGone(R.id.tv_go_receipt, true)
                        .setVisible(R.id.tv_evaluation, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setGone(R.id.tv_go_delivery, true)
                        .setText(R.id.tv_name, "实付款");
            } else if (5 == orderListBean.getStatus() || 9 == orderListBean.getStatus()) {
                // Statuses 5 and 9 render identically, offering only delete.
                holder.setGone(R.id.tv_cancel, true)
                        .setVisible(R.id.tv_tag, false)
                        .setGone(R.id.tv_look_order, true)
                        .setVisible(R.id.tv_delete, true)
                        .setText(R.id.tv_staus, "订单已完成")
                        .setGone(R.id.tv_logistics, true)
                        .setVisible(R.id.ll_money, true)
                        .setGone(R.id.tv_go_pay, true)
                        .setGone(R.id.tv_go_receipt, true)
                        .setGone(R.id.tv_evaluation, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setGone(R.id.tv_go_delivery, true)
                        .setText(R.id.tv_name, "实付款");
            } else if (6 == orderListBean.getStatus()) {
                // Status 6 offers only delete and uses the payable label again, the same as status
                // 1.
                holder.setGone(R.id.tv_cancel, true)
                        .setVisible(R.id.tv_tag, false)
                        .setGone(R.id.tv_look_order, true)
                        .setVisible(R.id.tv_delete, true)
                        .setText(R.id.tv_staus, "交易已关闭")
                        .setVisible(R.id.ll_money, true)
                        .setGone(R.id.tv_logistics, true)
                        .setGone(R.id.tv_go_pay, true)
                        .setGone(R.id.tv_go_receipt, true)
                        .setGone(R.id.tv_evaluation, true)
                        .setGone(R.id.tv_after_sales, true)
                        .setGone(R.id.tv_go_delivery, true)
                        .setText(R.id.tv_name, "应付款")
                ;
            } else if (7 == orderListBean.getStatus()) {
                // after-sales order: the refund state decides the status text and buttons
                switch (orderListBean.getReturnMoneySts()) {
                    // Each refund case hides ll_money, shows tv_look_order and calls
                    // setGone(tv_tag, false), which makes the tag visible, so the refund tag set
                    // after the switch takes the amount's place. getReturnMoneySts must not be
                    // null, because a switch on a null String throws NullPointerException.
                    case "1"://待审核
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setGone(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "待审核")
                                .setGone(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true);
                        break;
                    // Refund states "-1", "6" and "7" share the closed after-sales view, which
                    // offers delete, as case "5" does.
                    case "-1":
                    case "6":
                    case "7":
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setVisible(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "售后关闭")
                                .setGone(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true);
                        break;
                    case "2"://待寄回
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setGone(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "待寄回")
                                .setGone(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true);
                        break;
                    case "3"://商家待收货
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setGone(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "商家待收货")
                                .setGone(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true)
                        ;
                        break;
                    // Case "4" is the only refund state that also shows tv_logistics.
                    case "4"://待退款
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setGone(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "待退款")
                                .setVisible(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true)
                        ;
                        break;
                    case "5"://售后完成
                        holder.setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_tag, false)
                                .setVisible(R.id.tv_look_order, true)
                                .setGone(R.id.ll_money, true)
                                .setVisible(R.id.tv_delete, true)
                                .setText(R.id.tv_staus, "售后完成")
                                .setGone(R.id.tv_logistics, true)
                                .setGone(R.id.tv_go_pay, true)
                                .setGone(R.id.tv_go_receipt, true)
                                .setGone(R.id.tv_evaluation, true)
                                .setGone(R.id.tv_after_sales, true)
                                .setGone(R.id.tv_go_delivery, true)
                        ;
                        break;
                }
                // The tag text depends only on the apply type. "1" gives the refund-only label.
                // Any other value gives the return/refund label, including null, since
                // "1".equals(null) is false.
                if ("1".equals(orderListBean.getApplyType())) {
                    holder.setText(R.id.tv_tag, "退款");
                } else {
                    holder.setText(R.id.tv_tag, "退货/退款");
                }
            }


            // A record whose refund number is not empty by StringUtils.isEmpty takes the
            // after-sale path; all other records take the ordinary goods path in the else branch.
            if (!StringUtils.isEmpty(orderListBean.getRefundSn())) {
                holder.setText(R.id.tv_order_number, "订单编号：" + orderListBean.getOrderNumber());
                // A new inner adapter and LinearLayoutManager replace whatever the recycled
                // rv_view held, so a card never shows goods bound for another card.
                OrderListOneAdapter01 mAdapter = new OrderListOneAdapter01(orderListBean.getStatus());
                rvView.setLayoutManager(new LinearLayoutManager(getContext()));
                rvView.setAdapter(mAdapter);
                // This path fills rows from getOrderItems and leaves tv_size as it was.
                mAdapter.setNewInstance(orderListBean.getOrderItems());
                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes mAdapter's data, which is the same list handed to
                        // setNewInstance.
                        OrderListBean.RecordsDTO.OrderItemsDTO dto = (OrderListBean.RecordsDTO.OrderItemsDTO) mAdapter.getData().get(position);
                        // A tap on any row opens the after-sale detail for the whole refund, keyed
                        // by "refundSn" from the outer record, no matter which goods row was
                        // tapped.
                        if (view.getId() == R.id.rl_rootview) {
                            Bundle bundle = new Bundle();
                            bundle.putString("refundSn", orderListBean.getRefundSn());
                            AppApplication.openActivity(getContext(), AfterSaleServiceDetailActivity.class, bundle);
                        }
                    }
                });
            } else {
                // The parent record is passed in so that each goods row can fill a refund request
                // with order-level fields.
                OrderListOneAdapter mAdapter = new OrderListOneAdapter(orderListBean.getStatus(), orderListBean);
                rvView.setLayoutManager(new LinearLayoutManager(getContext()));
                rvView.setAdapter(mAdapter);
                mAdapter.setNewInstance(orderListBean.getOrderItemDtos());
                // The count is the number of item rows, not the sum of their quantities: three
                // rows with x2 each still read 共3件商品. getOrderItemDtos must be non-null here
                // because size() is called on it.
                holder.setText(R.id.tv_order_number, "订单编号：" + orderListBean.getOrderNumber())
                        .setText(R.id.tv_size, "共" + orderListBean.getOrderItemDtos().size() + "件商品");
                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same indexing as the refund path, but over OrderItemDtosDTO rows.
                        OrderListBean.RecordsDTO.OrderItemDtosDTO dto = (OrderListBean.RecordsDTO.OrderItemDtosDTO) mAdapter.getData().get(position);
                        if (view.getId() == R.id.rl_rootview) {
                            Bundle bundle = new Bundle();
                            // The order number is appended to "", so a null value reaches
                            // OrderDetailsActivity as the text "null" under "order_number".
                            bundle.putString("order_number", orderListBean.getOrderNumber() + "");
                            AppApplication.openActivity(getContext(), OrderDetailsActivity.class, bundle);
                        }
                    }
                });
            }

            // saveSecond is applied three times to the same total, to get the text and both span
            // bounds. For a text such as "128.50" (length 6), the span covers indexes 3 to 6,
            // which is ".50".
            tv_price.setText(TextViewUtil.getSizeSpanSpToPx(getContext(),
                    ArithUtils.saveSecond(orderListBean.getActualTotal()).toString(),
                    ArithUtils.saveSecond(orderListBean.getActualTotal()).toString().length() - 3,
                    ArithUtils.saveSecond(orderListBean.getActualTotal()).toString().length(), 11));
        }


    }

}
