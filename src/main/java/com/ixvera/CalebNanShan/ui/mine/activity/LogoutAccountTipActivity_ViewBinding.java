/*
 * Binds LogoutAccountTipActivity's image, two text views and linear layout from its layout into
 * its fields, and clears them again. The views are looked up under the window's decor view or a
 * given root. Each lookup is required, so a missing or wrongly typed view throws at bind time with
 * a message naming the field.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class LogoutAccountTipActivity_ViewBinding implements Unbinder {
  private LogoutAccountTipActivity target;

  public LogoutAccountTipActivity_ViewBinding(LogoutAccountTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutAccountTipActivity_ViewBinding(LogoutAccountTipActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogoutAccountTipActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvState = null;
    target.tvContent = null;
    target.llSuccess = null;
  }
}
