/*
 * Binds GoodsSpecPopup the same way, with a single tv_submit view in place of separate add-to-cart
 * and buy views. Each listed id must exist in the layout passed in as source, or construction
 * fails with the field's quoted name. unbind nulls every field and rejects a second call with an
 * IllegalStateException.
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

public class GoodsSpecPopup_ViewBinding implements Unbinder {
    private GoodsSpecPopup target;

    public GoodsSpecPopup_ViewBinding(GoodsSpecPopup target, View source) {
        this.target = target;
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
        // tvSubmit is the only field that differs from the GoodsSpecPopup01 binding, and the
        // target must expose it, like the rest, to this package.
        target.tvSubmit  = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivReduce  = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        target.tvNumber  = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivAdd  = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        GoodsSpecPopup target = this.target;
        // The target reference is dropped before the fields, so null here means unbind already
        // ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivCancel = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvSelectSpec = null;
        target.tvSubmit  = null;
        target.ivReduce = null;
        target.tvNumber  = null;
        target.ivAdd  = null;
        target.rlytNumber   = null;
        target.rvSpec   = null;
        target.llytPop   = null;
        target.ivImg  = null;
    }
}
