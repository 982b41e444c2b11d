/*
 * Binds MineFansActivity's eight text views and routes clicks on three of them to the activity's
 * onClick. The three clickable views are kept in fields so unbind can detach their listeners.
 * Every lookup is required and typed, so a missing id or a wrong view class throws during
 * construction. unbind clears the activity fields and listeners and can run only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class MineFansActivity_ViewBinding implements Unbinder {
  private MineFansActivity target;

  /**
   * These hold the clickable views only so their listeners can be removed in unbind.
   */
  private View fansShareView;
  private View fansIncomeView;
  private View fansMemberView;

  public MineFansActivity_ViewBinding(MineFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineFansActivity_ViewBinding(final MineFansActivity target, View source) {
    this.target = target;

    View view;
    // A plain findRequiredView followed by castView is used so the same view can be kept for the
    // listener and also stored typed in the field.
    view = Utils.findRequiredView(source, R.id.tv_fans_member, "field 'tvFansMember' and method 'onClick'");
    target.tvFansMember = Utils.castView(view, R.id.tv_fans_member, "field 'tvFansMember'", TextView.class);
    fansMemberView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick. All three views share the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_income, "field 'tvFansIncome' and method 'onClick'");
    target.tvFansIncome = Utils.castView(view, R.id.tv_fans_income, "field 'tvFansIncome'", TextView.class);
    fansIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_share, "field 'tvFansShare' and method 'onClick'");
    target.tvFansShare = Utils.castView(view, R.id.tv_fans_share, "field 'tvFansShare'", TextView.class);
    fansShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five only display amounts and have no click handling, so they are bound in a single
    // typed lookup.
    target.tvAccountFees = Utils.findRequiredViewAsType(source, R.id.tv_account_fees, "field 'tvAccountFees'", TextView.class);
    target.tvFrozenFees = Utils.findRequiredViewAsType(source, R.id.tv_frozen_fees, "field 'tvFrozenFees'", TextView.class);
    target.tvYesterdayFees = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_fees, "field 'tvYesterdayFees'", TextView.class);
    target.tvTotalFees = Utils.findRequiredViewAsType(source, R.id.tv_total_fees, "field 'tvTotalFees'", TextView.class);
    target.tvTotalWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFansMember = null;
    target.tvFansIncome = null;
    target.tvFansShare = null;
    target.tvAccountFees = null;
    target.tvFrozenFees = null;
    target.tvYesterdayFees = null;
    target.tvTotalFees = null;
    target.tvTotalWithdraw = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    fansMemberView.setOnClickListener(null);
    fansMemberView = null;
    fansIncomeView.setOnClickListener(null);
    fansIncomeView = null;
    fansShareView.setOnClickListener(null);
    fansShareView = null;
  }
}
