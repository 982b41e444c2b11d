/*
 * Holds a list of review records and a total count; each record carries the reviewer's name and
 * picture, the review text, attached pictures and the review time.
 */
package com.ixvera.CalebNanShan.pop.bean;

import java.util.List;

public class EvalListPopuBean {

    private List<RecordsDTO> records;
    /**
     * Independent of records.size(); nothing in this class keeps the two in step.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {

        private String content;
        private String nickName;
        private String pic;
        /**
         * pics is kept as one string, separate from pic, and this class does not split it.
         */
        private String pics;
        /**
         * The time is kept as text and not parsed.
         */
        private String recTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getRecTime() {
            return recTime;
        }

        public void setRecTime(String recTime) {
            this.recTime = recTime;
        }
    }
}
