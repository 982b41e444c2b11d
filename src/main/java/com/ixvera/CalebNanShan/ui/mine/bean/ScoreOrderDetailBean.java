/*
 * Detail of one order: times as Strings, amounts split between the String actualTotal and the
 * doubles total and transfee, ints for payType, remindType and status, a list of OrderItemDtosBean
 * and one UserAddrDtoBean. The outer class and both nested types implement Serializable, so the
 * whole object graph can be written at once, provided the List set into orderItemDtos is itself
 * serializable, as ArrayList is. No setter checks or links fields; for example, total and transfee
 * are never summed into actualTotal.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreOrderDetailBean implements Serializable {

    /**
     * A String, whereas total and transfee are doubles. ArithmeticUtils.compare(actualTotal, "0")
     * returns true only above zero and needs numeric, non-null text.
     */
    private String actualTotal;
    private String cancelTime;
    private String createTime;
    private String endTime;
    /**
     * Null until set, so Util.isEmpty(getOrderItemDtos()) is true both when no list was set and
     * when an empty one was.
     */
    private List<OrderItemDtosBean> orderItemDtos;
    private String payTime;
    private int payType;
    /**
     * The field name keeps its underscore, and so do the accessors getRefund_reason and
     * setRefund_reason. Because the class is Serializable, renaming this field changes the
     * serialized form, and previously serialized copies would leave it null.
     */
    private String refund_reason;
    private String remarks;
    private int remindType;
    private int status;
    /**
     * Doubles hold binary fractions, so 0.1 + 0.2 gives 0.30000000000000004; formatting through
     * BigDecimal with setScale(2, ROUND_HALF_UP) turns that into 0.30.
     */
    private double total;
    private double transfee;
    /**
     * Null until set; calling getUserAddrDto().getCity() without a check throws
     * NullPointerException.
     */
    private UserAddrDtoBean userAddrDto;

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<OrderItemDtosBean> getOrderItemDtos() {
        return orderItemDtos;
    }

    public void setOrderItemDtos(List<OrderItemDtosBean> orderItemDtos) {
        this.orderItemDtos = orderItemDtos;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTransfee() {
        return transfee;
    }

    public void setTransfee(double transfee) {
        this.transfee = transfee;
    }

    public UserAddrDtoBean getUserAddrDto() {
        return userAddrDto;
    }

    public void setUserAddrDto(UserAddrDtoBean userAddrDto) {
        this.userAddrDto = userAddrDto;
    }

    /**
     * One item of the detail. Unlike OrderListBean's item types, its price is a String, and it
     * adds productTotalAmount as a double and a per-item returnMoneySts.
     */
    public static class OrderItemDtosBean implements Serializable {

        private String orderItemId;
        private String pic;
        private String price;
        private String prodCount;
        private int prodId;
        private String prodName;
        /**
         * Stored as given, not derived from price and prodCount. For price "8.00" and prodCount
         * "2", ArithmeticUtils.mul gives "16.00" at scale 2, but nothing here checks that it
         * matches this field.
         */
        private double productTotalAmount;
        private String returnMoneySts;
        private String scorePrice;
        private String skuId;
        private String skuName;
        private String useScore;

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public String getReturnMoneySts() {
            return returnMoneySts;
        }

        public void setReturnMoneySts(String returnMoneySts) {
            this.returnMoneySts = returnMoneySts;
        }

        public String getScorePrice() {
            return scorePrice;
        }

        public void setScorePrice(String scorePrice) {
            this.scorePrice = scorePrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getUseScore() {
            return useScore;
        }

        public void setUseScore(String useScore) {
            this.useScore = useScore;
        }
    }

    /**
     * Address parts as separate nullable Strings. No method joins province, city, area and addr,
     * so callers build any display string themselves.
     */
    public static class UserAddrDtoBean implements Serializable {

        private String addr;
        private String area;
        private String city;
        private String gender;
        private String label;
        /**
         * Stored raw. Util.changPhoneNumber masks it as the first three characters, four asterisks
         * and the rest, when it is at least 11 characters long.
         */
        private String mobile;
        private String province;
        private String receiver;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }
}
