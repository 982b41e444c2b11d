/*
 * Callback for the three outcomes of a payment: success, error or cancel.
 */
package com.ixvera.CalebNanShan.utils;

/**
 * 封装支付方式结果监听 回调，支付结果集合，包含成功、失败、取消
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
