/*
 * Holds one product-detail record as mutable fields with getters and setters, plus nested static
 * classes for the video, comments, activity timing, spec groups and their values, SKUs and
 * coupons. No method computes, validates or converts anything: each setter stores its argument and
 * each getter returns the stored field. Outside code fills the whole object graph and reads it
 * back. The activity_sku_list and activity_spec_list fields reuse the Sku_list and Spec_list types
 * of the ordinary lists, so code written against those types handles both pairs.
 */
package com.ixvera.CalebNanShan.ui.home.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every int field at 0 and every
 * String, list and nested object at null until a setter runs.
 */
public class HotMoreProductDetailBean {

    /**
     * Set independently of activity_info; nothing here keeps the two consistent, so a nonzero id
     * can sit beside a null activity_info.
     */
    private int activity_id;
    private Activity_info activity_info;
    /**
     * Prices and commission are kept as text, with no parsing or rounding in this class. Any
     * arithmetic must parse them first and handle null or non-numeric values.
     */
    private String activity_price;
    /**
     * Same element type as sku_list, just as activity_spec_list matches spec_list. Which pair
     * applies is decided outside this class.
     */
    private List<Sku_list> activity_sku_list;
    private List<Spec_list> activity_spec_list;
    private String commission;
    private String adslogan;
    private String body;
    private int cid;
    /**
     * comment_good is text while comment_total is an int count. Nothing checks comment_total
     * against the size of the comment list.
     */
    private String comment_good;
    private int comment_total;
    private int id;
    /**
     * Flag-like values such as is_collect and is_spec are ints, not booleans, and this class
     * attaches no meaning to particular values.
     */
    private int is_collect;
    private int is_spec;
    private String keywords;
    private String market_price;
    private String name;
    private int sales_sum;
    private String shop_price;
    private int spectypeid;
    /**
     * Product-level stock, separate from each Sku_list stock; nothing here sums or syncs the two.
     */
    private int stock;
    private int store_id;
    private String store_logo;
    private String store_name;
    private String tag;
    /**
     * A single String here, unlike Comment.thumb, which holds a list.
     */
    private String thumb;
    private int user_level;
    private Video video;
    /**
     * Lists are stored and returned by reference. A caller that mutates a list obtained from a
     * getter changes this bean's contents as well.
     */
    private List<Comment> comment;
    private List<Coupon_list> coupon_list;
    /**
     * Null until set. An empty list and a missing list are distinct states.
     */
    private List<String> images;
    private List<Sku_list> sku_list;
    private List<Spec_list> spec_list;

