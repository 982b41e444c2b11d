/*
 * One row per user with nickName, pic and userMobile, and money as a String, so the amount is
 * shown as received and never converted to a floating-point number.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class FansListBean {

    private String money;
    private String nickName;
    private String pic;
    private String userMobile;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
