/*
 * Collects a payment password in a split input box and, once it is fully entered, sends it down
 * one of two paths chosen by the "type" extra. A type of -1 pays the order in the "orders" extra
 * through ProduceDetailPresenter; its success opens ExchangeSuccessActivity and posts
 * EB_LEFTMONEY_PAY_SUCCESS. Any other type withdraws the "money" amount through BindPresenter; its
 * success posts EB_WITHDRAW_SUCCESS and opens the withdraw success screen. Both success paths
 * close this screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.home.activity.ExchangeSuccessActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.BindPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class InputPayPwdActivity extends BaseTitleActivity implements BindPresenter.IBind, ProduceDetailPresenter.IOperate {
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;

    private BindPresenter mBindPresenter;

    private int mType;
    private String mMoney;
    private ProduceDetailPresenter mProduceDetailPresenter;
    private String orders;
    private String generalMerchandise;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected void getIntentData(Intent dataIntent) {
        generalMerchandise = dataIntent.getStringExtra("genera_merchandise");
        // Defaults to 0 when the extra is missing, which sends the input down the withdraw path in
        // onInputFinished.
        mType = dataIntent.getIntExtra("type", 0);
        mMoney = dataIntent.getStringExtra("money");
        orders = dataIntent.getStringExtra("orders");
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        // Both presenters exist before the user can finish typing, because onInputFinished calls
        // one of them.
        mBindPresenter = new BindPresenter(mActivity, this);
        mProduceDetailPresenter = new ProduceDetailPresenter(mActivity, this);
        stvView.setContentShowMode(1);

    }


    private void initView() {
        StatusBarUtil.setLightMode(this);
        stvView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String result) {
                // The keyboard is closed first. The full password string then goes unchanged to
                // whichever presenter the type selects.
                hideSoftInput(stvView);
                if (mType == -1) {
                    // On this path only the order number and the typed password come from the
                    // screen; the remaining arguments are fixed values.
                    mProduceDetailPresenter.pay(orders, "9", "", result, "");
                } else {
                    mBindPresenter.withdraw(mMoney, mType, result);
                }
            }
        });
    }

    @Override
    public void bindSuccess(BaseResponseBean data) {
        EventBus.getDefault().post("EB_WITHDRAW_SUCCESS");
        Goto.goWithDrawSuccess(mActivity, mType, mMoney);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void operateSuccess(BaseResponseBean data) {
        Bundle bundle = new Bundle();
        // Only the pay call goes through this presenter, and only when mType is -1, so the value
        // forwarded as "position" here is -1.
        bundle.putInt("position", mType);
        //订单号
        bundle.putString("orders", orders);
        // The merchandise value is forwarded only when the intent carried a non-empty one.
        if (!StringUtils.isEmpty(generalMerchandise)) {
            bundle.putString("genera_merchandise", generalMerchandise);
        }

        AppApplication.openActivity(mActivity, ExchangeSuccessActivity.class, bundle);
        EventBus.getDefault().post("EB_LEFTMONEY_PAY_SUCCESS");
        finish();
    }
}
