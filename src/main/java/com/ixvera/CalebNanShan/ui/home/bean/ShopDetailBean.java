/*
 * Holds one product's detail record as plain mutable fields with getters and setters, and nests
 * static holder types for delivery modes, the transport template, property groups with their
 * items, and the SKU list. Nothing here computes, checks or links values: each setter only stores
 * its argument and each getter only returns the stored value or reference. The SKU, property and
 * item holders also carry a boolean select field next to the record data, so one instance can hold
 * both the fetched values and a caller's current choice.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

import java.util.List;

public class ShopDetailBean {
    /**
     * Declared as Object, so it can hold a value of any type or null; code reading it must check
     * the runtime type before treating it as a number, and the same applies to collectionNum,
     * preSellTime, scorePrice, shopName and startDeliveryFee.
     */
    private Object activityPrice;
    private String brief;
    /**
     * Primitive int and double fields start at 0 and 0.0 until a setter runs, so a count or id
     * that was never set cannot be told apart from a real zero; the same holds for each primitive
     * field below.
     */
    private int categoryId;
    private Object collectionNum;
    private String content;
    /**
     * Null until setDeliveryModeVO is called, so callers must null-check it before asking for any
     * of its three delivery flags.
     */
    private DeliveryModeVODTO deliveryModeVO;
    private int deliveryTemplateId;
    private int groupActivityId;
    /**
     * Kept as one String; nothing in this class splits or parses it, so any structure inside it is
     * handled by callers.
     */
    private String imgs;
    /**
     * Wildcard list: elements come back only as Object, and nothing but null can be added through
     * this reference, so readers must cast each element after checking its type.
     */
    private List<?> liveRoomParams;
    private int monthSales;
    /**
     * Prices are stored as double, so sums show binary rounding: adding 0.1 and 0.2 gives
     * 0.30000000000000004, which matters if totals are compared or shown without formatting.
     */
    private double oriPrice;
    private String pic;
    private int preSellStatus;
    private Object preSellTime;
    private double price;
    private int prodId;
    private String prodName;
    private int prodTag;
    private int prodType;
    /**
     * Both lists start null and are replaced whole by their setters; nothing here keeps skuList
     * and propertiesList consistent with each other or with totalStocks.
     */
    private List<PropertiesListDTO> propertiesList;
    private Object scorePrice;
    private int shopId;
    private Object shopName;
    private List<SkuListDTO> skuList;
    private Object startDeliveryFee;
    private int totalStocks;
    private TransportDTO transport;
    private String video;
    private int waterSoldNum;

    /**
     * Returns the stored list itself, so changes a caller makes to the returned list, such as
     * toggling an item's select flag, are seen by everyone holding this bean.
     */
    public List<PropertiesListDTO> getPropertiesList() {
        return propertiesList;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list by the caller show up
     * here, and passing null clears it.
     */
    public void setPropertiesList(List<PropertiesListDTO> propertiesList) {
        this.propertiesList = propertiesList;
    }

    public int getWaterSoldNum() {
        return waterSoldNum;
    }

    public void setWaterSoldNum(int waterSoldNum) {
        this.waterSoldNum = waterSoldNum;
    }

    public List<SkuListDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListDTO> skuList) {
        this.skuList = skuList;
    }

    public Object getScorePrice() {
        return scorePrice;
    }

    public void setScorePrice(Object scorePrice) {
        this.scorePrice = scorePrice;
    }

    public Object getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Object collectionNum) {
        this.collectionNum = collectionNum;
    }

    public DeliveryModeVODTO getDeliveryModeVO() {
        return deliveryModeVO;
    }

    public void setDeliveryModeVO(DeliveryModeVODTO deliveryModeVO) {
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

    public int getProdTag() {
        return prodTag;
    }

    public void setProdTag(int prodTag) {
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

    public double getPrice() {
        return price;
    }

    /**
     * Accepts any double, including negative values or NaN; no range check is applied here.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public List<?> getLiveRoomParams() {
        return liveRoomParams;
    }

    public void setLiveRoomParams(List<?> liveRoomParams) {
        this.liveRoomParams = liveRoomParams;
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

    public TransportDTO getTransport() {
        return transport;
    }

    public void setTransport(TransportDTO transport) {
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

    public double getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(double oriPrice) {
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Three independent flags; every combination, including all false, can be stored, and each
     * stays false until its setter is called.
     */
    public static class DeliveryModeVODTO {
        private boolean hasShopDelivery;
        private boolean hasUserPickUp;
        private boolean hasCityDelivery;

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

    /**
     * Transport template holder; isFreeFee, hasFreeCondition and chargeType are plain ints, so
     * their allowed values are not enforced here, and isCustom is an untyped Object.
     */
    public static class TransportDTO {
        private String transName;
        private int transportId;
        private String createTime;
        private int chargeType;
        /**
         * Separate from the outer bean's shopId; nothing here requires the two to match.
         */
        private int shopId;
        private int isFreeFee;
        private int hasFreeCondition;
        private String transportInfo;
        private Object isCustom;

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
     * One property group: propName labels it and itemDtos lists its choices; select on the group
     * and on each item are independent, so nothing here stops two items of one group from both
     * being selected.
     */
    public static class PropertiesListDTO {
        private String propName;
        private int id;
        private List<ItemDtosDTO> itemDtos;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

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

        public List<ItemDtosDTO> getItemDtos() {
            return itemDtos;
        }

        public void setItemDtos(List<ItemDtosDTO> itemDtos) {
            this.itemDtos = itemDtos;
        }

        /**
         * Holds just an item name and a select flag; it has no id, so two items with the same name
         * cannot be told apart by their fields.
         */
        public static class ItemDtosDTO {
            private String itemName;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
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
     * One SKU with its own price, original price, picture, stock and score, which may differ from
     * the outer product's fields of the same names; nothing here derives one from the other.
     */
    public static class SkuListDTO {
        private String skuName;
        private double oriPrice;
        private String pic;
        private double price;
        private int skuId;
        private int stocks;
        /**
         * Kept as a raw String; this class does not parse it into property and item pairs, so
         * matching it against propertiesList is left to callers.
         */
        private String properties;
        private int skuScore;
        private boolean select;

        /**
         * Reports whether this SKU is marked chosen; the flag starts false and changes only
         * through setSelect, with no rule here limiting the list to one selected SKU.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(double oriPrice) {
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
}
