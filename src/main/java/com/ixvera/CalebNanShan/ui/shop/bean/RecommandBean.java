/*
 * Holds one product record as plain data, with nested static classes for delivery options, a
 * transport template, live rooms, property groups and SKUs. Every field is private and reached
 * only through a matching getter and setter. No method validates, copies or derives anything, so
 * each getter returns exactly what was last set, or the Java default if nothing was set. Until
 * assigned, nested objects and lists are null, numbers are 0 and booleans are false.
 */
package com.ixvera.CalebNanShan.ui.shop.bean;

import java.util.List;

/**
 * Top-level product record; the nested classes are static, so they can be built and filled without
 * an instance of this class.
 */
public class RecommandBean {

    /**
     * Held as an int while price and oriPrice below are Strings, so code that compares or adds
     * them must convert one side first.
     */
    private int activityPrice;
    private String brief;
    private int categoryId;
    private int collectionNum;
    private String content;
    /**
     * Null until setDeliveryModeVO is called, so readers must check for null before calling the
     * DeliveryModeVOBean accessors.
     */
    private DeliveryModeVOBean deliveryModeVO;
    private int deliveryTemplateId;
    private int groupActivityId;
    /**
     * Kept as a single String next to the separate pic field; nothing in this class splits it or
     * relates it to pic.
     */
    private String imgs;
    private int monthSales;
    /**
     * A String here, while SkuListBean.oriPrice is an int, so the product-level and SKU-level
     * values cannot be compared without conversion.
     */
    private String oriPrice;
    private String pic;
    private int preSellStatus;
    private String preSellTime;
    /**
     * Also a String, unlike SkuListBean.price, which is an int; any arithmetic on this value needs
     * parsing first.
     */
    private String price;
    /**
     * An int here, but LiveRoomParamsBean.prodId is a String, so matching a live room to this
     * product needs a conversion on one side.
     */
    private int prodId;
    private String prodName;
    private int prodTag;
    private int prodType;
    private int scorePrice;
    private int shopId;
    private String shopName;
    private int startDeliveryFee;
    /**
     * Stored on its own; nothing in this class sums or checks it against the stocks values held in
     * skuList.
     */
    private int totalStocks;
    /**
     * Null until set; its own shopId is a separate field that is not kept in step with shopId
     * above.
     */
    private TransportBean transport;
    private String video;
    private int waterSoldNum;
    /**
     * The three lists start as null, not empty, so iterating them without a null check throws a
     * NullPointerException.
     */
    private List<LiveRoomParamsBean> liveRoomParams;
    private List<PropertiesListBean> propertiesList;
    private List<SkuListBean> skuList;

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DeliveryModeVOBean getDeliveryModeVO() {
        return deliveryModeVO;
    }

    public void setDeliveryModeVO(DeliveryModeVOBean deliveryModeVO) {
        this.deliveryModeVO = deliveryModeVO;
    }

    public int getDeliveryTemplateId() {
        return deliveryTemplateId;
    }

    public void setDeliveryTemplateId(int deliveryTemplateId) {
        this.deliveryTemplateId = deliveryTemplateId;
    }

