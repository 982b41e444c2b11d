/*
 * Mutable holder for one feedback entry: text fields, a creation time kept as an unparsed String,
 * and images both as a list and as a single pic string. Every field starts null and changes only
 * through its setter, so readers must handle null.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class HistoricalFeedbackBean {

    private String contact;
    private String content;
    private String createTime;
    /**
     * The setter stores the caller's list itself and the getter returns that same list, so edits
     * made through either side are shared; it is null until set.
     */
    private List<String> imageList;
    private String pic;
    private String reply;
    private String replyContent;
    private String title;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
