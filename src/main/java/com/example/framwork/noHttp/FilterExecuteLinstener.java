package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * A filter that may intercept responses (true: handled) or report an expired login.
 */
public interface FilterExecuteLinstener {
    boolean filterOperation(Context context, BaseResponseBean response, boolean loginInfo, int responseType);

    boolean logoutOfDate(BaseResponseBean jsonObject, int responseType);
}
