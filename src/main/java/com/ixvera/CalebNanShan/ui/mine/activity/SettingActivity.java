/*
 * Settings screen that shows the total cache size on start and routes taps on eight rows through
 * one click handler. The rows open a sub-screen, show an agreement page, clear the cache after
 * confirmation, report that no update exists, or log out after confirmation. Logout always ends
 * the same way: the stored account is cleared, a "LOGOUT_SUCCESS" event is posted, the login
 * screen opens and this activity finishes. That happens whether or not the chat client was logged
 * in, and whether its logout succeeds or fails.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.utils.DataCleanManager;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.utils.ToastUtil;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity
        extends BaseTitleActivity {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_us)
    TextView tvUs;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    /**
     * Holds the cache size text; initText fills it on start and the clear-cache confirmation
     * refreshes it.
     */
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    /**
     * No extras are read; the screen needs no input from its caller.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initText();

    }

    /**
     * The cache size lookup can throw; the exception is only printed, and the label keeps whatever
     * text the layout gave it.
     */
    private void initText() {
        try {
            tvSize.setText(DataCleanManager.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected String getActionBarTitle() {
        return "设置";
    }

    /**
     * The id list here must match both the switch cases below and the listeners set in the view
     * binding, or a row silently stops responding.
     */
    @OnClick({R.id.tv_account, R.id.tv_feedback, R.id.tv_us, R.id.tv_register, R.id.tv_privacy, R.id.rl_clear,  R.id.rl_check_update, R.id.tv_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account:
                //安全中心
                AppApplication.openActivity(mActivity, AccountSecurityActivity.class);
                break;
            case R.id.tv_feedback:
                AppApplication.openActivity(mActivity, FeedbackActivity.class);
                break;
            case R.id.tv_us:
                //关于我们
                AppApplication.openActivity(mActivity, AboutUsActivity.class);
                break;
            case R.id.tv_register:
                //用户注册协议
                BaseGoto.toWebView(mActivity, "用户注册协议", Constants.AGREE_USER);
                break;
            case R.id.tv_privacy:
                //隐私政策
                BaseGoto.toWebView(mActivity, "隐私政策", Constants.AGREE_PRIVATE);
                break;
            case R.id.rl_clear:
                // Cache is cleared only from the dialog's confirm callback; cancelling leaves
                // everything untouched.
                new XPopup.Builder(mActivity).asConfirm("提示", "确定要清除本地缓存?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        try {
                            // The size is read again after clearing so the label shows the new
                            // total rather than the one from start-up.
                            tvSize.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.show(mActivity, "缓存已清理");
                    }
                }).show();
                break;
            case R.id.rl_check_update:
                // No version check is made; this row always shows the same toast.
                toast("已是最新版本~");
                break;
            case R.id.tv_login:
                // Logout also waits for confirmation in a dialog.
                new XPopup.Builder(mActivity).asConfirm("提示", "确认退出登录?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // The chat client is logged out only if it reports an earlier login;
                        // otherwise the local logout runs directly.
                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            // 登出环信后，无论成功与否都清除本地账号并跳转登录页
                            ChatClient.getInstance().logout(true, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // The callback is not assumed to run on the main thread, so
                                    // the UI work (starting the login screen and finishing) is
                                    // posted to it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The account is cleared before the event is posted
                                            // and before the login screen opens.
                                            AccountManger.getInstance(mActivity).clearUserInfo();
                                            EventBus.getDefault().post("LOGOUT_SUCCESS");
                                            Goto.goLogin(mActivity);
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String error) {
                                    // The error path repeats the success steps so a failed chat
                                    // logout never leaves the user stuck on this screen while
                                    // still logged in.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AccountManger.getInstance(mActivity).clearUserInfo();
                                            EventBus.getDefault().post("LOGOUT_SUCCESS");
                                            Goto.goLogin(mActivity);
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        }else {
                            // Same four steps as the callbacks, run at once since there is no chat
                            // session to end.
                            AccountManger.getInstance(mActivity).clearUserInfo();
                            EventBus.getDefault().post("LOGOUT_SUCCESS");
                            Goto.goLogin(mActivity);
                            finish();
                        }
                    }
                }).show();
                break;
        }
    }
}
