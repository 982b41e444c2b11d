package com.example.framwork.noHttp;

import android.util.Log;

/**
 * Answer of a presenter request, on the main thread. requestSuccess: the envelope's code was 1.
 * requestFailed: another code (bean set), or no usable answer (bean null, e set).
 */
public abstract class OnInterfaceRespListener<T> {
    public abstract void requestSuccess(T bean);

    public void requestFailed(int code, T bean, Exception e, String msg) {
        Log.w("OnInterfaceRespListener", "request failed: " + code + " " + msg, e);
    }
}
