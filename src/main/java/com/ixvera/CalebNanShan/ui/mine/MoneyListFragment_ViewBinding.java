/*
 * Finds MoneyListFragment's empty placeholder, RecyclerView and refresh layout in the inflated
 * root and assigns them to its fields. Binding throws if any id is missing or has the wrong class.
 * unbind nulls the three fields and may run once; a second call throws.
 */
package com.ixvera.CalebNanShan.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyListFragment_ViewBinding implements Unbinder {
  private MoneyListFragment target;

  public MoneyListFragment_ViewBinding(MoneyListFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyListFragment target = this.target;
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
  }
}
