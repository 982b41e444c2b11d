/*
 * Shows a three-row account-binding menu and routes each tap to a binding screen through Goto,
 * keeping no state of its own. AccountBindActivity_ViewBinding fills the three TextView fields and
 * sends their clicks to onClick.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;

public class AccountBindActivity extends BaseTitleActivity {
    @BindView(R.id.tv_bao)
    TextView tvBao;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected String getActionBarTitle() {
        return "账号绑定";
    }

    @OnClick({R.id.tv_bao, R.id.tv_money, R.id.tv_wx})
    public void onClick(View view) {
        // Dispatches on the tapped view's id. The first two rows share Goto.goBind, differing only
        // in the code passed (2 or 1), both with false. The third row uses the separate goBindBank
        // flow.
        switch (view.getId()) {
            case R.id.tv_bao://支付宝
                Goto.goBind(mActivity, 2, false);
                break;
            case R.id.tv_wx://微信
                Goto.goBind(mActivity, 1, false);
                break;
            case R.id.tv_money://银行卡
                Goto.goBindBank(mActivity);
                break;
        }
    }
}
