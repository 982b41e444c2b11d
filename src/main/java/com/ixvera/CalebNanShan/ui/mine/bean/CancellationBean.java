/*
 * One selectable option with an id, a name and a select flag; the only constructor sets all three.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class CancellationBean {

    private String id;
    private String name;
    private boolean select;

    /**
     * The parameter order (select, name, id) runs against the field order, and name and id are
     * both Strings, so swapping them still compiles.
     */
    public CancellationBean(boolean select, String name, String id) {
        this.select = select;
        this.name = name;
        this.id = id;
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
