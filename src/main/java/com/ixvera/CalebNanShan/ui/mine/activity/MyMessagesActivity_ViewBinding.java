package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class MyMessagesActivity_ViewBinding implements Unbinder {
    private MyMessagesActivity target;

    private View rlAnnouncementView;
    private View rlOrderView;

    public MyMessagesActivity_ViewBinding(MyMessagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMessagesActivity_ViewBinding(final MyMessagesActivity target, View source) {
        this.target = target;

        target.ivMessageOne = Utils.findRequiredViewAsType(source, R.id.iv_message_one, "field 'ivMessageOne'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rlAnnouncement' and method 'onClick'");
        target.rlAnnouncement = Utils.castView(view, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
        rlAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivMessageOrder = Utils.findRequiredViewAsType(source, R.id.iv_message_order, "field 'ivMessageOrder'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
        target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
        rlOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPlatformAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_platform_announcement, "field 'tvPlatformAnnouncement'", TextView.class);
        target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'tvOrderMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMessagesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMessageOne = null;
        target.rlAnnouncement = null;
        target.ivMessageOrder = null;
        target.rlOrder = null;
        target.tvPlatformAnnouncement = null;
        target.tvOrderMessage = null;

        rlAnnouncementView.setOnClickListener(null);
        rlAnnouncementView = null;
        rlOrderView.setOnClickListener(null);
        rlOrderView = null;
    }
}
