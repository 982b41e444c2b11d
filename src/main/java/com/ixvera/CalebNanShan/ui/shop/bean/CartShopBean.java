/*
 * Holds one shop's cart as a tree of plain, mutable data objects with no logic beyond reading and
 * writing fields. The shop level carries an id, a name, a city status code and a list of discount
 * groups. Each group pairs one chosen-discount record and an amount with the cart items it covers.
 * Each item carries delivery flags and the discounts that apply to it, and each discount lists its
 * tiers. Getters return the stored field and setters replace it, so lists are shared by reference
 * and nothing is checked or recomputed; unset fields keep the Java defaults of 0, false or null.
 */
package com.ixvera.CalebNanShan.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Its shopId, shopName and shopCityStatus are stored apart from the same-named
 * fields on each ShopCartItemsBean, and no code here keeps the two levels equal, so changing one
 * leaves the other as it was.
 */
public class CartShopBean implements Serializable {

    /**
     * Plain int code; this class sets no constant or range for it, and an unset value reads as 0,
     * the same as an explicit 0.
     */
    private int shopCityStatus;
    private int shopId;
    private String shopName;
    /**
     * Null until set. Code that iterates it must handle null as well as an empty list, since
     * neither the getter nor the setter substitutes a default.
     */
    private List<ShopCartItemDiscountsBean> shopCartItemDiscounts;

    public int getShopCityStatus() {
        return shopCityStatus;
    }

