/*
 * Looks up the login screen's views inside a source view, stores eighteen of them into fields of a
 * LoginActivity, and attaches click listeners to eight of them. Every one of those listeners
 * forwards to the activity's single onClick(View). The binding keeps the activity and the eight
 * clickable views so that unbind() can later null the activity's fields and detach every listener
 * it set. Construction must happen after the activity's layout is in place, and unbind() may run
 * only once per binding.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.widget.DrawableTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private LoginActivity target;

  /**
   * Each ...ViewBound field keeps a clicked view apart from the activity field, so unbind() can
   * still reach it to remove the listener after the activity's fields are cleared.
   */
  private View ivWatchViewBound;

  private View tvLoginViewBound;

  private View tvForgetPasswordViewBound;

  private View ivWxLoginViewBound;

  private View tvCodeLoginViewBound;

  private View ivQqLoginViewBound;

  private View ivCheckStateViewBound;

  private View tvPwdLoginViewBound;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have inflated
   * the layout, or the first lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent from source, naming the
    // field and method in its message. A layout missing any of these ids therefore fails at bind
    // time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.iv_watch, "field 'ivWatch' and method 'onClick'");
    // castView checks the found view against the expected class and throws if the layout declares
    // a different widget type under this id.
    target.ivWatch = Utils.castView(view, R.id.iv_watch, "field 'ivWatch'", ImageView.class);
    ivWatchViewBound = view;
    // The listener debounces rapid repeat taps and then hands the clicked view to target.onClick.
    // The anonymous class captures target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.rlytPwd = Utils.findRequiredViewAsType(source, R.id.rlyt_pwd, "field 'rlytPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onClick'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onClick'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_state, "field 'ivCheckState' and method 'onClick'");
    target.ivCheckState = Utils.castView(view, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    ivCheckStateViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Expects the project's own DrawableTextView widget; a standard TextView under this id would
    // fail the type check.
    target.dtvView = Utils.findRequiredViewAsType(source, R.id.dtv_view, "field 'dtvView'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onClick'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.rlCodePwd = Utils.findRequiredViewAsType(source, R.id.rl_code_pwd, "field 'rlCodePwd'", RelativeLayout.class);
    target.llLoginBottom = Utils.findRequiredViewAsType(source, R.id.ll_login_bottom, "field 'llLoginBottom'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws instead of touching views again.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent for the check above.
    this.target = null;

    // Nulls all eighteen view fields so the activity stops referencing views from this layout.
    target.ivWatch = null;
    target.edtPwd = null;
    target.rlytPwd = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.ivWxLogin = null;
    target.edtPhone = null;
    target.viewTop = null;
    target.ivTopBg = null;
    target.ivLogo = null;
    target.tvCodeLogin = null;
    target.ivQqLogin = null;
    target.ivCheckState = null;
    target.dtvView = null;
    target.tvPwdLogin = null;
    target.llPwd = null;
    target.rlCodePwd = null;
    target.llLoginBottom = null;

    // Removing each listener breaks the link from each view back to the activity through the
    // listener's captured target.
    ivWatchViewBound.setOnClickListener(null);
    ivWatchViewBound = null;
    tvLoginViewBound.setOnClickListener(null);
    tvLoginViewBound = null;
    tvForgetPasswordViewBound.setOnClickListener(null);
    tvForgetPasswordViewBound = null;
    ivWxLoginViewBound.setOnClickListener(null);
    ivWxLoginViewBound = null;
    tvCodeLoginViewBound.setOnClickListener(null);
    tvCodeLoginViewBound = null;
    ivQqLoginViewBound.setOnClickListener(null);
    ivQqLoginViewBound = null;
    ivCheckStateViewBound.setOnClickListener(null);
    ivCheckStateViewBound = null;
    tvPwdLoginViewBound.setOnClickListener(null);
    tvPwdLoginViewBound = null;
  }
}
