/*
 * One score entry: createTime and score are Strings kept as given, and ioType and source are ints
 * that are 0 when never set. Nothing here checks which values those ints may take.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class ScoreListBean {

    private String createTime;
    private int ioType;
    private String score;
    private int source;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIoType() {
        return ioType;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
