/*
 * Finds the password-setup screen's views in a source view, stores eight of them in
 * SettingPwdActivity's @BindView fields, and makes four of them forward clicks to its
 * onClick(View). unbind() reverses both steps once, nulling the fields and removing the four
 * listeners.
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

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  /**
   * Kept apart from the activity fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View ivWatchViewBound;

  private View ivSureWatchViewBound;

  private View ivCodeWatchViewBound;

  private View tvSureViewBound;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this runs.
   */
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field, if R.id.iv_watch is absent from the layout; castView
    // also throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_watch, "field 'ivWatch' and method 'onClick'");
    target.ivWatch = Utils.castView(view, R.id.iv_watch, "field 'ivWatch'", ImageView.class);
    ivWatchViewBound = view;
    // Rapid repeat taps are debounced before reaching target.onClick, which switches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sure_watch, "field 'ivSureWatch' and method 'onClick'");
    target.ivSureWatch = Utils.castView(view, R.id.iv_sure_watch, "field 'ivSureWatch'", ImageView.class);
    ivSureWatchViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtSurePwd = Utils.findRequiredViewAsType(source, R.id.edt_sure_pwd, "field 'edtSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code_watch, "field 'ivCodeWatch' and method 'onClick'");
    target.ivCodeWatch = Utils.castView(view, R.id.iv_code_watch, "field 'ivCodeWatch'", ImageView.class);
    ivCodeWatchViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.rlytPwd = Utils.findRequiredViewAsType(source, R.id.rlyt_pwd, "field 'rlytPwd'", RelativeLayout.class);
    // The confirm button's listener is the path by which a tap reaches submit().
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // Calling unbind() twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWatch = null;
    target.edtPwd = null;
    target.ivSureWatch = null;
    target.edtSurePwd = null;
    target.ivCodeWatch = null;
    target.etInvitationCode = null;
    target.rlytPwd = null;
    target.tvSure = null;

    // Detaching the listeners removes the references to the activity that the views held through
    // each listener's captured target.
    ivWatchViewBound.setOnClickListener(null);
    ivWatchViewBound = null;
    ivSureWatchViewBound.setOnClickListener(null);
    ivSureWatchViewBound = null;
    ivCodeWatchViewBound.setOnClickListener(null);
    ivCodeWatchViewBound = null;
    tvSureViewBound.setOnClickListener(null);
    tvSureViewBound = null;
  }
}