    public String getCommission() {
        return commission;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if no setter has run.
     */
    public List<Sku_list> getActivity_sku_list() {
        return activity_sku_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setActivity_sku_list(List<Sku_list> activity_sku_list) {
        this.activity_sku_list = activity_sku_list;
    }

    public List<Spec_list> getActivity_spec_list() {
        return activity_spec_list;
    }

    public void setActivity_spec_list(List<Spec_list> activity_spec_list) {
        this.activity_spec_list = activity_spec_list;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setAdslogan(String adslogan) {
        this.adslogan = adslogan;
    }

    public String getAdslogan() {
        return adslogan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSpectypeid(int spectypeid) {
        this.spectypeid = spectypeid;
    }

    public int getSpectypeid() {
        return spectypeid;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    /**
     * May return null when never set, so callers iterating it should check first.
     */
    public List<Sku_list> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<Sku_list> sku_list) {
        this.sku_list = sku_list;
    }

    public List<Spec_list> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<Spec_list> spec_list) {
        this.spec_list = spec_list;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Accepts null; getVideo then returns null, so readers must check before using duration or
     * path.
     */
    public void setVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }


    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setIs_spec(int is_spec) {
        this.is_spec = is_spec;
    }

    public int getIs_spec() {
        return is_spec;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    /**
     * Replaces the whole nested object, and null is accepted.
     */
    public void setActivity_info(Activity_info activity_info) {
        this.activity_info = activity_info;
    }

    public Activity_info getActivity_info() {
        return activity_info;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Stores the list as given, with no filtering or sorting by star or create_time.
     */
    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public List<Comment> getComment() {
        return comment;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_good(String comment_good) {
        this.comment_good = comment_good;
    }

    public String getComment_good() {
        return comment_good;
    }

    /**
     * Stores the list as given; no coupon is checked against store_id here.
     */
    public void setCoupon_list(List<Coupon_list> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public List<Coupon_list> getCoupon_list() {
        return coupon_list;
    }

    /**
     * Video metadata: an int duration, an id and a path string. This class fixes no unit for
     * duration.
     */
    public static class Video {
        private int duration;
        private int id;
        private String path;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * One review entry. star and type are ints with no range enforced, and thumb is a list of
     * strings that stays null until set.
     */
    public static class Comment {
        private String content;
        private String create_time;
        private String head_img;
        private int id;
        private String sku_name;
        /**
         * Accepts any int; there is no clamping to a rating scale.
         */
        private int star;
        private List<String> thumb;
        private int type;
        private String user_nickname;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getStar() {
            return star;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    /**
     * Holds two pairs of times in different types: sdate and edate as long, start_time and
     * end_time as int. Nothing here converts between them or checks that a start precedes its end.
     */
    public static class Activity_info {
        private int activity_type;
        /**
         * Being a long, this holds values above Integer.MAX_VALUE (2,147,483,647); the int
         * start_time and end_time fields cannot hold them.
         */
        private long edate;
        private int end_time;
        private long sdate;
        private int start_time;

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public void setEdate(long edate) {
            this.edate = edate;
        }

        public long getEdate() {
            return edate;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setSdate(long sdate) {
            this.sdate = sdate;
        }

        public long getSdate() {
            return sdate;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getStart_time() {
            return start_time;
        }
    }

    /**
     * One option inside a Spec_list group. Besides id and item, it carries two booleans that
     * callers change through setSelect and setStock.
     */
    public static class Spec_value {
        private int id;
        /**
         * Defaults to false, so a new option starts unselected.
         */
        private boolean isSelect;
        private String item;
        /**
         * The only field in the file with an initializer: a new Spec_value counts as in stock
         * (true) and stays so unless setStock(false) runs.
         */
        private boolean isStock = true;

        /**
         * Named isStock/setStock, so under JavaBeans naming the property is "stock";
         * isSelect/setSelect likewise gives "select".
         */
        public boolean isStock() {
            return isStock;
        }

        public void setStock(boolean stock) {
            isStock = stock;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getItem() {
            return item;
        }
    }

    /**
     * A named group of Spec_value options. is_upload_image is an int with no meaning fixed here.
     */
    public static class Spec_list {
        private int id;
        private int is_upload_image;
        private String name;
        /**
         * Null until set. Each element's isSelect is independent, so nothing limits a group to one
         * selected value.
         */
        private List<Spec_value> spec_value;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setIs_upload_image(int is_upload_image) {
            this.is_upload_image = is_upload_image;
        }

        public int getIs_upload_image() {
            return is_upload_image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSpec_value(List<Spec_value> spec_value) {
            this.spec_value = spec_value;
        }

        public List<Spec_value> getSpec_value() {
            return spec_value;
        }
    }

    /**
     * One purchasable combination with its own prices, stock and limit. key and key_name are
     * strings that this class never parses or matches against spec values.
     */
    public static class Sku_list {
        private String key;
        private String key_name;
        private String market_price;
        private String shop_price;
        private int sku_id;
        /**
         * Per-SKU count with no check against negatives or against the product-level stock.
         */
        private int stock;
        /**
         * Is 0 when never set; no meaning for 0 is fixed here.
         */
        private int limit;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getMarket_price() {
            return market_price;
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

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }
    }

    /**
     * Coupon record with money and min_order_money as text, stock and last_stock as ints, and
     * times in mixed types.
     */
    public static class Coupon_list {

        private int cid;
        private String content;
        private int coupon_verify;
        private String create_time;
        private String end_time;
        private int id;
        private int is_delete;
        private int is_receive;
        /**
         * Stored separately from stock; nothing keeps last_stock at or below stock.
         */
        private int last_stock;
        private int method;
        private String min_order_money;
        private String money;
        private String name;
        /**
         * A long, while end_time and create_time are Strings, so comparing a coupon's start and
         * end needs a conversion done outside this class.
         */
        private long start_time;
        private int status;
        private int stock;
        private int store_id;
        private String store_name;
        private int type;
        private int valid_day;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getCid() {
            return cid;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setMin_order_money(String min_order_money) {
            this.min_order_money = min_order_money;
        }

        public String getMin_order_money() {
            return min_order_money;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setLast_stock(int last_stock) {
            this.last_stock = last_stock;
        }

        public int getLast_stock() {
            return last_stock;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public int getMethod() {
            return method;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setCoupon_verify(int coupon_verify) {
            this.coupon_verify = coupon_verify;
        }

        public int getCoupon_verify() {
            return coupon_verify;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getIs_delete() {
            return is_delete;
        }

        /**
         * Changes only this field; stock and last_stock are left untouched.
         */
        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public int getIs_receive() {
            return is_receive;
        }
    }
}
