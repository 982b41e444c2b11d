/*
 * Holds a list of message records, each with a creation time, image URL, introduction, message id,
 * notify id and title, all as Strings. The list is null until setRecords is called, and it is
 * stored by reference, not copied.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class PlatformMessageBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Adds notifyId to the five fields of OrderMessageBean.RecordsDTO. Code written for one record
     * type cannot take the other without converting it.
     */
    public static class RecordsDTO {

        private String createTime;
        private String imgUrl;
        private String introduction;
        private String messageId;
        private String notifyId;
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getNotifyId() {
            return notifyId;
        }

        public void setNotifyId(String notifyId) {
            this.notifyId = notifyId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
