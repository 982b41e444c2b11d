/*
 * Connects CartConfirmOrderActivity's annotated fields and click handler to the views under a
 * given root. The constructor looks up each required view by id, casts it to the field type and
 * stores it on the target. Three clickable views also get a listener that forwards to
 * target.onClick, and are kept here so unbind can detach them. unbind clears every field and
 * listener and may run only once.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class CartConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check in unbind uses this to reject a second call.
   */
  private CartConfirmOrderActivity target;

  /**
   * The three view fields hold the clickable views so their listeners can be removed in unbind.
   */
  private View view2131362589;

  private View view2131363309;

  private View view2131362910;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CartConfirmOrderActivity_ViewBinding(CartConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartConfirmOrderActivity_ViewBinding(final CartConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id; the cast
    // below fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress' and method 'onClick'");
    target.llNoAddress = Utils.castView(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    view2131362589 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    // The pay button gets the same lookup, cast, store and listener steps as the no-address view.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view2131363309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The filled-address row shares the same onClick, where it opens the address picker just like
    // the no-address view.
    view = Utils.findRequiredView(source, R.id.rl_address_yes, "field 'rlAddressYes' and method 'onClick'");
    target.rlAddressYes = Utils.castView(view, R.id.rl_address_yes, "field 'rlAddressYes'", RelativeLayout.class);
    view2131362910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddressYes = Utils.findRequiredViewAsType(source, R.id.ll_address_yes, "field 'llAddressYes'", LinearLayout.class);
    target.tvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'tvCurrentScore'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFees'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CartConfirmOrderActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoAddress = null;
    target.ivAddress = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSaleNum = null;
    target.tvMoney = null;
    target.tvAllMoney = null;
    target.tvShowAll = null;
    target.tvGoPay = null;
    target.tvSpec = null;
    target.rlAddressYes = null;
    target.llAddressYes = null;
    target.tvCurrentScore = null;
    target.tvFees = null;
    target.tvTotal = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // callbacks.
    view2131362589.setOnClickListener(null);
    view2131362589 = null;
    view2131363309.setOnClickListener(null);
    view2131363309 = null;
    view2131362910.setOnClickListener(null);
    view2131362910 = null;
  }
}
