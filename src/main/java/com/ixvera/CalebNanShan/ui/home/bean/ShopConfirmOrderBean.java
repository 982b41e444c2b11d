/*
 * Holds the data of one order confirmation as a tree of mutable plain objects with no logic of
 * their own. The outer object carries order-wide totals, an address and a list of per-shop
 * entries. Each per-shop entry carries a list of discount groups, each group carries a list of
 * line items, and each line item holds a set of three delivery flags. Every method only reads or
 * replaces one field, so values go in through setters and come out through getters unchanged, and
 * calls can be made in any order. Nothing is derived or checked, so whoever fills the tree must
 * keep totals consistent across the levels.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

import java.util.List;

/**
 * 确认订单
 */
public class ShopConfirmOrderBean {

    /**
     * Order-wide amounts are plain doubles that no method computes. setActualTotal, setTotal and
     * setTotalTransfee each store only their own argument, so changing one leaves the others and
     * every nested total as they were. Double arithmetic on these values can carry binary
     * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double actualTotal;
    /**
     * A field typed Object accepts a value of any type, or null, and it stays null until a setter
     * runs. A caller must test with instanceof before casting, because a cast to the wrong type
     * throws ClassCastException where the value is used, not where it was stored.
     */
    private Object totalScoreAmount;
    private Object scorePrice;
    /**
     * This int sits beside the double totalTransfee, so assigning a double to it needs an explicit
     * cast, which truncates toward zero: 5.9 becomes 5.
     */
    private int freeTransfee;
    private Object isScorePay;
    /**
     * Null until setUserAddr is called, so callers reading address parts through it must check for
     * null first.
     */
    private UserAddrDTO userAddr;
    private Object shopUseScore;
    private Object totalLevelAmount;
    /**
     * Int fields start at 0, so a field that was never set reads the same as one set to 0, and
     * this object cannot tell the two apart.
     */
    private int totalCount;
    private int totalUsableScore;
    private double totalTransfee;
    private Object orderSelfStationDtos;
    private double total;
    private Object orderSelfStationDto;
    private Object orderInvoiceList;
    /**
     * Kept separately from totalUsableScore. Neither setter caps, compares or adjusts the other,
     * so this class does not enforce any ordering between the two values.
     */
    private int maxUsableScore;
    private Object coupons;
    private int orderReduce;
    /**
     * This name appears as an int here and in ShopCartOrdersDTO, but as an Object in
     * ShopCartItemsDTO. Copying it between levels therefore needs a conversion rather than a plain
     * assignment.
     */
    private int shopCityStatus;
    /**
     * Stored as a raw int with no constants or range check in this class, so any int, including a
     * negative one, is kept exactly as given.
     */
    private int dvyType;
    private Object stationId;
    /**
     * A wildcard list: elements come out as Object, and only null can be added through this
     * reference. A caller who must add items needs a typed list before calling the setter.
     */
    private List<?> filterShopItems;
    /**
     * Top of the nested tree. Each ShopCartOrdersDTO here holds its own totals, and nothing in
     * this class sums them into total or totalCount.
     */
    private List<ShopCartOrdersDTO> shopCartOrders;

    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public List<?> getFilterShopItems() {
        // Returns the stored reference, not a copy, so changes a caller makes to the list are seen
        // by every other holder of this object.
        return filterShopItems;
    }

    public void setFilterShopItems(List<?> filterShopItems) {
        // Stores the reference as given, null included, so later changes to the caller's list show
        // through the getter.
        this.filterShopItems = filterShopItems;
    }

    public Object getTotalScoreAmount() {
        return totalScoreAmount;
    }

    public void setTotalScoreAmount(Object totalScoreAmount) {
        this.totalScoreAmount = totalScoreAmount;
    }

    public Object getScorePrice() {
        return scorePrice;
    }

    public void setScorePrice(Object scorePrice) {
        this.scorePrice = scorePrice;
    }

