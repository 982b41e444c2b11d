/*
 * Shows the result screen after a payment, in one of two modes chosen by whether the
 * genera_merchandise extra is empty. In points-exchange mode it shows exchange wording and returns
 * with a BACK_Go_SIGN event. In goods-payment mode it shows payment wording and goes back to the
 * main screen. initViewsAndEvents sets the labels and wires the buttons from the positon, orders
 * and generaMerchandise fields that getIntentData fills in. The time shown is the device's current
 * time when the screen opens, not a value taken from the intent.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderDetailsActivity;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ExchangeSuccessActivity extends BaseTitleActivity {


    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Payment method code: -1 balance, -2 WeChat, -3 Alipay, as the labels below map them.
     */
    private int positon;
    private String orders;
    private String generaMerchandise;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ExchangeSuccessActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the key is absent, which matches none of -1, -2 or -3. In that
        // case tvStyle keeps its layout text and both buttons do nothing in exchange mode.
        positon = bundle.getInt("position");
        orders = bundle.getString("orders");
        // Null or empty selects exchange mode; any other text selects payment mode.
        generaMerchandise = intent.getStringExtra("genera_merchandise");
    }

    @Override
    protected void initViewsAndEvents() {
        if (StringUtils.isEmpty(generaMerchandise)) {
            if (positon == -1) {
                tvStyle.setText("兑换方式：余额+积分");
            } else if (positon == -2) {
                tvStyle.setText("兑换方式：微信+积分");
            } else if (positon == -3) {
                tvStyle.setText("兑换方式：支付宝+积分");
            }
            tvMoney.setText("兑换时间：" + DateUtil.getInstance().getCurDateStr());
            tvTitleName.setText("兑换成功");
            // Replaces the default title from getActionBarTitle; payment mode replaces it again
            // with its own text.
            actionBar.getCenter_txt().setText("兑换成功");
            tvBack.setText("返回积分商城");
        } else {
            tvTitleName.setText("支付成功");
            if (-1 == positon) {
                tvStyle.setText("支付方式：余额支付");
            } else if (-2 == positon) {
                tvStyle.setText("支付方式：微信");
            } else if (-3 == positon) {
                tvStyle.setText("支付方式：支付宝");
            }


            tvMoney.setText("支付时间：" + DateUtil.getInstance().getCurDateStr());
            actionBar.getCenter_txt().setText("支付结果");
            tvBack.setText("返回首页");

        }


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(generaMerchandise)) {
                    // Only the three known codes act, so a tap with any other positon leaves the
                    // screen open.
                    if (positon == -1 || positon == -2 || positon == -3) {
                        EventBus.getDefault().post("BACK_Go_SIGN");
                        finish();
                    }
                } else {
                    EventBus.getDefault().post("PAY_SUCCESS_BACK_HOME");
                    Goto.goMain(mActivity);
                    finish();
                }
            }
        });
        // Opens the matching detail screen with the same orders value: RecordDetailsActivity under
        // key orders for an exchange, OrderDetailsActivity under key order_number for a payment.
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(generaMerchandise)) {
                    if (positon == -1 || positon == -2 || positon == -3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orders", orders);
                        AppApplication.openActivity(mActivity, RecordDetailsActivity.class, bundle);
                        finish();
                    }
                } else {
                    EventBus.getDefault().post("PAY_SUCCESS_BACK_HOME");
                    Bundle bundle = new Bundle();
                    bundle.putString("order_number", orders);
                    AppApplication.openActivity(mActivity, OrderDetailsActivity.class, bundle);
                    finish();
                }

            }
        });
        // The top-left back posts PAY_SUCCESS_BACK_HOME in both modes and only finishes, without
        // opening the main screen.
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("PAY_SUCCESS_BACK_HOME");
                finish();
            }
        });


    }

    @Override
    protected String getActionBarTitle() {
        // Default title; initViewsAndEvents overrides the shown text in both branches.
        return "兑换成功";
    }
}
