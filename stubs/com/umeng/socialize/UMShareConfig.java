// Stand-in for Umeng share (com.umeng.socialize.UMShareConfig): the sign-in options (unused here, as nothing signs in).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
