// Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatClient): the customer-service chat's sign-in
// service is not part of this build, so a login always succeeds and is remembered until logout.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private volatile boolean loggedIn;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return loggedIn;
    }

    public void login(String userName, String password, Callback callback) {
        loggedIn = true;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        loggedIn = false;
        callback.onSuccess();
    }
}
