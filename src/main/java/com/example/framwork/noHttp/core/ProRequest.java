package com.example.framwork.noHttp.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.framwork.noHttp.CallServer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request built with RequestBuilder. Every callback gets the whole response body (parsed into
 * its type argument when that is not String) on the main thread, or onFail(status or -1, message).
 */
public class ProRequest {
    private final RequestBuilder b;

    private ProRequest(RequestBuilder b) {
        this.b = b;
    }

    public static RequestBuilder get(Context context) {
        return new RequestBuilder(context);
    }

    public static class RequestBuilder {
        private final Context context;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final Map<String, Object> files = new LinkedHashMap<>();
        private String url;
        private JSONArray array;
        private boolean loading;
        private String loadingMessage = "加载中...";

        RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder addParams(Map<String, ?> map) {
            params.putAll(map);
            return this;
        }

        public RequestBuilder addParamsArray(JSONArray array) {
            this.array = array;
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, ?> map) {
            files.putAll(map);
            return this;
        }

        public RequestBuilder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public RequestBuilder setLoadingMessage(String message) {
            this.loadingMessage = message;
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }

    /** GET, the parameters in the query string. */
    public <T> void getAsync(ICallback<T> callback) {
        send(CallServer.GET, b.params, null, callback);
    }

    /** POST, the parameters form-encoded. */
    public <T> void postAsync(ICallback<T> callback) {
        send(CallServer.FORM, b.params, null, callback);
    }

    /** POST, the parameters as one JSON object. */
    public <T> void postBodyAsync(ICallback<T> callback) {
        send(CallServer.JSON_BODY, null, b.params, callback);
    }

    /** POST, the array of addParamsArray as the JSON body. */
    public <T> void postBodyAsyncArray(ICallback<T> callback) {
        send(CallServer.JSON_BODY, null, b.array == null ? new JSONArray() : b.array, callback);
    }

    /** Multipart POST: one file part per path of upLoadImages, the parameters as text parts. */
    public <T> void uploadFiles(ICallback<T> callback) {
        send(CallServer.MULTIPART, b.params, null, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void send(int type, Map<String, ?> params, Object body, ICallback<T> callback) {
        CallServer.getRequestInstance().send(b.context, type, b.url, params, body, b.files,
                b.loading ? b.loadingMessage : null, (code, text, e) -> {
                    if (e != null) {
                        callback.onFail(code, code > 0 ? "服务器错误(" + code + ")" : "网络连接失败，请检查网络");
                        return;
                    }
                    Type t = resultType(callback.getClass());
                    Object result;
                    try {
                        result = t == null || t == String.class || t == Object.class ? text : JSON.parseObject(text, t);
                    } catch (RuntimeException ex) {
                        callback.onFail(-1, "数据解析失败");
                        return;
                    }
                    callback.onSuccess((T) result);
                });
    }

    /** The type argument the callback's class gives ICallback, or null when it is raw. */
    private static Type resultType(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            for (Type i : c.getGenericInterfaces()) {
                if (i instanceof ParameterizedType && ((ParameterizedType) i).getRawType() == ICallback.class) {
                    return ((ParameterizedType) i).getActualTypeArguments()[0];
                }
            }
        }
        return null;
    }
}
