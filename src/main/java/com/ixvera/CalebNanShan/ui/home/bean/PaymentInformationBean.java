package com.ixvera.CalebNanShan.ui.home.bean;

public class PaymentInformationBean {

    private String endTime;
    private String totalFee;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
