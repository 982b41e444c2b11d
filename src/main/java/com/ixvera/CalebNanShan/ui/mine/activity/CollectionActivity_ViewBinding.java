/*
 * Binds CollectionActivity's view fields and click handlers from a layout tree, and later clears
 * them. The constructor looks up each required view by id and stores it in the activity's field.
 * It wires the delete text, the select-all checkbox and the right text to the activity's
 * onViewClicked(View), passing the clicked view so one handler serves all three. unbind() must run
 * at most once after binding; it nulls the activity's fields and detaches the listeners held here.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    /**
     * Clickable views are also kept here so unbind() can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View tvDeleteView;
    private View cbAllSelectView;
    private View rightTxtView;

    /**
     * The decor view is the search root, so the activity's content view must already be set before
     * this runs.
     */
    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception carrying this description when the id is absent
        // from the tree. A layout missing any bound id therefore fails at bind time, not later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a fast double
        // tap on delete reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
        target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
        cbAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class and fails with the field description
        // on a mismatch.
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.rlvCollection = Utils.findRequiredViewAsType(source, R.id.rlv_collection, "field 'rlvCollection'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The right text has no activity field; the view is held only in rightTxtView so its
        // listener can be removed on unbind.
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        rightTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        // A second unbind() finds target already null and throws, so callers must make sure they
        // unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDelete = null;
        target.cbAllSelect = null;
        target.tvGoodsNum = null;
        target.rlytBottom = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.emptyLayout = null;
        target.rlvCollection = null;
        target.refreshLayout = null;

        // The anonymous listeners capture the activity, so clearing them stops the views from
        // keeping it reachable.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        cbAllSelectView.setOnClickListener(null);
        cbAllSelectView = null;
        rightTxtView.setOnClickListener(null);
        rightTxtView = null;
    }
}
