/*
 * Carries one favorited product for a collection list: id, name, picture, tag, collection count,
 * monthly sales and three price strings, plus a selection flag. Being Serializable, it can travel
 * in an Intent or Bundle extra.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.io.Serializable;

public class CollectionBean implements Serializable {

    /**
     * Every value, prices included, is a string: it displays as received, and any comparison or
     * sum must parse it first, which fails on text that is not a number.
     */
    private String prodId;
    private String activityPrice;

    private String prodName;
    private String pic;
    private String prodTag;
    private String collectionNum;
    private String monthSales;
    private String price;
    private String oriPrice;
    /**
     * Starts false until setSelect is called; the setter drops the "is" that the field and getter
     * carry.
     */
    private boolean isSelect;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProdTag() {
        return prodTag;
    }

    public void setProdTag(String prodTag) {
        this.prodTag = prodTag;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
