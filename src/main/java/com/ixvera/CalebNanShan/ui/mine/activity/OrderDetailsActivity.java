/*
 * Shows one order's detail screen for the order number passed in the launching intent, and offers
 * the actions that fit the order's current status. Request headers are set first. One GET to the
 * order-detail endpoint then fills mScoreOrderDetail, and initAssignment uses the status code to
 * pick texts, icons, panels and one set of action buttons. Taps in onClick either open other
 * screens (pay, logistics, evaluation) or send cancel, remind, confirm-receipt and delete
 * requests. On success, the cancel, confirm-receipt and delete requests post the
 * "REFRESH_ORDER_LIST" event and close the screen, and any instance that receives that event in
 * onEventMainThread also closes.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.CancelOrderPopup;
import com.ixvera.CalebNanShan.ui.home.activity.PayImmediatelyActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.OrderDetailGoodsAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreOrderDetailBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    private List<OrderListBean> list = new ArrayList<>();
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_go_delivery)
    TextView tvGoDelivery;

    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_after_sales)
    TextView tvAfterSales;
    @BindView(R.id.tv_go_receipt)
    TextView tvGoReceipt;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_notes)
    TextView tvOrderNotes;

    @BindView(R.id.ll_cansel_reason)
    LinearLayout llCanselReason;

    @BindView(R.id.tv_cansel_times)
    TextView tvCanselTimes;

    @BindView(R.id.tv_cansel_reason)
    TextView tvCanselReason;

    @BindView(R.id.tv_countdown_tips)
    TextView tvCountdownTips;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_address)
    ImageView ivAddress;

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_times)
    TextView tvPayTimes;

    @BindView(R.id.tv_payable_name)
    TextView tvPayableName;

    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_pay_times)
    LinearLayout llPayTimes;


    /**
     * Order number read from the "order_number" extra; it keys every request made here and is also
     * shown as text and handed to the adapter and to the screens opened from this one.
     */
    private String mOrderNUmber;
    private OrderDetailGoodsAdapter mAdapter;
    /**
     * Countdown helper, created only for an unpaid order whose end time lies in the future; it
     * stays null for every other status, which is why onDestroy checks it.
     */
    private TimerUtil mTimerUtil;
    /**
     * Parsed order detail; null until the detail request succeeds, and the evaluation, remind and
     * pay click branches read it directly.
     */
    private ScoreOrderDetailBean mScoreOrderDetail;

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent.
        mOrderNUmber = intent.getStringExtra("order_number");
    }

    @Override
    protected void initViewsAndEvents() {
        // The headers are set on the shared NetSetting instance so that the detail request and all
        // later action requests go out with them; this must come before onGetOrderDetail.
        NetSetting.getInstance().setHeaders(BaseRequestInfo
                .getInstance(mActivity)
                .getHeaders(true));

        // The top spacer takes the status bar height, which matches the transparent status bar
        // colour returned by getStatusBarColor.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        onGetOrderDetail();
    }


    /**
     * 获取订单详情
     */
    private void onGetOrderDetail() {

        // GET with the order number as the "orderNumber" query parameter; the result arrives in
        // the callback below.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/orderDetail"))
                .addParam("orderNumber", mOrderNUmber)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            // The response is a JSON object whose "data" member holds the detail
                            // as a string; a missing "data" key throws JSONException, which is
                            // only printed, so the screen keeps its layout defaults.
                            try {
                                JSONObject obj = new JSONObject(data);
                                String object = obj.getString("data");
                                mScoreOrderDetail = JSONUtils.jsonString2Bean(object, ScoreOrderDetailBean.class);
                                // initAssignment runs only with a parsed bean, since it
                                // dereferences mScoreOrderDetail throughout.
                                if (mScoreOrderDetail != null) {
                                    initAssignment();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure the server message is shown and the screen stays unfilled.
                        toast(errMsg);
                    }
                });
    }


    /**
     * 赋值
     */
    private void initAssignment() {
        // Each handled status sets the header text, icon, payment rows and cancel-reason panel,
        // then calls clearState before showing its own buttons, so only that case's buttons stay
        // visible. A status outside 1–6 and 9 matches no case: those views keep their layout
        // state, while the address, goods list, prices and notes below are still filled.
        switch (mScoreOrderDetail.getStatus()) {
            case 1:// 待付款
                llCanselReason.setVisibility(View.GONE);
                tvState.setText("订单待付款");
                tvCountdownTips.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.order_money);
                //倒计时
                try {
                    // An empty end time or "0" starts no countdown, and tvCountdown keeps its
                    // layout text.
                    if (StringUtils.isEmpty(mScoreOrderDetail.getEndTime()) || "0".equals(mScoreOrderDetail.getEndTime())) {

                    } else {
                        // Remaining time is the end time in milliseconds minus now. An end time
                        // ten minutes ahead gives about 600000 ms and starts the timer; a past end
                        // time gives zero or less and nothing starts.
                        long strDate = DateUtil.getInstance().stringToLong(mScoreOrderDetail.getEndTime()) - System.currentTimeMillis();
                        if (strDate > 0) {
                            // millisInFuture is assigned on the TimerUtil class itself, not on an
                            // instance, and this happens before the timer is built and started.
                            TimerUtil.millisInFuture = strDate;
                            mTimerUtil = new TimerUtil(tvCountdown);
                            mTimerUtil.halfHourTimers();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An unpaid order labels the amount as payable and hides the paid amount, pay type
                // and pay time rows.
                tvPayableName.setText("应付款");
                llPayMoney.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                llPayTimes.setVisibility(View.GONE);

                // After clearing, only cancel and pay are offered.
                clearState();
                tvCancel.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                break;
            case 2:// 已付款
                tvCountdownTips.setVisibility(View.GONE);

                llPayMoney.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llPayTimes.setVisibility(View.VISIBLE);
                llCanselReason.setVisibility(View.GONE);

                // For a paid order the countdown text slot is reused as a status line.
                tvCountdown.setText("已付款，等待卖家发货");
                tvState.setText("订单待发货");
                ivIcon.setImageResource(R.mipmap.ic_to_be_delivered);

                tvPayableName.setText("实付款");
                // The paid amount is the actual total formatted by ArithUtils.saveSecond, with the
                // yuan sign in front.
                tvPayMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()));
                // The pay type label is set only when a pay time exists. Codes 8, 7 and 9 map to
                // three fixed labels, and any other code leaves the label untouched; cases 3, 4
                // and 5/9 repeat this mapping.
                if (!StringUtils.isEmpty(mScoreOrderDetail.getPayTime())) {
                    if (8 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("微信支付");
                    } else if (7 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("支付宝支付");
                    } else if (9 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("余额支付");
                    }
                }


                tvPayTimes.setText(mScoreOrderDetail.getPayTime());

                clearState();
                // Only the remind-shipment button remains.
                tvGoDelivery.setVisibility(View.VISIBLE);

                break;
            case 3:// 已发货
                tvCountdownTips.setVisibility(View.GONE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llPayTimes.setVisibility(View.VISIBLE);
                llCanselReason.setVisibility(View.GONE);

                tvState.setText("订单待收货");
                tvCountdown.setText("卖家已发货等待买家收货");
                ivIcon.setImageResource(R.mipmap.ic_pending_receipt);

                tvPayableName.setText("实付款");
                tvPayMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()));
                if (!StringUtils.isEmpty(mScoreOrderDetail.getPayTime())) {
                    if (8 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("微信支付");
                    } else if (7 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("支付宝支付");
                    } else if (9 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("余额支付");
                    }
                }


                tvPayTimes.setText(mScoreOrderDetail.getPayTime());

                clearState();
                // Shipped orders offer logistics and confirm-receipt.
                tvLogistics.setVisibility(View.VISIBLE);
                tvGoReceipt.setVisibility(View.VISIBLE);


                break;
            case 4:// 已收货（待评价）
                tvCountdownTips.setVisibility(View.GONE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llPayTimes.setVisibility(View.VISIBLE);
                llCanselReason.setVisibility(View.GONE);

                tvState.setText("订单待评价");
                tvCountdown.setText("您的评价将会给其他买家参考");
                ivIcon.setImageResource(R.mipmap.ic_comment);

                tvPayableName.setText("实付款");
                tvPayMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()));
                if (!StringUtils.isEmpty(mScoreOrderDetail.getPayTime())) {
                    if (8 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("微信支付");
                    } else if (7 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("支付宝支付");
                    } else if (9 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("余额支付");
                    }
                }


                tvPayTimes.setText(mScoreOrderDetail.getPayTime());


                clearState();
                // Received orders offer logistics and evaluation.
                tvLogistics.setVisibility(View.VISIBLE);
                tvEvaluation.setVisibility(View.VISIBLE);

                break;
            // Status 5 falls through to 9, so both display as completed.
            case 5:
            case 9:// 订单完成
                tvCountdownTips.setVisibility(View.GONE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llPayTimes.setVisibility(View.VISIBLE);
                llCanselReason.setVisibility(View.GONE);

                tvState.setText("订单已完成");
                // Here the countdown line is hidden entirely rather than reused.
                tvCountdown.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.ic_order_completed);

                tvPayableName.setText("实付款");
                tvPayMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()));
                if (!StringUtils.isEmpty(mScoreOrderDetail.getPayTime())) {
                    if (8 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("微信支付");
                    } else if (7 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("支付宝支付");
                    } else if (9 == mScoreOrderDetail.getPayType()) {
                        tvPayType.setText("余额支付");
                    }
                }

                tvPayTimes.setText(mScoreOrderDetail.getPayTime());

                clearState();
                // Completed orders offer only deletion.
                tvDelete.setVisibility(View.VISIBLE);
                break;
            case 6:// 已取消
                tvCountdownTips.setVisibility(View.GONE);
                tvCountdown.setVisibility(View.GONE);

                llPayMoney.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                llPayTimes.setVisibility(View.VISIBLE);
                // Only the cancelled state shows the cancel time and reason panel, filled from
                // cancelTime and refund_reason.
                llCanselReason.setVisibility(View.VISIBLE);

                tvCanselTimes.setText(mScoreOrderDetail.getCancelTime());
                tvCanselReason.setText(mScoreOrderDetail.getRefund_reason());

                tvState.setText("订单已取消");
                ivIcon.setImageResource(R.mipmap.ic_order_completed);

                tvPayableName.setText("应付款");
                tvPayMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()));

                // For a cancelled order the amount and pay type rows end up hidden, and the pay
                // time row is shown again only when a pay time exists.
                llPayMoney.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                llPayTimes.setVisibility(View.GONE);

                if (StringUtils.isEmpty(mScoreOrderDetail.getPayTime())) {
                    llPayTimes.setVisibility(View.GONE);
                } else {
                    llPayTimes.setVisibility(View.VISIBLE);
                    tvPayTimes.setText(mScoreOrderDetail.getPayTime());
                }
                clearState();
                // Cancelled orders offer only deletion.
                tvDelete.setVisibility(View.VISIBLE);

                break;
        }

        // The address block is filled only when the detail carries an address object; otherwise
        // the address views keep their layout text.
        if (mScoreOrderDetail.getUserAddrDto() != null && mScoreOrderDetail.getUserAddrDto() != null) {
            ScoreOrderDetailBean.UserAddrDtoBean userAddrDto = mScoreOrderDetail.getUserAddrDto();
            tvTag.setText(userAddrDto.getLabel());
            // Gender "1" appends a 先生 suffix and "2" a 女士 suffix; any other value shows the bare
            // receiver name.
            if ("1".equals(userAddrDto.getGender())) {
                tvName.setText(userAddrDto.getReceiver() + "(先生)");
            } else if ("2".equals(userAddrDto.getGender())) {
                tvName.setText(userAddrDto.getReceiver() + "(女士)");
            } else {
                tvName.setText(userAddrDto.getReceiver());
            }
            tvPhone.setText(userAddrDto.getMobile());
            // Province, city, area and street address are joined with no separator into one
            // string.
            tvAddress.setText(userAddrDto.getProvince() + userAddrDto.getCity() + userAddrDto.getArea() + userAddrDto.getAddr());
        }


        // The adapter receives the status, the order number, the freight and the actual total; the
        // last two become strings by concatenation with an empty string. The goods rows come from
        // orderItemDtos.
        mAdapter = new OrderDetailGoodsAdapter(mScoreOrderDetail.getStatus(), mOrderNUmber, mScoreOrderDetail.getTransfee() + "", mScoreOrderDetail.getActualTotal() + "");
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(mScoreOrderDetail.getOrderItemDtos());

        // The goods total and the freight are each formatted with saveSecond and shown with the
        // yuan sign.
        tvMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getTotal()));
        tvAllMoney.setText("¥" + ArithUtils.saveSecond(mScoreOrderDetail.getTransfee()));

        // The size span covers the last three characters of the formatted actual total at size 11;
        // for "128.50" that runs from index 3 to 6, which is ".50".
        SpannableString s = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()).toString(),
                ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()).toString().length() - 3,
                ArithUtils.saveSecond(mScoreOrderDetail.getActualTotal()).toString().length(),
                11);
        tvTotalPrice.setText(s);

        // An empty remark is shown as 无.
        if (StringUtils.isEmpty(mScoreOrderDetail.getRemarks())) {
            tvOrderNotes.setText("无");
        } else {
            tvOrderNotes.setText(mScoreOrderDetail.getRemarks());
        }

        tvOrderNumber.setText(mOrderNUmber);
        // The creation time is shown exactly as the server sent it.
        tvOrderTime.setText(mScoreOrderDetail.getCreateTime());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only when a countdown was started, so this check covers every other
        // status.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
        }
    }

    @Override
    protected int getStatusBarColor() {
        // The transparent status bar goes with the spacer sized in initViewsAndEvents.
        return R.color.transparent;
    }

    /**
     * Hides all nine action buttons. Every status case calls this before showing its own buttons,
     * and tvLookOrder and tvAfterSales are never made visible anywhere in this class.
     */
    public void clearState() {
        tvGoDelivery.setVisibility(View.GONE);//提醒发货
        tvGoPay.setVisibility(View.GONE);//去支付
        tvCancel.setVisibility(View.GONE);//取消订单
        tvDelete.setVisibility(View.GONE);//删除订单
        tvLookOrder.setVisibility(View.GONE);//查看订单
        tvLogistics.setVisibility(View.GONE);//查看物流
        tvAfterSales.setVisibility(View.GONE);//申请售后
        tvGoReceipt.setVisibility(View.GONE);//确认收货
        tvEvaluation.setVisibility(View.GONE);//去评价
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the @BindView fields are set only from
        // that point on.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_details;
    }

    /**
     * One handler serves all the listed ids; tv_copy has no field because only its click is used.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_go_delivery,
            R.id.tv_delete, R.id.tv_copy, R.id.tv_evaluation, R.id.tv_go_pay, R.id.tv_logistics, R.id.tv_go_receipt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel://取消订单

                CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(mActivity);
                // The popup is anchored at the bottom of the window's decor view.
                cancelOrderPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                cancelOrderPopup.setReasonOnClick(new CancelOrderPopup.OnCancelReasonOnClick() {
                    @Override
                    public void onCancelCallback(String remark, String cause) {
                        onCanselOrder();
                    }
                });

                break;
            case R.id.tv_copy:
                // Copies the displayed order number text as plain text with no label.
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, tvOrderNumber.getText().toString()));
                toast("复制成功");
                break;
            case R.id.tv_delete:
                // Deletion runs only after the user confirms in the dialog.
                new XPopup.Builder(mActivity).asConfirm("提示", "确认删除订单？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onDeletOrder();
                    }
                }).show();
                break;
            case R.id.tv_evaluation:
                Bundle bundle1 = new Bundle();
                // The evaluation screen receives the whole detail bean as a Serializable, plus the
                // order number under "order_sn".
                bundle1.putSerializable("order_detail_info", mScoreOrderDetail);
                bundle1.putString("order_sn", mOrderNUmber);
                AppApplication.openActivity(mActivity, WriteEvaluateActivity.class, bundle1);
                break;
            case R.id.tv_go_delivery://提醒发货
                // A remindType of 1 only shows the already-notified toast; any other value sends
                // the remind request.
                if (1 == mScoreOrderDetail.getRemindType()) {
                    toast("已告知商家尽快安排发货");
                } else {
                    onRemindTheShipment(mOrderNUmber);
                }
                break;
            case R.id.tv_go_pay://去支付
                Bundle bundle = new Bundle();
                // The pay screen receives the order number under the key "orders".
                bundle.putString("orders", mOrderNUmber);
                // The payment screen gets the amount payable, the end time and type "1". If the order
                // had no end time, the value passed is whatever the bean returned for it.
                bundle.putString("money", mScoreOrderDetail.getActualTotal());
                bundle.putString("endTime", mScoreOrderDetail.getEndTime());
                bundle.putString("type", "1");
                AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, bundle);
                break;
            case R.id.tv_go_receipt://确认收货
                // Confirm-receipt is sent only after confirmation, with the order number
                // concatenated onto an empty string.
                new XPopup.Builder(mActivity).asConfirm("提示", "确定收到货了吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onConfirmReceipt("" + mOrderNUmber);
                    }
                }).show();
                break;
            case R.id.tv_logistics:
                // The logistics screen gets the order number under "orders", the same key the pay
                // screen uses.
                Bundle orderCode = new Bundle();
                orderCode.putString("orders", mOrderNUmber);
                AppApplication.openActivity(mActivity, LogisticsActivity.class, orderCode);
                break;
        }
    }

    /**
     * 确认收货
     */
    private void onConfirmReceipt(String code) {
        // POST to the receipt path with the order number in the URL and no other parameters.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/receipt/" + code))
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                // The server's "msg" is shown as the toast; if it is missing,
                                // JSONException skips the toast, the refresh event and finish.
                                String object = obj.getString("msg");

                                toast(object);
                                // Other listeners for REFRESH_ORDER_LIST are told before this
                                // screen closes.
                                EventBus.getDefault().post("REFRESH_ORDER_LIST");
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });

    }


    /**
     * 提醒发货
     */
    private void onRemindTheShipment(String code) {
        // POST to the remind path; on success only the server message is shown, and the screen
        // stays open with the button still available.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/remind/" + code))
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                String object = obj.getString("msg");
                                toast(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }


    /**
     * 取消订单
     */
    private void onCanselOrder() {
        // The order number comes from the field, not from a parameter, and is appended to the
        // cancel path.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/cancel/" + mOrderNUmber))
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                // The success flow matches confirm-receipt: toast the server
                                // "msg", post the refresh event, then close.
                                String msg = obj.getString("msg");
                                toast(msg);
                                EventBus.getDefault().post("REFRESH_ORDER_LIST");
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    /**
     * 删除订单
     */
    private void onDeletOrder() {
        // Deletion is a GET to /p/myOrder/ followed by the order number, with no action segment in
        // the path.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/" + mOrderNUmber))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                // The "msg" value is read but not shown; its only effect is that a
                                // missing key throws and skips the success steps below.
                                obj.getString("msg");
                                // A fixed success text is shown instead of the server message.
                                toast("删除订单成功");
                                EventBus.getDefault().post("REFRESH_ORDER_LIST");
                                finish();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if (event.equals("REFRESH_ORDER_LIST")) {
            finish();
        }
    }
}
