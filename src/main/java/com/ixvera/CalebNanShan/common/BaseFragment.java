/*
 * Base fragment for the app. The lifecycle runs inflate and bind in onCreateView, then
 * initViewsAndEvents in onViewCreated. lazyInit runs once, on the first onResume that has a view,
 * and gets the state saved in onViewCreated. EventBus is registered in onCreate and unregistered
 * in onDestroy. String events update userInfo on login and logout.
 */
package com.ixvera.CalebNanShan.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类：onCreateView 加载布局并绑定 ButterKnife，onViewCreated 调 initViewsAndEvents，
 * 第一次 onResume 时调 lazyInit；默认接收 EventBus 字符串事件（登录、退出登录刷新）
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach; the host must be a BaseActivity or the cast fails.
     */
    protected BaseActivity mActivity;
    protected AppApplication mApplication;
    protected UserInfo userInfo;
    /**
     * The fragment's own two-button dialog, created or reused through the activity.
     */
    protected Dialog twoBtnDialog;
    private Bundle savedState;
    /**
     * Makes lazyInit run only once per fragment instance, even across later resumes.
     */
    private boolean lazyInited;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    protected boolean isUseEventBus() {
        return true;
    }

    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment can only be attached to a BaseActivity.
        mActivity = (BaseActivity) context;
        mApplication = (AppApplication) mActivity.getApplication();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPUserInfo();
        // The isRegistered check stops EventBus from throwing on a second register call.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        // Binds fields to the inflated view before it is returned, so initViewsAndEvents can use
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for lazyInit, which runs later in onResume.
        savedState = savedInstanceState;
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment without a view never runs lazyInit.
        if (!lazyInited && getView() != null) {
            lazyInited = true;
            lazyInit(getView(), savedState);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread; only the two strings below are handled and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        if ("EB_LOGIN_SUCCESS".equals(msg)) {
            loginRefreshView();
        } else if ("LOGOUT_SUCCESS".equals(msg)) {
            logoutRefreshView();
        }
    }

    public void loginRefreshView() {
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
    }

    public void logoutRefreshView() {
        userInfo = null;
    }

    public void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    public void showTwoDialog(String title, String content, String leftText, String rightText, QuickActivity.IDialogListener listener) {
        // Keeps the dialog the activity returns, so the same dialog is reused across calls.
        twoBtnDialog = mActivity.showTwoDialog(twoBtnDialog, title, content, leftText, rightText, listener);
    }

    /**
     * 是否已登录（不提示）；refresh 为 true 时先从本地重新读取用户信息
     */
    public boolean isLogin01(boolean refresh) {
        if (refresh) {
            // AccountManger returns its cached user once loaded, so a refresh only reads storage
            // the first time.
            userInfo = AccountManger.getInstance(mActivity).getUserInfo();
        }
        return userInfo != null && !TextUtils.isEmpty(userInfo.id);
    }
}
