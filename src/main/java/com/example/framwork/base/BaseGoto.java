package com.example.framwork.base;

import android.content.Context;
import android.content.Intent;

public class BaseGoto {
    /** Opens url in WebViewActivity under the title title. */
    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE, title);
        intent.putExtra(WebViewActivity.URL, url);
        context.startActivity(intent);
    }
}
