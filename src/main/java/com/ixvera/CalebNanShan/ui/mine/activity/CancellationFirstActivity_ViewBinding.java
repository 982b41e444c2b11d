/*
 * Finds CancellationFirstActivity's three required views, the reason list, the free-text box and
 * the next button, in the given root and assigns them to the activity's fields. A missing or
 * wrongly typed view fails here with an exception rather than later as a null. No listeners are
 * set because the activity attaches its own. unbind nulls the three fields and refuses a second
 * call.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class CancellationFirstActivity_ViewBinding implements Unbinder {
  private CancellationFirstActivity target;

  public CancellationFirstActivity_ViewBinding(CancellationFirstActivity target) {
    // Searches the window's decor view when no root is passed, so the content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public CancellationFirstActivity_ViewBinding(CancellationFirstActivity target, View source) {
    this.target = target;

    target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rvReasons'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    CancellationFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReasons = null;
    target.edtContent = null;
    target.tvNext = null;
  }
}
