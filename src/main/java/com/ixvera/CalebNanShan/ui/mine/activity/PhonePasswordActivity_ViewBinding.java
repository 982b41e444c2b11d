/*
 * Binds PhonePasswordActivity's two password fields and its finish button from a root view, adds a
 * debounced click listener that calls onClick, and undoes all of this in unbind.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class PhonePasswordActivity_ViewBinding implements Unbinder {
  private PhonePasswordActivity target;

  private View tvFinishView;

  public PhonePasswordActivity_ViewBinding(PhonePasswordActivity target) {
    // Using the decor view as the root lets any id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public PhonePasswordActivity_ViewBinding(final PhonePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // No view is passed on, because onClick takes no arguments. Quick repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhonePasswordActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPwd = null;
    target.etSurePwd = null;
    target.tvFinish = null;

    // Clearing the listener drops its reference to the activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
