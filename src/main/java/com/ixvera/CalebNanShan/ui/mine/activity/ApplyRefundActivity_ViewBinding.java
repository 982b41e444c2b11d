/*
 * Binds ApplyRefundActivity's annotated view fields to views found by id under a source view, and
 * gives the three clickable views debounced listeners that all call the activity's single onClick,
 * which then branches on the view id. Each lookup requires its view to exist and be of the
 * declared type. unbind reverses this by clearing the fields and detaching the listeners, and it
 * works only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View rlCargoStatusView;

  private View rlSalereturnReasonView;

  private View tvApplyRefundView;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
    target.tvCargoStatus = Utils.findRequiredViewAsType(source, R.id.tv_cargo_status, "field 'tvCargoStatus'", TextView.class);
    // The clickable views are fetched untyped first, so that the same View can be both stored on
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_cargo_status, "field 'rlCargoStatus' and method 'onClick'");
    target.rlCargoStatus = Utils.castView(view, R.id.rl_cargo_status, "field 'rlCargoStatus'", RelativeLayout.class);
    rlCargoStatusView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, which
    // helps against a double tap sending two refund requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSalereturnReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_salereturn_reason_title, "field 'tvSalereturnReasonTitle'", TextView.class);
    target.etSalereturnReason = Utils.findRequiredViewAsType(source, R.id.et_salereturn_reason, "field 'etSalereturnReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_salereturn_reason, "field 'rlSalereturnReason' and method 'onClick'");
    target.rlSalereturnReason = Utils.castView(view, R.id.rl_salereturn_reason, "field 'rlSalereturnReason'", RelativeLayout.class);
    rlSalereturnReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.tvCharNumber = Utils.findRequiredViewAsType(source, R.id.tv_char_number, "field 'tvCharNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CustomSelectImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'onClick'");
    target.tvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    tvApplyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPic = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSaleNum = null;
    target.tvStatusTitle = null;
    target.tvCargoStatus = null;
    target.rlCargoStatus = null;
    target.tvSalereturnReasonTitle = null;
    target.etSalereturnReason = null;
    target.rlSalereturnReason = null;
    target.tvMoneyTitle = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.etEvaluate = null;
    target.tvCharNumber = null;
    target.ivSelect = null;
    target.rlPic = null;
    target.tvApplyRefund = null;
    target.tvYunfeiTips = null;

    // Removing the listeners drops their references to the activity held by the views.
    rlCargoStatusView.setOnClickListener(null);
    rlCargoStatusView = null;
    rlSalereturnReasonView.setOnClickListener(null);
    rlSalereturnReasonView = null;
    tvApplyRefundView.setOnClickListener(null);
    tvApplyRefundView = null;
  }
}
