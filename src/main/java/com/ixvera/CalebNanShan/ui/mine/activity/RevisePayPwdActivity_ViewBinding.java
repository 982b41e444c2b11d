/*
 * Binds the old-password and phone views of a RevisePayPwdActivity into its fields. Taps on both
 * go to its onClick through debouncing listeners, which drop rapid repeat taps. The one-argument
 * constructor searches the window's decor view, and the other searches the given root. unbind
 * clears the fields, detaches the listeners and may be called once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class RevisePayPwdActivity_ViewBinding implements Unbinder {
  private RevisePayPwdActivity target;

  private View tvOldPasswordView;

  private View tvPhoneView;

  public RevisePayPwdActivity_ViewBinding(RevisePayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisePayPwdActivity_ViewBinding(final RevisePayPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_old_password, "field 'tvOldPassword' and method 'onClick'");
    target.tvOldPassword = Utils.castView(view, R.id.tv_old_password, "field 'tvOldPassword'", TextView.class);
    // Held so unbind can detach the listener after the activity's field has been nulled.
    tvOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevisePayPwdActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldPassword = null;
    target.tvPhone = null;

    // Removing the listeners drops their reference to the activity, held through the final target
    // parameter.
    tvOldPasswordView.setOnClickListener(null);
    tvOldPasswordView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
