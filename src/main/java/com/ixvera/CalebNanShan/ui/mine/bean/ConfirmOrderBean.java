/*
 * Holds an order-confirmation payload: actualTotal and totalTransfee as doubles, usableScore as a
 * String, one ProductItemDtoBean for the single product line and one UserAddrBean for the delivery
 * address. The class only stores values: it computes no totals and does not check the amounts
 * against each other, so any sum shown to the user comes from whoever fills it in.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class ConfirmOrderBean {

    /**
     * Amounts are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round or format
     * before showing or comparing them.
     */
    private double actualTotal;
    /**
     * A single object, not a list, so this payload carries exactly one product line.
     */
    private ProductItemDtoBean productItemDto;
    private double totalTransfee;
    /**
     * Kept as a String, like scorePrice and useScore below; it must be parsed before any
     * arithmetic, and a non-numeric value makes the parse throw.
     */
    private String usableScore;
    private UserAddrBean userAddr;

    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public ProductItemDtoBean getProductItemDto() {
        return productItemDto;
    }

    public void setProductItemDto(ProductItemDtoBean productItemDto) {
        this.productItemDto = productItemDto;
    }

    public double getTotalTransfee() {
        return totalTransfee;
    }

    public void setTotalTransfee(double totalTransfee) {
        this.totalTransfee = totalTransfee;
    }

    public String getUsableScore() {
        return usableScore;
    }

    public void setUsableScore(String usableScore) {
        this.usableScore = usableScore;
    }

    public UserAddrBean getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(UserAddrBean userAddr) {
        this.userAddr = userAddr;
    }

    /**
     * Price fields are doubles while both score fields are Strings, so price and score values
     * cannot be combined without converting one side.
     */
    public static class ProductItemDtoBean {

        private String pic;
        private double price;
        private String prodName;
        /**
         * Stored as received; the class never derives it from price and does not check it against
         * price.
         */
        private double productTotalAmount;
        private String scorePrice;
        private String skuName;
        private String useScore;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public String getScorePrice() {
            return scorePrice;
        }

        public void setScorePrice(String scorePrice) {
            this.scorePrice = scorePrice;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getUseScore() {
            return useScore;
        }

        public void setUseScore(String useScore) {
            this.useScore = useScore;
        }
    }

    /**
     * Unlike AddressListBean it has no province, city or area id fields, and addrId is a String
     * here, so the two address classes cannot be converted field for field.
     */
    public static class UserAddrBean {

        private String addr;
        private String addrId;
        private String area;
        private String city;
        private String gender;
        private String label;
        private String mobile;
        private String province;
        /**
         * Like every field here, receiver stays null until set; nothing fills in a default.
         */
        private String receiver;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddrId() {
            return addrId;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }
}
