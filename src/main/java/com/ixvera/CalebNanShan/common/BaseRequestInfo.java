/*
 * Builds requests from an API path through NetUrlUtils. getHeaders adds a bearer Authorization
 * header from the stored token when one is asked for and present.
 */
package com.ixvera.CalebNanShan.common;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.example.framwork.noHttp.core.RequestInfo;
import com.example.framwork.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数与请求头：presenter 用 getRequestInfo(接口路径, 是否带登录信息) 开始一个请求
 */
public class BaseRequestInfo {
    private static BaseRequestInfo instance;
    private final Context context;

    private BaseRequestInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; after that the same instance is returned.
     */
    public static synchronized BaseRequestInfo getInstance(Context context) {
        if (instance == null) {
            instance = new BaseRequestInfo(context);
        }
        return instance;
    }

    /**
     * 登录 token 由请求层在发送时放进请求头，这里只定下接口地址
     */
    public RequestInfo getRequestInfo(String path, boolean needToken) {
        return new RequestInfo(NetUrlUtils.getUrl(path));
    }

    public Map<String, String> getHeaders(boolean needToken) {
        Map<String, String> headers = new HashMap<>();
        // The token is read on every call, so a login or logout shows up in the next request.
        String token = (String) SPUtils.getInstance().get(context, "token", "");
        if (needToken && !TextUtils.isEmpty(token)) {
            // With token "abc" and needToken true, this gives "Authorization: Bearer abc";
            // otherwise the map is empty.
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }
}
