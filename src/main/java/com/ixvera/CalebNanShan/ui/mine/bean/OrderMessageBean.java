/*
 * Only a container for RecordsDTO: the outer class declares no fields or methods, so an
 * OrderMessageBean instance carries no data of its own.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class OrderMessageBean {

    /**
     * Five nullable String fields, set and read as given. It matches
     * PlatformMessageBean.RecordsDTO except for notifyId, yet the two are distinct types and one
     * cannot stand in for the other.
     */
    public static class RecordsDTO {

        private String createTime;
        private String imgUrl;
        private String introduction;
        private String messageId;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
