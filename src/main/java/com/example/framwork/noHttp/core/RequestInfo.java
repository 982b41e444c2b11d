package com.example.framwork.noHttp.core;

import java.util.HashMap;

/**
 * The parameters of one presenter request, together with the full URL they go to.
 * The app's BaseRequestInfo.getRequestInfo(path, flag) makes it; BasePresenter sends it.
 */
public class RequestInfo extends HashMap<String, Object> {
    private final String url;

    public RequestInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
