/*
 * Holds one bound account as plain strings: an accountType, bank card details (bankCard,
 * bankDeposit, bankName), a qrImg string and the holder's realName. The class does no validation,
 * so a card number keeps its leading zeros and spacing exactly as it was set.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class BindAccountBean {

    private String accountType;
    private String bankCard;
    private String bankDeposit;
    private String bankName;
    private String qrImg;
    private String realName;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getQrImg() {
        return qrImg;
    }

    public void setQrImg(String qrImg) {
        this.qrImg = qrImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
