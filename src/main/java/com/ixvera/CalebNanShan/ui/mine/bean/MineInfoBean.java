/*
 * Mutable holder for a user profile: seven String fields that start null and one int, levelType,
 * that is 0 when never set. No setter checks or converts its input, so birthDate and sex are kept
 * exactly as given.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class MineInfoBean {

    private String birthDate;
    private String invCode;
    private int levelType;
    private String nickName;
    private String pic;
    private String sex;
    private String signature;
    /**
     * Stored as given. Util.changPhoneNumber can mask it for display, and returns it unchanged if
     * it is null or shorter than 11 characters.
     */
    private String userMobile;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
