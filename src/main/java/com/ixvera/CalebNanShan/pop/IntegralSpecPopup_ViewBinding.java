/*
 * Connects IntegralSpecPopup's annotated view fields to views found by id in the inflated popup
 * layout and clears them again on unbind. ButterKnife.bind in the popup's init creates it.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IntegralSpecPopup_ViewBinding implements Unbinder {
  private IntegralSpecPopup target;

  /**
   * Each lookup throws, with a message naming the field, if the id is missing or the view has
   * another type. A layout lacking any of these ids therefore fails at bind time rather than at
   * first use.
   */
  public IntegralSpecPopup_ViewBinding(IntegralSpecPopup target, View source) {
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
  }

  /**
   * Works once only; the target is cleared first, so a second call throws, and the view fields are
   * then nulled so the popup stops holding the views.
   */
  @Override
  public void unbind() {
    IntegralSpecPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSelectSpec = null;
    target.tvSubmit = null;
    target.ivReduce = null;
    target.tvNumber = null;
    target.ivAdd = null;
    target.rlytNumber = null;
    target.rvSpec = null;
    target.llytPop = null;
    target.ivImg = null;
  }
}
