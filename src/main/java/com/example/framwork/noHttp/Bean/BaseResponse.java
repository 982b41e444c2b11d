package com.example.framwork.noHttp.Bean;

/**
 * Base of beans parsed from a whole response body.
 */
public class BaseResponse {
}
