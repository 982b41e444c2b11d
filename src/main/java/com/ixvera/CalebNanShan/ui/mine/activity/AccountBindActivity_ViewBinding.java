/*
 * Connects AccountBindActivity to its layout. The constructor finds the three rows by id, stores
 * them in the activity's fields and installs click listeners that all forward to the activity's
 * single onClick. The view references kept here exist only so unbind can detach those listeners
 * later.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  private View tvBaoView;

  private View tvWxView;

  private View tvMoneyView;

  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so the content
    // layout must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from the layout, so
    // all three ids must exist there.
    view = Utils.findRequiredView(source, R.id.tv_bao, "field 'tvBao' and method 'onClick'");
    target.tvBao = Utils.castView(view, R.id.tv_bao, "field 'tvBao'", TextView.class);
    tvBaoView = view;
    // The debouncing listener drops extra taps that arrive before it re-enables, so a quick double
    // tap forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

   target.tvBao = null;
   target.tvWx = null;
   target.tvMoney = null;

    // The listeners capture the activity, so they are removed here to stop these views from
    // referencing it after unbinding.
    tvBaoView.setOnClickListener(null);
    tvBaoView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
  }
}
