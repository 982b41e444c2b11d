/*
 * Finds the address screen's views under a root view and stores them in the activity's fields,
 * routes taps on the add-address button to onViewClicked, and undoes all of this in unbind.
 * Construction must follow setting the content view, because each lookup throws
 * IllegalStateException when a view is missing or of the wrong type. unbind may be called only
 * once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View tvAddAddressView;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // With no explicit root, views are searched from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The add button is both a field and a click target, so it is found as a plain View, then cast
    // for the field and kept in tvAddAddressView so its listener can be removed.
    View view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // The debouncing listener drops a tap that arrives before it re-enables itself, so a quick
    // double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rlvAddress = null;
    target.smartRefreshLayout = null;
    target.tvAddAddress = null;

    // Clearing the listener stops the view from holding the activity through the anonymous class.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
