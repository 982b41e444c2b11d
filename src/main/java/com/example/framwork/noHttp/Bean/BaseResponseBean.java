package com.example.framwork.noHttp.Bean;

/**
 * One answer of a presenter request: the envelope's message and its data as JSON text (a string
 * value as the string itself; null when absent).
 */
public class BaseResponseBean {
    private final String message;
    private final String data;

    public BaseResponseBean(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
