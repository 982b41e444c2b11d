/*
 * Binds the views of the shop cart fragment's layout into the fragment's fields and sends clicks
 * on six of them to one handler, then undoes all of it in unbind. The constructor looks up each
 * view by id in the source view and casts it to the field's type. For the six clickable views it
 * also keeps its own reference, so their listeners can be removed later. Each click passes through
 * Butterknife's DebouncingOnClickListener, which ignores rapid repeat clicks, before it reaches
 * target.onViewClicked. unbind may run only once after construction; a second call throws.
 */
package com.ixvera.CalebNanShan.ui.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopCartFragment target;

  /**
   * These six references are held apart from the fragment's fields so that unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View manageView;

  private View purchaseView;

  private View deleteButtonView;

  private View allView;

  private View toFavoriteView;

  private View selectView;

  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text only labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The view is looked up once as a plain View and cast afterwards, so the same object serves as
    // both the field and the click source; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this same method with the clicked view, so onViewClicked has to
        // tell the buttons apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.rlvCar = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlvCar'", RecyclerView.class);
    target.tvRecommand = Utils.findRequiredViewAsType(source, R.id.tv_recommand, "field 'tvRecommand'", TextView.class);
    target.rlvRecommand = Utils.findRequiredViewAsType(source, R.id.rlv_recommand, "field 'rlvRecommand'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_button, "field 'tvDeleteButton' and method 'onViewClicked'");
    target.tvDeleteButton = Utils.castView(view, R.id.tv_delete_button, "field 'tvDeleteButton'", TextView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalSymbol = Utils.findRequiredViewAsType(source, R.id.tv_total_symbol, "field 'tvTotalSymbol'", TextView.class);
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    // Kept as a plain View with no cast, so any view type at this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.tv_to_favorite, "field 'tvToFavorite' and method 'onViewClicked'");
    target.tvToFavorite = Utils.castView(view, R.id.tv_to_favorite, "field 'tvToFavorite'", TextView.class);
    toFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // Reading into a local first lets the check and the clearing below work on one value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that fails partway through still counts as
    // unbound.
    this.target = null;

    target.tvTitle = null;
    target.tvManage = null;
    target.rlvCar = null;
    target.tvRecommand = null;
    target.rlvRecommand = null;
    target.refreshLayout = null;
    target.nestedScrollview = null;
    target.tvPurchase = null;
    target.tvDeleteButton = null;
    target.llytButton = null;
    target.tvAll = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvTotalSymbol = null;
    target.rlytBottom = null;
    target.viewTop = null;
    target.tvToFavorite = null;
    target.tvTotalMoney = null;
    target.emptyLayout = null;
    target.emptyText = null;
    target.tvSelect = null;

    // The anonymous listeners capture the fragment, so removing them keeps these views from
    // holding the fragment after unbind.
    manageView.setOnClickListener(null);
    manageView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    allView.setOnClickListener(null);
    allView = null;
    toFavoriteView.setOnClickListener(null);
    toFavoriteView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
