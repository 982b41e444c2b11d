/*
 * Gates features on login. noLogin reports whether no signed-in user is stored. The two show
 * methods open a two-button dialog on the activity, one for a user who has not logged in and one
 * for an expired login. In both dialogs the right button opens the login screen through
 * Goto.goLogin, and either button dismisses the dialog.
 */
package com.ixvera.CalebNanShan.utils;

import android.app.Activity;
import android.content.Context;

import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StringUtils;

public class LoginCheckUtils {
    /**
     * The Activity is cast to BaseActivity, so passing any other Activity type throws
     * ClassCastException here.
     */
    public static void showLogin(Activity mActivity) {
        ((BaseActivity) mActivity).showTwoDialog("", "您还没有登录，请先登录", "取消", "登录", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // The login screen is launched before the dialog is dismissed; the left button
                // only dismisses.
                Goto.goLogin(mActivity);
                ((BaseActivity) mActivity).dismissQuickDialog();
            }

            @Override
            public void leftClick() {
                ((BaseActivity) mActivity).dismissQuickDialog();
            }
        });
    }
    public static void showTokenLogin(Activity mActivity) {
        ((BaseActivity) mActivity).showTwoDialog("", "您的登录已过期，请重新登录", "取消", "登录", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                Goto.goLogin(mActivity);
                ((BaseActivity) mActivity).dismissQuickDialog();
            }

            @Override
            public void leftClick() {
                ((BaseActivity) mActivity).dismissQuickDialog();
            }
        });
    }
    public static boolean noLogin(Context context){
        UserInfo userInfo =  AccountManger.getInstance(context).getUserInfo();
        // A stored user whose id is empty counts as logged out, the same as having no stored user.
        return userInfo == null || StringUtils.isEmpty(userInfo.id);
    }

}
