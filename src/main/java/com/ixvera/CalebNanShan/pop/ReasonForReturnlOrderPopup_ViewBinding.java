/*
 * Connects ReasonForReturnlOrderPopup's annotated list, panel, title and button fields to views
 * found by id in its layout, and clears them on unbind.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class ReasonForReturnlOrderPopup_ViewBinding implements Unbinder {
  private ReasonForReturnlOrderPopup target;

  /**
   * Each lookup throws, naming the field, if the id is missing or has another type, so a
   * mismatched layout fails during bind.
   */
  public ReasonForReturnlOrderPopup_ViewBinding(ReasonForReturnlOrderPopup target, View source) {
    this.target = target;

    target.rlvReason = Utils.findRequiredViewAsType(source, R.id.rlv_reason, "field 'rlvReason'", RecyclerView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Can run only once; the target is cleared before the fields, so a repeated call throws.
   */
  @Override
  public void unbind() {
    ReasonForReturnlOrderPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvReason = null;
    target.llPop = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTitle = null;
  }
}
