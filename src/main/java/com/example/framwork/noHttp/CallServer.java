package com.example.framwork.noHttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ThreadPoolUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The request queue: runs each HTTP request on a pool thread (java.net.HttpURLConnection) and hands
 * the answer to the caller on the main thread.
 */
public class CallServer {
    public static final int GET = 0, FORM = 1, JSON_BODY = 2, MULTIPART = 3;
    private static final CallServer INSTANCE = new CallServer();
    private volatile int epoch;

    /** code: the HTTP status, or -1 when no answer came; e is set unless the status is 2xx. */
    public interface Result {
        void done(int code, String body, Exception e);
    }

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    /** Drops the answers of all requests still running. */
    public void cancelAll() {
        epoch++;
    }

    /**
     * @param params query (GET), form fields (FORM, MULTIPART) or nothing (JSON_BODY)
     * @param body   the object sent as JSON (JSON_BODY)
     * @param files  field name to local path(s) (MULTIPART)
     * @param loading message of a progress dialog shown meanwhile, or null for none
     */
    public void send(Context ctx, int type, String url, Map<String, ?> params, Object body,
                     Map<String, ?> files, String loading, Result result) {
        Context app = ctx.getApplicationContext();
        Map<String, String> headers = NetSetting.getInstance().getHeaders();
        // The login token is read when the request is made, so a login shows at once.
        String token = String.valueOf(SPUtils.getInstance().get(ctx, "token", ""));
        if (!StringUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        ProgressDialog dialog = loading != null && ctx instanceof Activity && !((Activity) ctx).isFinishing()
                ? ProgressDialog.show(ctx, null, loading) : null;
        int start = epoch;
        ThreadPoolUtils.newInstance().execute(() -> {
            int code = -1;
            String text = null;
            Exception error = null;
            try {
                HttpURLConnection c = open(type == GET ? join(url, form(params)) : url, headers);
                if (type != GET) {
                    c.setDoOutput(true);
                    c.setRequestMethod("POST");
                    byte[] out;
                    if (type == FORM) {
                        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        out = form(params).getBytes(StandardCharsets.UTF_8);
                    } else if (type == JSON_BODY) {
                        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        out = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
                    } else {
                        String b = "----framwork" + System.nanoTime();
                        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
                        out = multipart(app, b, params, files);
                    }
                    try (OutputStream o = c.getOutputStream()) {
                        o.write(out);
                    }
                }
                code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                text = in == null ? "" : new String(read(in), StandardCharsets.UTF_8);
                c.disconnect();
                if (code / 100 != 2) {
                    error = new IOException("HTTP " + code);
                }
            } catch (Exception e) {
                error = e;
            }
            int fCode = code;
            String fText = text;
            Exception fError = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (dialog != null && dialog.isShowing() && !((Activity) ctx).isDestroyed()) {
                    dialog.dismiss();
                }
                if (start == epoch) {
                    result.done(fCode, fText, fError);
                }
            });
        });
    }

    private static HttpURLConnection open(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BaseAppConfig.route(url)).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        return c;
    }

    private static String join(String url, String query) {
        return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    /** A value as the list of strings it is sent as: arrays and collections give one entry each. */
    private static List<String> values(Object v) {
        if (v == null) {
            return Collections.emptyList();
        }
        Collection<?> items = v instanceof Collection ? (Collection<?>) v
                : v instanceof Object[] ? Arrays.asList((Object[]) v) : Collections.singletonList(v);
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            out.add(String.valueOf(o));
        }
        return out;
    }

    private static String form(Map<String, ?> params) throws IOException {
        StringBuilder s = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                for (String v : values(e.getValue())) {
                    s.append(s.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(v, "UTF-8"));
                }
            }
        }
        return s.toString();
    }

    private static byte[] multipart(Context app, String b, Map<String, ?> params, Map<String, ?> files) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                for (String v : values(e.getValue())) {
                    part(o, b, "name=\"" + e.getKey() + "\"", null, v.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, ?> e : files.entrySet()) {
                for (String path : values(e.getValue())) {
                    String name = Uri.parse(path).getLastPathSegment();
                    InputStream in = path.startsWith("content:") ? app.getContentResolver().openInputStream(Uri.parse(path))
                            : new FileInputStream(new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path));
                    String mime = URLConnection.guessContentTypeFromName(name);
                    part(o, b, "name=\"" + e.getKey() + "\"; filename=\"" + name + "\"",
                            mime == null ? "application/octet-stream" : mime, read(in));
                }
            }
        }
        o.write(("--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return o.toByteArray();
    }

    private static void part(ByteArrayOutputStream o, String b, String disposition, String mime, byte[] data) throws IOException {
        String head = "--" + b + "\r\nContent-Disposition: form-data; " + disposition + "\r\n"
                + (mime == null ? "" : "Content-Type: " + mime + "\r\n") + "\r\n";
        o.write(head.getBytes(StandardCharsets.UTF_8));
        o.write(data);
        o.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                o.write(buf, 0, n);
            }
            return o.toByteArray();
        }
    }
}
