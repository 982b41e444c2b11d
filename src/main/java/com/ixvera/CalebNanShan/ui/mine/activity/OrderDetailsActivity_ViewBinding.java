package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View ivBackView;
  private View tvCancelView;
  private View tvGoDeliveryView;
  private View tvDeleteView;
  private View tvCopyView;
  private View tvEvaluationView;
  private View tvGoPayView;
  private View tvLogisticsView;
  private View tvGoReceiptView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_delivery, "field 'tvGoDelivery' and method 'onClick'");
    target.tvGoDelivery = Utils.castView(view, R.id.tv_go_delivery, "field 'tvGoDelivery'", TextView.class);
    tvGoDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAfterSales = Utils.findRequiredViewAsType(source, R.id.tv_after_sales, "field 'tvAfterSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_receipt, "field 'tvGoReceipt' and method 'onClick'");
    target.tvGoReceipt = Utils.castView(view, R.id.tv_go_receipt, "field 'tvGoReceipt'", TextView.class);
    tvGoReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onClick'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    tvEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'tvOrderNotes'", TextView.class);
    target.llCanselReason = Utils.findRequiredViewAsType(source, R.id.ll_cansel_reason, "field 'llCanselReason'", LinearLayout.class);
    target.tvCanselTimes = Utils.findRequiredViewAsType(source, R.id.tv_cansel_times, "field 'tvCanselTimes'", TextView.class);
    target.tvCanselReason = Utils.findRequiredViewAsType(source, R.id.tv_cansel_reason, "field 'tvCanselReason'", TextView.class);
    target.tvCountdownTips = Utils.findRequiredViewAsType(source, R.id.tv_countdown_tips, "field 'tvCountdownTips'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", View.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTimes = Utils.findRequiredViewAsType(source, R.id.tv_pay_times, "field 'tvPayTimes'", TextView.class);
    target.tvPayableName = Utils.findRequiredViewAsType(source, R.id.tv_payable_name, "field 'tvPayableName'", TextView.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.llPayTimes = Utils.findRequiredViewAsType(source, R.id.ll_pay_times, "field 'llPayTimes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivIcon = null;
    target.tvOrderTime = null;
    target.rvView = null;
    target.tvGoDelivery = null;
    target.tvGoPay = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.tvLookOrder = null;
    target.tvLogistics = null;
    target.tvAfterSales = null;
    target.tvGoReceipt = null;
    target.tvEvaluation = null;
    target.tvMoney = null;
    target.tvAllMoney = null;
    target.tvTotalPrice = null;
    target.tvState = null;
    target.tvCountdown = null;
    target.tvOrderNumber = null;
    target.tvOrderNotes = null;
    target.llCanselReason = null;
    target.tvCanselTimes = null;
    target.tvCanselReason = null;
    target.tvCountdownTips = null;
    target.viewTop = null;
    target.ivAddress = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlTop = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvPayTimes = null;
    target.tvPayableName = null;
    target.llPayMoney = null;
    target.llPayType = null;
    target.llPayTimes = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGoDeliveryView.setOnClickListener(null);
    tvGoDeliveryView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvEvaluationView.setOnClickListener(null);
    tvEvaluationView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvGoReceiptView.setOnClickListener(null);
    tvGoReceiptView = null;
  }
}
