/*
 * Binds a HomeFragment's view fields to views found by id inside a given root view, and routes
 * clicks on six of them to the fragment's onClick. The constructor does all lookups at once, so
 * every listed id must exist in the source view or ButterKnife's Utils throws with the quoted
 * field description. The six View fields keep the clickable views so unbind can later detach their
 * listeners. unbind is the only way to release the fragment's references, and it may be called
 * once.
 */
package com.ixvera.CalebNanShan.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.widget.TextBannerView;
import com.example.framwork.banner.SimpleImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private HomeFragment target;

    /**
     * Handles to the clickable views, held only so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View ivMessageView;
    private View tvHomeOneView;
    private View tvHomeTwoView;
    private View tvHomeThreeView;
    private View tvAnotherView;
    private View tvSearchView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // A view that has both a field and a click handler is looked up as a plain View first and
        // then cast. The same instance is stored in the field and in its handle, and it gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on. The
        // fragment's single onClick tells the six sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleImageBanner.class);
        view = Utils.findRequiredView(source, R.id.tv_home_one, "field 'tvHomeOne' and method 'onClick'");
        target.tvHomeOne = Utils.castView(view, R.id.tv_home_one, "field 'tvHomeOne'", TextView.class);
        tvHomeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_two, "field 'tvHomeTwo' and method 'onClick'");
        target.tvHomeTwo = Utils.castView(view, R.id.tv_home_two, "field 'tvHomeTwo'", TextView.class);
        tvHomeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_three, "field 'tvHomeThree' and method 'onClick'");
        target.tvHomeThree = Utils.castView(view, R.id.tv_home_three, "field 'tvHomeThree'", TextView.class);
        tvHomeThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onClick'");
        target.tvAnother = Utils.castView(view, R.id.tv_another, "field 'tvAnother'", TextView.class);
        tvAnotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields with no handler are found and cast in one call.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.rvViewShop = Utils.findRequiredViewAsType(source, R.id.rv_view_shop, "field 'rvViewShop'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The empty-state views are bound as fields only, with no listener attached in this class.
        target.tbHomeNotice = Utils.findRequiredViewAsType(source, R.id.tb_home_notice, "field 'tbHomeNotice'", TextBannerView.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so a second call fails fast with
        // IllegalStateException instead of clearing twice.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer holds these views.
        target.viewTop = null;
        target.ivMessage = null;
        target.rlTop = null;
        target.banner = null;
        target.tvHomeOne = null;
        target.tvHomeTwo = null;
        target.tvHomeThree = null;
        target.tvAnother = null;
        target.rvView = null;
        target.rvViewShop = null;
        target.tvSearch = null;
        target.tbHomeNotice = null;
        target.srfLayout = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyReloadBtn = null;
        target.emptyLayout = null;

        // Each listener is removed before its handle is dropped. Otherwise each view would keep
        // its listener, and through it the captured fragment, reachable.
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        tvHomeOneView.setOnClickListener(null);
        tvHomeOneView = null;
        tvHomeTwoView.setOnClickListener(null);
        tvHomeTwoView = null;
        tvHomeThreeView.setOnClickListener(null);
        tvHomeThreeView = null;
        tvAnotherView.setOnClickListener(null);
        tvAnotherView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
