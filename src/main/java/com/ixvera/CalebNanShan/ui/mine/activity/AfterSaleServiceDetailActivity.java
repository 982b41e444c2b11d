/*
 * Shows one after-sales (refund) request, identified by the "refundSn" intent extra, and offers
 * the actions allowed in its current state. On start it fetches the request from the refund info
 * endpoint, parses the "data" object into detaiBean, and setStatus rewrites the screen for the
 * returned status code. Most button handlers and the delete confirmation read detaiBean, so they
 * depend on that fetch having finished. Cancelling and deleting both post the "REFRESH_ORDER_LIST"
 * string on EventBus; onEventMainThread reloads the detail when that string arrives. A successful
 * delete also closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.pop.ApplicationCanceledPopu;
import com.ixvera.CalebNanShan.ui.mine.bean.AfterSaleDetaiBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 售后详情
 */
public class AfterSaleServiceDetailActivity extends BaseTitleActivity
{
    /**
     * Product row for the first order item. Every setStatus branch fills it only when
     * getOrderItems() has at least one entry; otherwise the row keeps whatever it showed before.
     */
    @BindView(R.id.riv_pic)
    RoundedImageView rivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    /**
     * Refund reason, apply time and refund number are filled in every status branch except 5,
     * which sets reason, time and number too but in a different order.
     */
    @BindView(R.id.tv_refund_reason_title)
    TextView tvRefundReasonTitle;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_apply_time_title)
    TextView tvApplyTimeTitle;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_refund_num_title)
    TextView tvRefundNumTitle;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_refund_pic_title)
    TextView tvRefundPicTitle;
    /**
     * Receives the list made by splitting photoFiles at commas, so "a.jpg,b.jpg" gives two
     * entries. The end of setStatus hides the grid when photoFiles is empty.
     */
    @BindView(R.id.ngv_view)
    NineGridTestLayout ngvView;
    /**
     * setStatus only ever hides these two buttons and never shows them. Status 1 leaves both as
     * the layout has them, and status 2 hides only the amend button.
     */
    @BindView(R.id.tv_cancel_apply)
    TextView tvCancelApply;
    @BindView(R.id.tv_amend_the_application)
    TextView tvAmendTheApplication;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Progress markers are shown cumulatively: status 1 shows marker 1, status 2 shows 1 and 2,
     * statuses 3 and 4 show 1 to 3, and status 5 shows all four.
     */
    @BindView(R.id.iv_progress1)
    ImageView ivProgress1;
    @BindView(R.id.iv_progress2)
    ImageView ivProgress2;
    @BindView(R.id.iv_progress3)
    ImageView ivProgress3;
    @BindView(R.id.iv_progress4)
    ImageView ivProgress4;
    /**
     * Refund result panel (amount, account, time), made visible only in status 5.
     */
    @BindView(R.id.ll_merchant_refunded)
    LinearLayout llMerchantRefunded;

    /**
     * Point 3 is the return-goods step. It is hidden whenever applyType is 1 (refund only), and
     * status 5 explicitly shows it again for any other applyType.
     */
    @BindView(R.id.rl_point1)
    RelativeLayout rlPoint1;
    @BindView(R.id.rl_point2)
    RelativeLayout rlPoint2;
    @BindView(R.id.rl_point3)
    RelativeLayout rlPoint3;
    @BindView(R.id.rl_point4)
    RelativeLayout rlPoint4;
    /**
     * The whole progress strip, points and captions, is hidden for the closed statuses 6, 7 and
     * -1.
     */
    @BindView(R.id.ll_progress_points)
    LinearLayout llProgressPoints;
    /**
     * Caption of the return step, hidden together with rlPoint3 when applyType is 1.
     */
    @BindView(R.id.tv_progress_return)
    TextView tvProgressReturn;

    @BindView(R.id.ll_progress_text)
    LinearLayout llProgressText;

    /**
     * tvTop1 is the headline and tvTop2 to tvTop4 are supporting lines. Each branch hides the
     * lines it does not use, and statuses 6 and 7 set tvTop2 and tvTop3 visible explicitly instead
     * of relying on the layout.
     */
    @BindView(R.id.tv_top_1)
    TextView tvTop1;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.tv_top_3)
    TextView tvTop3;
    @BindView(R.id.tv_top_4)
    TextView tvTop4;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Return address block, shown in statuses 2, 3 and 4 and filled from refundDelivery's receiver
     * name, mobile and address.
     */
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;

    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Opens the logistics screen; setStatus makes it visible only in status 3.
     */
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    /**
     * Shipment number row. It is shown when refundDelivery's deyNu is non-empty, but in statuses
     * 5, 6, 7 and -1 a later applyType check overrides that choice.
     */
    @BindView(R.id.tv_shipment_number_title)
    TextView tvShipmentNumberTitle;
    @BindView(R.id.tv_shipment_number)
    TextView tvShipmentNumber;
    @BindView(R.id.tv_copy_address)
    TextView tvCopyAddress;

    @BindView(R.id.rl_shipment_number)
    RelativeLayout rlShipmentNumber;

    /**
     * Opens the return-information form; setStatus makes it visible only in status 2.
     */
    @BindView(R.id.tv_return_info)
    TextView tvReturnInfo;

    @BindView(R.id.tv_copy_refundnum)
    TextView tvCopyRefundnum;

    /**
     * Reads "仅退款" (refund only) when applyType is 1 and "退款退货" (refund and return) otherwise.
     */
    @BindView(R.id.tv_service_type_title)
    TextView tvServiceTypeTitle;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;


    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;

    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;

    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;

    /**
     * The delete button is shown only by status branches 5, 7 and -1; the other branches hide it.
     */
    @BindView(R.id.tv_contact_platform)
    TextView tvContactPlatform;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;


    /**
     * Refund serial number from the intent. It keys the info request, is sent as the "str"
     * parameter when cancelling, and is passed on to the return-info form.
     */
    private String refundSn;


    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_after_sale_service_detail;
    }

    @Override
    protected String getActionBarTitle()
    {
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getIntentData(Intent intent)
    {
        // Null when the extra is absent; the value is then sent as-is in the info request
        // parameter.
        refundSn = intent.getStringExtra("refundSn");
    }

    @Override
    protected void initViewsAndEvents()
    {

        // Sets up the preview library's image loader before the photo grid receives any URLs.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // Installs request headers globally in NetSetting before the first request, so the info
        // fetch below already carries them.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));

        // Asynchronous: the view fields stay unfilled and detaiBean stays null until onSuccess
        // runs setStatus.
        onGetAfterSalesInfo();

        // The listener reads detaiBean inside the confirmation, which only the status branches
        // shown after a successful load make reachable.
        tvDeleteOrder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new XPopup.Builder(mActivity)
                        .asConfirm("提示", "确定要删除订单吗？", new OnConfirmListener()
                        {
                            @Override
                            public void onConfirm()
                            {
                                // The order number is turned into a string with + "", so a null
                                // order number becomes the text "null" in the path.
                                onDeleteOrder(detaiBean.getOrderNumber() + "");
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Sends a GET to "/p/myOrder/" followed by the order number. On success it toasts the server
     * message, broadcasts the refresh event and closes the screen; on failure it only toasts.
     */
    private void onDeleteOrder(String numroder)
    {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/myOrder/" + numroder))
                .build().getAsync(new ICallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                if (null != data)
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws when "msg" is missing, so that case skips the toast,
                        // the event and finish(), and leaves the screen open.
                        String msg = jsonObject.getString("msg");
                        toast(msg);
                        // Posted before finish() so listening screens such as the order list
                        // reload; this activity's own onEventMainThread also reacts to the same
                        // string.
                        EventBus.getDefault().post("REFRESH_ORDER_LIST");
                        finish();
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg)
            {
                toast(msg);
            }
        });
    }

    /**
     * Loads the request detail for refundSn and hands the parsed bean to setStatus. A null body, a
     * missing "data" key or malformed JSON leave the screen and detaiBean unchanged, apart from a
     * printed stack trace.
     */
    private void onGetAfterSalesInfo()
    {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/orderRefund/info"))
                .addParam("refundSn", refundSn).build().getAsync(new ICallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                if (null != data)
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString returns the "data" value as text, which is then parsed a
                        // second time into the bean.
                        String info = jsonObject.getString("data");
                        // Replaces any earlier bean, so a reload after the refresh event redraws
                        // from fresh data.
                        detaiBean = JSONUtils.jsonString2Bean(info, AfterSaleDetaiBean.class);

                        // setStatus runs only when parsing produced a bean. detaiBean stays null
                        // until then, and the amend button below ignores taps meanwhile.
                        if (detaiBean != null)
                            setStatus(detaiBean.getReturnMoneySts() + "");

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg)
            {
                toast(msg);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Single ButterKnife handler for seven buttons, dispatched on the view id. The delete button
     * is wired separately in initViewsAndEvents.
     */
    @OnClick({R.id.tv_amend_the_application, R.id.tv_cancel_apply, R.id.tv_copy_address, R.id.tv_logistics,
            R.id.tv_contact_platform, R.id.tv_return_info,R.id.tv_copy_refundnum})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_copy_address:

                // Copies whatever tvAddress currently shows. Only statuses 2, 3 and 4 fill it from
                // refundDelivery; otherwise it holds the layout text.
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, tvAddress.getText().toString()));
                toast("复制成功");

                break;

            case R.id.tv_copy_refundnum:

                // Copies the refund number as displayed in tvRefundNum, with a null clip label
                // just like the address copy.
                ClipboardManager cmb1 = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb1.setPrimaryClip(ClipData.newPlainText(null, tvRefundNum.getText().toString()));
                toast("复制成功");

                break;
            case R.id.tv_cancel_apply:
                // Asks for confirmation first; the request itself is sent from
                // onApplicationCanceled.
                new XPopup.Builder(mActivity)
                        .asConfirm("提示", "确认撤销申请？", new OnConfirmListener()
                        {
                            @Override
                            public void onConfirm()
                            {
                                onApplicationCanceled();
                            }
                        })
                        .show();
                break;
            case R.id.tv_amend_the_application:
                if (detaiBean == null) break;

                // Pre-fills the refund form with the current request so the user edits it rather
                // than starting over.
                Bundle bundle = new Bundle();

                bundle.putString("applyType", detaiBean.getApplyType() + "");
                bundle.putString("buyerDesc", detaiBean.getBuyerDesc());
                // The mobile comes from userInfo, not from the detail bean.
                bundle.putString("buyerMobile", userInfo.getMobile());
                bundle.putString("buyerReason", detaiBean.getBuyerReason());
                // orderItemId is filled from the refund id, not from an order item.
                bundle.putString("orderItemId", detaiBean.getRefundId() + "");
                bundle.putString("orderNumber", detaiBean.getOrderNumber());
                bundle.putString("photoFiles", detaiBean.getPhotoFiles());
                // refundAmount and goods_price below both carry the order amount, while
                // goods_single_price carries the first item's unit price.
                bundle.putString("refundAmount", detaiBean.getOrderAmount() + "");
                bundle.putString("refundSn", detaiBean.getRefundSn());
                bundle.putString("refundType", detaiBean.getRefundType() + "");
                // Reads the first order item directly, so this expects a non-empty item list;
                // setStatus checks the size but this path does not.
                bundle.putString("goods_img", detaiBean.getOrderItems().get(0).getPic() + "");
                bundle.putString("goods_name", detaiBean.getOrderItems().get(0).getProdName() + "");
                bundle.putString("goods_des", detaiBean.getOrderItems().get(0).getSkuName() + "");
                bundle.putString("goods_price", detaiBean.getOrderAmount() + "");
                bundle.putString("goods_single_price", detaiBean.getOrderItems().get(0).getPrice() + "");
                bundle.putString("goods_count", detaiBean.getOrderItems().get(0).getProdCount() + "");
                bundle.putString("transfee", detaiBean.getFreightAmount() + "");
                bundle.putString("status", detaiBean.getStatus() + "");
                AppApplication.openActivity(mActivity, ApplyRefundActivity.class, bundle);

                break;
            case R.id.tv_contact_platform:

                // Needs no detail data and works even before the fetch completes.
                AppApplication.openActivity(mActivity, ContactPlatformActivity.class);

                break;
            case R.id.tv_logistics:

                Bundle bundle1 = new Bundle();
                // The order number goes under the key "orders". The button is visible only in
                // status 3, which is reached after detaiBean is set.
                bundle1.putString("orders", detaiBean.getOrderNumber() + "");
                AppApplication.openActivity(mActivity, LogisticsActivity.class, bundle1);

                break;
            case R.id.tv_return_info:

                // Product summary for the return form, taken from the first order item, with price
                // and count turned into strings.
                Bundle bundle2 = new Bundle();
                bundle2.putString("thumb", detaiBean.getOrderItems().get(0).getPic());
                bundle2.putString("name", detaiBean.getOrderItems().get(0).getProdName());
                bundle2.putString("desc", detaiBean.getOrderItems().get(0).getSkuName());
                bundle2.putString("price", detaiBean.getOrderItems().get(0).getPrice() + "");
                bundle2.putString("num", detaiBean.getOrderItems().get(0).getProdCount() + "");
                // refundSn is passed separately from the bundle so the form can tie the return
                // shipment to this request.
                Goto.goWriteReturnInfo(mActivity, refundSn, bundle2);

                break;
            default:
                break;

        }
    }

    /**
     * Cancels the request with a body POST carrying refundSn as "str". On success it broadcasts
     * the refresh event and shows a popup that cannot be dismissed by tapping outside; on failure
     * it toasts the message.
     */
    private void onApplicationCanceled()
    {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/orderRefund/cancel"))
                .addParam("str", refundSn).build().postBodyAsync(new ICallback<String>()
        {
            @Override
            public void onSuccess(String data)
            {
                if (null != data)
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(data);
                        // The value is discarded, but getString still throws when "msg" is absent,
                        // which skips both the event and the popup.
                        jsonObject.getString("msg");
                        // Posted before the popup opens so the detail reloads and shows the
                        // withdrawn state underneath it.
                        EventBus.getDefault().post("REFRESH_ORDER_LIST");

                        ApplicationCanceledPopu canceledPopu = new ApplicationCanceledPopu(mActivity);
                        new XPopup.Builder(mActivity)
                                .dismissOnTouchOutside(false)
                                .asCustom(canceledPopu).show();
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg)
            {
                toast(msg);
            }
        });
    }

    private AfterSaleDetaiBean mAfterSaleDetaiBean;


    /**
     * Latest parsed detail. It is null until the first successful fetch and is replaced on each
     * reload.
     */
    private AfterSaleDetaiBean detaiBean;

    /**
     * Maps the status code string to a screen layout; any code other than "1" to "7" or "-1"
     * changes only the photo grid visibility at the end. No branch resets views that an earlier
     * call changed, so on a reload a view keeps its previous visibility unless the new branch sets
     * it.
     */
    private void setStatus(String status)
    {
        // Status 1: waiting for the merchant. The address block is hidden, only the first marker
        // shows, and the return-info, logistics and delete buttons are hidden.
        if ("1".equals(status))
        {
            llMiddle.setVisibility(View.GONE);
            ivProgress1.setVisibility(View.VISIBLE);
            tvTop1.setText("请等待商家处理");
            tvTop2.setText("您已成功发起退款申请，请耐心等待商家处理");
            tvTop3.setText("商家同意，系统将退款给您");
            tvTop4.setText("如商家拒绝，您可以修改申请后再次发起，商家会重新处理。");

            // For applyType 1 (refund only) the return step and its caption are removed from the
            // progress strip.
            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                // Enlarges the last three characters of the formatted price, size argument 11. If
                // the formatted text is "128.50" (length 6), the span runs from index 3 to 6 and
                // covers ".50".
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }
            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            // Splitting an empty string yields a one-element list holding "", but the check at the
            // end of setStatus then hides the grid.
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));
            tvReturnInfo.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);

            // The shipment row appears only once a return tracking number exists.
            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else rlShipmentNumber.setVisibility(View.VISIBLE);

        } else if ("2".equals(status))
        {
            // Status 2: the merchant agreed to a return. The return address is shown so the user
            // can ship the goods, and the return-info button is enabled.
            llMiddle.setVisibility(View.VISIBLE);

            ivProgress1.setVisibility(View.VISIBLE);
            ivProgress2.setVisibility(View.VISIBLE);
            tvTop1.setText("请寄回商品");
            tvTop2.setText("商家已同意退货申请，请寄回商品并提交物流信息。");
            tvTop3.setText("未于商家协商一致，请勿使用到付或平邮，以免商家拒收。");
            tvTop4.setText("请填写真实的退货物流信息，逾期未填写，退货申请将自动关闭。");

            tvName.setText(detaiBean.getRefundDelivery().getReceiverName());
            tvPhone.setText(detaiBean.getRefundDelivery().getReceiverMobile());
            tvAddress.setText(detaiBean.getRefundDelivery().getReceiverAddr());


            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));
            tvReturnInfo.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.GONE);
            // Once the merchant has agreed, the application can no longer be amended; the cancel
            // button is left as it was.
            tvAmendTheApplication.setVisibility(View.GONE);

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
            {
                rlShipmentNumber.setVisibility(View.VISIBLE);
            }


        } else if ("3".equals(status))
        {
            // Status 3: goods sent back and waiting for the merchant's refund. The return address
            // and tracking number are shown, and the logistics button is the only action left
            // visible.
            ivProgress1.setVisibility(View.VISIBLE);
            ivProgress2.setVisibility(View.VISIBLE);
            ivProgress3.setVisibility(View.VISIBLE);
            llMiddle.setVisibility(View.VISIBLE);

            // Status 3 uses only three top lines, so the third is hidden.
            tvTop3.setVisibility(View.GONE);
            tvTop1.setText("请等待商家退款");
            tvTop2.setText("商品已寄回，请等待商家收货并退款");
            tvTop4.setText("如果商家收到货并验货无误，将操作退款给您。钱款原路返回至您支付时选择的账户。");

            tvName.setText(detaiBean.getRefundDelivery().getReceiverName());
            tvPhone.setText(detaiBean.getRefundDelivery().getReceiverMobile());
            tvAddress.setText(detaiBean.getRefundDelivery().getReceiverAddr());

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }
            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            // Unlike statuses 1 and 2, this branch also writes the tracking number into
            // tvShipmentNumber.
            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }

            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            // Logistics can be checked here because a tracking number was submitted in the
            // previous step.
            tvLogistics.setVisibility(View.VISIBLE);
            tvReturnInfo.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);

        } else if ("4".equals(status))
        {
            // Status 4 shows the same texts and markers as status 3 but hides every action button,
            // logistics included.
            ivProgress1.setVisibility(View.VISIBLE);
            ivProgress2.setVisibility(View.VISIBLE);
            ivProgress3.setVisibility(View.VISIBLE);
            llMiddle.setVisibility(View.VISIBLE);

            tvTop3.setVisibility(View.GONE);

            tvTop1.setText("请等待商家退款");
            tvTop2.setText("商品已寄回，请等待商家收货并退款");
            tvTop4.setText("如果商家收到货并验货无误，将操作退款给您。钱款原路返回至您支付时选择的账户。");

            tvName.setText(detaiBean.getRefundDelivery().getReceiverName());
            tvPhone.setText(detaiBean.getRefundDelivery().getReceiverMobile());
            tvAddress.setText(detaiBean.getRefundDelivery().getReceiverAddr());

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }


            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvReturnInfo.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);

        } else if ("5".equals(status))
        {
            // Status 5: after-sales completed. All four markers and the refund result panel are
            // shown, the address block is hidden, and the headline is the only top line.
            ivProgress1.setVisibility(View.VISIBLE);
            ivProgress2.setVisibility(View.VISIBLE);
            ivProgress3.setVisibility(View.VISIBLE);
            ivProgress4.setVisibility(View.VISIBLE);
            llMerchantRefunded.setVisibility(View.VISIBLE);
            llMiddle.setVisibility(View.GONE);

            tvTop3.setVisibility(View.GONE);
            tvTop2.setVisibility(View.GONE);
            tvTop4.setVisibility(View.GONE);
            tvTop1.setText("售后已完成");

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            // Refund amount shown with a "¥" prefix and formatted by saveSecond from the order
            // amount.
            tvRefundAmount.setText("¥" + ArithUtils.saveSecond(detaiBean.getOrderAmount()));
            // payType "8" maps to the WeChat Pay account and "7" to the Alipay account; any other
            // value, including null, shows the balance account.
            if ("8".equals(detaiBean.getPayType()))
                tvRefundAccount.setText("微信支付账户");
            else if ("7".equals(detaiBean.getPayType()))
                tvRefundAccount.setText("支付宝支付账户");
            else
                tvRefundAccount.setText("余额支付账户");
            tvRefundTime.setText(detaiBean.getRefundTime());

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }

            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.VISIBLE);

            // Decides the shipment row last: applyType 1 hides it and any other applyType shows it
            // even when deyNu is empty, overriding the check above.
            if (1 == detaiBean.getApplyType())
            {
                rlShipmentNumber.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
            } else
            {
                rlShipmentNumber.setVisibility(View.VISIBLE);
                rlPoint3.setVisibility(View.VISIBLE);
            }

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }


        } else if ("6".equals(status))
        {

            // Status 6: the buyer withdrew the request. The update time is shown as the withdrawal
            // time, and the progress strip and every action button are hidden.
            tvTop1.setText("售后关闭");
            tvTop2.setVisibility(View.VISIBLE);
            tvTop2.setText("撤销时间 " + detaiBean.getUpdateTime());
            tvTop3.setVisibility(View.VISIBLE);
            tvTop3.setText("您已撤销本次退款申请，如有问题未解决，您可重新发起申请");
            tvTop4.setVisibility(View.GONE);
            llMiddle.setVisibility(View.GONE);

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }


            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);


            // As in status 5, applyType alone decides the shipment row here, after the deyNu check
            // above.
            if (1 == detaiBean.getApplyType())
            {
                rlShipmentNumber.setVisibility(View.GONE);
            } else
            {
                rlShipmentNumber.setVisibility(View.VISIBLE);
            }

            // Closed requests show no progress strip at all.
            llProgressPoints.setVisibility(View.GONE);
            llProgressText.setVisibility(View.GONE);


        } else if ("7".equals(status))
        {
            // Status 7: the merchant rejected the request. The update time is shown as the
            // rejection time, and deleting the record is allowed.
            tvTop1.setText("售后关闭");
            tvTop2.setVisibility(View.VISIBLE);
            tvTop2.setText("商家拒绝时间 " + detaiBean.getUpdateTime());
            tvTop3.setVisibility(View.VISIBLE);

            // An empty reject message is shown as "被拒原因:无", meaning the reason is "none".
            if (StringUtils.isEmpty(detaiBean.getRejectMessage()))
                tvTop3.setText("被拒原因:无");
            else
                tvTop3.setText("被拒原因:" + detaiBean.getRejectMessage());

            tvTop4.setVisibility(View.GONE);
            llMiddle.setVisibility(View.GONE);


            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }


            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.VISIBLE);

            if (1 == detaiBean.getApplyType())
            {
                rlShipmentNumber.setVisibility(View.GONE);
            } else
            {
                rlShipmentNumber.setVisibility(View.VISIBLE);
            }

            llProgressPoints.setVisibility(View.GONE);
            llProgressText.setVisibility(View.GONE);

        } else if ("-1".equals(status))
        {
            // Status -1: closed with only the headline, no progress strip, and the delete button
            // shown.
            tvTop1.setText("售后关闭");
            tvTop2.setVisibility(View.GONE);
            tvTop3.setVisibility(View.GONE);
            tvTop4.setVisibility(View.GONE);
            llMiddle.setVisibility(View.GONE);

            if (detaiBean.getOrderItems().size() > 0)
            {
                ImageLoaderUtils.display(mActivity, rivPic, detaiBean.getOrderItems().get(0).getPic());
                tvTitle.setText(detaiBean.getOrderItems().get(0).getProdName());
                tvDes.setText(detaiBean.getOrderItems().get(0).getSkuName());
                SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString(), ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length() - 3,
                        ArithUtils.saveSecond(detaiBean.getOrderItems().get(0).getPrice()).toString().length(), 11);
                tvPrice.setText(spannableString);
                tvSaleNum.setText("x" + detaiBean.getOrderItems().get(0).getProdCount());
            }

            if (1 == detaiBean.getApplyType())
            {
                tvProgressReturn.setVisibility(View.GONE);
                rlPoint3.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                tvServiceType.setText("退款退货");
            }

            tvRefundReason.setText(detaiBean.getBuyerReason());//退款原因
            tvApplyTime.setText(detaiBean.getApplyTime());
            tvRefundNum.setText(detaiBean.getRefundSn());
            ngvView.setUrlList(Arrays.asList(detaiBean.getPhotoFiles().split(",")));

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                rlShipmentNumber.setVisibility(View.GONE);
            else
                rlShipmentNumber.setVisibility(View.VISIBLE);

            if (StringUtils.isEmpty(detaiBean.getRefundDelivery().getDeyNu()))
                tvShipmentNumber.setVisibility(View.GONE);
            else
            {
                tvShipmentNumber.setVisibility(View.VISIBLE);
                tvShipmentNumber.setText(detaiBean.getRefundDelivery().getDeyNu());
            }


            tvCancelApply.setVisibility(View.GONE);
            tvAmendTheApplication.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.VISIBLE);

            // Sets the service type a second time with the same values as above, together with the
            // applyType-based shipment row choice.
            if (1 == detaiBean.getApplyType())
            {
                rlShipmentNumber.setVisibility(View.GONE);
                tvServiceType.setText("仅退款");
            } else
            {
                rlShipmentNumber.setVisibility(View.VISIBLE);
                tvServiceType.setText("退款退货");
            }

            llProgressPoints.setVisibility(View.GONE);
            llProgressText.setVisibility(View.GONE);

        }

        // Runs after every branch, and also for unmatched codes, so the grid's visibility always
        // follows the current photoFiles.
        if (StringUtils.isEmpty(detaiBean.getPhotoFiles()))
        {
            ngvView.setVisibility(View.GONE);
        } else
            ngvView.setVisibility(View.VISIBLE);
    }

    /**
     * Reacts to the string event posted after a cancel or delete; any other string only goes to
     * the base class.
     */
    @Override
    public void onEventMainThread(String str)
    {
        super.onEventMainThread(str);
        if (str.equals("REFRESH_ORDER_LIST"))
        {
            // Re-fetches the detail so setStatus redraws with the new status, for example showing
            // status 6 after a withdrawal.
            onGetAfterSalesInfo();
        }
    }


}
