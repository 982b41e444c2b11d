/*
 * Connects three views of a SharePop layout to its fields and routes their clicks to
 * SharePop.onClick. The constructor looks up each id, casts the view, stores it on the target and
 * keeps the raw view so that unbind can detach its listener. unbind clears the fields and
 * listeners, and works only once.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  private View imgCloseView;
  private View llCircleView;
  private View llWechatView;

  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so every id used
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Debounced listener; all three views call the same onClick, which has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onClick'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.llWechat = null;
    target.llCircle = null;

    // Removing the listeners stops these views from holding references back to the target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
  }
}
