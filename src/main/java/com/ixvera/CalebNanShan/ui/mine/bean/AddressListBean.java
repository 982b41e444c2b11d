/*
 * Holds one saved address: the receiver's name, mobile and gender, a label, province, city and
 * area names each paired with a string id, the addr and commonAddr strings, and an int addrId. All
 * fields are plain properties with no checks or derived values.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it and breaks reading data serialized by the old
 * shape.
 */
public class AddressListBean implements Serializable {

    private String addr;
    /**
     * An int here, while ConfirmOrderBean.UserAddrBean keeps addrId as a String; moving a value
     * between the two needs String.valueOf or Integer.parseInt.
     */
    private int addrId;
    private String area;
    /**
     * The ids are strings kept next to the matching names; nothing here keeps a name and its id
     * consistent when one of them is set.
     */
    private String areaId;
    private String city;
    private String cityId;
    private String commonAddr;
    private String gender;
    private String label;
    private String mobile;
    private String province;
    private String provinceId;
    private String receiver;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCommonAddr() {
        return commonAddr;
    }

    public void setCommonAddr(String commonAddr) {
        this.commonAddr = commonAddr;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
