/*
 * A feedback option whose title is given to the only constructor; select starts false.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class FeedbackTypeInfo {

    private String title;
    private boolean select;

    public FeedbackTypeInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
