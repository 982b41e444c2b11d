/*
 * Holds a product record of the same shape as the detail bean in this package, with nested holders
 * for delivery modes, transport, SKUs, property groups with items, and live-room entries, each
 * made of private fields with getters and setters. When Gson reads these classes, each field takes
 * the JSON key of its own name, except the two id fields renamed with @SerializedName. Several
 * fields have other types than in the detail bean: price, oriPrice and scorePrice are Strings,
 * activityPrice and startDeliveryFee are ints, and SKU prices are ints, so values moved between
 * the two beans need explicit conversion. None of these holders carries a select flag.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable with no serialVersionUID, so the JVM computes one from the class shape;
 * adding or changing fields can make older serialized copies fail to read with
 * InvalidClassException.
 */
public class SignBean implements Serializable {

    /**
     * An int here, unlike the Object-typed field of the same name in the detail bean; a missing
     * value reads as 0, and Gson cannot place a JSON number with a fraction in it.
     */
    private int activityPrice;
    private String brief;
    private int categoryId;
    private int collectionNum;
    private String content;
    private DeliveryModeVOBean deliveryModeVO;
    private int deliveryTemplateId;
    private int groupActivityId;
    private String imgs;
    private int monthSales;
    /**
     * Prices are kept as text, so arithmetic needs parsing first: Double.parseDouble("19.90")
     * gives 19.9, while a null string makes it throw NullPointerException and a non-numeric one
     * NumberFormatException.
     */
    private String oriPrice;
    private String pic;
    private int preSellStatus;
    private String preSellTime;
    private String price;
    private int prodId;
    private String prodName;
    private int prodTag;
    private int prodType;
    /**
     * Also text, so it follows the same parsing rule as price and oriPrice before any sum or
     * comparison.
     */
    private String scorePrice;
    private int shopId;
    private String shopName;
    /**
     * An int fee, so it holds only whole amounts; the detail bean types the field of the same name
     * as Object, so copying between them needs a type check.
     */
    private int startDeliveryFee;
    private int totalStocks;
    private TransportBean transport;
    private String video;
    private int waterSoldNum;
    /**
     * The three lists start null and stay null if the JSON has no such key, so callers should
     * null-check before iterating.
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

    public String getScorePrice() {
        return scorePrice;
    }

    public void setScorePrice(String scorePrice) {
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
     * Returns the stored list itself rather than a copy, so edits through it change this bean.
     */
    public List<LiveRoomParamsBean> getLiveRoomParams() {
        return liveRoomParams;
    }

    public void setLiveRoomParams(List<LiveRoomParamsBean> liveRoomParams) {
        this.liveRoomParams = liveRoomParams;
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

    /**
     * Replaces the whole SKU list with the given reference; there is no add or remove method, so
     * partial changes go through the list returned by getSkuList.
     */
    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Same three independent flags as in the detail bean's delivery holder; each defaults to
     * false, and Gson leaves that default in place when a key is absent.
     */
    public static class DeliveryModeVOBean {
        private boolean hasShopDelivery;
        private boolean hasUserPickUp;
        private boolean hasCityDelivery;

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
     * Transport template: isCustom is an int here, where the detail bean types it as Object;
     * isFreeFee and hasFreeCondition are ints with no allowed range set in this class.
     */
    public static class TransportBean {
        private String transName;
        private int transportId;
        private String createTime;
        private int chargeType;
        private int isCustom;
        private int shopId;
        private int isFreeFee;
        private int hasFreeCondition;
        private String transportInfo;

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

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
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
    }

    /**
     * SKU price and oriPrice are ints, while the top-level price fields are Strings; Gson cannot
     * read a JSON price with a fraction such as 19.9 into these fields, so only whole numbers fit
     * here.
     */
    public static class SkuListBean {
        private int oriPrice;
        private String pic;
        private int price;
        private int skuId;
        private String skuName;
        private int skuScore;
        private int stocks;
        /**
         * Raw text of this SKU's properties; no parsing into propName and itemName pairs happens
         * in this class.
         */
        private String properties;

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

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

    /**
     * One property group; unlike its counterpart in the detail bean it has no select flag, so any
     * choice state lives outside this object.
     */
    public static class PropertiesListBean {
        private String propName;
        /**
         * Gson reads and writes this field under the JSON key id; the Java name can change freely,
         * but removing the annotation would make Gson use the key idX instead and leave this field
         * at 0.
         */
        @SerializedName("id")
        private int idX;
        private List<ItemDtosBean> itemDtos;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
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
         * An item holds only its name, with no id or flag, so two items of the same name have
         * equal content.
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
     * One live-room entry; the time fields are plain Strings, and no check here keeps startTime
     * before endTime or ties liveStatus to them.
     */
    public static class LiveRoomParamsBean {
        private String anchorName;
        private String anchorWechat;
        private String coverImg;
        private String endTime;
        private String feedsImg;
        /**
         * Mapped to the JSON key id, as in the property group holder, while getIdX and setIdX keep
         * the Java name.
         */
        @SerializedName("id")
        private int idX;
        private int liveStatus;
        private String name;
        /**
         * A String, while the outer bean's prodId is an int, so matching a room to a product needs
         * a conversion: Integer.parseInt("42") equals prodId 42, but comparing the String to an
         * Integer with equals gives false.
         */
        private String prodId;
        /**
         * roomId, roomTop, screenType and searchType are ints without any range check here and
         * read 0 when unset.
         */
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

        /**
         * Returns the value Gson read from the id key, or 0 if none was present.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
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

        /**
         * Stores the start time text as given; neither its format nor its order against endTime is
         * checked.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
