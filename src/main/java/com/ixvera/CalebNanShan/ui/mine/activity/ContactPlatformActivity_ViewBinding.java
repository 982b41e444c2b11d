/*
 * Binds ContactPlatformActivity's view fields by id and wires the back image to its onClick(),
 * then clears everything on unbind. It looks up eleven views: the spacer, three contact text
 * views, the back image and six icon and label views. Only the back image gets a listener, so only
 * that view is also kept here for unbind(). unbind() may run only once.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class ContactPlatformActivity_ViewBinding implements Unbinder {
    private ContactPlatformActivity target;

    private View tvBackView;

    @UiThread
    public ContactPlatformActivity_ViewBinding(ContactPlatformActivity target) {
        // The decor view is the search root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactPlatformActivity_ViewBinding(final ContactPlatformActivity target, View source) {
        this.target = target;

        View view;
        // viewTop is bound as a plain View with no type check, since the activity only changes its
        // layout height.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvShowWx = Utils.findRequiredViewAsType(source, R.id.tv_show_wx, "field 'tvShowWx'", TextView.class);
        target.tvShowQq = Utils.findRequiredViewAsType(source, R.id.tv_show_qq, "field 'tvShowQq'", TextView.class);
        target.tvShowPhone = Utils.findRequiredViewAsType(source, R.id.tv_show_phone, "field 'tvShowPhone'", TextView.class);
        // The description names both the field and the click method, so a missing tv_back id
        // reports both in the exception.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        tvBackView = view;
        // Clicks on the back image call the no-argument onClick(), which finishes the activity;
        // the debouncing listener drops rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactPlatformActivity target = this.target;
        // Nulling this.target right after the check makes any second unbind() throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.tvShowWx = null;
        target.tvShowQq = null;
        target.tvShowPhone = null;
        target.tvBack = null;
        target.ivWx = null;
        target.tvWx = null;
        target.ivQq = null;
        target.tvQq = null;
        target.ivPhoto = null;
        target.tvPhoto = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
