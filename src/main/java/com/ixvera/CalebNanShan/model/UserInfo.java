/*
 * Serializable data holder that pairs a result code and message with user fields: token, user id,
 * two phone numbers, avatar picture, nickname and invitation code. Being Serializable lets an
 * instance be written to an object stream or placed in an Android Bundle or Intent extra as a
 * whole.
 */
package com.ixvera.CalebNanShan.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it and breaks reading previously serialized instances.
 */
public class UserInfo implements Serializable {

    /**
     * id is public and has no getter or setter, unlike every other field here.
     */
    public String id;
    /**
     * code is a primitive int and reads 0 until set.
     */
    private int code;
    private String msg;
    private String token;
    private String user_id;
    /**
     * userMobile and mobile are separate fields; nothing in this class keeps them equal.
     */
    private String userMobile;
    private String mobile;
    private String pic;
    private String user_nickname;
    private String invit_code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getInvit_code() {
        return invit_code;
    }

    public void setInvit_code(String invit_code) {
        this.invit_code = invit_code;
    }
}
