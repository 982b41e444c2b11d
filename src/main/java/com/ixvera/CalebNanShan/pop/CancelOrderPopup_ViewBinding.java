/*
 * Assigns CancelOrderPopup's five view fields from its inflated layout for ButterKnife and nulls
 * them on unbind. No click handlers are bound here, because the popup attaches its own listeners
 * to the buttons after binding.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class CancelOrderPopup_ViewBinding implements Unbinder {
  private CancelOrderPopup target;

  @UiThread
  public CancelOrderPopup_ViewBinding(CancelOrderPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // init fails before any listener is attached.
    target.rlvReason = Utils.findRequiredViewAsType(source, R.id.rlv_reason, "field 'rlvReason'", RecyclerView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderPopup target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvReason = null;
    target.llPop = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTitle = null;
  }
}
