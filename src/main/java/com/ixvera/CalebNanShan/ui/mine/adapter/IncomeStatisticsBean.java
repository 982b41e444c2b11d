/*
 * Plain serializable holder for one income record, with one getter and one setter per field and no
 * other logic. IncomeStatisticsAdapter reads only remarks, createTime, settledAmount and type; the
 * remaining fields are carried along without being read here.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import java.io.Serializable;

/**
 * 收益统计
 */
public class IncomeStatisticsBean implements Serializable {

    /**
     * Declared as Object, like most fields here, so any assigned value is kept without conversion
     * and a reader must cast it; such fields start as null.
     */
    private Object walletId;
    private Object addupAmount;
    private Object settledAmountAfter;
    /**
     * One of the few fields typed as String, so it holds text directly with no casting.
     */
    private String orderNumber;
    private Object allSettledAmountAfter;
    private Object modifier;
    private Object unsettledAmount;
    private Object remarksEn;
    /**
     * Plain int, so it defaults to 0 when never set; the adapter counts 2 and 4 as outgoing and
     * every other value as incoming.
     */
    private int type;
    /**
     * Kept as text and passed to ArithUtils.saveSecond for display formatting.
     */
    private String settledAmount;
    private Object addupAmountAfter;
    private Object unsettledAmountAfter;
    private Object distributionUser;
    private Object allSettledAmount;
    /**
     * Displayed exactly as stored, with no parsing.
     */
    private String createTime;
    private Object invalidAmount;
    /**
     * Held as a String, unlike id, so it carries no numeric range.
     */
    private String beneficiaryUserId;
    private Object invalidAmountAfter;
    /**
     * Defaults to 0 if unset, which cannot be told apart from a real id of 0.
     */
    private int id;
    private Object sysUser;
    /**
     * Used as the row title by the adapter.
     */
    private String remarks;

    public Object getWalletId() {
        return walletId;
    }

    public void setWalletId(Object walletId) {
        this.walletId = walletId;
    }

    public Object getAddupAmount() {
        return addupAmount;
    }

    public void setAddupAmount(Object addupAmount) {
        this.addupAmount = addupAmount;
    }

    public Object getSettledAmountAfter() {
        return settledAmountAfter;
    }

    public void setSettledAmountAfter(Object settledAmountAfter) {
        this.settledAmountAfter = settledAmountAfter;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getAllSettledAmountAfter() {
        return allSettledAmountAfter;
    }

    public void setAllSettledAmountAfter(Object allSettledAmountAfter) {
        this.allSettledAmountAfter = allSettledAmountAfter;
    }

    public Object getModifier() {
        return modifier;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public Object getUnsettledAmount() {
        return unsettledAmount;
    }

    public void setUnsettledAmount(Object unsettledAmount) {
        this.unsettledAmount = unsettledAmount;
    }

    public Object getRemarksEn() {
        return remarksEn;
    }

    public void setRemarksEn(Object remarksEn) {
        this.remarksEn = remarksEn;
    }

    /**
     * Returns the raw code, which the adapter compares directly against 2 and 4.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * May return null if never set; what the display then shows depends on ArithUtils.saveSecond.
     */
    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public Object getAddupAmountAfter() {
        return addupAmountAfter;
    }

    public void setAddupAmountAfter(Object addupAmountAfter) {
        this.addupAmountAfter = addupAmountAfter;
    }

    public Object getUnsettledAmountAfter() {
        return unsettledAmountAfter;
    }

    public void setUnsettledAmountAfter(Object unsettledAmountAfter) {
        this.unsettledAmountAfter = unsettledAmountAfter;
    }

    public Object getDistributionUser() {
        return distributionUser;
    }

    public void setDistributionUser(Object distributionUser) {
        this.distributionUser = distributionUser;
    }

    public Object getAllSettledAmount() {
        return allSettledAmount;
    }

    public void setAllSettledAmount(Object allSettledAmount) {
        this.allSettledAmount = allSettledAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getInvalidAmount() {
        return invalidAmount;
    }

    public void setInvalidAmount(Object invalidAmount) {
        this.invalidAmount = invalidAmount;
    }

    public String getBeneficiaryUserId() {
        return beneficiaryUserId;
    }

    public void setBeneficiaryUserId(String beneficiaryUserId) {
        this.beneficiaryUserId = beneficiaryUserId;
    }

    public Object getInvalidAmountAfter() {
        return invalidAmountAfter;
    }

    public void setInvalidAmountAfter(Object invalidAmountAfter) {
        this.invalidAmountAfter = invalidAmountAfter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getSysUser() {
        return sysUser;
    }

    public void setSysUser(Object sysUser) {
        this.sysUser = sysUser;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
