/*
 * Connects SignActivity's view fields to its layout by id, routes taps on four views to its
 * onClick, and undoes all of it on unbind. The constructor looks up every view under one root and
 * fails fast if a required one is absent. It keeps the four clickable views so unbind can detach
 * their listeners. unbind may run once; a second call throws because target is already cleared.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.widget.AutoPollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null value as the already-unbound marker.
   */
  private SignActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View ivBackClick;
  private View tvExchangeRecordClick;
  private View tvDetailedMoneyClick;
  private View tvRuleClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field in
    // that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a rapid repeat tap until the first has been handled, then
    // forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_record, "field 'tvExchangeRecord' and method 'onClick'");
    target.tvExchangeRecord = Utils.castView(view, R.id.tv_exchange_record, "field 'tvExchangeRecord'", TextView.class);
    tvExchangeRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_money, "field 'tvDetailedMoney' and method 'onClick'");
    target.tvDetailedMoney = Utils.castView(view, R.id.tv_detailed_money, "field 'tvDetailedMoney'", TextView.class);
    tvDetailedMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only get fields and have no click handling.
    target.rlvHomeTop = Utils.findRequiredViewAsType(source, R.id.rlv_home_top, "field 'rlvHomeTop'", AutoPollRecyclerView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", SmartRefreshLayout.class);
    target.llAuto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind fails here instead of working on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivBack = null;
    target.rlTop = null;
    target.tvExchangeRecord = null;
    target.tvDetailedMoney = null;
    target.rlvHomeTop = null;
    target.rvView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.slView = null;
    target.llAuto = null;
    target.tvRule = null;
    target.tvScore = null;

    // Detaches the listeners so the views stop holding the activity through them.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvExchangeRecordClick.setOnClickListener(null);
    tvExchangeRecordClick = null;
    tvDetailedMoneyClick.setOnClickListener(null);
    tvDetailedMoneyClick = null;
    tvRuleClick.setOnClickListener(null);
    tvRuleClick = null;
  }
}
