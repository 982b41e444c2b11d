/*
 * Holds one order's detail as plain values: top-level order fields, three nested holders for
 * delivery, shop and reminder data, and a list of goods lines. Each value sits behind a getter and
 * setter pair with no checks, parsing or derived results, so whatever a caller sets is exactly
 * what the matching getter returns. Amounts are kept as Strings and must be parsed by the reader
 * before any arithmetic. Time values come in two forms, some as Strings and some as ints, so each
 * kind needs its own handling.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import com.ixvera.CalebNanShan.ui.mine.adapter.MyOrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset int fields read as 0, and unset String, list and nested-object fields read as null. A 0
 * from a getter therefore cannot be told apart from a value that was never supplied.
 */
public class MyOrderDetailBean implements Serializable {
    private int aid;
    private int store_id;
    private int status;
    /**
     * order_sn and total_order_sn are independent Strings. Order_info and Order_goods_list each
     * carry their own order_sn as well, and nothing in this file keeps any of these copies equal.
     */
    private String order_sn;
    private String total_order_sn;
    private String transaction_no;
    private int user_id;
    private int order_type;
    /**
     * The amount fields (total_store_money, commis_fee, order_money, payable_money, real_money,
     * real_balance, coupon_money, virtual_money, settle_money, total_refund_money, edit_money) are
     * all Strings. A reader must parse one, for example with new BigDecimal("12.50"), before
     * adding or comparing, and that parse throws on null or non-numeric text.
     */
    private String total_store_money;
    /**
     * commis_rate is an int while commis_fee is a String, so a rate with a fractional part cannot
     * be held in this field.
     */
    private int commis_rate;
    private String commis_fee;
    private String order_money;
    private String payable_money;
    private String real_money;
    private String real_balance;
    private int pay_status;
    /**
     * pay_time, create_time, update_time and cancel_time are Strings, while shipping_time here and
     * the consign, sign and finish times in Order_info are ints. Comparing or formatting them
     * therefore needs two different code paths.
     */
    private String pay_time;
    private String pay_type;
    private int shipping_status;
    /**
     * Because this is an int, an unset shipping_time and a genuine zero both read back as 0.
     */
    private int shipping_time;
    private int coupon_id;
    private String coupon_money;
    private String virtual_money;
    private int coupon_type;
    private int product_id;
    private String transaction_id;
    /**
     * is_delete, like store_delete, is a plain int rather than a boolean. The setter accepts any
     * int, not only 0 and 1.
     */
    private int is_delete;
    private int settle_status;
    private String settle_money;
    private String create_time;
    private String update_time;
    /**
     * real_score is a String like the amount fields, so it must be parsed before use as a number.
     */
    private String real_score;
    private int sender_id;
    private String total_refund_money;
    private String edit_money;
    private int store_delete;
    private String cancel_time;
    /**
     * The three nested holders stay null until their setters are called. A chain such as
     * getOrder_info().getReceiver_name() throws NullPointerException on an order that never
     * received one.
     */
    private Order_info order_info;
    private Store_info store_info;
    private Is_remind is_remind;
    private int refund_count;
    /**
     * refund_count is an int while refund_day is a String, so the two cannot be combined without
     * parsing refund_day first.
     */
    private String refund_day;
    /**
     * Goods lines are typed as MyOrderBean.MyOrderShopBean from the adapter package. The nested
     * Order_goods_list class further down is a separate type and cannot be stored in this list.
     */
    private List<MyOrderBean.MyOrderShopBean> order_goods_list;

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setTotal_order_sn(String total_order_sn) {
        this.total_order_sn = total_order_sn;
    }

    public String getTotal_order_sn() {
        return total_order_sn;
    }

