/*
 * Holds the details of one after-sale request: the application (time, reason, description, photos,
 * type), the seller's handling (status, reject and seller messages, handling and refund times),
 * refunded money and score, payment data of the original order, its items and the return shipment.
 * Each member is a plain field with a getter and setter, and no method checks or derives anything.
 * Unset numeric fields read as 0, booleans as false and references as null, so a zero status or
 * amount cannot be told apart from a value that never arrived.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class AfterSaleDetaiBean {

    /**
     * Times are kept as strings exactly as received; nothing here parses them or checks their
     * format.
     */
    private String applyTime;
    private String buyerDesc;
    private String buyerReason;
    /**
     * goodsNum is independent of orderItems; nothing here keeps it equal to the list's size or to
     * the summed prodCount.
     */
    private int goodsNum;
    private String handelTime;
    /**
     * Exposed through isIsCancel and setIsCancel rather than isCancel, so code that looks for
     * accessors by property name sees this naming.
     */
    private boolean isCancel;
    /**
     * Money values are doubles with no currency or rounding attached; orderAmount, refundAmount
     * and freightAmount are set separately, and nothing here checks that a refund stays within the
     * order amount.
     */
    private double orderAmount;
    private String orderNumber;
    /**
     * Payment identifiers and order numbers are strings, so leading zeros and long digit runs
     * survive unchanged.
     */
    private String orderPayNo;

    private String orderItemId;
    private String orderPayTime;
    private String payType;
    private String payTypeName;
    /**
     * photoFiles is one string, not a list; turning it into separate images is left to whoever
     * reads it.
     */
    private String photoFiles;
    private double refundAmount;
    /**
     * refundId defaults to 0 when never set, which is indistinguishable from an id of 0.
     */
    private int refundId;
    private String refundSn;
    private String refundTime;
    /**
     * refundType, applyType, returnMoneySts and status are int codes whose values this class
     * neither defines nor checks; any int is accepted.
     */
    private int refundType;
    private String rejectMessage;
    private String sellerMsg;
    private String shopName;
    private int status;
    private String updateTime;
    /**
     * Null until set; getOrderItems returns this same list, so changes a caller makes to it show
     * up here.
     */
    private List<OrderItemsDTO> orderItems;
    private int applyType;
    private int returnMoneySts;
    /**
     * refundScore is an int, unlike the double money fields, so it holds whole numbers only.
     */
    private int refundScore;
    /**
     * Stays null until setRefundDelivery is called, so callers must check it before reading its
     * fields.
     */
    private RefundDeliveryDTO refundDelivery;

    public double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    /**
     * Declared after its accessors; field order does not matter in Java, and it defaults to 0.0
     * like the other doubles.
     */
    private double freightAmount;

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getReturnMoneySts() {
        return returnMoneySts;
    }

    public void setReturnMoneySts(int returnMoneySts) {
        this.returnMoneySts = returnMoneySts;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSellerMsg() {
        return sellerMsg;
    }

    public void setSellerMsg(String sellerMsg) {
        this.sellerMsg = sellerMsg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBuyerDesc() {
        return buyerDesc;
    }

    public void setBuyerDesc(String buyerDesc) {
        this.buyerDesc = buyerDesc;
    }

    /**
     * Hands back the stored reference itself, or null when nothing was set.
     */
    public List<OrderItemsDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRejectMessage() {
        return rejectMessage;
    }

    public void setRejectMessage(String rejectMessage) {
        this.rejectMessage = rejectMessage;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    /**
     * Returns false when the flag was never set.
     */
    public boolean isIsCancel() {
        return isCancel;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public String getHandelTime() {
        return handelTime;
    }

    public void setHandelTime(String handelTime) {
        this.handelTime = handelTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBuyerReason() {
        return buyerReason;
    }

    public void setBuyerReason(String buyerReason) {
        this.buyerReason = buyerReason;
    }

    public int getRefundScore() {
        return refundScore;
    }

    public void setRefundScore(int refundScore) {
        this.refundScore = refundScore;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public RefundDeliveryDTO getRefundDelivery() {
        return refundDelivery;
    }

    public void setRefundDelivery(RefundDeliveryDTO refundDelivery) {
        this.refundDelivery = refundDelivery;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getPhotoFiles() {
        return photoFiles;
    }

    public void setPhotoFiles(String photoFiles) {
        this.photoFiles = photoFiles;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    /**
     * Returns 0 when never set, the same as an explicit status code of 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One product line of the after-sale order: unit price, count, the line totals, SKU text and
     * picture.
     */
    public static class OrderItemsDTO {

        /**
         * actualTotal and productTotalAmount are stored independently; nothing derives either from
         * price times prodCount, so they may differ from that product.
         */
        private double actualTotal;
        private String pic;
        private double price;
        private int prodCount;
        private String prodName;
        private double productTotalAmount;
        private String skuName;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(double actualTotal) {
            this.actualTotal = actualTotal;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getProdCount() {
            return prodCount;
        }

        public void setProdCount(int prodCount) {
            this.prodCount = prodCount;
        }
    }

    /**
     * The return shipment record: deyId, deyName and deyNu, creation time, receiver name, address
     * and phones, sender phone and remarks, and images.
     */
    public static class RefundDeliveryDTO {

        private String deyId;
        private String deyName;
        private String createTime;
        private String receiverName;
        private String receiverAddr;
        /**
         * Phone numbers are strings, keeping leading zeros and symbols such as a plus sign.
         */
        private String receiverMobile;
        private String senderMobile;
        private String senderRemarks;
        private String receiverTelephone;
        private String deyNu;

        /**
         * Kept as a string, so a postcode with leading zeros keeps them.
         */
        private String receiverPostCode;

        /**
         * imgs is a single string, like photoFiles on the outer class.
         */
        private String imgs;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getDeyId() {
            return deyId;
        }

        public void setDeyId(String deyId) {
            this.deyId = deyId;
        }

        public String getReceiverPostCode() {
            return receiverPostCode;
        }

        public void setReceiverPostCode(String receiverPostCode) {
            this.receiverPostCode = receiverPostCode;
        }

        public String getDeyName() {
            return deyName;
        }

        public void setDeyName(String deyName) {
            this.deyName = deyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverAddr() {
            return receiverAddr;
        }

        public void setReceiverAddr(String receiverAddr) {
            this.receiverAddr = receiverAddr;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        public String getSenderRemarks() {
            return senderRemarks;
        }

        public void setSenderRemarks(String senderRemarks) {
            this.senderRemarks = senderRemarks;
        }

        public String getReceiverTelephone() {
            return receiverTelephone;
        }

        public void setReceiverTelephone(String receiverTelephone) {
            this.receiverTelephone = receiverTelephone;
        }

        public String getDeyNu() {
            return deyNu;
        }

        public void setDeyNu(String deyNu) {
            this.deyNu = deyNu;
        }
    }
}
