/*
 * Lazily caches the logged-in user parsed from stored JSON, and keeps the token under its own key.
 * The process-wide instance holds only the application context.
 */
package com.ixvera.CalebNanShan.common;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvera.CalebNanShan.model.UserInfo;
import com.example.framwork.utils.SPUtils;

/**
 * 登录账号：用户信息（JSON）和登录 token 保存在 SPUtils 里，"token" 由请求层在发送时读取
 */
public class AccountManger {
    private static final String KEY_USER = "userInfo";
    private static final String KEY_TOKEN = "token";
    private static AccountManger instance;
    private final Context context;
    private UserInfo userInfo;

    private AccountManger(Context context) {
        // The application context is kept so the singleton does not hold on to an activity; the
        // context passed on later calls is ignored.
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountManger getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManger(context);
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        // Reads storage only while nothing is cached; if nothing is stored it returns null and
        // reads again on the next call.
        if (userInfo == null) {
            String json = (String) SPUtils.getInstance().get(context, KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                userInfo = JSON.parseObject(json, UserInfo.class);
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        if (info == null) {
            // Passing null logs the user out.
            clearUserInfo();
            return;
        }
        userInfo = info;
        SPUtils.getInstance().put(context, KEY_USER, JSON.toJSONString(info));
        // 修改资料时返回的用户信息不带 token，保留原来的
        if (!TextUtils.isEmpty(info.getToken())) {
            SPUtils.getInstance().put(context, KEY_TOKEN, info.getToken());
        }
    }

    public void clearUserInfo() {
        // Both keys are reset, so getUserInfo and the request headers both stop seeing the old
        // session.
        userInfo = null;
        SPUtils.getInstance().put(context, KEY_USER, null);
        SPUtils.getInstance().put(context, KEY_TOKEN, null);
    }
}
