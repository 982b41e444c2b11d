/*
 * Holds four account values as strings: levelType, score, balance and pwdType. Nothing is parsed,
 * so a balance such as "12.50" stays text and an unset field is null.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class MoneyBean {

    private String levelType;
    private String score;
    private String balance;
    private String pwdType;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public String getPwdType() {
        return pwdType;
    }

    public void setPwdType(String pwdType) {
        this.pwdType = pwdType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
