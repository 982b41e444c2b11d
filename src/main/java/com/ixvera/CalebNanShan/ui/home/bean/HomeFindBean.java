package com.ixvera.CalebNanShan.ui.home.bean;

public class HomeFindBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
