/*
 * Binds the activity's content list and empty-state layout from a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. unbind may
 * run only once: a second call throws because the target reference is already null.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class SelectLogisticsCompanyActivity_ViewBinding implements Unbinder {
    private SelectLogisticsCompanyActivity target;

    public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws with this field name in the message if the id is
        // missing or the view is not of the given type.
        target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectLogisticsCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvContent = null;
        target.emptyLayout = null;
    }
}
