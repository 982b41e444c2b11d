/*
 * Holds the binding ButterKnife.bind(popup, view) uses for the popup. It looks up the list, panel,
 * title and both buttons by id in the inflated root and writes them into the popup's fields, and
 * unbind nulls them again. Every lookup is required, so a missing or wrongly typed view makes
 * construction throw; a second unbind throws too.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class AftermarketTypePopup_ViewBinding implements Unbinder {
  private AftermarketTypePopup target;

  public AftermarketTypePopup_ViewBinding(AftermarketTypePopup target, View source) {
    this.target = target;

    target.rlvReason = Utils.findRequiredViewAsType(source, R.id.rlv_reason, "field 'rlvReason'", RecyclerView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AftermarketTypePopup target = this.target;
    // Clearing target first means any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvReason = null;
    target.llPop = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTitle = null;
  }
}
