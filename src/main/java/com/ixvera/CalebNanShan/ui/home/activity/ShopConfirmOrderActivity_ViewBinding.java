/*
 * Connects ShopConfirmOrderActivity to its layout. Each field is looked up by ID under a root view
 * and assigned onto the activity. The three clickable views, ll_no_address, tv_go_pay and
 * ll_address_yes, forward clicks to target.onClick through debouncing listeners. Because a missing
 * ID fails the lookup, the constructor must run after the layout is in place. unbind reverses this
 * work exactly once: it nulls the activity's fields, removes the listeners and drops the kept
 * views, and a second call throws IllegalStateException.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as already released.
   */
  private ShopConfirmOrderActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View llNoAddressView;

  private View tvGoPayView;

  private View llAddressYesView;

  public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description names both the field and
    // the click method the view serves.
    view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress' and method 'onClick'");
    target.llNoAddress = Utils.castView(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    llNoAddressView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, then passes the view on to the shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound by ID and type only, with no listener.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_yes, "field 'llAddressYes' and method 'onClick'");
    target.llAddressYes = Utils.castView(view, R.id.ll_address_yes, "field 'llAddressYes'", LinearLayout.class);
    llAddressYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCargaison = Utils.findRequiredViewAsType(source, R.id.tv_cargaison, "field 'tvCargaison'", TextView.class);
    target.etAllMoney = Utils.findRequiredViewAsType(source, R.id.et_all_money, "field 'etAllMoney'", EditText.class);
    target.tvTotalLevelAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalLevel_amount, "field 'tvTotalLevelAmount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopConfirmOrderActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoAddress = null;
    target.ivAddress = null;
    target.tvTag = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvView = null;
    target.tvMoney = null;
    target.tvShowAll = null;
    target.tvGoPay = null;
    target.llAddressYes = null;
    target.tvCargaison = null;
    target.etAllMoney = null;
    target.tvTotalLevelAmount = null;
    target.tvTotal = null;

    // The anonymous listeners hold the activity until they are detached here, so this step
    // releases the last references back to it.
    llNoAddressView.setOnClickListener(null);
    llNoAddressView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    llAddressYesView.setOnClickListener(null);
    llAddressYesView = null;
  }
}
