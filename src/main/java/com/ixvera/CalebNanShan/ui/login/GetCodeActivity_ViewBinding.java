/*
 * Binds GetCodeActivity's view fields by looking up each id in a source view and assigning the
 * result to the activity's fields. unbind clears them again. The one-argument constructor uses the
 * window's decor view as the source. ButterKnife's findRequired helpers throw when a view is
 * missing or has the wrong type, and the quoted field names appear in that error.
 */
package com.ixvera.CalebNanShan.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.R;

public class GetCodeActivity_ViewBinding implements Unbinder {
  private GetCodeActivity target;

  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    // Looking up in the decor view covers the whole window, so the layout has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetCodeActivity_ViewBinding(GetCodeActivity target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.stvView = Utils.findRequiredViewAsType(source, R.id.stv_view, "field 'stvView'", SplitEditTextView.class);
    target.tvCodeTime = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tvCodeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivTopBg = null;
    target.ivBack = null;
    target.stvView = null;
    target.tvCodeTime = null;
  }
}
