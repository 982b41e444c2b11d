/*
 * Looks up ten views of SpecialZoneActivity by id, stores them in the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the activity has set its content view. The two-argument form searches whatever
 * root it is given. Each lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is built, not later when the field is used. unbind may run only once.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialZoneActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private SpecialZoneActivity target;

    public SpecialZoneActivity_ViewBinding(SpecialZoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialZoneActivity_ViewBinding(SpecialZoneActivity target, View source) {
        this.target = target;

        target.ivZoneTop = Utils.findRequiredViewAsType(source, R.id.iv_zone_top, "field 'ivZoneTop'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        // viewTop is the only field bound as a plain View, with no type cast.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpecialZoneActivity target = this.target;
        // Checking before clearing makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be collected even if the activity object is
        // still referenced somewhere.
        target.ivZoneTop = null;
        target.ivBack = null;
        target.webview = null;
        target.rvView = null;
        target.emptyLayout = null;
        target.viewTop = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.srfLayout = null;
    }
}
