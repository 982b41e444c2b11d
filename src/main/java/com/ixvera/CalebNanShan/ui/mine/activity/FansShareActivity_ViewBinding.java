/*
 * Looks up FansShareActivity's six views under a root view, assigns them to the activity's fields,
 * and sends clicks on four of them to target.onClick, which then branches on the view id. Each
 * click listener is a DebouncingOnClickListener. The four clickable views are also kept here so
 * that unbind can detach their listeners. unbind works once: it nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class FansShareActivity_ViewBinding implements Unbinder {
  private FansShareActivity target;

  /**
   * This and the three view fields below exist only so unbind can remove their click listeners.
   */
  private View ivCloseView;

  private View tvShareWxView;

  private View tvShareCircleView;

  private View tvShareDownView;

  @UiThread
  public FansShareActivity_ViewBinding(FansShareActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansShareActivity_ViewBinding(final FansShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // All four clickable views forward to the same target.onClick with the clicked view, and that
    // method branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "field 'tvShareWx' and method 'onClick'");
    target.tvShareWx = Utils.castView(view, R.id.tv_share_wx, "field 'tvShareWx'", TextView.class);
    tvShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_circle, "field 'tvShareCircle' and method 'onClick'");
    target.tvShareCircle = Utils.castView(view, R.id.tv_share_circle, "field 'tvShareCircle'", TextView.class);
    tvShareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_down, "field 'tvShareDown' and method 'onClick'");
    target.tvShareDown = Utils.castView(view, R.id.tv_share_down, "field 'tvShareDown'", TextView.class);
    tvShareDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlTitle is bound without a listener; FansShareActivity captures it as the saved screenshot.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansShareActivity target = this.target;
    // target is cleared before the views, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.ivClose = null;
    target.tvShareWx = null;
    target.tvShareCircle = null;
    target.tvShareDown = null;
    target.rlTitle = null;

    // Each listener is detached before its reference is dropped, so a click after unbinding cannot
    // reach the old activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShareWxView.setOnClickListener(null);
    tvShareWxView = null;
    tvShareCircleView.setOnClickListener(null);
    tvShareCircleView = null;
    tvShareDownView.setOnClickListener(null);
    tvShareDownView = null;
  }
}
