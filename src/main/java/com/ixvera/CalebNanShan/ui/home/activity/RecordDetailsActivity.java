/*
 * Shows the details of one points-exchange order, identified by the order number passed in the
 * launching intent, and offers the actions that fit its current status. Each time the screen
 * resumes it asks a ProduceDetailPresenter for the order, and getOrderInfoSuccess parses the reply
 * and hands it to setStatus, which picks the visible buttons and header, and to setData, which
 * fills the address, item, amount and payment rows. Cancel, delete and confirm-receipt run through
 * a second presenter whose success callback closes the screen. A reminder request runs through a
 * third presenter, whose success callback reloads the details. A WalletPresenter fetches the
 * member's current points once, at setup.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.LogisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.OrderListOneAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreOrderDetailBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *  兑换记录
 */
public class RecordDetailsActivity extends BaseActivity implements ProduceDetailPresenter.IGetOrderPay, ProduceDetailPresenter.IOperate, WalletPresenter.IGetMoney, ProduceDetailPresenter.IRemind {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_countdown_title)
    TextView tvCountdownTitle;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_pic)
    RoundedImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money_item)
    TextView tvMoneyItem;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_pay_info_title)
    TextView tvPayInfoTitle;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_current_score)
    TextView tvCurrentScore;
    @BindView(R.id.tv_go_delivery)
    TextView tvGoDelivery;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_go_receipt)
    TextView tvGoReceipt;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_after_sales)
    TextView tvAfterSales;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_real_money_title)
    TextView tvRealMoneyTitle;
    @BindView(R.id.ll_pay_style)
    LinearLayout llPayStyle;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    /**
     * Order number read from the intent extras; it is the key for every detail, cancel, delete,
     * confirm and remind request and is passed on to the payment and logistics screens.
     */
    private String orders;
    private OrderListOneAdapter mAdapter;
    /**
     * Drives the pending-payment countdown in tvCountdown; setStatus may replace it, and onDestroy
     * releases it.
     */
    private TimerUtil mTimerUtil;
    private ProduceDetailPresenter mDetailPresenter;
    private WalletPresenter mWalletPresenter;
    /**
     * Separate presenter instances are created per callback role, so each request reports back
     * only to the matching interface method of this activity.
     */
    private ProduceDetailPresenter mOperatePresenter;
    private ProduceDetailPresenter mRemindPresenter;
    /**
     * Last parsed order detail, or null until the first successful load; the remind and pay click
     * handlers read it.
     */
    private ScoreOrderDetailBean mScoreOrderDetail;

    @Override
    protected void getIntentData(Intent intent) {
        // The "orders" extra is expected to be present; getExtras() is dereferenced without a null
        // check.
        orders = intent.getExtras().getString("orders");
    }

    @Override
    protected void initViewsAndEvents() {
        /**
         *  状态栏高度
         */
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);

        // The casts choose which of the implemented callback interfaces each presenter instance
        // receives, since this activity implements all of them.
        mDetailPresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IGetOrderPay) this);
        mTimerUtil = new TimerUtil(tvCountdown);

        mOperatePresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IOperate) this);
        mRemindPresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IRemind) this);
        mWalletPresenter = new WalletPresenter(mActivity, this);
        // Requested only once per activity instance, unlike the order details, which reload on
        // every resume.
        mWalletPresenter.getMoney();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only at setup, refreshes the status and buttons after returning from
        // the payment or logistics screens.
        mDetailPresenter.getScoreOrderDetail(orders);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定ButterKnife
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_record_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void operateSuccess(BaseResponseBean result) {
        // Shared by cancel, delete and confirm-receipt: after any of them succeeds, the displayed
        // state is stale, so the screen closes instead of refreshing.
        finish();
    }

    @Override
    public void getOrderInfoSuccess(BaseResponseBean result) {
        if (result != null) {
            // The response data string is parsed into the bean and kept in mScoreOrderDetail; if
            // parsing yields null, the view is left as it was.
            mScoreOrderDetail = JSONUtils.jsonString2Bean(result.getData(), ScoreOrderDetailBean.class);
            if (mScoreOrderDetail != null) {
                setStatus(mScoreOrderDetail);
                setData(mScoreOrderDetail);
            }
        }
    }

    /**
     * Maps the order status to header text, icon and action buttons: 1 awaiting payment, 2
     * awaiting shipment, 3 awaiting receipt, 5 completed, 6 cancelled. Any other code leaves every
     * button hidden and the header unchanged.
     */
    private void setStatus(ScoreOrderDetailBean orderInfo) {
        // Everything is hidden and the titles are reset first because this method runs again on
        // each reload, so buttons from an earlier status would otherwise stay visible.
        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvAfterSales.setVisibility(View.GONE);
        tvGoPay.setVisibility(View.GONE);
        tvGoDelivery.setVisibility(View.GONE);
        tvGoReceipt.setVisibility(View.GONE);
        tvEvaluation.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
        tvCountdownTitle.setVisibility(View.GONE);
        tvRealMoneyTitle.setText("实付款：");
        tvPayInfoTitle.setText("付款金额");

        int status = orderInfo.getStatus();
        switch (status) {
            case 1:
                tvCancel.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                tvCountdown.setVisibility(View.VISIBLE);
                tvCountdownTitle.setVisibility(View.VISIBLE);
                tvState.setText("订单待付款");
                ivTag.setImageResource(R.mipmap.order_money);

                //设置倒计时时间
                if (!StringUtils.isEmpty(orderInfo.getEndTime()) && !"0".equals(orderInfo.getEndTime())) {
                    // Milliseconds left until the payment deadline. For example, a deadline ten
                    // minutes ahead gives 600000. An empty or "0" end time skips this step
                    // entirely.
                    long endTime = DateUtil.getInstance().stringToLong(orderInfo.getEndTime()) - System.currentTimeMillis();
                    // A deadline already passed starts no timer, although the countdown views were
                    // made visible above.
                    if (endTime > 0) {
                        // onDestroy resets the static millisInFuture, so the old timer is stopped
                        // first. millisInFuture is read when a TimerUtil is constructed, so it must
                        // be assigned before the new instance is created on the next line.
                        if (mTimerUtil != null) mTimerUtil.onDestroy();
                        TimerUtil.millisInFuture = endTime;
                        mTimerUtil = new TimerUtil(tvCountdown);
                        mTimerUtil.halfHourTimers();
                    }
                }

                // Unpaid orders label the total as amount due rather than amount paid.
                tvRealMoneyTitle.setText("应付款：");
                tvPayInfoTitle.setText("应付金额");
                break;
            case 2:
                tvGoDelivery.setVisibility(View.VISIBLE);
                tvState.setText("订单待发货");
                ivTag.setImageResource(R.mipmap.ic_order_unshipped);
                tvCountdownTitle.setText("已付款，等待卖家发货");
                tvCountdownTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvLogistics.setVisibility(View.VISIBLE);
                tvGoReceipt.setVisibility(View.VISIBLE);
                tvState.setText("订单待收货");
                ivTag.setImageResource(R.mipmap.ic_order_unreceived);
                tvCountdownTitle.setText("卖家已发货，等待买家收货");
                tvCountdownTitle.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvDelete.setVisibility(View.VISIBLE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvState.setText("订单已完成");
                ivTag.setImageResource(R.mipmap.ic_order_done);
                break;
            case 6:
                tvDelete.setVisibility(View.VISIBLE);
                tvState.setText("订单已取消");
                ivTag.setImageResource(R.mipmap.ic_order_done);

                // Cancelled orders were never paid, so they also use the amount-due labels.
                tvRealMoneyTitle.setText("应付款：");
                tvPayInfoTitle.setText("应付金额");
                break;
        }
    }

    /**
     * Fills the read-only rows from the parsed order; each request refreshes all of them.
     */
    private void setData(ScoreOrderDetailBean orderInfo) {
        //地址信息
        ScoreOrderDetailBean.UserAddrDtoBean userAddrDto = orderInfo.getUserAddrDto();
        if (userAddrDto != null) {
            tvTag.setText(userAddrDto.getLabel());
            // Gender code "1" appends a form of address for a man and "2" one for a woman; any
            // other value shows the bare receiver name.
            if ("1".equals(userAddrDto.getGender())) {
                tvName.setText(userAddrDto.getReceiver() + "(先生)");
            } else if ("2".equals(userAddrDto.getGender())) {
                tvName.setText(userAddrDto.getReceiver() + "(女士)");
            } else {
                tvName.setText(userAddrDto.getReceiver());
            }
            tvPhone.setText(userAddrDto.getMobile());
            // The address parts are joined with no separators.
            tvAddress.setText(userAddrDto.getProvince() + userAddrDto.getCity() + userAddrDto.getArea() + userAddrDto.getAddr());
        }
        //商品信息
        List<ScoreOrderDetailBean.OrderItemDtosBean> mOrderItems = orderInfo.getOrderItemDtos();
        // Only the first order item is shown; if the list is null or empty, the product rows keep
        // their previous content.
        if (mOrderItems != null && mOrderItems.size() > 0) {
            ScoreOrderDetailBean.OrderItemDtosBean orderItemBean = mOrderItems.get(0);
            ImageLoaderUtils.display(mActivity, ivPic, orderItemBean.getPic(), R.mipmap.ic_default_wide);
            tvTitle.setText(orderItemBean.getProdName());
            tvType.setText(orderItemBean.getSkuName());
            // The unit cost is points plus cash. For example, a score price of 100 gives "100积分+",
            // then the price formatted by ArithUtils.saveSecond, then "元".
            tvMoneyItem.setText(orderItemBean.getScorePrice() + "积分" + "+" + ArithUtils.saveSecond(orderItemBean.getPrice()) + "元");
            tvSize.setText("X" + orderItemBean.getProdCount());
            tvMoney.setText("¥" + ArithUtils.saveSecond(orderItemBean.getProductTotalAmount()));
            // Points spent are shown with a leading minus sign as a deduction.
            tvTotalScore.setText("-" + orderItemBean.getUseScore());
        }
        tvDeliveryFee.setText("¥" + ArithUtils.saveSecond(orderInfo.getTransfee()));
        tvRealMoney.setText(ArithUtils.saveSecond(orderInfo.getActualTotal()) + "");
        // The number shown comes from the intent extra, not the response, and it is what the copy
        // button puts on the clipboard.
        tvOrderNumber.setText(orders);
        tvCreateTime.setText(orderInfo.getCreateTime());
        tvPayInfo.setText("¥" + ArithUtils.saveSecond(orderInfo.getActualTotal()));
        //支付信息
        if (orderInfo.getPayType() != 0) {
            llPayStyle.setVisibility(View.VISIBLE);
            llPayTime.setVisibility(View.VISIBLE);
            if (8 == orderInfo.getPayType()) {
                tvPayStyle.setText("微信支付");
            } else if (7 == orderInfo.getPayType()) {
                tvPayStyle.setText("支付宝支付");
            } else if (9 == orderInfo.getPayType()) {
                tvPayStyle.setText("余额支付");
            }
            tvPayTime.setText(orderInfo.getPayTime());
        } else {
            llPayStyle.setVisibility(View.GONE);
            llPayTime.setVisibility(View.GONE);
        }
    }

    /**
     * Only the listed views are wired here; tvEvaluation and tvAfterSales have no handler in this
     * method.
     */
    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.tv_cancel, R.id.tv_delete, R.id.tv_go_pay, R.id.tv_logistics, R.id.tv_go_delivery, R.id.tv_go_receipt})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // twoBtnDialog is cleared before each of the three confirmation dialogs, which
                // differ in message and listener.
                twoBtnDialog = null;
                showTwoDialog("提示", "确定要取消订单吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // The request runs only on the right-hand confirm button; the left one
                        // dismisses with no action.
                        mOperatePresenter.cancel(orders);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, tvOrderNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                toast("复制成功");
                break;
            case R.id.tv_delete:
                twoBtnDialog = null;
                showTwoDialog("提示", "确定要删除订单吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        mOperatePresenter.delete(orders);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            case R.id.tv_go_delivery:
                // mScoreOrderDetail is read without a null check. This is possible only because
                // tvGoDelivery becomes visible only in setStatus, which runs after a detail has
                // been parsed. A remind type of 1 means the seller was already reminded, so no
                // request is sent.
                if (1 == mScoreOrderDetail.getRemindType()) {
                    toast("已告知商家尽快安排发货");
                } else {
                    // On success remindSuccess reloads the details, so a later tap reads the
                    // updated remind type.
                    mRemindPresenter.remind(orders);
                }
                break;
            case R.id.tv_go_pay://去支付
                Bundle bundle = new Bundle();
                bundle.putString("orders", orders);
                // If no detail has loaded yet, the payment screen receives only the order number,
                // without amount or deadline.
                if (mScoreOrderDetail != null) {
                    bundle.putString("money", mScoreOrderDetail.getActualTotal());
                    bundle.putString("endTime", mScoreOrderDetail.getEndTime());
                }
                AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, bundle);
                break;

            case R.id.tv_go_receipt:
                twoBtnDialog = null;
                showTwoDialog("提示", "确定要确认收货吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        mOperatePresenter.confirm(orders);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            case R.id.tv_logistics:
                Bundle bundle1 = new Bundle();
                bundle1.putString("orders", orders);
                AppApplication.openActivity(mActivity, LogisticsActivity.class, bundle1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown when the screen goes away, as setStatus does before replacing the
        // timer.
        if (mTimerUtil != null) mTimerUtil.onDestroy();
    }

    @Override
    public void getMoneySuccess(MoneyBean result) {
        if (result != null) {
            // The current points come from the wallet response; a null response falls back to the
            // plain label without a count.
            tvCurrentScore.setText("会员积分(当前积分：" + result.getScore() + ")");
        } else {
            tvCurrentScore.setText("会员积分");
        }
    }

    @Override
    public void remindSuccess(BaseResponseBean result) {
        toast("提醒成功");
        // The reload refreshes mScoreOrderDetail, including its remind type, and reruns setStatus
        // and setData.
        mDetailPresenter.getScoreOrderDetail(orders);
    }
}
