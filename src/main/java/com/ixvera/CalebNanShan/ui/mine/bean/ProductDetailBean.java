/*
 * Holds one product's detail, with its SKUs, selectable properties, transport settings and
 * delivery modes, each behind a plain getter and setter with no checks or computed values. Several
 * fields are declared as Object, so their runtime type depends entirely on whoever fills them, and
 * readers must test with instanceof before casting. Prices appear as Strings at product level but
 * as double and int inside each SKU, so comparing them needs a parse. Nested holders and lists
 * stay null until set.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

/**
 * Unset int fields such as totalStocks and prodId read 0, and unset reference fields read null, so
 * 0 stock and missing stock look the same.
 */
public class ProductDetailBean {
    /**
     * activityPrice is an Object, as are categoryId, preSellTime, prodTag, shopName,
     * startDeliveryFee and collectionNum. A reader must check the actual type before casting, or a
     * ClassCastException follows.
     */
    private Object activityPrice;

    /**
     * Reads waterSoldNum, whose field is declared further down. Field order does not matter to
     * Java, so the accessor works regardless of placement.
     */
    public int getWaterSoldNum() {
        return waterSoldNum;
    }

    public void setWaterSoldNum(int waterSoldNum) {
        this.waterSoldNum = waterSoldNum;
    }

    private String brief;
    private Object categoryId;
    private String content;
    private int deliveryTemplateId;
    private int groupActivityId;
    /**
     * imgs is a single String rather than a list, so splitting it into individual images is left
     * to the reader.
     */
    private String imgs;
    private int monthSales;
    /**
     * oriPrice and price are Strings here, while SkuListBean stores oriPrice as int and price as
     * double, so product and SKU prices cannot be compared without converting one side.
     */
    private String oriPrice;
    private String pic;
    private String video;
    private int preSellStatus;
    private Object preSellTime;
    private String price;
    private Object prodTag;
    private int prodType;
    private String prodName;
    private int shopId;
    private Object shopName;
    private Object startDeliveryFee;
    /**
     * totalStocks is a separate int from each SkuListBean's stocks. Nothing here sums the SKU
     * stocks, so the two can disagree.
     */
    private int totalStocks;
    /**
     * Because of the wildcard, elements can only be read as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> liveRoomParams;
    private List<PropertiesListBean> propertiesList;
    private List<SkuListBean> skuList;
    private TransportBean transport;
    private int prodId;
    private DeliveryModeVOBean deliveryModeVO;
    //水单数量
    private int waterSoldNum;
    public Object getCollectionNum() {
        return collectionNum;
    }

    private Object collectionNum;
   /**
    * scorePrice is an int, while each SKU carries its own skuScore, and nothing here keeps the two
    * in step.
    */
   public int getScorePrice() {
        return scorePrice;
    }

    public void setScorePrice(int scorePrice) {
        this.scorePrice = scorePrice;
    }

    private int scorePrice;


    public void setCollectionNum(Object collectionNum) {
        this.collectionNum = collectionNum;
    }

    public DeliveryModeVOBean getDeliveryModeVO() {
        return deliveryModeVO;
    }

