/*
 * Binds the search-result screen's layout to the activity's fields: a sort bar with comprehensive,
 * price and sales options, a search box, a result list inside a refresh layout, an empty-state
 * block, and back and type buttons. Six of the views get click listeners that all forward to the
 * activity's single onClick, so that method has to branch on the clicked view. Each clickable view
 * is also kept in a field of this class so unbind can detach its listener; unbind nulls every
 * bound field as well and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSearchResultActivity_ViewBinding implements Unbinder {
  private GoodsSearchResultActivity target;

  /**
   * Raw references kept only for unbind, one for each clickable view.
   */
  private View ivBackView;
  private View tvComprehensiveView;
  private View llPriceView;
  private View llSalesView;
  private View ivTypeView;
  private View ivSearchView;

  /**
   * The window's decor view is the search root, so the content view must already be set when this
   * runs or the lookups fail.
   */
  public GoodsSearchResultActivity_ViewBinding(GoodsSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSearchResultActivity_ViewBinding(final GoodsSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given field description if the id is missing, so the layout
    // must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    tvComprehensiveView = view;
    // Debounced listener that ignores repeat clicks arriving in quick succession and passes the
    // clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price label and its two sort arrows get no listeners; the price option responds through
    // llPrice below.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivSort02 = Utils.findRequiredViewAsType(source, R.id.iv_sort_02, "field 'ivSort02'", ImageView.class);
    target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort_2, "field 'ivSort2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sales label and its arrows likewise have no listener of their own; llSales handles the
    // click.
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ivSales02 = Utils.findRequiredViewAsType(source, R.id.iv_sales_02, "field 'ivSales02'", ImageView.class);
    target.ivSales2 = Utils.findRequiredViewAsType(source, R.id.iv_sales_2, "field 'ivSales2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onClick'");
    target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
    llSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, refresh layout and empty-state views, including emptyReloadBtn, are bound only as
    // fields with no click handling here.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onClick'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search text field has no listener; the search icon below is the bound trigger.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is bound last but unbound first; each view is handled independently, so the order has
    // no effect.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSearchResultActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so code that runs after unbinding
    // must not use them.
    target.tvComprehensive = null;
    target.tvPrice = null;
    target.ivSort02 = null;
    target.ivSort2 = null;
    target.llPrice = null;
    target.tvSales = null;
    target.ivSales02 = null;
    target.ivSales2 = null;
    target.llSales = null;
    target.rvView = null;
    target.slView = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.ivType = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivBack = null;

    // Each listener is removed before its saved reference is dropped, because once the field is
    // null the view can no longer be reached from here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llSalesView.setOnClickListener(null);
    llSalesView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
