/*
 * Splash screen that waits two seconds and then routes the user. If the "isFirst" preference
 * already holds "true", it opens the main screen when "guidYes" is 1 and the guide otherwise, then
 * finishes. On a first launch it shows a WornPopup instead: accepting saves "isFirst", routes the
 * same way and initializes the SDK, while dismissing finishes the activity. The delayed task runs
 * on a Handler that onDestroy clears.
 */
package com.ixvera.CalebNanShan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.pop.WornPopup;
import com.example.framwork.utils.SPUtils;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private String type = null;
    private String id = null;
    private WornPopup mWornPopup;
    private Handler handler;

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Only view intents are checked for a data URI, so type and id stay null on a normal
        // launch.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                type = data.getQueryParameter("type");
                id = data.getQueryParameter("id");
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The value is compared as a string, so the default "" counts as a first launch.
                if ("true".equals((String) SPUtils.getInstance().get(mActivity, "isFirst", ""))) {
                    // A "guidYes" of 1 goes to main; any other value, including the default 0,
                    // goes to the guide.
                    if (1 == (Integer) SPUtils.getInstance().get(mActivity, "guidYes", 0)) {
                        Goto.goMain(mActivity);
                    } else {
                        Goto.goGuide(mActivity);
                    }
                    finish();
                } else {
                    try {
                        mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                // Saved before routing so that later launches take the branch
                                // above and skip the popup.
                                SPUtils.getInstance().put(mActivity, "isFirst", "true");
                                if (1 == (Integer) SPUtils.getInstance().get(mActivity, "guidYes", 0)) {
                                    Goto.goMain(mActivity);
                                } else {
                                    Goto.goGuide(mActivity);
                                }
                                finish();
                                // On this path the SDK is initialized only after the user accepts
                                // the popup.
                                AppApplication.getInstance().initSDK();
                                SPUtils.getInstance().put(mActivity, "isAppFirst", true);
                            }

                            @Override
                            public void cancel() {
                                // Dismissing fires the listener set below, which finishes the
                                // activity, so declining closes the splash without routing.
                                mWornPopup.dismiss();

                            }
                        });
                        mWornPopup.setTitle("");
                        mWornPopup.showAtLocation(ivLogo, Gravity.CENTER, 0, 0);
                        mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If building or showing the popup throws, the user goes straight to main
                        // without the prompt.
                        Goto.goMain(mActivity);
                        finish();
                    }
                }
            }
        }, 2 * 1000);


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Launcher);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the pending delayed task so routing does not run after the activity is
            // destroyed, for example when the user leaves within the two seconds.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
