// Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatClient): the customer-service chat is not part of
// this build, so no one is ever logged in and login/logout answer onError ("not available here").
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private static final String NOT_AVAILABLE = "customer-service chat is not available here";

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String userName, String password, Callback callback) {
        callback.onError(1, NOT_AVAILABLE);
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onError(1, NOT_AVAILABLE);
    }
}
