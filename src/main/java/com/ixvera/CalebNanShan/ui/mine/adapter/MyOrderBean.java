/*
 * Serializable data holder for one order in an order list: order-level values such as number,
 * status, type, amount and store details, a list of goods entries, and a shipping-reminder object.
 * The nested goods class carries product and SKU values plus extra per-item fields (ids, media
 * list, star, content, thumb, type), and its two lists start empty, while the outer goods list and
 * the reminder start null. Every accessor reads or writes its field directly with no checks or
 * conversion, so any rules about allowed values live in the code that fills or reads these
 * objects.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because this class and both nested classes implement Serializable, a whole order with its goods
 * and reminder can be written by Java serialization; that also needs every element placed in a
 * goods entry's media list to be serializable.
 */
public class MyOrderBean implements Serializable {

    /**
     * 活动类型
     */
    private int activity_type;
    /**
     * 订单取消时间
     */
    private String cancel_time;
    /**
     * 订单创建时间
     */
    private String create_time;
    /**
     * 商品列表
     */
    private List<MyOrderShopBean> goods;
    /**
     * 提醒发货数据
     */
    private Is_remind is_remind;
    /**
     * 订单号
     */
    private String order_sn;
    /**
     * 订单类型
     */
    private int order_type;
    /**
     * 需付款，实付款
     */
    private String payable_money;
    /**
     * 正在申请退款的商品数
     */
    private int refund_count;
    /**
     * 订单状态
     */
    private int status;
    /**
     * 店铺ID
     */
    private int store_id;
    /**
     * 店铺Logo
     */
    private String store_logo;
    /**
     * 店铺名称
     */
    private String store_name;

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here;
     * goods stays null until this is called.
     */
    public void setGoods(List<MyOrderShopBean> goods) {
        this.goods = goods;
    }

    public List<MyOrderShopBean> getGoods() {
        return goods;
    }

    /**
     * Until this is called is_remind is null, so readers of getIs_remind must handle null.
     */
    public void setIs_remind(Is_remind is_remind) {
        this.is_remind = is_remind;
    }

    public Is_remind getIs_remind() {
        return is_remind;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getOrder_type() {
        return order_type;
    }

    /**
     * The amount is kept as text exactly as set; nothing here parses or rounds it.
     */
    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    /**
     * refund_count is a plain int; nothing here ties it to the number of goods entries.
     */
    public void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public int getRefund_count() {
        return refund_count;
    }

    /**
     * Raw status code; this class attaches no meaning to its values and checks no range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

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

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * One goods line within an order; it also repeats order_sn and has its own order_status, which
     * nothing here keeps in step with the outer order's fields.
     */
    public static class MyOrderShopBean implements Serializable {
        private int nonrefundable;

        public int getNonrefundable() {
            return nonrefundable;
        }

        public void setNonrefundable(int nonrefundable) {
            this.nonrefundable = nonrefundable;
        }

        /**
         * ids and list start as empty ArrayLists, so a freshly built item returns empty lists
         * rather than null; a setter given null replaces that and the getter then returns null.
         */
        private List<String> ids = new ArrayList<>();
        private List<LocalMedia> list = new ArrayList<>();
        /**
         * star and type default to 0, and content and thumb to null, when never set.
         */
        private int star;
        private String content;
        private String thumb;
        private int type;

        /**
         * Returns the stored list itself, so a caller adding to it changes this item's ids
         * directly.
         */
        public List<String> getIds() {
            return ids;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        public List<LocalMedia> getList() {
            return list;
        }

        /**
         * Keeps the given list reference; the initial empty list is dropped.
         */
        public void setList(List<LocalMedia> list) {
            this.list = list;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * 商品ID
         */
        private int goods_id;
        /**
         * 商品支付金额
         */
        private String goods_money;
        /**
         * 商品名称
         */
        private String goods_name;
        /**
         * 商品缩略图
         */
        private String goods_thumb;
        /**
         * ID
         */
        private int id;
        /**
         * 商品数量
         */
        private int num;
        /**
         * 订单号
         */
        private String order_sn;
        /**
         * 订单状态
         */
        private int order_status;
        /**
         * 商品售价
         */
        private String shop_price;
        /**
         * 规格ID
         */
        private int sku_id;
        /**
         * 规格名称
         */
        private String sku_name;

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        /**
         * Like shop_price, the paid amount is text; no total against num is computed here.
         */
        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getGoods_money() {
            return goods_money;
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

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_name() {
            return sku_name;
        }
    }

    /**
     * Reminder values for an order; both ints default to 0 if never set, so an absent reminder
     * (null outer field) differs from one holding zeros.
     */
    public static class Is_remind implements Serializable {
        private int hour;
        private int info;

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getHour() {
            return hour;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public int getInfo() {
            return info;
        }
    }
}
