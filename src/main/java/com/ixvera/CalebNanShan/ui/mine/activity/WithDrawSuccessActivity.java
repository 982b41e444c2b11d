/*
 * Shows the withdrawal method and the amount passed in the starting Intent after a withdrawal
 * request succeeds.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

public class WithDrawSuccessActivity extends BaseTitleActivity {

    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private int mType;
    private String mMoney;
    @Override
    protected String getActionBarTitle() {
        return "提现申请成功";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Type defaults to 0 when the extra is absent; only 1, 2 and 3 (WeChat, Alipay, bank card)
        // set a method label, and any other value leaves tvStyle as laid out.
        mType =intent.getIntExtra("type",0);
        mMoney =intent.getStringExtra("money");
    }

    @Override
    protected void initViewsAndEvents() {
        if (1==mType){
            tvStyle.setText("提现方式：微信");
        }else if (2==mType){
            tvStyle.setText("提现方式：支付宝");
        }else if (3==mType){
            tvStyle.setText("提现方式：银行卡");
        }
        // The amount string is shown exactly as received, with no formatting or rounding.
        tvMoney.setText("提现金额："+ mMoney+"元");
    }
}
