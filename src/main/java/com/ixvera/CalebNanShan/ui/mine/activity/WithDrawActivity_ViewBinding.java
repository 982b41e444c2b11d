/*
 * Binds the withdraw screen's views to fields of a WithDrawActivity and sends clicks on six of
 * them to that activity's onClick. The constructor looks up each view by id under a source view
 * and assigns it to the activity. For each clickable view it also keeps that view in a field of
 * its own and attaches a debouncing listener. unbind reverses this by clearing the activity's view
 * fields, detaching each stored listener and dropping the references, and it may run only once per
 * binding.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WithDrawActivity target;

  /**
   * Each ...ClickView field keeps a view that received a click listener, so unbind can remove that
   * listener later; the activity's own view fields are cleared separately.
   */
  private View tvAllClickView;

  private View tvRuleClickView;

  private View rlAlipayClickView;

  private View rlWxpayClickView;

  private View rlBankpayClickView;

  private View tvWithdrawClickView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must be somewhere
    // in the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong type; the quoted text names the field in that error message.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // to the main thread, has run, so a quick double tap reaches onClick once; every clickable
    // view here passes the tapped view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler, such as llTop and the payment icons, are only assigned, so
    // unbind only has to null them.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivAlipaySelector = Utils.findRequiredViewAsType(source, R.id.iv_alipay_selector, "field 'ivAlipaySelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    target.ivWxpaySelector = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_selector, "field 'ivWxpaySelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onClick'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayClickView = view;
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
    rlBankpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above stops any later call.
    this.target = null;

    target.etMoney = null;
    target.tvAll = null;
    target.tvRule = null;
    target.llTop = null;
    target.ivAlipay = null;
    target.ivAlipaySelector = null;
    target.rlAlipay = null;
    target.ivWxpay = null;
    target.ivWxpaySelector = null;
    target.rlWxpay = null;
    target.ivBankpay = null;
    target.ivBankpaySelector = null;
    target.rlBankpay = null;
    target.tvWithdraw = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity, and then the stored view reference is released too.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
    rlAlipayClickView.setOnClickListener(null);
    rlAlipayClickView = null;
    rlWxpayClickView.setOnClickListener(null);
    rlWxpayClickView = null;
    rlBankpayClickView.setOnClickListener(null);
    rlBankpayClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
  }
}
