// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): the Umeng SDK is not part of this build, so every
// third-party sign-in answers onError ("not available here"); no sign-in is faked.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 2, new UnsupportedOperationException(platform + " sign-in is not available here"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