    public void setDeliveryModeVO(DeliveryModeVOBean deliveryModeVO) {
        this.deliveryModeVO = deliveryModeVO;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getProdTag() {
        return prodTag;
    }

    public void setProdTag(Object prodTag) {
        this.prodTag = prodTag;
    }

    public Object getStartDeliveryFee() {
        return startDeliveryFee;
    }

    public void setStartDeliveryFee(Object startDeliveryFee) {
        this.startDeliveryFee = startDeliveryFee;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public Object getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Object activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public TransportBean getTransport() {
        return transport;
    }

    public void setTransport(TransportBean transport) {
        this.transport = transport;
    }

    public int getProdType() {
        return prodType;
    }

    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    public int getPreSellStatus() {
        return preSellStatus;
    }

    public void setPreSellStatus(int preSellStatus) {
        this.preSellStatus = preSellStatus;
    }

    public int getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(int groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public int getDeliveryTemplateId() {
        return deliveryTemplateId;
    }

    public void setDeliveryTemplateId(int deliveryTemplateId) {
        this.deliveryTemplateId = deliveryTemplateId;
    }

    public Object getPreSellTime() {
        return preSellTime;
    }

    public void setPreSellTime(Object preSellTime) {
        this.preSellTime = preSellTime;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public List<PropertiesListBean> getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(List<PropertiesListBean> propertiesList) {
        this.propertiesList = propertiesList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<?> getLiveRoomParams() {
        return liveRoomParams;
    }

    public void setLiveRoomParams(List<?> liveRoomParams) {
        this.liveRoomParams = liveRoomParams;
    }

    /**
     * One property, with its selectable values held in itemDtos. The list may be null when unset,
     * so iterating it needs a null check.
     */
    public static class PropertiesListBean {
        private List<ItemDtosBean> itemDtos;
        private int id;
        private String propName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public List<ItemDtosBean> getItemDtos() {
            return itemDtos;
        }

        public void setItemDtos(List<ItemDtosBean> itemDtos) {
            this.itemDtos = itemDtos;
        }

        /**
         * The isSelect()/setSelect() pair follows the JavaBeans boolean pattern, so a
         * bean-property tool sees a property named select. Setting one item never clears the
         * others, so keeping a single selection per property is up to the caller.
         */
        public static class ItemDtosBean {
            private String itemName;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }

    /**
     * price is a double, which carries binary rounding: for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Sums of SKU prices should therefore be rounded or done in BigDecimal
     * before display.
     */
    public static class SkuListBean {
        private String skuName;
        private int oriPrice;
        private double price;
        private String pic;
        private int skuScore;
        private int skuId;
        private int stocks;
        /**
         * properties is one String, and nothing in this class links it to the ItemDtosBean entries
         * in propertiesList.
         */
        private String properties;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(int oriPrice) {
            this.oriPrice = oriPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSkuScore() {
            return skuScore;
        }

        public void setSkuScore(int skuScore) {
            this.skuScore = skuScore;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getStocks() {
            return stocks;
        }

        public void setStocks(int stocks) {
            this.stocks = stocks;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }
    }

    /**
     * isFreeFee, hasFreeCondition and chargeType are plain ints, and isCustom is an Object. The
     * setters accept any value, so meaning must come from the code that reads them.
     */
    public static class TransportBean {
        private int transportId;
        private String transName;
        private int isFreeFee;
        private int hasFreeCondition;
        private String transportInfo;
        private String createTime;
        private int chargeType;
        private Object isCustom;
        private int shopId;

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public int getIsFreeFee() {
            return isFreeFee;
        }

        public void setIsFreeFee(int isFreeFee) {
            this.isFreeFee = isFreeFee;
        }

        public int getHasFreeCondition() {
            return hasFreeCondition;
        }

        public void setHasFreeCondition(int hasFreeCondition) {
            this.hasFreeCondition = hasFreeCondition;
        }

        public String getTransportInfo() {
            return transportInfo;
        }

        public void setTransportInfo(String transportInfo) {
            this.transportInfo = transportInfo;
        }

        public int getTransportId() {
            return transportId;
        }

        public void setTransportId(int transportId) {
            this.transportId = transportId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public Object getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(Object isCustom) {
            this.isCustom = isCustom;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * All three flags default to false, so a holder that was created but never filled reports no
     * delivery mode at all.
     */
    public static class DeliveryModeVOBean{
        private boolean hasShopDelivery;
        private boolean hasCityDelivery;
        private boolean hasUserPickUp;

        public boolean isHasShopDelivery() {
            return hasShopDelivery;
        }

        public void setHasShopDelivery(boolean hasShopDelivery) {
            this.hasShopDelivery = hasShopDelivery;
        }

        public boolean isHasCityDelivery() {
            return hasCityDelivery;
        }

        public void setHasCityDelivery(boolean hasCityDelivery) {
            this.hasCityDelivery = hasCityDelivery;
        }

        public boolean isHasUserPickUp() {
            return hasUserPickUp;
        }

        public void setHasUserPickUp(boolean hasUserPickUp) {
            this.hasUserPickUp = hasUserPickUp;
        }
    }
}
