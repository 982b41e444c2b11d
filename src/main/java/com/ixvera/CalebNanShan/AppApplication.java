/*
 * Application singleton: stores itself for getInstance, starts the WeChat SDK only once the stored
 * first-run flag says consent was given, and offers static helpers that start activities with
 * optional extras.
 */
package com.ixvera.CalebNanShan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.utils.SPUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // 第三方 SDK 只在用户同意隐私政策后初始化（首次同意时由启动页调用 initSDK）
        if ("true".equals(SPUtils.getInstance().get(this, "isFirst", ""))) {
            initSDK();
        }
    }

    public void initSDK() {
        // Registers the app ID with the WeChat open SDK so later WeChat calls can use it.
        WXAPIFactory.createWXAPI(this, WX_APP_ID, true).registerApp(WX_APP_ID);
    }

    public UserInfo getUserInfo() {
        return AccountManger.getInstance(this).getUserInfo();
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * bundle 中的每一项作为 extra 放进 Intent，目标页用 getXxxExtra(key) 或 getExtras() 读取
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application itself, needs
        // a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult carrying the given
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
