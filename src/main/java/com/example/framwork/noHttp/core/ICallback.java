package com.example.framwork.noHttp.core;

/**
 * Result of a ProRequest: the whole response body (parsed into T when T is not String), or the
 * HTTP status / -1 and a message when the request could not be made.
 */
public interface ICallback<T> {
    void onSuccess(T result);

    void onFail(int code, String msg);
}
