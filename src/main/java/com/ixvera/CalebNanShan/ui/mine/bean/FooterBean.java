/*
 * A group of products under a dateStr, with a select flag on the group and another on each
 * DataListBean item, which holds prodId, prodName, prodPic and prodPrice. The group flag and the
 * item flags are separate fields, and nothing here keeps them in step when either side changes.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class FooterBean {

    private List<DataListBean> dataList;
    private String dateStr;
    /**
     * Group-level flag; setting it does not change the select flag of any item in dataList.
     */
    private boolean select;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class DataListBean {

        private String prodId;
        private String prodName;
        private String prodPic;
        /**
         * A double, so prices such as 19.9 can come out as 19.899999999999999 after arithmetic;
         * format before display.
         */
        private double prodPrice;
        /**
         * Item-level flag, changed independently of the group's select.
         */
        private boolean select;

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdPic() {
            return prodPic;
        }

        public void setProdPic(String prodPic) {
            this.prodPic = prodPic;
        }

        public double getProdPrice() {
            return prodPrice;
        }

        public void setProdPrice(double prodPrice) {
            this.prodPrice = prodPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
