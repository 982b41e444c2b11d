/*
 * Binds ShortVideoActivity's annotated view fields to views found under a source view, and routes
 * six clickable views to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source, so it must run after the content view is
 * set. unbind nulls the fields, detaches every stored listener and may run only once.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.example.framwork.widget.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.salient.artplayer.VideoView;

public class ShortVideoActivity_ViewBinding implements Unbinder {
  private ShortVideoActivity target;

  /**
   * Click views are stored here so unbind can clear their listeners. The view for iv_shopcar_icon
   * has no field on the activity, so only this class holds it.
   */
  private View ivBackView;

  private View tvSearchView;

  private View ivShareView;

  private View rlGoodsLayoutView;

  private View llLikeView;

  private View ivShopcarIconView;

  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted description if the id is missing or has another
   * type, so a layout lacking any of these ids fails at bind time rather than later.
   */
  public ShortVideoActivity_ViewBinding(final ShortVideoActivity target, View source) {
    this.target = target;

    View view;
    target.sbView = Utils.findRequiredViewAsType(source, R.id.sb_view, "field 'sbView'", StatusBarView.class);
    target.rlVideoview = Utils.findRequiredViewAsType(source, R.id.rl_videoview, "field 'rlVideoview'", VideoView.class);
    // Clickable fields are found first and then cast, so the same view object can both fill the
    // field and receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMonthlySales = Utils.findRequiredViewAsType(source, R.id.tv_monthly_sales, "field 'tvMonthlySales'", TextView.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_layout, "field 'rlGoodsLayout' and method 'onClick'");
    target.rlGoodsLayout = Utils.castView(view, R.id.rl_goods_layout, "field 'rlGoodsLayout'", RelativeLayout.class);
    rlGoodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, because this view has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_shopcar_icon, "method 'onClick'");
    ivShopcarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbView = null;
    target.rlVideoview = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rivImg = null;
    target.tvName = null;
    target.tvMonthlySales = null;
    target.tvNowMoney = null;
    target.tvOldMoney = null;
    target.tvSearch = null;
    target.tvNumber = null;
    target.ivShare = null;
    target.llMoney = null;
    target.rlGoodsLayout = null;
    target.ivIcon = null;
    target.llLike = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlGoodsLayoutView.setOnClickListener(null);
    rlGoodsLayoutView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    ivShopcarIconView.setOnClickListener(null);
    ivShopcarIconView = null;
  }
}
