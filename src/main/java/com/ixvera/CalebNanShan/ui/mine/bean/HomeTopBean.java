/*
 * Three nullable Strings (an image URL, a nick name and a product name), each read and written
 * only through its own getter and setter, with no checks.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class HomeTopBean {

    private String imgUrl;
    private String nickName;
    private String prodName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
