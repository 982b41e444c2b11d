/*
 * Connects AreaPop to its layout for ButterKnife. The constructor looks up the three wheels and
 * the two buttons in the given view and routes both button clicks to setClick; unbind releases all
 * of it.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.contrarywind.view.WheelView;

public class AreaPop_ViewBinding implements Unbinder {
  private AreaPop target;

  private View view7f0a05a3;

  private View view7f0a05b7;

  @UiThread
  public AreaPop_ViewBinding(AreaPop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // WheelView, so a mismatched layout fails at construction.
    target.wheel_province = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheel_province'", WheelView.class);
    target.wheel_city = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheel_city'", WheelView.class);
    target.wheel_district = Utils.findRequiredViewAsType(source, R.id.wheel_district, "field 'wheel_district'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    view7f0a05a3 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has re-enabled it,
    // so a double tap cannot run setClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    view7f0a05b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaPop target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_province = null;
    target.wheel_city = null;
    target.wheel_district = null;

    // The button references are kept only so that their click listeners can be removed here.
    view7f0a05a3.setOnClickListener(null);
    view7f0a05a3 = null;
    view7f0a05b7.setOnClickListener(null);
    view7f0a05b7 = null;
  }
}
