/*
 * Holds one help entry as three plain strings (id, title, contentInfo), with no logic beyond
 * getters and setters.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class HelpBean {

    private String contentInfo;
    private String id;
    private String title;

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
