/*
 * Connects AccountSecurityActivity to its layout. Four rows are looked up by id, cast to TextView
 * into the activity's fields, and given debounced click listeners that forward to its onClick.
 * unbind clears those fields and detaches the listeners, and may be called only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View tvRevisePwdView;

  private View tvRevisePayPwdView;

  private View tvBindPhoneView;

  private View tvLogOutView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each row id is required: if one is missing, construction throws with this description. The
    // layout ids and these lookups therefore have to stay in step.
    view = Utils.findRequiredView(source, R.id.tv_revise_pwd, "field 'tvRevisePwd' and method 'onClick'");
    target.tvRevisePwd = Utils.castView(view, R.id.tv_revise_pwd, "field 'tvRevisePwd'", TextView.class);
    tvRevisePwdView = view;
    // The debouncing wrapper ignores repeat taps until it re-enables; for example, a double tap on
    // the log-out row sends one status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revise_pay_pwd, "field 'tvRevisePayPwd' and method 'onClick'");
    target.tvRevisePayPwd = Utils.castView(view, R.id.tv_revise_pay_pwd, "field 'tvRevisePayPwd'", TextView.class);
    tvRevisePayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'onClick'");
    target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    tvBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

   target.tvRevisePwd = null;
   target.tvRevisePayPwd = null;
   target.tvBindPhone = null;
   target.tvLogOut = null;

    // The listeners capture the activity, so they are removed here to stop the views referencing
    // it after unbinding.
    tvRevisePwdView.setOnClickListener(null);
    tvRevisePwdView = null;
    tvRevisePayPwdView.setOnClickListener(null);
    tvRevisePayPwdView = null;
    tvBindPhoneView.setOnClickListener(null);
    tvBindPhoneView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
  }
}
