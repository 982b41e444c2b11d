/*
 * Connects a RecordDetailsActivity to the views in its layout through ButterKnife. The constructor
 * looks up each view by id, stores it in the activity's matching field, and attaches click
 * listeners that forward to the activity's onClick; unbind undoes all of this. The eight views
 * that get a click listener are also kept in this object's own fields, so unbind can detach those
 * listeners. The constructor must run after the activity's content view is set, and unbind may be
 * called only once per binding, because a second call throws.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private RecordDetailsActivity target;

    /**
     * Each of these fields holds one view that received a click listener (back, copy, cancel,
     * delete, logistics, pay, delivery and receipt, in assignment order). They are kept only so
     * unbind can clear that listener.
     */
    private View view7f0a0280;
    private View view7f0a05bb;
    private View view7f0a05a3;
    private View view7f0a05c7;
    private View view7f0a060b;
    private View view7f0a05ed;
    private View view7f0a05ec;
    private View view7f0a05ee;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the layout has to be inflated before this runs or the required lookups fail.
     */
    public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws IllegalStateException, quoting the description string that names
     * the field, when the id is absent or the view has the wrong type. A layout change that drops
     * or retypes one of these views therefore fails here, rather than later through a null field.
     */
    public RecordDetailsActivity_ViewBinding(final RecordDetailsActivity target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        View view;
        // Views with both a field and a click handler are fetched untyped first and then cast, so
        // the same View reference can also be stored for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0280 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap does not run onClick twice. Each
        // listener here forwards the clicked view itself to the same target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Display-only views are found and cast in one call with no listener, so they need no
        // stored View field for unbind.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoneyItem = Utils.findRequiredViewAsType(source, R.id.tv_money_item, "field 'tvMoneyItem'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'tvCurrentScore'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view7f0a05bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
        target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0a05a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view7f0a05c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
        target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        view7f0a060b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tvAfterSales and tvEvaluation are bound without click handlers, unlike the neighbouring
        // action buttons, so clicks on them reach no onClick through this binding.
        target.tvAfterSales = Utils.findRequiredViewAsType(source, R.id.tv_after_sales, "field 'tvAfterSales'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view7f0a05ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_delivery, "field 'tvGoDelivery' and method 'onClick'");
        target.tvGoDelivery = Utils.castView(view, R.id.tv_go_delivery, "field 'tvGoDelivery'", TextView.class);
        view7f0a05ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_receipt, "field 'tvGoReceipt' and method 'onClick'");
        target.tvGoReceipt = Utils.castView(view, R.id.tv_go_receipt, "field 'tvGoReceipt'", TextView.class);
        view7f0a05ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The title labels are bound last but are cleared in unbind like every other field.
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        target.tvCountdownTitle = Utils.findRequiredViewAsType(source, R.id.tv_countdown_title, "field 'tvCountdownTitle'", TextView.class);
        target.tvRealMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_money_title, "field 'tvRealMoneyTitle'", TextView.class);
        target.tvPayInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_title, "field 'tvPayInfoTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordDetailsActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second call fail fast
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be collected even if the activity object lives on.
        // This list mirrors the assignments in the constructor, so a field added there needs a
        // matching line here.
        target.viewTop = null;
        target.ivBack = null;
        target.rlTop = null;
        target.tvState = null;
        target.tvCountdown = null;
        target.ivTag = null;
        target.ivAddress = null;
        target.tvTag = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ivPic = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvMoneyItem = null;
        target.tvSize = null;
        target.tvMoney = null;
        target.tvCurrentScore = null;
        target.tvTotalScore = null;
        target.tvDeliveryFee = null;
        target.tvRealMoney = null;
        target.tvOrderNumber = null;
        target.tvCopy = null;
        target.tvCreateTime = null;
        target.tvPayInfo = null;
        target.tvPayStyle = null;
        target.llPayStyle = null;
        target.llPayTime = null;
        target.tvPayTime = null;
        target.tvCancel = null;
        target.tvDelete = null;
        target.tvLogistics = null;
        target.tvAfterSales = null;
        target.tvGoPay = null;
        target.tvGoDelivery = null;
        target.tvGoReceipt = null;
        target.tvEvaluation = null;
        target.tvCountdownTitle = null;
        target.tvRealMoneyTitle = null;
        target.tvPayInfoTitle = null;

        // Listeners are removed because each anonymous listener captures target; without this step
        // the views would keep referring to the activity. The stored view references are then
        // nulled.
        view7f0a0280.setOnClickListener(null);
        view7f0a0280 = null;
        view7f0a05bb.setOnClickListener(null);
        view7f0a05bb = null;
        view7f0a05a3.setOnClickListener(null);
        view7f0a05a3 = null;
        view7f0a05c7.setOnClickListener(null);
        view7f0a05c7 = null;
        view7f0a060b.setOnClickListener(null);
        view7f0a060b = null;
        view7f0a05ed.setOnClickListener(null);
        view7f0a05ed = null;
        view7f0a05ec.setOnClickListener(null);
        view7f0a05ec = null;
        view7f0a05ee.setOnClickListener(null);
        view7f0a05ee = null;
    }
}
