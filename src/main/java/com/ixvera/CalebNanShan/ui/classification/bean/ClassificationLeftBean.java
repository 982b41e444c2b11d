/*
 * Category entry with an id, a name and a selection flag for the list UI.
 */
package com.ixvera.CalebNanShan.ui.classification.bean;

public class ClassificationLeftBean {

    private String categoryId;
    private String categoryName;
    /**
     * Mutable view state that defaults to false and is independent of id and name.
     */
    private boolean select;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