    public int getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(int groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(int monthSales) {
        this.monthSales = monthSales;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPreSellStatus() {
        return preSellStatus;
    }

    public void setPreSellStatus(int preSellStatus) {
        this.preSellStatus = preSellStatus;
    }

    public String getPreSellTime() {
        return preSellTime;
    }

    public void setPreSellTime(String preSellTime) {
        this.preSellTime = preSellTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public int getProdTag() {
        return prodTag;
    }

    public void setProdTag(int prodTag) {
        this.prodTag = prodTag;
    }

    public int getProdType() {
        return prodType;
    }

    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    public int getScorePrice() {
        return scorePrice;
    }

    public void setScorePrice(int scorePrice) {
        this.scorePrice = scorePrice;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStartDeliveryFee() {
        return startDeliveryFee;
    }

    public void setStartDeliveryFee(int startDeliveryFee) {
        this.startDeliveryFee = startDeliveryFee;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getWaterSoldNum() {
        return waterSoldNum;
    }

    public void setWaterSoldNum(int waterSoldNum) {
        this.waterSoldNum = waterSoldNum;
    }

    /**
     * Returns the stored list reference itself, so changes made through the returned list show up
     * in this bean.
     */
    public List<LiveRoomParamsBean> getLiveRoomParams() {
        return liveRoomParams;
    }

    /**
     * Stores the caller's list as given, without a copy; later changes the caller makes to that
     * list are visible through getLiveRoomParams.
     */
    public void setLiveRoomParams(List<LiveRoomParamsBean> liveRoomParams) {
        this.liveRoomParams = liveRoomParams;
    }

    public List<PropertiesListBean> getPropertiesList() {
        return propertiesList;
    }

    public void setPropertiesList(List<PropertiesListBean> propertiesList) {
        this.propertiesList = propertiesList;
    }

    /**
     * Returns the same list object that was passed to setSkuList, or null if it was never set.
     */
    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Three independent flags that all default to false; nothing here forces at least one of them
     * to be true.
     */
    public static class DeliveryModeVOBean {

        private boolean hasCityDelivery;
        private boolean hasShopDelivery;
        private boolean hasUserPickUp;

        /**
         * The is-prefix getter with the set-prefix setter forms a JavaBean boolean property named
         * hasCityDelivery; renaming either breaks that pairing for any code that maps properties
         * by accessor name.
         */
        public boolean isHasCityDelivery() {
            return hasCityDelivery;
        }

        public void setHasCityDelivery(boolean hasCityDelivery) {
            this.hasCityDelivery = hasCityDelivery;
        }

        public boolean isHasShopDelivery() {
            return hasShopDelivery;
        }

        public void setHasShopDelivery(boolean hasShopDelivery) {
            this.hasShopDelivery = hasShopDelivery;
        }

        public boolean isHasUserPickUp() {
            return hasUserPickUp;
        }

        public void setHasUserPickUp(boolean hasUserPickUp) {
            this.hasUserPickUp = hasUserPickUp;
        }
    }

    /**
     * Transport template data. Flags such as hasFreeCondition, isCustom and isFreeFee are ints
     * rather than booleans, so checks on them compare numbers.
     */
    public static class TransportBean {

        private int chargeType;
        /**
         * Kept as an unparsed String; any date handling is up to the caller.
         */
        private String createTime;
        private int hasFreeCondition;
        private int isCustom;
        private int isFreeFee;
        /**
         * Independent of the outer RecommandBean.shopId; setting one never changes the other.
         */
        private int shopId;
        private String transName;
        private int transportId;
        /**
         * Stored as a single String, and this class does not parse it into structured fields.
         */
        private String transportInfo;

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHasFreeCondition() {
            return hasFreeCondition;
        }

        public void setHasFreeCondition(int hasFreeCondition) {
            this.hasFreeCondition = hasFreeCondition;
        }

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public int getIsFreeFee() {
            return isFreeFee;
        }

        public void setIsFreeFee(int isFreeFee) {
            this.isFreeFee = isFreeFee;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public int getTransportId() {
            return transportId;
        }

        public void setTransportId(int transportId) {
            this.transportId = transportId;
        }

        public String getTransportInfo() {
            return transportInfo;
        }

        public void setTransportInfo(String transportInfo) {
            this.transportInfo = transportInfo;
        }
    }

    /**
     * One live room entry in liveRoomParams; every field is independent, and no rule ties
     * startTime to endTime.
     */
    public static class LiveRoomParamsBean {

        private String anchorName;
        private String anchorWechat;
        private String coverImg;
        /**
         * Start and end times are plain Strings, so ordering them requires parsing outside this
         * class.
         */
        private String endTime;
        private String feedsImg;
        private int id;
        private int liveStatus;
        private String name;
        /**
         * A String here, in contrast to the int RecommandBean.prodId.
         */
        private String prodId;
        private int roomId;
        private int roomTop;
        private int screenType;
        private int searchType;
        private String shareImg;
        private String startTime;

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAnchorWechat() {
            return anchorWechat;
        }

        public void setAnchorWechat(String anchorWechat) {
            this.anchorWechat = anchorWechat;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFeedsImg() {
            return feedsImg;
        }

        public void setFeedsImg(String feedsImg) {
            this.feedsImg = feedsImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getRoomTop() {
            return roomTop;
        }

        public void setRoomTop(int roomTop) {
            this.roomTop = roomTop;
        }

        public int getScreenType() {
            return screenType;
        }

        public void setScreenType(int screenType) {
            this.screenType = screenType;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * A named property group whose possible values are held in itemDtos, which is null until set.
     */
    public static class PropertiesListBean {

        private int id;
        private String propName;
        private List<ItemDtosBean> itemDtos;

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

        /**
         * Returns the stored list directly, so adding to it changes this group's items.
         */
        public List<ItemDtosBean> getItemDtos() {
            return itemDtos;
        }

        public void setItemDtos(List<ItemDtosBean> itemDtos) {
            this.itemDtos = itemDtos;
        }

        /**
         * A single value of a property group, holding only its name.
         */
        public static class ItemDtosBean {

            private String itemName;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }

    /**
     * One SKU entry in skuList; its price and oriPrice are ints, unlike the String prices on the
     * outer product.
     */
    public static class SkuListBean {

        private int oriPrice;
        private String pic;
        private int price;
        /**
         * The SKU's properties as one unparsed String; nothing here links it to the
         * PropertiesListBean entries.
         */
        private String properties;
        private int skuId;
        private String skuName;
        private int skuScore;
        /**
         * This SKU's own stock count; no code here keeps it consistent with
         * RecommandBean.totalStocks.
         */
        private int stocks;

        public int getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(int oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getSkuScore() {
            return skuScore;
        }

        public void setSkuScore(int skuScore) {
            this.skuScore = skuScore;
        }

        public int getStocks() {
            return stocks;
        }

        public void setStocks(int stocks) {
            this.stocks = stocks;
        }
    }
}
