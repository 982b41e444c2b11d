/*
 * Binds IncomeStatisticsActivity's view fields to the views with matching ids, and routes clicks
 * on the back and time icons to the activity's onClick. The two clickable views are also kept here
 * so that unbind can detach their listeners. Unbind clears every field it set plus both kept
 * views, and throws if called a second time.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeStatisticsActivity_ViewBinding implements Unbinder {
    private IncomeStatisticsActivity target;

    private View ivBackView;
    private View ivTimeView;

    public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeStatisticsActivity_ViewBinding(final IncomeStatisticsActivity target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        View view;
        // The view is fetched once and used three ways: cast into ivBack, kept for unbind, and
        // given the click listener. The description string names both the field and the method in
        // any missing-view error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow too soon after one it
        // has just passed on, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvAllFans = Utils.findRequiredViewAsType(source, R.id.tv_all_fans, "field 'tvAllFans'", TextView.class);
        // Same pattern as the back icon: one lookup serves the field, the kept reference and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onClick'");
        target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
        ivTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeStatisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewTop = null;
        target.ivBack = null;
        target.rlTop = null;
        target.tvAllFans = null;
        target.ivTime = null;
        target.rvView = null;
        target.emptyLayout = null;
        target.slView = null;

        // Removing the listeners drops their captured reference to the activity, so these views no
        // longer call into it after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivTimeView.setOnClickListener(null);
        ivTimeView = null;
    }
}
