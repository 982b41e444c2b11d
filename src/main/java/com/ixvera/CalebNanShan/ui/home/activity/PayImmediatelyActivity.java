/*
 * Runs the checkout screen for one order: it shows the amount and an optional countdown, lets the
 * user pick WeChat, Alipay or balance payment, and starts the chosen payment. The pay button
 * branches on postion. WeChat and Alipay go through ProduceDetailPresenter.pay, whose
 * operateSuccess callback starts the matching SDK. Balance payment first asks WalletPresenter for
 * the wallet and then opens a password screen. A gateway success opens ExchangeSuccessActivity,
 * posts EB_PAY_SUCCESS and finishes; a balance success arrives as an event that just finishes.
 * Leaving by the back key, the action bar or left_res asks for confirmation first.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.bean.WxPayBean;
import com.ixvera.CalebNanShan.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ModifyPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.MoneyBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.WalletPresenter;
import com.ixvera.CalebNanShan.utils.PayListenerUtils;
import com.ixvera.CalebNanShan.utils.PayResultListener;
import com.ixvera.CalebNanShan.utils.PlatformUtils;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayImmediatelyActivity extends BaseTitleActivity implements WalletPresenter.IGetMoney, ProduceDetailPresenter.IOperate {

    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.iv_wxpay_selector)
    ImageView ivWxpaySelector;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_alipay_selector)
    ImageView ivAlipaySelector;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_bankpay)
    ImageView ivBankpay;
    @BindView(R.id.iv_bankpay_selector)
    ImageView ivBankpaySelector;
    @BindView(R.id.rl_bankpay)
    RelativeLayout rlBankpay;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * Used only on the balance path, to learn whether a payment password is set.
     */
    private WalletPresenter mDetailPresenter;

    //    1--微信支付  2--支付宝 3--余额支付
    private int postion = 1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    //    倒计时
    private TimerUtil mTimerUtil;
    //    商品类型
    private String mType;
    /**
     * orders is passed to every payment request and to every screen opened after payment.
     */
    private String orders;
    private String money;
    private String endTime;

    @Override
    protected void getIntentData(Intent intent) {
        // Any missing extra stays null. Only mType's emptiness is used later, to decide whether
        // the genera_merchandise flag is added.
        mType = intent.getStringExtra("type");
        orders = intent.getStringExtra("orders");
        money = intent.getStringExtra("money");
        endTime = intent.getStringExtra("endTime");

    }

    @Override
    protected String getActionBarTitle() {
        return "立即支付";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_immediately;
    }


    @Override
    protected void initViewsAndEvents() {
        // Registered here and removed in onDestroy, so payResultListener is registered for exactly
        // the activity's lifetime.
        PayListenerUtils.getInstance(this).addListener(payResultListener);

        mDetailPresenter = new WalletPresenter(mActivity, this);
        // The amount text comes from ArithUtils.saveSecond, and the same formatted value is
        // compared with "0.00" to decide zero-price handling.
        tvMoney.setText("¥" + ArithUtils.saveSecond(money));
        try {
            // An empty or "0" endTime means no countdown. Otherwise endTime is converted to millis
            // and compared with System.currentTimeMillis. For example, an end of 10:30:00 at a
            // current time of 10:00:00 gives 1,800,000 ms.
            if (StringUtils.isEmpty(endTime) || "0".equals(endTime)) {
            } else {
                long time = DateUtil.getInstance().stringToLong(endTime);
                long millis = time - System.currentTimeMillis();
                if (millis > 0) {
                    // The static millisInFuture is assigned before the timer is created and
                    // started. If the deadline has passed, no timer exists and onDestroy skips it.
                    TimerUtil.millisInFuture = millis;
                    mTimerUtil = new TimerUtil(tvCountdown);
                    mTimerUtil.halfHourTimers();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProduceDetailPresenter = new ProduceDetailPresenter(mActivity, this);
        // A zero-price order is preselected for balance payment, and the click handler refuses the
        // other two rows for it.
        if ("0.00".equals(ArithUtils.saveSecond(money))) {
            postion = 3;
            setSelect(ivBankpaySelector);
        }

        // Routes the action bar's left button to the same leave confirmation that showLeaveDialog
        // shows.
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //离开收银台
                twoBtnDialog = null;
                showTwoDialog("确定离开收银台？", "您的订单还未完成支付，请尽快支付", "确认离开", "继续支付", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {
                        finish();

                    }

                    @Override
                    public void rightClick() {

                    }
                });
            }
        });
    }

    @OnClick({R.id.rl_wxpay, R.id.rl_alipay, R.id.rl_bankpay, R.id.tv_withdraw, R.id.left_res})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wxpay:
                if ("0.00".equals(ArithUtils.saveSecond(money))) {
                    toast("0元商品请选择余额支付通道");
                } else {
                    setSelect(ivWxpaySelector);
                    postion = 1;
                }
                break;
            case R.id.rl_alipay:
                if ("0.00".equals(ArithUtils.saveSecond(money))) {
                    toast("0元商品请选择余额支付通道");
                } else {
                    setSelect(ivAlipaySelector);
                    postion = 2;
                }
                break;
            case R.id.rl_bankpay:
                setSelect(ivBankpaySelector);
                postion = 3;
                break;
            // Acts on the current postion. For 1 and 2 it checks that the app is installed and
            // requests payment of the order with codes "8" and "7". For 3 it fetches the wallet
            // first, and getMoneySuccess decides the next screen.
            case R.id.tv_withdraw:
                if (1 == postion) {
                    if (!PlatformUtils.isWeixinAvilible(mActivity)) {
                        toast("请安装微信");
                    } else {
                        mProduceDetailPresenter.pay(orders, "8", "", "", "");

                    }
                } else if (2 == postion) {
                    if (!PlatformUtils.isAliPayInstalled(mActivity)) {
                        toast("请安装支付宝");
                    } else {
                        mProduceDetailPresenter.pay(orders, "7", "", "", "");
                    }
                } else if (3 == postion) {
                    mDetailPresenter.getMoney();
                }
                break;
            case R.id.left_res:
                showLeaveDialog();
                break;
            default:
        }
    }

    /**
     * Resets all three indicators to unchecked before checking the given one, so exactly one row
     * looks selected.
     */
    private void setSelect(ImageView imageView) {
        ivWxpaySelector.setImageResource(R.mipmap.logo_no_check);
        ivAlipaySelector.setImageResource(R.mipmap.logo_no_check);
        ivBankpaySelector.setImageResource(R.mipmap.logo_no_check);
        imageView.setImageResource(R.mipmap.logo_check);
    }


    @Override
    public void getMoneySuccess(MoneyBean data) {
        if (data != null) {
            if ("1".equals(data.getPwdType())) {
//              去输入密码
                Intent intent = new Intent(mActivity, InputPayPwdActivity.class);
                intent.putExtra("orders", orders);
                if (!StringUtils.isEmpty(mType)) {
                    intent.putExtra("genera_merchandise", "general_merchandise");
                }
                intent.putExtra("type", -1);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("isSetted", "0");
                AppApplication.openActivity(mActivity, ModifyPayPwdActivity.class, bundle);
            }
        }
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if ("EB_LEFTMONEY_PAY_SUCCESS".equals(event)) {
            finish();
        } else if (event.equals("PAY_SUCCESS_BACK_HOME")) {
//          支付成功返回首页
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only when a future endTime was given.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
        }
        PayListenerUtils.getInstance(this).removeListener(payResultListener);
    }

    private ProduceDetailPresenter mProduceDetailPresenter;

    @Override
    public void operateSuccess(BaseResponseBean data) {
        if (data != null) {
            if (postion == 1) {
//              微信支付
                wxPay(JSONUtils.jsonString2Bean(data.getData(), WxPayBean.class));
            } else if (postion == 2) {
                aliPay(data.getMessage());
            }
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result is
        // handed back to the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as success; any other status is
                        // reported as a cancellation. Success posts EB_PAY_SUCCESS, opens
                        // ExchangeSuccessActivity with position -3 and closes this screen.
                        if (result.get("resultStatus").equals("9000")) {
                            toast("支付成功！");
                            EventBus.getDefault().post("EB_PAY_SUCCESS");

                            Bundle bundle = new Bundle();
                            bundle.putInt("position", -3);
                            if (!StringUtils.isEmpty(mType)) {
                                bundle.putString("genera_merchandise", "general_merchandise");
                            }
                            bundle.putString("orders", orders);
                            AppApplication.openActivity(mActivity, ExchangeSuccessActivity.class, bundle);
                            finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });
            }
        };


        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param wxPayBean
     */

    private void wxPay(WxPayBean wxPayBean) {
        // Registers the app id from the server response, then sends a PayReq built from the bean's
        // fields with the fixed package value "Sign=WXPay". This method only dispatches the
        // request and handles no result.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        msgApi.registerApp(wxPayBean.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Receives payment outcomes through PayListenerUtils. Success mirrors the Alipay success
     * branch but passes position -2; error and cancel only show a toast and keep the cashier open.
     */
    private PayResultListener payResultListener = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            toast("支付成功");
            EventBus.getDefault().post("EB_PAY_SUCCESS");

            Bundle bundle = new Bundle();
            bundle.putInt("position", -2);
            if (!StringUtils.isEmpty(mType)) {
                bundle.putString("genera_merchandise", "general_merchandise");
            }
            bundle.putString("orders", orders);
            AppApplication.openActivity(mActivity, ExchangeSuccessActivity.class, bundle);
            finish();
        }

        @Override
        public void onPayError() {
            toast("支付失败");
        }

        @Override
        public void onPayCancel() {
            toast("取消支付");
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key's down event, so the activity closes only through the dialog's
        // left button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showLeaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before leaving: the left button finishes the activity and the right one has no action,
     * so the user stays on the cashier. twoBtnDialog is cleared first, as in the action bar
     * handler.
     */
    private void showLeaveDialog() {
        twoBtnDialog = null;
        showTwoDialog("确定离开收银台？", "您的订单还未完成支付，请尽快支付", "确认离开", "继续支付", new QuickActivity.IDialogListener() {
            @Override
            public void leftClick() {
                finish();

            }

            @Override
            public void rightClick() {

            }
        });
    }
}