    public int getFreeTransfee() {
        return freeTransfee;
    }

    public void setFreeTransfee(int freeTransfee) {
        this.freeTransfee = freeTransfee;
    }

    public Object getIsScorePay() {
        return isScorePay;
    }

    public void setIsScorePay(Object isScorePay) {
        this.isScorePay = isScorePay;
    }

    /**
     * Returns the same address object that was stored, so setting a field on the result changes
     * the address held here.
     */
    public UserAddrDTO getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(UserAddrDTO userAddr) {
        this.userAddr = userAddr;
    }

    public Object getShopUseScore() {
        return shopUseScore;
    }

    public void setShopUseScore(Object shopUseScore) {
        this.shopUseScore = shopUseScore;
    }

    public Object getTotalLevelAmount() {
        return totalLevelAmount;
    }

    public void setTotalLevelAmount(Object totalLevelAmount) {
        this.totalLevelAmount = totalLevelAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalUsableScore() {
        return totalUsableScore;
    }

    public void setTotalUsableScore(int totalUsableScore) {
        this.totalUsableScore = totalUsableScore;
    }

    public double getTotalTransfee() {
        return totalTransfee;
    }

    public void setTotalTransfee(double totalTransfee) {
        this.totalTransfee = totalTransfee;
    }

    public List<ShopCartOrdersDTO> getShopCartOrders() {
        // Like the other list getters, this returns null when nothing was set, so a loop over the
        // result needs a null check to avoid NullPointerException.
        return shopCartOrders;
    }

    public void setShopCartOrders(List<ShopCartOrdersDTO> shopCartOrders) {
        // Replaces the whole list in one step. No method adds or removes a single shop entry, so
        // callers either edit the returned list or pass in a new one.
        this.shopCartOrders = shopCartOrders;
    }

    public Object getOrderSelfStationDtos() {
        return orderSelfStationDtos;
    }

    public void setOrderSelfStationDtos(Object orderSelfStationDtos) {
        this.orderSelfStationDtos = orderSelfStationDtos;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public Object getOrderSelfStationDto() {
        return orderSelfStationDto;
    }

    public void setOrderSelfStationDto(Object orderSelfStationDto) {
        this.orderSelfStationDto = orderSelfStationDto;
    }

    public Object getOrderInvoiceList() {
        return orderInvoiceList;
    }

    public void setOrderInvoiceList(Object orderInvoiceList) {
        this.orderInvoiceList = orderInvoiceList;
    }

    public int getMaxUsableScore() {
        return maxUsableScore;
    }

    public void setMaxUsableScore(int maxUsableScore) {
        this.maxUsableScore = maxUsableScore;
    }

    public Object getCoupons() {
        return coupons;
    }

    public void setCoupons(Object coupons) {
        this.coupons = coupons;
    }

    public int getOrderReduce() {
        return orderReduce;
    }

    public void setOrderReduce(int orderReduce) {
        this.orderReduce = orderReduce;
    }

    public int getShopCityStatus() {
        return shopCityStatus;
    }

    public void setShopCityStatus(int shopCityStatus) {
        this.shopCityStatus = shopCityStatus;
    }

    public int getDvyType() {
        return dvyType;
    }

    public void setDvyType(int dvyType) {
        this.dvyType = dvyType;
    }

    public Object getStationId() {
        return stationId;
    }

    public void setStationId(Object stationId) {
        this.stationId = stationId;
    }

    /**
     * Address data is held as free strings beside separate int ids for province, city and area.
     * The class never checks that a name matches its id, so a caller who updates one should update
     * the other.
     */
    public static class UserAddrDTO {

        private String area;
        private String receiver;
        /**
         * Coordinates are unchecked doubles that start at 0.0, so an unset position reads as 0.0,
         * 0.0 rather than as absent.
         */
        private double lng;
        private String gender;
        private String city;
        private String mobile;
        private int cityId;
        private String label;
        /**
         * Stored as an int, not a boolean, so any value passes through. This class gives the value
         * no meaning beyond what the caller assigns.
         */
        private int commonAddr;
        private int provinceId;
        private int areaId;
        private String province;
        /**
         * An int id that defaults to 0, so getAddrId returns 0 until a setter runs.
         */
        private int addrId;
        private String addr;
        private double lat;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getCommonAddr() {
            return commonAddr;
        }

        public void setCommonAddr(int commonAddr) {
            this.commonAddr = commonAddr;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getAddrId() {
            return addrId;
        }

        public void setAddrId(int addrId) {
            this.addrId = addrId;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * Per-shop level of the tree. Its amounts reuse names found on the outer object but are stored
     * independently: two shops with totals of 10.0 and 15.5 leave the outer total at whatever
     * setTotal last stored, not 25.5.
     */
    public static class ShopCartOrdersDTO {

        private double actualTotal;
        private Object couponReduce;
        /**
         * The reduction fields here are split between ints (discountReduce, shopReduce) and
         * Objects (couponReduce, levelReduce, scoreReduce). Code that adds them up must unwrap the
         * Object ones first.
         */
        private int discountReduce;
        private int freeTransfee;
        private Object levelReduce;
        private Object orderNumber;
        /**
         * An Object here but an int on each line item, so a value moved between the two levels
         * needs a conversion.
         */
        private Object useScore;
        /**
         * An int, while the outer totalTransfee is a double, so a fractional amount cannot be
         * stored here without truncation: 3.5 cast to int becomes 3.
         */
        private int transfee;
        private String shopName;
        private int totalCount;
        private Object scoreReduce;
        private int shopReduce;
        private double total;
        private int shopId;
        private int shopCityStatus;
        private Object remarks;
        /**
         * A wildcard list, unlike the outer coupons field, which is a plain Object. The two are
         * separate references, and setting one does not touch the other.
         */
        private List<?> coupons;
        /**
         * Second level of nesting: each entry groups line items under one totalAmount.
         */
        private List<ShopCartItemDiscountsDTO> shopCartItemDiscounts;

        public double getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(double actualTotal) {
            this.actualTotal = actualTotal;
        }

        public List<ShopCartItemDiscountsDTO> getShopCartItemDiscounts() {
            // Returns the live list, so a caller who edits it changes this shop entry directly.
            return shopCartItemDiscounts;
        }

        public void setShopCartItemDiscounts(List<ShopCartItemDiscountsDTO> shopCartItemDiscounts) {
            this.shopCartItemDiscounts = shopCartItemDiscounts;
        }

        public Object getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getUseScore() {
            return useScore;
        }

        public void setUseScore(Object useScore) {
            this.useScore = useScore;
        }

        public int getTransfee() {
            return transfee;
        }

        public void setTransfee(int transfee) {
            this.transfee = transfee;
        }

        public int getFreeTransfee() {
            return freeTransfee;
        }

        public void setFreeTransfee(int freeTransfee) {
            this.freeTransfee = freeTransfee;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getLevelReduce() {
            return levelReduce;
        }

        public void setLevelReduce(Object levelReduce) {
            this.levelReduce = levelReduce;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public Object getScoreReduce() {
            return scoreReduce;
        }

        public void setScoreReduce(Object scoreReduce) {
            this.scoreReduce = scoreReduce;
        }

        public int getShopReduce() {
            return shopReduce;
        }

        public void setShopReduce(int shopReduce) {
            this.shopReduce = shopReduce;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public Object getCouponReduce() {
            return couponReduce;
        }

        public void setCouponReduce(Object couponReduce) {
            this.couponReduce = couponReduce;
        }

        public List<?> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<?> coupons) {
            this.coupons = coupons;
        }

        public int getDiscountReduce() {
            return discountReduce;
        }

        public void setDiscountReduce(int discountReduce) {
            this.discountReduce = discountReduce;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopCityStatus() {
            return shopCityStatus;
        }

        public void setShopCityStatus(int shopCityStatus) {
            this.shopCityStatus = shopCityStatus;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        /**
         * Groups line items under one amount. totalAmount is stored as set and is not derived from
         * the items below it.
         */
        public static class ShopCartItemDiscountsDTO {

            private double totalAmount;
            private Object chooseDiscountItemDto;
            /**
             * Third level of the tree, null until set like every other list here.
             */
            private List<ShopCartItemsDTO> shopCartItems;

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public Object getChooseDiscountItemDto() {
                return chooseDiscountItemDto;
            }

            public void setChooseDiscountItemDto(Object chooseDiscountItemDto) {
                this.chooseDiscountItemDto = chooseDiscountItemDto;
            }

            public List<ShopCartItemsDTO> getShopCartItems() {
                return shopCartItems;
            }

            public void setShopCartItems(List<ShopCartItemsDTO> shopCartItems) {
                this.shopCartItems = shopCartItems;
            }

            /**
             * One line of the order, at the bottom of the tree. Its price, count and totals are
             * independent fields: with a price of 12.5 and a prodCount of 2, nothing here sets
             * productTotalAmount to 25.0 or fills actualTotal.
             */
            public static class ShopCartItemsDTO {

                private double actualTotal;
                private int basketId;
                private int categoryId;
                /**
                 * Holds a String, while deliveryModeVO holds three boolean flags. The two are set
                 * separately and this class never reconciles them.
                 */
                private String deliveryMode;
                private DeliveryModeVODTO deliveryModeVO;
                /**
                 * An int that defaults to 0, so a line item with no discountId set reports 0.
                 */
                private int discountId;
                private Object distributionCardNo;
                /**
                 * An Object here, while shareReduce beside it is an int, so reading both together
                 * needs a cast for this one only.
                 */
                private Object isShareReduce;
                private Object oriPrice;
                private String pic;
                /**
                 * An int status paired with preSellTime, which is an Object. Neither setter
                 * consults the other, so a status can be stored with no time and a time with no
                 * status.
                 */
                private int preSellStatus;
                private Object preSellTime;
                /**
                 * price is a double, scorePrice and useScore are ints and oriPrice is an Object,
                 * so each needs its own handling when the values are compared or combined.
                 */
                private double price;
                private int prodCount;
                private int prodId;
                /**
                 * Three name strings are kept side by side. No getter falls back to another when
                 * its own value is null, so the caller decides which name to show.
                 */
                private String prodName;
                private String prodNameCn;
                private String prodNameEn;
                private Object prodTag;
                private double productTotalAmount;
                private Object scorePayReduce;
                private int scorePrice;
                private int shareReduce;
                /**
                 * Declared as Object here, although the shop-level and order-level fields with the
                 * same name are ints.
                 */
                private Object shopCityStatus;
                private int shopId;
                private String shopName;
                private int skuId;
                private String skuName;
                private int useScore;
                /**
                 * An Object rather than a boolean, so a value that is null, Boolean or any other
                 * type passes through unchanged and the caller must test its type.
                 */
                private Object isCheck;
                /**
                 * Kept as a raw String with no parsing or format check.
                 */
                private String basketDate;
                private List<?> discounts;

                public double getActualTotal() {
                    return actualTotal;
                }

                public void setActualTotal(double actualTotal) {
                    this.actualTotal = actualTotal;
                }

                public int getBasketId() {
                    return basketId;
                }

                public void setBasketId(int basketId) {
                    this.basketId = basketId;
                }

                public int getScorePrice() {
                    return scorePrice;
                }

                public void setScorePrice(int scorePrice) {
                    this.scorePrice = scorePrice;
                }

                public DeliveryModeVODTO getDeliveryModeVO() {
                    return deliveryModeVO;
                }

                public void setDeliveryModeVO(DeliveryModeVODTO deliveryModeVO) {
                    this.deliveryModeVO = deliveryModeVO;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public int getProdId() {
                    return prodId;
                }

                public void setProdId(int prodId) {
                    this.prodId = prodId;
                }

                public Object getProdTag() {
                    return prodTag;
                }

                public void setProdTag(Object prodTag) {
                    this.prodTag = prodTag;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public List<?> getDiscounts() {
                    // Returns a wildcard list whose elements read as Object. It is null until
                    // setDiscounts runs.
                    return discounts;
                }

                public void setDiscounts(List<?> discounts) {
                    this.discounts = discounts;
                }

                public String getDeliveryMode() {
                    return deliveryMode;
                }

                public void setDeliveryMode(String deliveryMode) {
                    this.deliveryMode = deliveryMode;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getProdName() {
                    return prodName;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public String getProdNameEn() {
                    return prodNameEn;
                }

                public void setProdNameEn(String prodNameEn) {
                    this.prodNameEn = prodNameEn;
                }

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public Object getShopCityStatus() {
                    return shopCityStatus;
                }

                public void setShopCityStatus(Object shopCityStatus) {
                    this.shopCityStatus = shopCityStatus;
                }

                public String getProdNameCn() {
                    return prodNameCn;
                }

                public void setProdNameCn(String prodNameCn) {
                    this.prodNameCn = prodNameCn;
                }

                public String getBasketDate() {
                    return basketDate;
                }

                public void setBasketDate(String basketDate) {
                    this.basketDate = basketDate;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public int getShareReduce() {
                    return shareReduce;
                }

                public void setShareReduce(int shareReduce) {
                    this.shareReduce = shareReduce;
                }

                public int getUseScore() {
                    return useScore;
                }

                public void setUseScore(int useScore) {
                    this.useScore = useScore;
                }

                public double getProductTotalAmount() {
                    return productTotalAmount;
                }

                public void setProductTotalAmount(double productTotalAmount) {
                    this.productTotalAmount = productTotalAmount;
                }

                public Object getIsShareReduce() {
                    return isShareReduce;
                }

                public void setIsShareReduce(Object isShareReduce) {
                    this.isShareReduce = isShareReduce;
                }

                public int getProdCount() {
                    return prodCount;
                }

                public void setProdCount(int prodCount) {
                    this.prodCount = prodCount;
                }

                public Object getScorePayReduce() {
                    return scorePayReduce;
                }

                public void setScorePayReduce(Object scorePayReduce) {
                    this.scorePayReduce = scorePayReduce;
                }

                public int getPreSellStatus() {
                    return preSellStatus;
                }

                public void setPreSellStatus(int preSellStatus) {
                    this.preSellStatus = preSellStatus;
                }

                public Object getOriPrice() {
                    return oriPrice;
                }

                public void setOriPrice(Object oriPrice) {
                    this.oriPrice = oriPrice;
                }

                public Object getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(Object isCheck) {
                    this.isCheck = isCheck;
                }

                public Object getDistributionCardNo() {
                    return distributionCardNo;
                }

                public void setDistributionCardNo(Object distributionCardNo) {
                    this.distributionCardNo = distributionCardNo;
                }

                public int getDiscountId() {
                    return discountId;
                }

                public void setDiscountId(int discountId) {
                    this.discountId = discountId;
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
                 * Leaf of the tree: three independent booleans, each false until set. A line item
                 * whose deliveryModeVO is non-null but untouched therefore reports every option as
                 * false.
                 */
                public static class DeliveryModeVODTO {

                    private boolean hasShopDelivery;
                    private boolean hasCityDelivery;
                    private boolean hasUserPickUp;

                    /**
                     * The boolean getters put the is prefix on names that already start with has,
                     * giving isHasShopDelivery, isHasCityDelivery and isHasUserPickUp, so callers
                     * must use these exact names.
                     */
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
        }
    }
}
