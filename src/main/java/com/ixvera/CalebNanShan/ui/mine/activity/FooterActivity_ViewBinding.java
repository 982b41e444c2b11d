/*
 * Connects FooterActivity's annotated fields to views found under a root view, and sends clicks
 * from six views to its onClick through debouncing listeners. The one-argument constructor uses
 * the window's decor view as that root. Every lookup is required and throws if the id is missing
 * or the view has the wrong type. unbind nulls the fields, removes the listeners and rejects a
 * second call.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.necer.calendar.Miui10Calendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FooterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FooterActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; right_txt has no activity
   * field of its own.
   */
  private View viewTvDeleteButton;

  private View viewTvAll;

  private View viewIvIcon;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewRightTxt;

  public FooterActivity_ViewBinding(FooterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FooterActivity_ViewBinding(final FooterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message when the view is missing or not a
    // RecyclerView.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the click method, so a missing view reports both.
    // castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.tv_delete_button, "field 'tvDeleteButton' and method 'onClick'");
    target.tvDeleteButton = Utils.castView(view, R.id.tv_delete_button, "field 'tvDeleteButton'", TextView.class);
    viewTvDeleteButton = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_txt gets only a listener and no field. It must still be inside source, or the required
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onClick'");
    viewRightTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FooterActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer refer to this view tree.
    target.rlvList = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.nestedScrollview = null;
    target.refreshLayout = null;
    target.tvDeleteButton = null;
    target.tvAll = null;
    target.rlytBottom = null;
    target.ivIcon = null;
    target.miui10Calendar = null;
    target.ivLeft = null;
    target.tvMonth = null;
    target.ivRight = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewTvDeleteButton.setOnClickListener(null);
    viewTvDeleteButton = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRightTxt.setOnClickListener(null);
    viewRightTxt = null;
  }
}
