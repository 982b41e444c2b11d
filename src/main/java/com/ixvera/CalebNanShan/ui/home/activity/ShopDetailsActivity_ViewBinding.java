/*
 * Binds the shop details screen's views from a root view into fields of ShopDetailsActivity and
 * sends taps on fourteen of them to the activity's single onClick method. The constructor looks up
 * each view by resource id and fails at once if a view is missing or of the wrong type. For each
 * clickable view it also keeps a private reference and attaches a debounced listener. unbind
 * reverses all of this: it nulls the activity's thirty view fields, detaches every listener and
 * drops its own references. It may run only once per binding, and only after the constructor has
 * completed.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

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
import com.ixvera.CalebNanShan.widget.NoScrollWebView;
import com.youth.banner.Banner;

/**
 * Holds the link between one activity instance and its views from construction until unbind; each
 * instance binds exactly one target.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private ShopDetailsActivity target;

  /**
   * Each view field like this one keeps a clickable view so that unbind can remove its listener
   * after the activity's own field has been nulled.
   */
  private View view7f0a0280;

  private View view7f0a068f;

  private View view7f0a05b3;

  private View view7f0a05ce;

  private View view7f0a02b8;

  private View view7f0a0698;

  private View view7f0a058e;

  private View view7f0a0593;

  private View view7f0a059e;

  private View view7f0a05fe;

  private View view7f0a05fc;

  private View view7f0a05a2;

  private View view7f0a0306;

  private View view7f0a05ff;

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view; its value is copied into a private field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0280 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, which stops double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same handler, so onClick has to branch on v.getId()
        // to tell back, share, buy now and the others apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view7f0a068f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view7f0a05b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    view7f0a05ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no private reference.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification' and method 'onClick'");
    target.tvSpecification = Utils.castView(view, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    view7f0a0698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0a058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    // The field is typed as NoScrollWebView, so the layout must declare that widget, not a plain
    // WebView, or the cast check throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", NoScrollWebView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onClick'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvMonthlySalesNum = Utils.findRequiredViewAsType(source, R.id.tv_monthly_sales_num, "field 'tvMonthlySalesNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // tvBaoyou is clickable and stored, unlike the neighbouring price and sales text views, which
    // are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_baoyou, "field 'tvBaoyou' and method 'onClick'");
    target.tvBaoyou = Utils.castView(view, R.id.tv_baoyou, "field 'tvBaoyou'", TextView.class);
    view7f0a059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEvaluationNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_number, "field 'tvEvaluationNumber'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_car, "field 'tvJumpCar' and method 'onClick'");
    target.tvJumpCar = Utils.castView(view, R.id.tv_jump_car, "field 'tvJumpCar'", TextView.class);
    view7f0a05fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_car, "field 'tvJoinCar' and method 'onClick'");
    target.tvJoinCar = Utils.castView(view, R.id.tv_join_car, "field 'tvJoinCar'", TextView.class);
    view7f0a05fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view7f0a05a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole LinearLayout takes the click, so taps anywhere in the collect row reach onClick
    // with this layout's id rather than ivCollect's or tvCollect's.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f0a0306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nesView = Utils.findRequiredViewAsType(source, R.id.nes_view, "field 'nesView'", NestedScrollView.class);
    // tvKefu is the last clickable view bound; a view added after it must also be added to unbind
    // or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onClick'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view7f0a05ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlEval = Utils.findRequiredViewAsType(source, R.id.rl_eval, "field 'rlEval'", RelativeLayout.class);
    target.tvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
    target.tvPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_pics_num, "field 'tvPicsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second call, or a call after construction failed partway, finds target null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that a repeat call is rejected by the check above even if
    // a later step throws.
    this.target = null;

    // After these assignments the activity no longer holds any bound view, so its code must not
    // touch these fields once unbind has run.
    target.ivBack = null;
    target.tvShop = null;
    target.tvComment = null;
    target.tvDetails = null;
    target.ivShare = null;
    target.banner = null;
    target.tvSpecification = null;
    target.tvAddress = null;
    target.rvView = null;
    target.webview = null;
    target.tvMoney = null;
    target.tvAllComment = null;
    target.tvOldMoney = null;
    target.tvMonthlySalesNum = null;
    target.tvTitle = null;
    target.tvCollect = null;
    target.tvBaoyou = null;
    target.tvEvaluationNumber = null;
    target.rlBanner = null;
    target.ivSign = null;
    target.ivCollect = null;
    target.tvJumpCar = null;
    target.tvJoinCar = null;
    target.tvBuyNow = null;
    target.llCollect = null;
    target.nesView = null;
    target.tvKefu = null;
    target.rlEval = null;
    target.tvGoodsDetails = null;
    target.tvPicsNum = null;

    // Each anonymous listener captures target, so a view that outlives this binding would keep the
    // activity reachable; setting the listener to null breaks that link before the reference is
    // dropped.
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a068f.setOnClickListener(null);
    view7f0a068f = null;
    view7f0a05b3.setOnClickListener(null);
    view7f0a05b3 = null;
    view7f0a05ce.setOnClickListener(null);
    view7f0a05ce = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a0698.setOnClickListener(null);
    view7f0a0698 = null;
    view7f0a058e.setOnClickListener(null);
    view7f0a058e = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a059e.setOnClickListener(null);
    view7f0a059e = null;
    view7f0a05fe.setOnClickListener(null);
    view7f0a05fe = null;
    view7f0a05fc.setOnClickListener(null);
    view7f0a05fc = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
    view7f0a05ff.setOnClickListener(null);
    // Every stored view has now lost its listener and its reference, which leaves this binding
    // with no view or activity to act on.
    view7f0a05ff = null;
  }
}
