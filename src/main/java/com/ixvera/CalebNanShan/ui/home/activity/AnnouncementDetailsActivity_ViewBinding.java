/*
 * Binds the title-bar and web views of AnnouncementDetailsActivity by id and wires the back row's
 * clicks to the activity's onClick. unbind undoes both.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;

public class AnnouncementDetailsActivity_ViewBinding implements Unbinder {
    private AnnouncementDetailsActivity target;

    /**
     * Kept so unbind can detach the back row's listener after the field is nulled.
     */
    private View rlBackView;

    @UiThread
    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target) {
        // Uses the window's decor view as the search root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnouncementDetailsActivity_ViewBinding(final AnnouncementDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tpView = Utils.findRequiredViewAsType(source, R.id.tp_view, "field 'tpView'", TopProgressWebView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // rl_back is fetched once as a View and then cast. The field, rlBackView and the listener
        // therefore all refer to the same view.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Clicks pass through the debouncing listener, which ignores rapid repeats, and reach
        // onClick with the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AnnouncementDetailsActivity target = this.target;
        // Fails on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tpView = null;
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llytTitle = null;

        // Removing the listener stops the view from keeping the captured activity reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
