/*
 * Binds CommentListPop's fields and click handlers for ButterKnife. The one-argument constructor
 * uses the popup itself as the view to search, which is how ButterKnife.bind(this) in onCreate
 * finds its views. Four views get a debounced listener that forwards to onClick, and unbind clears
 * the fields and removes those listeners.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class CommentListPop_ViewBinding implements Unbinder {
  private CommentListPop target;

  private View view7f0a025e;

  private View view7f0a02cb;

  private View view7f0a02ca;

  private View view7f0a067d;

  @UiThread
  public CommentListPop_ViewBinding(CommentListPop target) {
    this(target, target);
  }

  @UiThread
  public CommentListPop_ViewBinding(CommentListPop target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast with castView (which
    // throws on a wrong type), stored, and then given the listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only fill fields and get no click handler.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_zan, "field 'ivVideoZan' and method 'onClick'");
    target.ivVideoZan = Utils.castView(view, R.id.iv_video_zan, "field 'ivVideoZan'", ImageView.class);
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_share, "field 'ivVideoShare' and method 'onClick'");
    target.ivVideoShare = Utils.castView(view, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
    view7f0a02ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_search is only a click target, so no field is set, but the view is still kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0a067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListPop target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvView = null;
    target.tvVideoCount = null;
    target.ivVideoZan = null;
    target.ivVideoShare = null;

    // Listeners are removed before the references are dropped, so the views stop calling onClick
    // on a released popup.
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a02ca.setOnClickListener(null);
    view7f0a02ca = null;
    view7f0a067d.setOnClickListener(null);
    view7f0a067d = null;
  }
}
