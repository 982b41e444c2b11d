/*
 * Binds ModifyPayPwdActivity's four views by id and routes clicks on the get-code and finish views
 * through debouncing listeners to its onClick. The two clickable views are kept in fields so
 * unbind can detach their listeners before clearing them. unbind throws if called a second time.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.R;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  /**
   * Held so unbind can detach the get-code listener.
   */
  private View view7f0a05ea;

  /**
   * Held so unbind can detach the finish listener.
   */
  private View view7f0a05e3;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.stvView = Utils.findRequiredViewAsType(source, R.id.stv_view, "field 'stvView'", SplitEditTextView.class);
    // Found untyped first so the same reference can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a05ea = view;
    // Filters quick repeated taps, then forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f0a05e3 = view;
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
    ModifyPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.stvView = null;
    target.tvGetCode = null;
    target.tvFinish = null;

    // Detaching the listeners releases their hold on the activity.
    view7f0a05ea.setOnClickListener(null);
    view7f0a05ea = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
  }
}
