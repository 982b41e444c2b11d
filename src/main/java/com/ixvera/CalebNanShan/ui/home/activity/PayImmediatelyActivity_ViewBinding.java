/*
 * Wires the pay screen's views and clicks into PayImmediatelyActivity. For each id it makes a
 * required lookup under the source view and assigns the typed view to the activity's field. The
 * WeChat, Alipay and balance rows, the pay button and left_res also get a debouncing listener.
 * Each of these listeners forwards to the activity's single onClick(View), which branches on the
 * view id. unbind nulls the fields, detaches those five listeners and may run only once.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class PayImmediatelyActivity_ViewBinding implements Unbinder {
  private PayImmediatelyActivity target;

  /**
   * Clicked views are held here separately so unbind can detach their listeners, including
   * left_res, which has no field on the activity.
   */
  private View rlWxpayView;
  private View rlAlipayView;
  private View rlBankpayView;
  private View tvWithdrawView;
  private View leftResView;

  public PayImmediatelyActivity_ViewBinding(PayImmediatelyActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayImmediatelyActivity_ViewBinding(final PayImmediatelyActivity target, View source) {
    this.target = target;

    View view;
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    target.ivWxpaySelector = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_selector, "field 'ivWxpaySelector'", ImageView.class);
    // Looked up once as a plain View and then cast, so the same instance becomes both the field
    // and the listener's owner. A wrong type fails with the given description.
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onClick'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    // DebouncingOnClickListener drops a repeated click that arrives right after one is handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivAlipaySelector = Utils.findRequiredViewAsType(source, R.id.iv_alipay_selector, "field 'ivAlipaySelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBankpay = Utils.findRequiredViewAsType(source, R.id.iv_bankpay, "field 'ivBankpay'", ImageView.class);
    target.ivBankpaySelector = Utils.findRequiredViewAsType(source, R.id.iv_bankpay_selector, "field 'ivBankpaySelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bankpay, "field 'rlBankpay' and method 'onClick'");
    target.rlBankpay = Utils.castView(view, R.id.rl_bankpay, "field 'rlBankpay'", RelativeLayout.class);
    rlBankpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    // left_res gets no field on the activity; only its click is bound, forwarding to onClick,
    // which shows the leave dialog.
    view = Utils.findRequiredView(source, R.id.left_res, "method 'onClick'");
    leftResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayImmediatelyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxpay = null;
    target.ivWxpaySelector = null;
    target.rlWxpay = null;
    target.ivAlipay = null;
    target.ivAlipaySelector = null;
    target.rlAlipay = null;
    target.ivBankpay = null;
    target.ivBankpaySelector = null;
    target.rlBankpay = null;
    target.tvWithdraw = null;
    target.tvMoney = null;
    target.tvCountdown = null;

    // Detaching the anonymous listeners removes their hold on target, so the activity is no longer
    // reachable through these views.
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlBankpayView.setOnClickListener(null);
    rlBankpayView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    leftResView.setOnClickListener(null);
    leftResView = null;
  }
}
