// Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.helpdesk.easeui.util.IntentBuilder): builds the Intent that
// opens the chat screen, with the service number, title and nick setting as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    private final Intent intent = new Intent();
    private final Context context;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> target) {
        intent.setClass(context, target);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String number) {
        intent.putExtra("im_number", number);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra("title_name", title);
        return this;
    }

    public IntentBuilder setShowUserNick(boolean show) {
        intent.putExtra("show_nick", show);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
