/*
 * Connects SettingActivity's annotated fields to views under a root view and forwards clicks on
 * eight of them to target.onClick. Each clickable view is looked up once, cast to its field type,
 * kept in a private field of its own, and given a debouncing listener. unbind nulls the target's
 * fields, detaches every listener, drops the kept views, and throws if called a second time.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The clickable views are kept here so unbind can detach listeners from the exact views that
     * got them, even after the target's fields are nulled.
     */
    private View accountClickView;
    private View feedbackClickView;
    private View usClickView;
    private View registerClickView;
    private View privacyClickView;
    private View clearClickView;
    private View checkUpdateClickView;
    private View loginClickView;

    /**
     * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
     * window.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // One temporary is reused for each clickable lookup; after a block ends, its value lives
        // on only in the matching ...ClickView field.
        View view;
        // Throws if the id is absent; the message names both the field and the click method bound
        // to it.
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
        // The cast throws if the view is not a TextView, so the layout type and field type must
        // agree.
        target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
        accountClickView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so the activity's single handler can switch on its
                // id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        feedbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_us, "field 'tvUs' and method 'onClick'");
        target.tvUs = Utils.castView(view, R.id.tv_us, "field 'tvUs'", TextView.class);
        usClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        privacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These two views are bound as fields only and get no click listener.
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // The whole clear-cache row is the click target, not the text views inside it.
        view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
        target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These two views are likewise fields only; the tap target is the surrounding update row.
        target.tvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onClick'");
        target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
        checkUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind fails fast
        // instead of running twice.
        this.target = null;

        // Nulling every bound field lets the views be collected while the activity object still
        // exists.
        target.tvAccount = null;
        target.tvFeedback = null;
        target.tvUs = null;
        target.tvRegister = null;
        target.tvPrivacy = null;
        target.tvClear = null;
        target.tvSize = null;
        target.rlClear = null;
        target.tvCheckUpdate = null;
        target.tvVersion = null;
        target.rlCheckUpdate = null;
        target.tvLogin = null;

        // Listeners are removed so the views no longer hold handlers that reference the activity.
        accountClickView.setOnClickListener(null);
        accountClickView = null;
        feedbackClickView.setOnClickListener(null);
        feedbackClickView = null;
        usClickView.setOnClickListener(null);
        usClickView = null;
        registerClickView.setOnClickListener(null);
        registerClickView = null;
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        checkUpdateClickView.setOnClickListener(null);
        checkUpdateClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
    }
}
