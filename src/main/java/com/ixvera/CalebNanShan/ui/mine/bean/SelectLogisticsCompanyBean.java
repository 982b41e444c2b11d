/*
 * Pairs an id and a name with a select flag that starts false and changes only through setSelect.
 * Nothing here clears the flag on other instances, so keeping a single choice is up to the caller.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class SelectLogisticsCompanyBean {

    private int dvyId;
    private String dvyName;
    private boolean select;

    public int getDvyId() {
        return dvyId;
    }

    public void setDvyId(int dvyId) {
        this.dvyId = dvyId;
    }

    public String getDvyName() {
        return dvyName;
    }

    public void setDvyName(String dvyName) {
        this.dvyName = dvyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
