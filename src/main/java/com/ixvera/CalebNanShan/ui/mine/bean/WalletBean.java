/*
 * One wallet entry: two double amounts, a createTime String, a title held in the field titile, and
 * three ints, ioType, status and type, that stay 0 when never set. The accessors keep that
 * spelling as getTitile and setTitile, so a bean property name derived from them is titile.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class WalletBean {

    /**
     * Amounts are doubles, so rounding goes by the binary value: new BigDecimal(1.005).setScale(2,
     * ROUND_HALF_UP) gives 1.00, not 1.01.
     */
    private double applyMoney;
    private double changeBalance;
    private String createTime;
    private int ioType;
    private int status;
    private String titile;
    private int type;

    public double getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(double applyMoney) {
        this.applyMoney = applyMoney;
    }

    public double getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(double changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIoType() {
        return ioType;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
