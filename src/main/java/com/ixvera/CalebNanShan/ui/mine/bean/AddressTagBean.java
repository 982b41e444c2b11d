/*
 * A selectable tag with an id and a display name. The no-argument constructor leaves id and name
 * null and select false; the three-argument one sets all three at once.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class AddressTagBean {

    private String id;
    private String name;
    private boolean select;

    public AddressTagBean() {
    }

    public AddressTagBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
