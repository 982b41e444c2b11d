/*
 * Wires SelectListPopup to its layout. The constructor assigns the title and wheel fields from
 * source and routes taps on the cancel and confirm views to onViewClicked. unbind clears those
 * fields and listeners again.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.contrarywind.view.WheelView;

public class SelectListPopup_ViewBinding implements Unbinder {
  private SelectListPopup target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View tvCancel;
  private View tvConfirm;

  public SelectListPopup_ViewBinding(final SelectListPopup target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing from source, naming the field or method
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectListPopup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wheelView = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
