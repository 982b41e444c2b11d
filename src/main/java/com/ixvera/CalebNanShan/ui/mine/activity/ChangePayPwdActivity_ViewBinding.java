/*
 * Connects ChangePayPwdActivity's back button, step-indicator views, split password input and
 * title texts to its fields. A debounced click on the back button is forwarded to onClick().
 * unbind() clears every field and the listener, and throws if it is called a second time.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.R;

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
  private ChangePayPwdActivity target;

  private View view7f0a0280;

  public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target) {
    // Binding against the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPwdActivity_ViewBinding(final ChangePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up generically and cast afterwards, because it supplies both a
    // field and the click listener. A missing id fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind() can remove the listener from this exact view.
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // viewOne and viewTwo are declared as plain View, so they need no type check.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.stvView = Utils.findRequiredViewAsType(source, R.id.stv_view, "field 'stvView'", SplitEditTextView.class);
    target.tvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    target.tvSetContent = Utils.findRequiredViewAsType(source, R.id.tv_set_content, "field 'tvSetContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewOne = null;
    target.tvTwo = null;
    target.viewTwo = null;
    target.tvThree = null;
    target.stvView = null;
    target.tvSetPwd = null;
    target.tvSetContent = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep
    // calling into a released activity.
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
  }
}
