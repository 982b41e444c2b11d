/*
 * Three Strings, mobile, qq and wx, each set and read as given with no format checks; any of them
 * is null if never set.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class ServicePhoneBean {

    private String mobile;
    private String qq;
    private String wx;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
