/*
 * Static helpers that start the app's screens from an activity, passing each screen its arguments
 * as intent extras. Both the key names and the value types have to match what the target page
 * reads.
 */
package com.ixvera.CalebNanShan.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.login.LoginActivity;
import com.ixvera.CalebNanShan.ui.login.guide.GuidActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.BindActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.BindBankActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HelpDetailActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.RevisePayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WithDrawListActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WithDrawSuccessActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WriteReturnInfoActivity;

/**
 * 页面跳转：参数名与目标页 getIntentData 读取的一致
 */
public class Goto {

    /**
     * 已有首页时回到它并关闭其上的页面
     */
    public static void goMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // An existing MainActivity is brought forward, the pages above it are closed, and it gets
        // the intent through onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void goGuide(Activity activity) {
        activity.startActivity(new Intent(activity, GuidActivity.class));
    }

    public static void goLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void goHelpDetail(Activity activity, String id) {
        activity.startActivity(new Intent(activity, HelpDetailActivity.class).putExtra("id", id));
    }

    public static void goInputPayPwd(Activity activity, int type, String money) {
        // type is an int extra and money a String extra, so the target must read them with
        // getIntExtra and getStringExtra.
        activity.startActivity(new Intent(activity, InputPayPwdActivity.class)
                .putExtra("type", type).putExtra("money", money));
    }

    public static void goWithDrawSuccess(Activity activity, int type, String money) {
        activity.startActivity(new Intent(activity, WithDrawSuccessActivity.class)
                .putExtra("type", type).putExtra("money", money));
    }

    public static void goWithDrawList(Activity activity) {
        activity.startActivity(new Intent(activity, WithDrawListActivity.class));
    }

    /**
     * @param type 1 微信，2 支付宝
     */
    public static void goBind(Activity activity, int type, boolean isWithdraw) {
        // isWithdraw is a boolean extra.
        activity.startActivity(new Intent(activity, BindActivity.class)
                .putExtra("type", type).putExtra("isWithdraw", isWithdraw));
    }

    public static void goBindBank(Activity activity) {
        activity.startActivity(new Intent(activity, BindBankActivity.class));
    }

    /**
     * @param isSetted "1" 表示已设置过支付密码
     */
    public static void goRevisePayPwd(Activity activity, String isSetted) {
        // isSetted is passed as a String, not a boolean.
        activity.startActivity(new Intent(activity, RevisePayPwdActivity.class).putExtra("isSetted", isSetted));
    }

    public static void goWriteReturnInfo(Activity activity, String refundSn, Bundle bundle) {
        // The bundle is nested under the key "bundle" rather than spread out, so the target reads
        // it with getBundleExtra("bundle").
        activity.startActivity(new Intent(activity, WriteReturnInfoActivity.class)
                .putExtra("refundSn", refundSn).putExtra("bundle", bundle));
    }
}
