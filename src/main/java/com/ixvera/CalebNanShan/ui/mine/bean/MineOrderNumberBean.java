/*
 * Holds the data behind a user's order summary: per-state order counts in the nested
 * OrderCountDataDTO, plus a password flag, a shop audit status and a shop id. The three top-level
 * values are typed Object, so they keep whatever type the parser or caller supplied and must be
 * checked with instanceof or cast before use.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class MineOrderNumberBean {

    /**
     * Object fields are null until set, so a missing value and an explicit null look the same.
     */
    private Object isSetPassword;
    private Object shopAuditStatus;
    /**
     * Null until set, so reading a count needs a check on getOrderCountData first.
     */
    private OrderCountDataDTO orderCountData;
    private Object shopId;

    public Object getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(Object isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public Object getShopAuditStatus() {
        return shopAuditStatus;
    }

    public void setShopAuditStatus(Object shopAuditStatus) {
        this.shopAuditStatus = shopAuditStatus;
    }

    public OrderCountDataDTO getOrderCountData() {
        return orderCountData;
    }

    public void setOrderCountData(OrderCountDataDTO orderCountData) {
        this.orderCountData = orderCountData;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    /**
     * Eight per-state order counts as ints; an absent count reads as 0, and nothing here checks
     * that allCount equals the sum of the others.
     */
    public static class OrderCountDataDTO {

        private int confirm;
        private int success;
        private int consignment;
        private int after;
        private int allCount;
        private int unPay;
        private int close;
        private int payed;

        public int getConfirm() {
            return confirm;
        }

        public void setConfirm(int confirm) {
            this.confirm = confirm;
        }

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public int getConsignment() {
            return consignment;
        }

        public void setConsignment(int consignment) {
            this.consignment = consignment;
        }

        public int getAfter() {
            return after;
        }

        public void setAfter(int after) {
            this.after = after;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getUnPay() {
            return unPay;
        }

        public void setUnPay(int unPay) {
            this.unPay = unPay;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getPayed() {
            return payed;
        }

        public void setPayed(int payed) {
            this.payed = payed;
        }
    }
}
