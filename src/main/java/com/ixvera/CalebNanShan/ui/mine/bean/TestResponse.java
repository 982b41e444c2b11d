/*
 * Extends BaseResponse with a public String data field, read directly without accessors.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import com.example.framwork.noHttp.Bean.BaseResponse;

public class TestResponse extends BaseResponse {
    public String data;
}
