package com.example.framwork.baseapp;

/**
 * App-wide settings of the framework.
 */
public class BaseAppConfig {
    private static final String HOST = "https://api.shop-app.example/api-boot";
    /**
     * Base URL of the shop server. The system property "shop.host" (e.g.
     * "http://127.0.0.1:8080/api-boot", as NetUrlUtils.URL_HOST reads it) points the app at another
     * server; tests may also assign it.
     */
    public static String SERVICE_PATH = System.getProperty("shop.host", HOST);
    /** SharedPreferences file of SPUtils and the app's own settings. */
    public static String SP_NAME = "framwork_config";

    /** Sends a URL on the default host to SERVICE_PATH; other URLs pass unchanged. */
    public static String route(String url) {
        return url != null && url.startsWith(HOST) ? SERVICE_PATH + url.substring(HOST.length()) : url;
    }
}
