/*
 * Binds CancellationSecondActivity's continue and back views from the given root and sends clicks
 * on both to the activity's onClick through a debouncing listener. That listener ignores a repeat
 * click that arrives before the previous one has been handled. The two views are kept in
 * view7f0a05ba and view7f0a059c so unbind can remove their listeners. unbind then drops every
 * reference and throws if it is called twice.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class CancellationSecondActivity_ViewBinding implements Unbinder {
  private CancellationSecondActivity target;

  private View view7f0a05ba;

  private View view7f0a059c;

  public CancellationSecondActivity_ViewBinding(CancellationSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancellationSecondActivity_ViewBinding(final CancellationSecondActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClick'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view7f0a05ba = view;
    // Without debouncing, a quick second tap on continue could open a second confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f0a059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.tvBack = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // holds the target activity.
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a059c.setOnClickListener(null);
    view7f0a059c = null;
  }
}