    public void setShopCityStatus(int shopCityStatus) {
        this.shopCityStatus = shopCityStatus;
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

    /**
     * Returns the live list, not a copy: adding or removing groups through the result changes this
     * bean.
     */
    public List<ShopCartItemDiscountsBean> getShopCartItemDiscounts() {
        return shopCartItemDiscounts;
    }

    /**
     * Stores the caller's reference as it is, so later changes the caller makes to that list show
     * through this bean; passing null clears the field.
     */
    public void setShopCartItemDiscounts(List<ShopCartItemDiscountsBean> shopCartItemDiscounts) {
        this.shopCartItemDiscounts = shopCartItemDiscounts;
    }

    /**
     * One discount group of the shop's cart. Being a static nested class, it can be created
     * without any CartShopBean instance and cannot read the enclosing shop's fields, though naming
     * it from outside needs the CartShopBean prefix.
     */
    public static class ShopCartItemDiscountsBean {

        /**
         * Null when no record has been set, so reading its fields without a null check throws
         * NullPointerException.
         */
        private ChooseDiscountItemDtoBean chooseDiscountItemDto;
        /**
         * Stored as given, not summed from shopCartItems. If two items with productTotalAmount 30
         * and 20 are set, totalAmount stays at its last assigned value, or 0 if it was never
         * assigned, rather than becoming 50.
         */
        private int totalAmount;
        /**
         * Held and returned by reference like the other lists, and null until set.
         */
        private List<ShopCartItemsBean> shopCartItems;

        public ChooseDiscountItemDtoBean getChooseDiscountItemDto() {
            return chooseDiscountItemDto;
        }

        public void setChooseDiscountItemDto(ChooseDiscountItemDtoBean chooseDiscountItemDto) {
            this.chooseDiscountItemDto = chooseDiscountItemDto;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        /**
         * Replaces the amount without touching shopCartItems or chooseDiscountItemDto, so the
         * three can disagree.
         */
        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<ShopCartItemsBean> getShopCartItems() {
            return shopCartItems;
        }

        public void setShopCartItems(List<ShopCartItemsBean> shopCartItems) {
            this.shopCartItems = shopCartItems;
        }

        /**
         * Flat record of the discount chosen for the group. Its ints have no enforced relation:
         * reduceAmount is not derived here from prodsPrice, needAmount or discount, and each reads
         * 0 until set.
         */
        public static class ChooseDiscountItemDtoBean {

            private int discount;
            /**
             * A bare int; nothing here links it to a DiscountsBean or DiscountItemsBean whose
             * discountId has the same value.
             */
            private int discountId;
            private int discountRule;
            private int discountType;
            /**
             * Compared against nothing in this class; a prodsPrice below needAmount is stored just
             * as readily as one above it.
             */
            private int needAmount;
            private int prodCount;
            private int prodsPrice;
            private int reduceAmount;

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getDiscountId() {
                return discountId;
            }

            public void setDiscountId(int discountId) {
                this.discountId = discountId;
            }

            public int getDiscountRule() {
                return discountRule;
            }

            public void setDiscountRule(int discountRule) {
                this.discountRule = discountRule;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public int getNeedAmount() {
                return needAmount;
            }

            public void setNeedAmount(int needAmount) {
                this.needAmount = needAmount;
            }

            public int getProdCount() {
                return prodCount;
            }

            public void setProdCount(int prodCount) {
                this.prodCount = prodCount;
            }

            public int getProdsPrice() {
                return prodsPrice;
            }

            public void setProdsPrice(int prodsPrice) {
                this.prodsPrice = prodsPrice;
            }

            public int getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(int reduceAmount) {
                this.reduceAmount = reduceAmount;
            }
        }

        /**
         * One line of the cart, mixing product data, prices, point-related amounts, delivery flags
         * and the discounts offered for the item. Every field is independent storage, so
         * actualTotal is not computed from price and prodCount here.
         */
        public static class ShopCartItemsBean {

            /**
             * Two separate selection flags, isSelect and isCheck. Setting one never changes the
             * other.
             */
            private boolean isSelect;
            private int actualTotal;
            /**
             * Dates and times here are plain Strings; this class does no parsing or format check
             * on them.
             */
            private String basketDate;
            private int basketId;
            private int categoryId;
            private String deliveryMode;
            /**
             * Null until set. The three delivery flags live in DeliveryModeVOBean.
             */
            private DeliveryModeVOBean deliveryModeVO;
            private int discountId;
            private String distributionCardNo;
            private boolean isCheck;
            private int isShareReduce;
            /**
             * Nothing here multiplies prodCount by oriPrice: with prodCount 3 and oriPrice 10,
             * productTotalAmount below still reads 0 until it is assigned.
             */
            private int oriPrice;
            private String pic;
            private int preSellStatus;
            private String preSellTime;
            /**
             * Price is kept as a String while oriPrice and the totals are ints, so arithmetic with
             * it requires parsing first, and it is null when unset.
             */
            private String price;
            /**
             * Any int is accepted, including 0 or a negative count; no range is checked.
             */
            private int prodCount;
            private int prodId;
            private String prodName;
            private String prodNameCn;
            private String prodNameEn;
            private int prodTag;
            private int productTotalAmount;
            private int scorePayReduce;
            private int scorePrice;
            private int shareReduce;
            /**
             * Item-level copies of shop fields. They are not read from the enclosing CartShopBean,
             * which a static nested class has no reference to.
             */
            private int shopCityStatus;
            private int shopId;
            private String shopName;
            private int skuId;
            private String skuName;
            private int useScore;

            /**
             * Under JavaBeans naming, this pair exposes a property called select, because the is
             * prefix of the getter is dropped from the property name.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Declared among the accessors; field placement has no effect in Java. Like the other
             * lists, it is null until set and shared by reference.
             */
            private List<DiscountsBean> discounts;

            public int getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(int actualTotal) {
                this.actualTotal = actualTotal;
            }

            public String getBasketDate() {
                return basketDate;
            }

            public void setBasketDate(String basketDate) {
                this.basketDate = basketDate;
            }

            public int getBasketId() {
                return basketId;
            }

            public void setBasketId(int basketId) {
                this.basketId = basketId;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getDeliveryMode() {
                return deliveryMode;
            }

            public void setDeliveryMode(String deliveryMode) {
                this.deliveryMode = deliveryMode;
            }

            public DeliveryModeVOBean getDeliveryModeVO() {
                return deliveryModeVO;
            }

            public void setDeliveryModeVO(DeliveryModeVOBean deliveryModeVO) {
                this.deliveryModeVO = deliveryModeVO;
            }

            public int getDiscountId() {
                return discountId;
            }

            public void setDiscountId(int discountId) {
                this.discountId = discountId;
            }

            public String getDistributionCardNo() {
                return distributionCardNo;
            }

            public void setDistributionCardNo(String distributionCardNo) {
                this.distributionCardNo = distributionCardNo;
            }

            /**
             * By JavaBeans naming, isIsCheck and setIsCheck expose a property called isCheck, so
             * the two flags appear under differently shaped property names.
             */
            public boolean isIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            /**
             * An int rather than a boolean despite the is prefix. The class accepts any value and
             * gives none a meaning.
             */
            public int getIsShareReduce() {
                return isShareReduce;
            }

            public void setIsShareReduce(int isShareReduce) {
                this.isShareReduce = isShareReduce;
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

            public int getProdCount() {
                return prodCount;
            }

            public void setProdCount(int prodCount) {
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

            public String getProdNameCn() {
                return prodNameCn;
            }

            public void setProdNameCn(String prodNameCn) {
                this.prodNameCn = prodNameCn;
            }

            public String getProdNameEn() {
                return prodNameEn;
            }

            public void setProdNameEn(String prodNameEn) {
                this.prodNameEn = prodNameEn;
            }

            public int getProdTag() {
                return prodTag;
            }

            public void setProdTag(int prodTag) {
                this.prodTag = prodTag;
            }

            public int getProductTotalAmount() {
                return productTotalAmount;
            }

            public void setProductTotalAmount(int productTotalAmount) {
                this.productTotalAmount = productTotalAmount;
            }

            public int getScorePayReduce() {
                return scorePayReduce;
            }

            public void setScorePayReduce(int scorePayReduce) {
                this.scorePayReduce = scorePayReduce;
            }

            public int getScorePrice() {
                return scorePrice;
            }

            public void setScorePrice(int scorePrice) {
                this.scorePrice = scorePrice;
            }

            public int getShareReduce() {
                return shareReduce;
            }

            public void setShareReduce(int shareReduce) {
                this.shareReduce = shareReduce;
            }

            public int getShopCityStatus() {
                return shopCityStatus;
            }

            public void setShopCityStatus(int shopCityStatus) {
                this.shopCityStatus = shopCityStatus;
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

            public int getUseScore() {
                return useScore;
            }

            public void setUseScore(int useScore) {
                this.useScore = useScore;
            }

            public List<DiscountsBean> getDiscounts() {
                return discounts;
            }

            public void setDiscounts(List<DiscountsBean> discounts) {
                this.discounts = discounts;
            }

            /**
             * Three independent availability flags, each false until set. Nothing prevents all
             * three from being false or all three true.
             */
            public static class DeliveryModeVOBean {

                private boolean hasCityDelivery;
                private boolean hasShopDelivery;
                private boolean hasUserPickUp;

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
             * One discount offered for the item, with its images, time window and tiers. startTime
             * and endTime are never compared here, so the bean holds an end before its start
             * without complaint.
             */
            public static class DiscountsBean {

                private int discountId;
                private String discountName;
                private int discountRule;
                private int discountType;
                private String endTime;
                /**
                 * A cap kept as an int; this class does not apply it to reduceAmount or any other
                 * amount.
                 */
                private int maxReduceAmount;
                private String mobilePic;
                private String pcBackgroundPic;
                private String pcPic;
                private int shopId;
                private String startTime;
                /**
                 * Plain int code with no meaning assigned in this class; unset reads as 0.
                 */
                private int suitableProdType;
                /**
                 * Tier list, null until set and stored and returned by reference.
                 */
                private List<DiscountItemsBean> discountItems;

                public int getDiscountId() {
                    return discountId;
                }

                public void setDiscountId(int discountId) {
                    this.discountId = discountId;
                }

                public String getDiscountName() {
                    return discountName;
                }

                public void setDiscountName(String discountName) {
                    this.discountName = discountName;
                }

                public int getDiscountRule() {
                    return discountRule;
                }

                public void setDiscountRule(int discountRule) {
                    this.discountRule = discountRule;
                }

                public int getDiscountType() {
                    return discountType;
                }

                public void setDiscountType(int discountType) {
                    this.discountType = discountType;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public int getMaxReduceAmount() {
                    return maxReduceAmount;
                }

                public void setMaxReduceAmount(int maxReduceAmount) {
                    this.maxReduceAmount = maxReduceAmount;
                }

                public String getMobilePic() {
                    return mobilePic;
                }

                public void setMobilePic(String mobilePic) {
                    this.mobilePic = mobilePic;
                }

                public String getPcBackgroundPic() {
                    return pcBackgroundPic;
                }

                public void setPcBackgroundPic(String pcBackgroundPic) {
                    this.pcBackgroundPic = pcBackgroundPic;
                }

                public String getPcPic() {
                    return pcPic;
                }

                public void setPcPic(String pcPic) {
                    this.pcPic = pcPic;
                }

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public int getSuitableProdType() {
                    return suitableProdType;
                }

                public void setSuitableProdType(int suitableProdType) {
                    this.suitableProdType = suitableProdType;
                }


                public List<DiscountItemsBean> getDiscountItems() {
                    return discountItems;
                }

                public void setDiscountItems(List<DiscountItemsBean> discountItems) {
                    this.discountItems = discountItems;
                }

                /**
                 * One tier of a discount, with a threshold, a discount value and ids. Tiers stay
                 * in the order the list was given; nothing sorts them by needAmount or rejects
                 * duplicate thresholds.
                 */
                public static class DiscountItemsBean {

                    private int discount;
                    /**
                     * Repeats the owning discount's id as a separate int. Adding a tier to a
                     * DiscountsBean list neither sets nor checks it.
                     */
                    private int discountId;
                    private int discountItemId;
                    private int needAmount;

                    public int getDiscount() {
                        return discount;
                    }

                    public void setDiscount(int discount) {
                        this.discount = discount;
                    }

                    public int getDiscountId() {
                        return discountId;
                    }

                    public void setDiscountId(int discountId) {
                        this.discountId = discountId;
                    }

                    public int getDiscountItemId() {
                        return discountItemId;
                    }

                    public void setDiscountItemId(int discountItemId) {
                        this.discountItemId = discountItemId;
                    }

                    public int getNeedAmount() {
                        return needAmount;
                    }

                    public void setNeedAmount(int needAmount) {
                        this.needAmount = needAmount;
                    }
                }
            }
        }
    }
}
