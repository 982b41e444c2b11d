/*
 * Final step of account cancellation. It takes the reason from the "reason" extra, and on continue
 * shows a two-button confirmation dialog. Only the dialog's right button submits the cancellation
 * with that reason through CancelPresenter. On success it posts "EB_CANCEL_ACCOUNT_SUCCESS" so the
 * earlier cancellation screens close, opens LogoutAccountTipActivity with a success flag, and
 * finishes itself. The back button only closes this screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.CancelPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

import org.greenrobot.eventbus.EventBus;

public class CancellationSecondActivity extends BaseTitleActivity implements CancelPresenter.ICancel {

    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Starts empty, but getIntentData replaces it with the extra's value, and Bundle.getString
     * gives null if the key is missing.
     */
    private String mContent = "";
    private CancelPresenter mCancelPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancellation_second;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mContent = intent.getExtras().getString("reason");
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected void initViewsAndEvents() {
        mCancelPresenter = new CancelPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_back, R.id.tv_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_continue:
                showTwoDialog("", "请再次确认，你已了解注销风\n险,并要继续执行该操作", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        mCancelPresenter.submitCancel(mContent);
                    }

                    // The left button has an empty body, so cancelling the dialog sends nothing.
                    @Override
                    public void leftClick() {

                    }
                });
                break;
        }
    }

    @Override
    public void operateSuccess(BaseResponseBean baseResponseBean) {
        // Posting before opening the tip screen lets the two earlier cancellation screens finish,
        // so going back from the tip screen does not land inside the cancellation flow.
        EventBus.getDefault().post("EB_CANCEL_ACCOUNT_SUCCESS");
        Bundle bundle = new Bundle();
        // The receiving screen has to read this exact key spelling.
        bundle.putBoolean("isSunccess", true);
        AppApplication.openActivity(mActivity, LogoutAccountTipActivity.class,bundle);
        finish();
    }
}
