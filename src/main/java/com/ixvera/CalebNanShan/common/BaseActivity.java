/*
 * Base for the app's activities. It binds ButterKnife once the layout is set and keeps userInfo
 * from AccountManger up to date on login and logout. It also lets fragments show their own
 * two-button dialog through the activity.
 */
package com.ixvera.CalebNanShan.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.example.framwork.base.QuickActivity;

/**
 * 应用页面的基类：内容布局设置后绑定 ButterKnife，保存当前登录用户，默认接收 EventBus 字符串事件
 */
public abstract class BaseActivity extends QuickActivity {
    protected AppApplication mApplication;
    protected UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code run inside the base onCreate already sees it.
        mApplication = (AppApplication) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to come after the layout is set, or the views cannot be found.
        ButterKnife.bind(this);
    }

    /**
     * 各页面的 onEventMainThread 都要收到事件（支付、提现、改密码等成功后刷新或关闭页面）
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(this).getUserInfo();
    }

    @Override
    public void loginRefreshView() {
        userInfo = AccountManger.getInstance(this).getUserInfo();
    }

    @Override
    public void logoutRefreshView() {
        userInfo = null;
    }

    /**
     * 是否已登录；未登录且 showLogin 为 true 时弹出去登录的对话框
     */
    public boolean isLogin(boolean showLogin) {
        boolean login = !LoginCheckUtils.noLogin(this);
        if (!login && showLogin) {
            LoginCheckUtils.showLogin(this);
        }
        return login;
    }

    /**
     * 是否已登录（不提示）；refresh 为 true 时先从本地重新读取用户信息
     */
    public boolean isLogin01(boolean refresh) {
        if (refresh) {
            userInfo = AccountManger.getInstance(this).getUserInfo();
        }
        // Logged in means a stored user with a non-empty id; without refresh it uses the field as
        // it stood.
        return userInfo != null && !TextUtils.isEmpty(userInfo.id);
    }

    /**
     * 供 BaseFragment 使用：用 fragment 自己的对话框显示，不影响页面自己的 twoBtnDialog
     */
    Dialog showTwoDialog(Dialog dialog, String title, String content, String leftText, String rightText, IDialogListener listener) {
        // Puts the fragment's dialog in twoBtnDialog for the duration of the call, returns
        // whatever the call left there, and then restores the activity's own dialog.
        Dialog own = twoBtnDialog;
        twoBtnDialog = dialog;
        showTwoDialog(title, content, leftText, rightText, listener);
        Dialog shown = twoBtnDialog;
        twoBtnDialog = own;
        return shown;
    }
}
