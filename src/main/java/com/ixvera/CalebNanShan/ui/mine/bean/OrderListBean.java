/*
 * Holds a page of orders as a list of RecordsDTO, each with order-level amounts, codes and two
 * separate item lists. RecordsDTO and both item types implement Serializable, while the outer
 * OrderListBean does not, so single records can be serialized but the page wrapper cannot. Amounts
 * mix types: actualTotal and item price are double, while orderAmount, freightAmount, prodCount
 * and scorePrice are Strings. The String amounts must be parsed before arithmetic, as
 * ArithmeticUtils does by building BigDecimal from String.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    /**
     * Null until setRecords is called. Util.isEmpty treats null and an empty list alike, so one
     * call covers both cases before iterating.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One order. Both item lists start null: orderItemDtos carries the fuller per-item data and
     * orderItems a five-field summary, and nothing here keeps the two lists in step.
     */
    public static class RecordsDTO implements Serializable {

        /**
         * A double, unlike orderAmount and freightAmount, so combining it with those Strings needs
         * a parse. Binary floating point can also show sums such as 0.1 + 0.2 as
         * 0.30000000000000004.
         */
        private double actualTotal;
        private String applyType;
        private String endTime;
        /**
         * Kept as a String so the text stays exact. ArithmeticUtils.compare(freightAmount, "0")
         * returns true only for values above zero; it throws NumberFormatException for non-numeric
         * text and NullPointerException for null.
         */
        private String freightAmount;
        private String orderAmount;
        private List<OrderItemDtosDTO> orderItemDtos;
        private List<OrderItemsDTO> orderItems;
        private String orderNumber;
        private String refundSn;
        /**
         * remindType and status are plain ints that stay 0 when never set. Nothing in this class
         * limits their range, so what each value means is decided by the code that reads them.
         */
        private int remindType;
        private String returnMoneySts;
        private int status;

        public double getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(double actualTotal) {
            this.actualTotal = actualTotal;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public List<OrderItemDtosDTO> getOrderItemDtos() {
            return orderItemDtos;
        }

        public void setOrderItemDtos(List<OrderItemDtosDTO> orderItemDtos) {
            this.orderItemDtos = orderItemDtos;
        }

        public List<OrderItemsDTO> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsDTO> orderItems) {
            this.orderItems = orderItems;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public void setRefundSn(String refundSn) {
            this.refundSn = refundSn;
        }

        public int getRemindType() {
            return remindType;
        }

        public void setRemindType(int remindType) {
            this.remindType = remindType;
        }

        public String getReturnMoneySts() {
            return returnMoneySts;
        }

        public void setReturnMoneySts(String returnMoneySts) {
            this.returnMoneySts = returnMoneySts;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Fuller item view. Besides the product fields it holds content, star, anonymous and a
         * LocalMedia list, none of which are checked here, so star accepts any int.
         */
        public static class OrderItemDtosDTO implements Serializable {

            private String content;
            /**
             * Starts as an empty ArrayList rather than null, so getIds().add(...) works without a
             * prior setter call; setIds(null) removes that guarantee.
             */
            private List<String> ids = new ArrayList<>();
            /**
             * Same pattern as ids: a non-null empty list from construction. setList replaces it
             * with the caller's own list rather than a copy.
             */
            private List<LocalMedia> list = new ArrayList<>();
            private String orderItemId;
            /**
             * A separate copy of the order number from RecordsDTO.orderNumber; setting one does
             * not update the other.
             */
            private String orderNumber;
            private String pic;
            /**
             * price is a double here, but prodCount and scorePrice are Strings, so a line total
             * must parse the count first. For example, ArithmeticUtils.mul("12.5", "3", 2) gives
             * "37.50".
             */
            private double price;
            private String prodCount;
            private int prodId;
            private String prodName;
            private String scorePrice;
            private String skuId;
            private String skuName;
            private int star;
            /**
             * A boolean, so it is false until set to true; its getter is isAnonymous rather than
             * getAnonymous.
             */
            private boolean anonymous;
            private String useScore;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getIds() {
                return ids;
            }

            public void setIds(List<String> ids) {
                this.ids = ids;
            }

            public List<LocalMedia> getList() {
                return list;
            }

            public void setList(List<LocalMedia> list) {
                this.list = list;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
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

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public boolean isAnonymous() {
                return anonymous;
            }

            public void setAnonymous(boolean anonymous) {
                this.anonymous = anonymous;
            }

            public String getUseScore() {
                return useScore;
            }

            public void setUseScore(String useScore) {
                this.useScore = useScore;
            }
        }

        /**
         * Five-field summary of an item with no ids, so an entry cannot be matched back to an
         * OrderItemDtosDTO from its own data alone.
         */
        public static class OrderItemsDTO implements Serializable {

            private String pic;
            /**
             * Same split as in OrderItemDtosDTO: price is a double and prodCount is a String.
             */
            private double price;
            private String prodCount;
            private String prodName;
            private String skuName;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getProdCount() {
                return prodCount;
            }

            public void setProdCount(String prodCount) {
                this.prodCount = prodCount;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }
    }
}
