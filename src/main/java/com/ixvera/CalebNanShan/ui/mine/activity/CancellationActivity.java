/*
 * First screen of account cancellation. Its button opens the reason-picking screen, and it closes
 * itself when the string event "EB_CANCEL_ACCOUNT_SUCCESS" arrives, which
 * CancellationSecondActivity posts once the server confirms the cancellation.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

public class CancellationActivity extends BaseTitleActivity {

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected void initViewsAndEvents() {
        tvFinish.setOnClickListener(view -> {
            AppApplication.openActivity(mActivity, CancellationFirstActivity.class);
        });
    }

    /**
     * super runs first so the base class still handles the event. Only the exact success string
     * closes this screen, which keeps it out of the back stack after the account is gone.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if ("EB_CANCEL_ACCOUNT_SUCCESS".equals(event)) {
            finish();
        }
    }
}
