package com.example.framwork.noHttp.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers sent with every request. The login token is added at send time by CallServer.
 */
public class NetSetting {
    private static final NetSetting INSTANCE = new NetSetting();
    private final Map<String, String> headers = new HashMap<>();

    public static NetSetting getInstance() {
        return INSTANCE;
    }

    public synchronized void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public synchronized Map<String, String> getHeaders() {
        return new HashMap<>(headers);
    }
}
