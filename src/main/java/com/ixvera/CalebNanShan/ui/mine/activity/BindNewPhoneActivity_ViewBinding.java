/*
 * Connects BindNewPhoneActivity's annotated fields and click method to its layout. The constructor
 * finds each required view in the given root, assigns it to the activity field, and routes the two
 * clickable views to the activity's onClick through a debouncing listener. Those two views are
 * kept in view7f0a05ea and view7f0a05e3 so that unbind can detach their listeners. unbind clears
 * every reference and can run only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  private View view7f0a05ea;

  private View view7f0a05e3;

  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a05ea = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not start two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f0a05e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindNewPhoneActivity target = this.target;
    // The first call sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etNewPwd = null;
    target.tvGetCode = null;
    target.tvFinish = null;

    view7f0a05ea.setOnClickListener(null);
    view7f0a05ea = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
  }
}
