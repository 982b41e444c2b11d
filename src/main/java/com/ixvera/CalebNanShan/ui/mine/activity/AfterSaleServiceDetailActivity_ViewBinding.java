/*
 * Looks up the views of the after-sale detail screen under a given root and stores each one in the
 * matching activity field, then clears those fields in unbind. The views fall into a four-step
 * progress strip, an address block, a product and refund-details block, and a bottom action bar.
 * Seven of them are also tap targets, and each passes the clicked view to the activity's single
 * onClick. Construction must follow setting the content view, and unbind may run only once; after
 * it, every bound field on the activity is null.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

public class AfterSaleServiceDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; a null value here is how unbind detects a
     * second call.
     */
    private AfterSaleServiceDetailActivity target;

    /**
     * These seven fields hold the views that received click listeners. unbind nulls the activity's
     * typed fields before it removes the listeners, so it reaches each view through these fields
     * instead.
     */
    private View copyAddressView;
    private View copyRefundNumView;
    private View returnInfoView;
    private View cancelApplyView;
    private View logisticsView;
    private View contactPlatformView;
    private View amendTheApplicationView;

    @UiThread
    public AfterSaleServiceDetailActivity_ViewBinding(AfterSaleServiceDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleServiceDetailActivity_ViewBinding(final AfterSaleServiceDetailActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view: it is found untyped, cast into
        // the activity field, saved in its own holder field, and then given a listener.
        View view;
        // Each required lookup throws IllegalStateException, with the quoted field description in
        // the message, if the id is absent from the layout or the view is not of the stated class.
        // A layout change that drops or retypes one of these ids therefore fails here at bind
        // time, not later when the field is first used.
        target.llProgressText = Utils.findRequiredViewAsType(source, R.id.ll_progress_text, "field 'llProgressText'", LinearLayout.class);
        // The progress strip pairs an image ivProgressN with a point container rlPointN for N from
        // 1 to 4, and four labels tvTop1 to tvTop4 follow.
        target.ivProgress1 = Utils.findRequiredViewAsType(source, R.id.iv_progress1, "field 'ivProgress1'", ImageView.class);
        target.rlPoint1 = Utils.findRequiredViewAsType(source, R.id.rl_point1, "field 'rlPoint1'", RelativeLayout.class);
        target.ivProgress2 = Utils.findRequiredViewAsType(source, R.id.iv_progress2, "field 'ivProgress2'", ImageView.class);
        target.rlPoint2 = Utils.findRequiredViewAsType(source, R.id.rl_point2, "field 'rlPoint2'", RelativeLayout.class);
        target.ivProgress3 = Utils.findRequiredViewAsType(source, R.id.iv_progress3, "field 'ivProgress3'", ImageView.class);
        target.rlPoint3 = Utils.findRequiredViewAsType(source, R.id.rl_point3, "field 'rlPoint3'", RelativeLayout.class);
        target.ivProgress4 = Utils.findRequiredViewAsType(source, R.id.iv_progress4, "field 'ivProgress4'", ImageView.class);
        target.rlPoint4 = Utils.findRequiredViewAsType(source, R.id.rl_point4, "field 'rlPoint4'", RelativeLayout.class);
        target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top_1, "field 'tvTop1'", TextView.class);
        target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
        target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top_3, "field 'tvTop3'", TextView.class);
        target.tvTop4 = Utils.findRequiredViewAsType(source, R.id.tv_top_4, "field 'tvTop4'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);


        //地址
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The description names both the field and the method, so a missing tv_copy_address
        // reports both uses in one error.
        view = Utils.findRequiredView(source, R.id.tv_copy_address, "field 'tvCopyAddress' and method 'onClick'");
        target.tvCopyAddress = Utils.castView(view, R.id.tv_copy_address, "field 'tvCopyAddress'", TextView.class);
        copyAddressView = view;
        // The debouncing listener drops a tap that comes before it re-enables on a later
        // main-thread pass, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view itself is passed through, so the single handler can tell the
                // seven buttons apart by id.
                target.onClick(clicked);
            }
        });


        //中间商品部分
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvServiceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_type_title, "field 'tvServiceTypeTitle'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'tvRefundReasonTitle'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvApplyTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_title, "field 'tvApplyTimeTitle'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvRefundNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_title, "field 'tvRefundNumTitle'", TextView.class);
        target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
        // This is the second click target and follows the same find, cast, hold and listen steps
        // as the copy-address button.
        view = Utils.findRequiredView(source, R.id.tv_copy_refundnum, "field 'tvCopyRefundnum' and method 'onClick'");
        target.tvCopyRefundnum = Utils.castView(view, R.id.tv_copy_refundnum, "field 'tvCopyRefundnum'", TextView.class);
        copyRefundNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvRefundPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_pic_title, "field 'tvRefundPicTitle'", TextView.class);

        // This is the bottom bar container; its return-info and cancel-apply buttons are wired
        // next.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_return_info, "field 'tvReturnInfo' and method 'onClick'");
        target.tvReturnInfo = Utils.castView(view, R.id.tv_return_info, "field 'tvReturnInfo'", TextView.class);
        returnInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The cancel-apply button is a separate holder and listener pair; it shares only the
        // handler method with the others.
        view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'tvCancelApply' and method 'onClick'");
        target.tvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'tvCancelApply'", TextView.class);
        cancelApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three belong to the progress and middle sections even though they are bound after
        // the bottom buttons. The order does not matter, because each lookup is independent of the
        // others.
        target.llProgressPoints = Utils.findRequiredViewAsType(source, R.id.ll_progress_points, "field 'llProgressPoints'", LinearLayout.class);
        target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
        target.tvProgressReturn = Utils.findRequiredViewAsType(source, R.id.tv_progress_return, "field 'tvProgressReturn'", TextView.class);

        // The nine-grid layout is bound by its exact class, so replacing it in the layout with
        // another view type fails here.
        target.ngvView = Utils.findRequiredViewAsType(source, R.id.ngv_view, "field 'ngvView'", NineGridTestLayout.class);

        // Logistics, contact-platform and amend-application are the last three click targets, and
        // each has its own holder field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
        target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        logisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_platform, "field 'tvContactPlatform' and method 'onClick'");
        target.tvContactPlatform = Utils.castView(view, R.id.tv_contact_platform, "field 'tvContactPlatform'", TextView.class);
        contactPlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_amend_the_application, "field 'tvAmendTheApplication' and method 'onClick'");
        target.tvAmendTheApplication = Utils.castView(view, R.id.tv_amend_the_application, "field 'tvAmendTheApplication'", TextView.class);
        amendTheApplicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The remaining views are plain bindings with no listener. This includes tvDeleteOrder, so
        // a tap on it reaches no handler set by this class.
        target.tvShipmentNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number_title, "field 'tvShipmentNumberTitle'", TextView.class);
        target.tvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'tvShipmentNumber'", TextView.class);
        target.llMerchantRefunded = Utils.findRequiredViewAsType(source, R.id.ll_merchant_refunded, "field 'llMerchantRefunded'", LinearLayout.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
        // This is the last lookup. If any lookup throws partway through, the fields assigned
        // before it stay set and the rest stay unassigned.
        target.rlShipmentNumber = Utils.findRequiredViewAsType(source, R.id.rl_shipment_number, "field 'rlShipmentNumber'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the method reject a second
        // call and still clear the activity on the first.
        AfterSaleServiceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field that the constructor assigned is nulled here, so the activity no longer
        // keeps the old layout reachable; activity code that touches these fields after unbind
        // gets null.
        target.llProgressText = null;
        target.ivProgress1 = null;
        target.rlPoint1 = null;
        target.ivProgress2 = null;
        target.rlPoint2 = null;
        target.ivProgress3 = null;
        target.rlPoint3 = null;
        target.ivProgress4 = null;
        target.rlPoint4 = null;
        target.tvTop1 = null;
        target.tvTop2 = null;
        target.tvTop3 = null;
        target.tvTop4 = null;
        target.llTop = null;


        //地址
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvPhoneTitle = null;
        target.tvPhone = null;
        target.tvAddressTitle = null;
        target.tvAddress = null;
        // tvCopyAddress is nulled here, but its listener is removed below through copyAddressView,
        // which is why that holder field exists.
        target.tvCopyAddress = null;


        //中间商品
        target.llMiddle = null;
        target.rivPic = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvPrice = null;
        target.tvSaleNum = null;
        target.tvServiceTypeTitle = null;
        target.tvServiceType = null;
        target.tvRefundReasonTitle = null;
        target.tvRefundReason = null;
        target.tvApplyTimeTitle = null;
        target.tvApplyTime = null;
        target.tvRefundNumTitle = null;
        target.tvRefundNum = null;
        target.tvCopyRefundnum = null;
        target.tvRefundPicTitle = null;

        //底部
        target.llBottom = null;
        target.tvReturnInfo = null;
        target.tvCancelApply = null;
        target.llProgressPoints = null;
        target.tvMiddleTitle = null;
        target.tvProgressReturn = null;


        // The nine-grid view and the last bottom buttons are cleared along with the rest; the
        // listeners on the buttons are detached below.
        target.ngvView = null;
        target.tvLogistics = null;
        target.tvContactPlatform = null;
        target.tvAmendTheApplication = null;

        target.tvShipmentNumberTitle = null;
        target.tvShipmentNumber = null;
        target.llMerchantRefunded = null;
        target.tvRefundAmount = null;
        target.tvRefundAccount = null;
        target.tvRefundTime = null;
        target.tvDeleteOrder = null;
        target.rlShipmentNumber = null;

        // Listeners are detached last, through the holder fields, and each holder is nulled right
        // after. The seven pairs match the seven setOnClickListener calls in the constructor.
        copyAddressView.setOnClickListener(null);
        copyAddressView = null;
        copyRefundNumView.setOnClickListener(null);
        copyRefundNumView = null;
        returnInfoView.setOnClickListener(null);
        returnInfoView = null;
        cancelApplyView.setOnClickListener(null);
        cancelApplyView = null;
        logisticsView.setOnClickListener(null);
        logisticsView = null;
        contactPlatformView.setOnClickListener(null);
        contactPlatformView = null;
        amendTheApplicationView.setOnClickListener(null);
        amendTheApplicationView = null;

    }
}
