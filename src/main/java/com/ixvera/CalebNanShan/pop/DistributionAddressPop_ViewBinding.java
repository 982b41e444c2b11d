/*
 * Connects DistributionAddressPop's annotated fields to the matching views inside a source view.
 * It routes taps on the close and next views to target.onClick through debouncing listeners. The
 * two clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and throws if it is called a second time.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class DistributionAddressPop_ViewBinding implements Unbinder {
  private DistributionAddressPop target;

  private View imgCloseClickView;

  private View tvNextClickView;

  public DistributionAddressPop_ViewBinding(final DistributionAddressPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    // Repeated taps arriving in quick succession are dropped, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The lookup also checks the type, and fails when the view is not a RecyclerView.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DistributionAddressPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.rvView = null;
    target.tvNext = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the target.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
