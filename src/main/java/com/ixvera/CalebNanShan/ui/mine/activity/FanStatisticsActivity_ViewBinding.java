/*
 * Binds FanStatisticsActivity's seventeen view fields by id from a layout tree and nulls them on
 * unbind. Unlike the other two bindings in this package it attaches no listeners. The activity
 * wires its own clicks, refresh and search handlers in initViewsAndEvents and initAdapter using
 * these fields. Each lookup requires its id to exist, so the layout must contain every bound id,
 * and unbind() may run only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FanStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which makes that null the guard against a second call.
     */
    private FanStatisticsActivity target;

    @UiThread
    public FanStatisticsActivity_ViewBinding(FanStatisticsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FanStatisticsActivity_ViewBinding(FanStatisticsActivity target, View source) {
        this.target = target;

        // viewTop is taken as a plain View because the activity only changes its layout height.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvAllFans = Utils.findRequiredViewAsType(source, R.id.tv_all_fans, "field 'tvAllFans'", TextView.class);
        // findRequiredViewAsType also checks the view's class and fails with the field description
        // if et_search_fans is not an EditText.
        target.etSearchFans = Utils.findRequiredViewAsType(source, R.id.et_search_fans, "field 'etSearchFans'", EditText.class);
        target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.llOneFans = Utils.findRequiredViewAsType(source, R.id.ll_one_fans, "field 'llOneFans'", LinearLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvFirstFance = Utils.findRequiredViewAsType(source, R.id.tv_first_fance, "field 'tvFirstFance'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        target.llTimeSort = Utils.findRequiredViewAsType(source, R.id.ll_time_sort, "field 'llTimeSort'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FanStatisticsActivity target = this.target;
        // A second call finds target null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, any activity handler that still runs and touches them
        // will hit null.
        target.viewTop = null;
        target.rlTop = null;
        target.tvAllFans = null;
        target.etSearchFans = null;
        target.tvFansName = null;
        target.rvView = null;
        target.emptyLayout = null;
        target.llOneFans = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.smartRefreshLayout = null;
        target.tvFirstFance = null;
        target.ivBack = null;
        target.ivTop = null;
        target.ivBottom = null;
        target.llTimeSort = null;
    }
}
