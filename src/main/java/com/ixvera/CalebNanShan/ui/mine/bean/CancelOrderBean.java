/*
 * One choice in a list: a title, a value string, and a select flag that is false until setSelect
 * is called.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class CancelOrderBean {

    private String title;
    private String value;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
