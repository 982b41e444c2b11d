/*
 * Holds balance figures (applyBalance, totalBalance, yesterdayBalance, allBalance, freezeBalance)
 * and fan counts (allFans, oneFans), all as strings returned exactly as set. Unlike CollectionBean
 * and FanStatisticsBean it does not implement Serializable, so it cannot go into an Intent extra
 * as a Serializable.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class FanceBalanceBean {

    private String applyBalance;

    public String getApplyBalance() {
        return applyBalance;
    }

    public void setApplyBalance(String applyBalance) {
        this.applyBalance = applyBalance;
    }

    /**
     * Amounts and fan counts are strings, so any arithmetic or comparison needs parsing first, and
     * an unset value is null rather than 0.
     */
    private String totalBalance;
    private String yesterdayBalance;
    private String allBalance;
    private String freezeBalance;
    private String allFans;
    private String oneFans;

    public String getYesterdayBalance() {
        return yesterdayBalance;
    }

    public void setYesterdayBalance(String yesterdayBalance) {
        this.yesterdayBalance = yesterdayBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getAllBalance() {
        return allBalance;
    }

    public void setAllBalance(String allBalance) {
        this.allBalance = allBalance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public String getAllFans() {
        return allFans;
    }

    public void setAllFans(String allFans) {
        this.allFans = allFans;
    }

    public String getOneFans() {
        return oneFans;
    }

    public void setOneFans(String oneFans) {
        this.oneFans = oneFans;
    }
}
