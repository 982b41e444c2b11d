/*
 * Connects BindPhoneActivity's annotated view fields to views in its layout and sends clicks to
 * its onClick. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each id, casts it to the field's type and, for the four clickable ids, sets a
 * DebouncingOnClickListener that forwards to target.onClick. unbind undoes this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to detect a second call.
   */
  private BindPhoneActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the activity's
   * fields have been set to null.
   */
  private View tvGetCodeView;
  private View ivWatchView;
  private View ivCodeWatchView;
  private View tvSureView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Fails with the given description if the layout has no view with this id or the view has the
    // wrong type.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // Clickable views are fetched once as plain Views so that the same instance is stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener filters out rapid repeat taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch, "field 'ivWatch' and method 'onClick'");
    target.ivWatch = Utils.castView(view, R.id.iv_watch, "field 'ivWatch'", ImageView.class);
    ivWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code_watch, "field 'ivCodeWatch' and method 'onClick'");
    target.ivCodeWatch = Utils.castView(view, R.id.iv_code_watch, "field 'ivCodeWatch'", ImageView.class);
    ivCodeWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.rlytPwd = Utils.findRequiredViewAsType(source, R.id.rlyt_pwd, "field 'rlytPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.ivWatch = null;
    target.edtPwd = null;
    target.ivCodeWatch = null;
    target.etInvitationCode = null;
    target.rlytPwd = null;
    target.tvSure = null;

    // Removing the listeners means the views no longer hold callbacks that point back to the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivWatchView.setOnClickListener(null);
    ivWatchView = null;
    ivCodeWatchView.setOnClickListener(null);
    ivCodeWatchView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
