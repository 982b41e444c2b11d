/*
 * Binds ModifyBindPhoneActivity's four views and routes clicks on the get-code and finish views to
 * its onClick. The constructor looks up each required view by id, casts it, and keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears the fields and
 * listeners and may be called only once.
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

public class ModifyBindPhoneActivity_ViewBinding implements Unbinder {
  private ModifyBindPhoneActivity target;

  /**
   * Kept only so unbind can remove the get-code listener.
   */
  private View view7f0a05ea;

  /**
   * Kept only so unbind can remove the finish listener.
   */
  private View view7f0a05e3;

  @UiThread
  public ModifyBindPhoneActivity_ViewBinding(ModifyBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBindPhoneActivity_ViewBinding(final ModifyBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.stvView = Utils.findRequiredViewAsType(source, R.id.stv_view, "field 'stvView'", SplitEditTextView.class);
    // findRequiredView followed by castView, rather than one call, because the same view also
    // needs a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a05ea = view;
    // The debouncing listener filters quick repeated taps, then forwards the view to onClick,
    // which switches on its id.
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
    ModifyBindPhoneActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.stvView = null;
    target.tvGetCode = null;
    target.tvFinish = null;

    // Removing the listeners drops their references to the activity.
    view7f0a05ea.setOnClickListener(null);
    view7f0a05ea = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
  }
}
