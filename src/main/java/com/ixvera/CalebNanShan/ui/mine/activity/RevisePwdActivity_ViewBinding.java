/*
 * Binds the old-password and phone views of a RevisePwdActivity into its fields and sends taps on
 * both to its onClick through debouncing listeners. Lookup uses the given root, or the window's
 * decor view in the one-argument form, which needs the content view to be in place. unbind
 * reverses all of it, once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  private View tvOldPasswordView;

  private View tvPhoneView;

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(final RevisePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_old_password, "field 'tvOldPassword' and method 'onClick'");
    target.tvOldPassword = Utils.castView(view, R.id.tv_old_password, "field 'tvOldPassword'", TextView.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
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
    RevisePwdActivity target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldPassword = null;
    target.tvPhone = null;

    // Detaching the listeners releases the activity they capture.
    tvOldPasswordView.setOnClickListener(null);
    tvOldPasswordView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
