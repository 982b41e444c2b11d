package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class MoneyListActivity_ViewBinding implements Unbinder {
    private MoneyListActivity target;

    public MoneyListActivity_ViewBinding(MoneyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoneyListActivity_ViewBinding(MoneyListActivity target, View source) {
        this.target = target;

        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MoneyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLayout = null;
        target.vpView = null;
    }
}
