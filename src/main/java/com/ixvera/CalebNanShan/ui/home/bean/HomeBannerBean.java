package com.ixvera.CalebNanShan.ui.home.bean;

import com.example.framwork.banner.BannerItem;

public class HomeBannerBean extends BannerItem {

    private String relation;
    private int srcType;

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getSrcType() {
        return srcType;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }
}
