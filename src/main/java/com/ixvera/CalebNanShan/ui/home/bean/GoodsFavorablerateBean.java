package com.ixvera.CalebNanShan.ui.home.bean;

public class GoodsFavorablerateBean {

    private String negativeNumber;
    private String number;
    private String picNumber;
    private String positiveRating;
    private String praiseNumber;
    private String secondaryNumber;

    public String getNegativeNumber() {
        return negativeNumber;
    }

    public void setNegativeNumber(String negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPicNumber() {
        return picNumber;
    }

    public void setPicNumber(String picNumber) {
        this.picNumber = picNumber;
    }

    public String getPositiveRating() {
        return positiveRating;
    }

    public void setPositiveRating(String positiveRating) {
        this.positiveRating = positiveRating;
    }

    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public String getSecondaryNumber() {
        return secondaryNumber;
    }

    public void setSecondaryNumber(String secondaryNumber) {
        this.secondaryNumber = secondaryNumber;
    }
}
