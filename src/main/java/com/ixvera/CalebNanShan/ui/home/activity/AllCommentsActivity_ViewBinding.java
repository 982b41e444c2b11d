/*
 * Looks up the views that AllCommentsActivity declares with @BindView, assigns them to its fields,
 * and releases them again on unbind.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.donkingliang.labels.LabelsView;

public class AllCommentsActivity_ViewBinding implements Unbinder {
    private AllCommentsActivity target;

    @UiThread
    public AllCommentsActivity_ViewBinding(AllCommentsActivity target) {
        // With no explicit root, searches the whole window decor view of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCommentsActivity_ViewBinding(AllCommentsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // type. A layout missing any of these ids therefore fails here.
        target.rvCommentsView = Utils.findRequiredViewAsType(source, R.id.rv_comments_view, "field 'rvCommentsView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        AllCommentsActivity target = this.target;
        // A second unbind call throws instead of doing nothing, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.rvCommentsView = null;
        target.emptyLayout = null;
        target.labels = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
    }
}
