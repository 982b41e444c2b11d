/*
 * Connects the @BindView fields of GoodsSpecPopup01 to views in its inflated layout and later
 * clears them. The constructor looks up each id in source and casts the view to the field's type.
 * The quoted field text goes into the error raised when a required view is missing or has the
 * wrong type. unbind drops the target before nulling the fields, so a second call throws instead
 * of running again.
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

public class GoodsSpecPopup01_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the binding has been cleared.
     */
    private GoodsSpecPopup01 target;

    public GoodsSpecPopup01_ViewBinding(GoodsSpecPopup01 target, View source) {
        this.target = target;
        // Every lookup runs inside this constructor, so a layout missing any of these ids fails at
        // the ButterKnife.bind call in init, not on first use.
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
        target.tvAddCar  = Utils.findRequiredViewAsType(source, R.id.tv_add_Car, "field 'tvAddCar'", TextView.class);
        target.tvBuy  = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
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
        GoodsSpecPopup01 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivCancel = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvSelectSpec = null;
        // The add-to-cart and buy views are cleared like the others; after unbind none of the
        // popup's listeners may touch these fields.
        target.tvAddCar  = null;
        target.tvBuy  = null;
        target.ivReduce = null;
        target.tvNumber  = null;
        target.ivAdd  = null;
        target.rlytNumber   = null;
        target.rvSpec   = null;
        target.llytPop   = null;
        target.ivImg  = null;
    }
}
