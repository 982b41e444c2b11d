/*
 * Holds one fan statistics record as four strings: fistVipTime, invUserSuperiors, nickName and
 * userLower. They are stored and returned unchanged, and Serializable lets the object be put in an
 * Intent or Bundle extra.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.io.Serializable;

public class FanStatisticsBean implements Serializable {

    /**
     * The time is a plain string; nothing here parses it.
     */
    private String fistVipTime;
    private String invUserSuperiors;
    private String nickName;
    private String userLower;

    public String getFistVipTime() {
        return fistVipTime;
    }

    public void setFistVipTime(String fistVipTime) {
        this.fistVipTime = fistVipTime;
    }

    public String getInvUserSuperiors() {
        return invUserSuperiors;
    }

    public void setInvUserSuperiors(String invUserSuperiors) {
        this.invUserSuperiors = invUserSuperiors;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLower() {
        return userLower;
    }

    public void setUserLower(String userLower) {
        this.userLower = userLower;
    }
}