    public void setTransaction_no(String transaction_no) {
        this.transaction_no = transaction_no;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setTotal_store_money(String total_store_money) {
        this.total_store_money = total_store_money;
    }

    public String getTotal_store_money() {
        return total_store_money;
    }

    public void setCommis_rate(int commis_rate) {
        this.commis_rate = commis_rate;
    }

    public int getCommis_rate() {
        return commis_rate;
    }

    public void setCommis_fee(String commis_fee) {
        this.commis_fee = commis_fee;
    }

    public String getCommis_fee() {
        return commis_fee;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_balance(String real_balance) {
        this.real_balance = real_balance;
    }

    public String getReal_balance() {
        return real_balance;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_time(int shipping_time) {
        this.shipping_time = shipping_time;
    }

    public int getShipping_time() {
        return shipping_time;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money;
    }

    public String getVirtual_money() {
        return virtual_money;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setSettle_status(int settle_status) {
        this.settle_status = settle_status;
    }

    public int getSettle_status() {
        return settle_status;
    }

    public void setSettle_money(String settle_money) {
        this.settle_money = settle_money;
    }

    public String getSettle_money() {
        return settle_money;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setReal_score(String real_score) {
        this.real_score = real_score;
    }

    public String getReal_score() {
        return real_score;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setTotal_refund_money(String total_refund_money) {
        this.total_refund_money = total_refund_money;
    }

    public String getTotal_refund_money() {
        return total_refund_money;
    }

    public void setEdit_money(String edit_money) {
        this.edit_money = edit_money;
    }

    public String getEdit_money() {
        return edit_money;
    }

    public void setStore_delete(int store_delete) {
        this.store_delete = store_delete;
    }

    public int getStore_delete() {
        return store_delete;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    /**
     * Replaces the whole nested object rather than merging fields. Passing null clears it, and
     * getOrder_info() then returns null.
     */
    public void setOrder_info(Order_info order_info) {
        this.order_info = order_info;
    }

    public Order_info getOrder_info() {
        return order_info;
    }

    /**
     * Like setOrder_info, this swaps in the given Store_info reference as is, so later changes
     * made through the caller's reference show up here too.
     */
    public void setStore_info(Store_info store_info) {
        this.store_info = store_info;
    }

    public Store_info getStore_info() {
        return store_info;
    }


    /**
     * Stores the reminder holder by reference. It is null until set, so a reader must check it
     * before calling getHour() or getInfo().
     */
    public void setIs_remind(Is_remind is_remind) {
        this.is_remind = is_remind;
    }

    public Is_remind getIs_remind() {
        return is_remind;
    }

    public void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public int getRefund_count() {
        return refund_count;
    }

    public void setRefund_day(String refund_day) {
        this.refund_day = refund_day;
    }

    public String getRefund_day() {
        return refund_day;
    }

    /**
     * Keeps the caller's list reference without copying it. Adding or removing items through
     * either reference changes what getOrder_goods_list() returns, and null is stored as given.
     */
    public void setOrder_goods_list(List<MyOrderBean.MyOrderShopBean> order_goods_list) {
        this.order_goods_list = order_goods_list;
    }

    public List<MyOrderBean.MyOrderShopBean> getOrder_goods_list() {
        return order_goods_list;
    }

    /**
     * Address text is split into province, city, district and receiver_address, each stored
     * separately. Nothing here joins them, so a full address line has to be assembled by the
     * reader.
     */
    public static class Order_info {
        private int address_id;
        private int consign_time;
        private int sign_time;
        private int finish_time;
        /**
         * consign_time_adjust is an int, like the other time fields in this holder. It has no link
         * to consign_time in this code, so setting one never changes the other.
         */
        private int consign_time_adjust;
        private String order_sn;
        private String remark;
        private int shipping_company_id;
        /**
         * express_price is a String, like the outer amounts, and needs parsing before any sum with
         * order_money or payable_money.
         */
        private String express_price;
        private String province;
        private String city;
        private String district;
        /**
         * address_edit is a plain int, and its setter accepts any value, including negatives.
         */
        private int address_edit;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_address;

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setConsign_time_adjust(int consign_time_adjust) {
            this.consign_time_adjust = consign_time_adjust;
        }

        public int getConsign_time_adjust() {
            return consign_time_adjust;
        }

        public void setShipping_company_id(int shipping_company_id) {
            this.shipping_company_id = shipping_company_id;
        }

        public int getShipping_company_id() {
            return shipping_company_id;
        }

        public void setConsign_time(int consign_time) {
            this.consign_time = consign_time;
        }

        public int getConsign_time() {
            return consign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setExpress_price(String express_price) {
            this.express_price = express_price;
        }

        public String getExpress_price() {
            return express_price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict() {
            return district;
        }

        public void setAddress_edit(int address_edit) {
            this.address_edit = address_edit;
        }

        public int getAddress_edit() {
            return address_edit;
        }
    }

    /**
     * store_name is declared after its accessors; Java resolves fields regardless of order, so
     * moving it changes nothing. This store_id is independent of the outer store_id field, and
     * nothing keeps the two equal.
     */
    public static class Store_info {
        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }
        private String store_name;

        private int store_id;
        private String store_logo;
        private String store_phone;

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_phone(String store_phone) {
            this.store_phone = store_phone;
        }

        public String getStore_phone() {
            return store_phone;
        }
    }

    /**
     * Holds two ints, hour and info, that both read 0 until set. No range is enforced, so hour may
     * hold any int, including negatives or values above 23.
     */
    public static class Is_remind {
        private int hour;
        private int info;

        public void setInfo(int info) {
            this.info = info;
        }

        public int getInfo() {
            return info;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getHour() {
            return hour;
        }
    }

    /**
     * Describes one goods line with its own ids, name, thumbnail, quantity, prices and refund
     * fields. No check ties goods_money to num and shop_price: for example, num 2 with shop_price
     * "9.90" need not come with goods_money "19.80".
     */
    public static class Order_goods_list implements Serializable {
        /**
         * refund_type and refund_money are Strings, while order_status is an int. A reader
         * comparing refund_money with goods_money has to parse both.
         */
        private String refund_type;
        private String refund_money;
        private int id;
        private String order_sn;
        private int goods_id;
        private int sku_id;
        private String goods_name;
        private String goods_thumb;
        private String sku_name;
        private int num;
        private String shop_price;
        private String goods_money;
        private int order_status;
        private String refund_info;
        /**
         * nonrefundable is an int rather than a boolean, so the setter accepts any value, not only
         * 0 and 1.
         */
        private int nonrefundable;

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setRefund_info(String refund_info) {
            this.refund_info = refund_info;
        }

        public String getRefund_info() {
            return refund_info;
        }

        public void setNonrefundable(int nonrefundable) {
            this.nonrefundable = nonrefundable;
        }

        public int getNonrefundable() {
            return nonrefundable;
        }
    }
}
