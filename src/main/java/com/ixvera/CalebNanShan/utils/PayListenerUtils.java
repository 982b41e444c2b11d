/*
 * Keeps one lazily created instance holding a list of PayResultListener objects that callers add
 * and remove. getInstance is synchronized, so concurrent first calls still create only one
 * instance.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果的监听：支付页注册、离开时注销
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // contains uses equals, so adding the same listener twice leaves one entry; removing a
        // listener that is not in the list does nothing.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }
}
