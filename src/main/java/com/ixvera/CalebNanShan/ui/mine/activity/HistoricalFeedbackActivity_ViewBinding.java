/*
 * Connects HistoricalFeedbackActivity's RecyclerView, empty-state layout and SmartRefreshLayout
 * fields to the views with those ids, and nulls them on unbind. Binding from an activity searches
 * its window's decor view, so the content view must already be set or the required lookups throw.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalFeedbackActivity_ViewBinding implements Unbinder {
    private HistoricalFeedbackActivity target;

    public HistoricalFeedbackActivity_ViewBinding(HistoricalFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoricalFeedbackActivity_ViewBinding(HistoricalFeedbackActivity target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoricalFeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the check above and
        // throw, rather than running twice.
        this.target = null;

        target.rvView = null;
        target.emptyLayout = null;
        target.slView = null;
    }
}
