// Stand-in for the shop backend: its state and endpoint logic (served over HTTP by ShopServer).
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/** State and endpoints of the stand-in shop backend; ShopServer carries it over HTTP. */
class Shop {
    interface H { Object run(Req r) throws Exception; }

    static class Fail extends IllegalStateException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(0, msg); }
    }

    /** A whole envelope; a handler returns it when msg carries more than "ok". */
    static class Env extends JSONObject {
        Env(int code, String msg, Object data) { put("code", code); put("msg", msg); put("message", msg); put("data", data); }
    }

    /** One request's parameters merged from query, form, multipart and JSON body. */
    static class Req {
        final JSONObject p = new JSONObject();
        JSONArray body;
        final List<byte[]> files = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        String tail = "", token;
        JSONObject user;

        void add(String k, String v) {
            k = k.replaceAll("\\[\\d*\\]$", "");
            Object old = p.get(k);
            if (old == null) p.put(k, v);
            else if (old instanceof JSONArray) ((JSONArray) old).add(v);
            else { JSONArray a = new JSONArray(); a.add(old); a.add(v); p.put(k, a); }
        }
        String s(String k) {
            Object v = p.get(k);
            if (v instanceof JSONArray) { StringBuilder b = new StringBuilder(); for (Object o : (JSONArray) v) b.append(b.length() > 0 ? "," : "").append(o); return b.toString(); }
            return v == null ? "" : v.toString().trim();
        }
        int i(String k, int d) {
            try { return s(k).isEmpty() ? d : new BigDecimal(s(k)).intValue(); } catch (NumberFormatException e) { throw new Fail("参数不正确: " + k); }
        }
        BigDecimal m(String k) {
            try { return new BigDecimal(s(k)).setScale(2, RoundingMode.HALF_UP); } catch (NumberFormatException e) { throw new Fail("金额不正确"); }
        }
        JSONArray list(String k) {
            Object v = p.get(k);
            String t = s(k);
            JSONArray a = new JSONArray(), in = v instanceof JSONArray ? (JSONArray) v : t.startsWith("[") ? JSON.parseArray(t) : null;
            if (in != null) for (Object x : in) a.add(x instanceof JSONObject ? x : String.valueOf(x));
            else for (String x : t.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
            return a;
        }
        JSONObject obj(String k) {
            Object v = p.get(k);
            if (v instanceof JSONObject) return (JSONObject) v;
            return s(k).startsWith("{") ? JSON.parseObject(s(k)) : null;
        }
        String uid() { return user.getString("id"); }
    }

    final Map<String, H> routes = new HashMap<>();
    final JSONObject db;
    final String base;
    final Random rnd = new Random();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), outbox = new HashMap<>(), flags = new HashMap<>();
    final Map<String, JSONObject> pending = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    boolean echo;
    long seq = 5000;

    Shop(JSONObject seed, String base) {
        db = seed;
        this.base = base;
        routes();
    }

    Object call(String path, Req r) {
        H h = routes.get(path);
        if (h == null && path.lastIndexOf('/') > 0) {
            int i = path.lastIndexOf('/');
            h = routes.get(path.substring(0, i) + "/*");
            r.tail = path.substring(i + 1);
        }
        try {
            if (h == null) throw new Fail(404, "接口不存在: " + path);
            sweep();
            r.user = r.token == null ? null : one("users", "id", tokens.get(r.token));
            if (path.startsWith("/p/") && r.user == null) throw new Fail(401, "请先登录");
            Object d = h.run(r);
            return d instanceof Env ? d : new Env(1, "操作成功", d);
        } catch (Fail f) {
            return new Env(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return new Env(0, "服务器错误: " + e, null);
        }
    }

    void on(String path, H h) { routes.put(path, h); }

    void routes() {
        // ---- user, login, SMS, passwords, phone, profile
        on("/login", r -> {
            JSONObject u = one("users", "mobile", r.s("principal"));
            if (u == null || !str(u, "pwd").equals(r.s("credentials"))) throw new Fail("账号或密码错误");
            return login(u);
        });
        on("/user/sendRegisterSms", r -> sms("reg", r.s("mobile")));
        on("/user/checkRegisterSms", r -> {
            String m = r.s("mobile");
            check("reg", m, r.s("validCode"));
            JSONObject d = new JSONObject();
            d.put("checkRegisterSmsFlag", flag("reg", m));
            d.put("checkRegisterType", one("users", "mobile", m) == null ? "0" : "1");
            return d;
        });
        on("/user/registerOrBindUser", this::registerOrBind);
        on("/user/chenThreeExist", r -> threeUser(r.s("appType"), r.s("inStr")) == null ? "0" : "1");
        on("/user/sendBindSms", r -> sms("bind", r.s("mobile")));
        on("/sms/sendUpdatePwdCode", r -> { need("users", "mobile", r.s("mobile"), "该手机号未注册"); return sms("pwd", r.s("mobile")); });
        on("/user/checkUpdatePwdSms", r -> flagEnv("pwd", r));
        on("/user/updatePwd", r -> {
            String p = loginPwd(r.s("password"));
            useFlag("pwd", r.s("mobile"), r.s("checkRegisterSmsFlag"));
            need("users", "mobile", r.s("mobile"), "该手机号未注册").put("pwd", p);
            return ok("密码已重置");
        });
        on("/p/user/updatePwdByOldPwd", r -> {
            if (!str(r.user, "pwd").equals(r.s("oldPwd"))) throw new Fail("原密码错误");
            r.user.put("pwd", loginPwd(r.s("newPwd")));
            return ok("密码已修改");
        });
        on("/sms/sendUpdatePayPwdCode", r -> { need("users", "mobile", r.s("mobile"), "该手机号未注册"); return sms("pay", r.s("mobile")); });
        on("/user/checkUpdatePayPwdSms", r -> flagEnv("pay", r));
        on("/user/updatePayPwdBySms", r -> {
            String p = payPwd(r.s("password"));
            useFlag("pay", r.s("mobile"), r.s("checkRegisterSmsFlag"));
            need("users", "mobile", r.s("mobile"), "该手机号未注册").put("payPwd", p);
            return ok("支付密码已设置");
        });
        on("/p/user/checkedPayPwd", r -> !r.s("oldPwd").isEmpty() && r.s("oldPwd").equals(str(r.user, "payPwd")) ? "0" : "1");
        on("/p/user/updatePayPwdByOldPayPwd", r -> {
            payCheck(r.user, r.s("oldPwd"));
            r.user.put("payPwd", payPwd(r.s("newPwd")));
            return ok("支付密码已修改");
        });
        on("/p/user/sendBindSms", r -> sms("phone", r.s("mobile")));
        on("/p/user/checkBindSms", r -> {
            if (!r.s("mobile").equals(str(r.user, "mobile"))) throw new Fail("不是当前绑定的手机号");
            check("phone", r.s("mobile"), r.s("validCode"));
            r.user.put("phoneChecked", true);
            return ok("验证成功");
        });
        on("/user/chenMobileExist", r -> one("users", "mobile", r.s("userMobile")) == null ? "0" : "1");
        on("/p/user/checkBindNewSms", r -> {
            String m = r.s("mobile");
            if (r.user.remove("phoneChecked") == null) throw new Fail("请先验证原手机号");
            if (one("users", "mobile", m) != null) throw new Fail("手机号已存在");
            check("phone", m, r.s("validCode"));
            r.user.put("mobile", m);
            return ok("手机号已更换");
        });
        on("/p/user/userInfo", r -> {
            JSONObject d = pick(r.user, "nickName,pic,invCode,levelType,signature,sex,birthDate");
            d.put("userMobile", r.user.get("mobile"));
            d.put("userId", r.uid());
            return d;
        });
        on("/p/user/setUserInfo", r -> {
            if (r.s("nickName").isEmpty()) throw new Fail("请输入昵称");
            if (!r.s("sex").matches("[MF]?")) throw new Fail("性别不正确");
            if (!r.s("avatarUrl").isEmpty()) r.user.put("pic", r.s("avatarUrl"));
            for (String k : new String[]{"nickName", "sex", "birthDate", "signature"}) r.user.put(k, r.s(k));
            return ok("保存成功");
        });
        on("/p/user/centerInfo", r -> {
            int[] n = new int[10];
            for (JSONObject o : orders(r, 0)) n[o.getIntValue("status")]++;
            JSONObject c = new JSONObject();
            String[] keys = {"", "unPay", "payed", "consignment", "confirm", "success", "close"};
            for (int i = 1; i < keys.length; i++) c.put(keys[i], n[i] + (i == 5 ? n[9] : 0));
            c.put("allCount", orders(r, 0).size());
            c.put("after", where("refunds", f -> r.uid().equals(str(f, "userId")) && f.getIntValue("returnMoneySts") >= 1 && f.getIntValue("returnMoneySts") <= 4).size());
            JSONObject d = new JSONObject();
            d.put("orderCountData", c);
            return d;
        });
        on("/p/user/deleteUserInfo", r -> {
            JSONObject d = new JSONObject();
            d.put("status", str(r.user, "delStatus").isEmpty() ? "9" : str(r.user, "delStatus"));
            d.put("reason", str(r.user, "delReason"));
            d.put("auditReason", str(r.user, "auditReason"));
            return d;
        });
        on("/p/user/deleteUser", r -> {
            if (r.s("reason").isEmpty()) throw new Fail("请填写注销原因");
            r.user.put("delStatus", "0");
            r.user.put("delReason", r.s("reason"));
            return ok("注销申请已提交");
        });

        // ---- addresses
        on("/p/address/list", r -> mine("addresses", r));
        on("/p/address/addAddr", r -> {
            JSONObject a = addrFrom(r, new JSONObject());
            a.put("addrId", (int) ++seq);
            a.put("userId", r.uid());
            if (mine("addresses", r).isEmpty()) a.put("commonAddr", "1");
            t("addresses").add(a);
            if ("1".equals(a.get("commonAddr"))) makeDefault(a);
            return ok("添加成功");
        });
        on("/p/address/updateAddr", r -> {
            JSONObject a = addrFrom(r, myAddr(r, r.s("addrId")));
            if ("1".equals(a.get("commonAddr"))) makeDefault(a);
            return ok("修改成功");
        });
        on("/p/address/addrInfo/*", r -> myAddr(r, r.tail));
        on("/p/address/deleteAddr/*", r -> {
            JSONObject a = myAddr(r, r.tail);
            t("addresses").remove(a);
            List<JSONObject> rest = mine("addresses", r);
            if ("1".equals(a.get("commonAddr")) && !rest.isEmpty()) makeDefault(rest.get(0));
            return ok("删除成功");
        });
        on("/p/address/defaultAddr/*", r -> { makeDefault(myAddr(r, r.tail)); return ok("设置成功"); });

        // ---- home content, videos
        on("/indexImgs", r -> map(where("banners", b -> r.s("imgType").equals(str(b, "imgType"))), "imgUrl,srcType,relation"));
        on("/shop/notice/topNoticeList", r -> map(all("notices"), "id,title"));
        on("/shop/notice/info/*", r -> need("notices", "id", r.tail, "公告不存在"));
        on("/prod/video/videoRecommendList", r -> {
            List<JSONObject> v = all("videos");
            Collections.shuffle(v, rnd);
            return map(v.subList(0, Math.min(4, v.size())), "id,imgUrl,videoTime");
        });
        on("/prod/video/videoInfo", r -> {
            JSONObject v = video(r.s("videoId")), d = pick(v, "id,videoUrl,imgUrl,videoTime");
            d.put("productDto", pick(need("products", "prodId", v.get("prodId"), "商品不存在"), "prodId,prodName,pic,monthSales,oriPrice,price"));
            return d;
        });
        on("/prod/video/videoGiveCount", r -> { JSONObject v = video(r.s("videoId")); return v.getIntValue("giveCount") + v.getJSONArray("likes").size(); });
        on("/p/user/giveLike/isGiveLike", r -> video(r.s("videoId")).getJSONArray("likes").contains(r.uid()));
        on("/p/user/giveLike/addOrCancel", r -> {
            JSONArray l = video(r.s("id")).getJSONArray("likes");
            boolean had = l.remove(r.uid());
            if (!had) l.add(r.uid());
            return ok(had ? "已取消点赞" : "点赞成功");
        });
        on("/prod/video/prodVideoCommPageByVideoId", r -> { video(r.s("videoId")); return page(where("videoComments", c -> r.s("videoId").equals(str(c, "videoId"))), r); });
        on("/p/videoComm/addComm", r -> {
            video(r.s("videoId"));
            if (r.s("content").isEmpty() && r.s("pics").isEmpty()) throw new Fail("请输入评论内容");
            JSONObject c = pick(r.user, "nickName,pic");
            c.put("videoId", r.s("videoId"));
            c.put("userId", r.uid());
            c.put("content", r.s("content"));
            c.put("pics", r.s("pics"));
            c.put("recTime", now());
            t("videoComments").add(0, c);
            return ok("评论成功");
        });

        // ---- products, categories, search, comments
        on("/prod/lastedProdPage", r -> page(goods(p -> true, Comparator.comparing((JSONObject p) -> -p.getIntValue("prodId"))), r));
        on("/prod/likeProdPage", r -> page(goods(p -> true, Comparator.comparing((JSONObject p) -> -p.getIntValue("monthSales"))), r));
        on("/prod/pageMemberProd", r -> page(goods(p -> p.getIntValue("prodTag") == 3, null), r));
        on("/prod/pagePreferentialProd", r -> page(goods(p -> p.getIntValue("preferential") == 1, null), r));
        on("/serviceInfo/preferential", r -> text("preferential"));
        on("/category/categoryInfo", r -> t("categories"));
        on("/prod/pageProd", r -> page(goods(p -> r.s("categoryId").equals(str(p, "categoryId")), null), r));
        on("/search/hotSearch", r -> {
            List<JSONObject> h = all("hotSearch");
            h.sort(Comparator.comparing((JSONObject o) -> -o.getIntValue("count")));
            return map(h.subList(0, Math.min(r.i("number", 6), h.size())), "title");
        });
        on("/search/searchProdPage", r -> {
            String q = r.s("prodName").toLowerCase();
            if (r.i("current", 1) == 1 && !q.isEmpty()) {
                JSONObject h = one("hotSearch", "title", r.s("prodName"));
                if (h == null) { h = new JSONObject(); h.put("title", r.s("prodName")); t("hotSearch").add(h); }
                h.put("count", h.getIntValue("count") + 1);
            }
            int sort = r.i("sort", 0);
            Comparator<JSONObject> c = sort == 1 ? Comparator.comparing((JSONObject p) -> p.getIntValue("monthSales"))
                    : sort == 2 ? Comparator.comparing((JSONObject p) -> p.getBigDecimal("price")) : null;
            if (c != null && r.i("orderBy", 0) == 0) c = c.reversed();
            return page(goods(p -> p.getString("prodName").toLowerCase().contains(q), c), r);
        });
        on("/prod/prodInfo", r -> {
            JSONObject p = need("products", "prodId", r.s("prodId"), "商品不存在");
            if (p.getIntValue("status") != 1) throw new Fail("商品已下线");
            if (r.user != null) browse(r.user, p);
            JSONObject d = copy(p);
            int stock = 0;
            for (Object s : p.getJSONArray("skuList")) stock += ((JSONObject) s).getIntValue("stocks");
            d.put("totalStocks", stock);
            d.put("transport", transport(p.getString("deliveryTemplateId")));
            d.put("shopName", shopName(p.getString("shopId")));
            JSONObject mode = new JSONObject();
            mode.put("hasShopDelivery", true);
            d.put("deliveryModeVO", mode);
            return d;
        });
        on("/transport/getTransportInfo", r -> transport(first(r, "transportId", "deliveryTemplateId", "id")));
        on("/prod/prodCommData", r -> {
            int n = 0, good = 0, mid = 0, bad = 0, pics = 0;
            for (JSONObject c : comments(r.s("prodId"), -1)) {
                int s = c.getIntValue("score");
                n++;
                if (s >= 4) good++; else if (s == 3) mid++; else bad++;
                if (!str(c, "pics").isEmpty()) pics++;
            }
            JSONObject d = new JSONObject();
            d.put("number", n);
            d.put("praiseNumber", good);
            d.put("secondaryNumber", mid);
            d.put("negativeNumber", bad);
            d.put("picNumber", pics);
            d.put("positiveRating", n == 0 ? 100 : good * 100 / n);
            return d;
        });
        on("/prod/prodCommPageByProd", r -> page(comments(r.s("prodId"), r.i("evaluate", -1)), r));

        // ---- favorites, browse history
        on("/p/user/collection/isCollection", r -> fav(r, r.s("prodId")) != null);
        on("/p/user/collection/addOrCancel", r -> {
            need("products", "prodId", r.s("id"), "商品不存在");
            JSONObject f = fav(r, r.s("id"));
            if (f != null) { t("favorites").remove(f); return ok("已取消收藏"); }
            addFav(r, r.s("id"));
            return ok("收藏成功");
        });
        on("/p/user/collection/prods", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : mine("favorites", r)) {
                JSONObject p = one("products", "prodId", f.get("prodId"));
                if (p == null) continue;
                JSONObject c = card(p);
                c.put("collectionNum", where("favorites", x -> str(x, "prodId").equals(str(p, "prodId"))).size());
                l.add(c);
            }
            return page(l, r);
        });
        on("/p/user/collection/batachCancel", r -> {
            JSONArray ids = r.list("ids");
            t("favorites").removeAll(where("favorites", f -> r.uid().equals(str(f, "userId")) && ids.contains(str(f, "prodId"))));
            return ok("已取消收藏");
        });
        on("/p/prodBrowse/prodBrowsePage", r -> {
            Map<String, JSONArray> days = new LinkedHashMap<>();
            for (JSONObject h : mine("history", r)) {
                JSONObject p = one("products", "prodId", h.get("prodId"));
                if (p == null || !within(str(h, "day"), r.s("startTime"), r.s("endTime"))) continue;
                JSONObject x = new JSONObject();
                x.put("prodId", p.get("prodId"));
                x.put("prodName", p.get("prodName"));
                x.put("prodPic", p.get("pic"));
                x.put("prodPrice", p.get("price"));
                days.computeIfAbsent(str(h, "day"), k -> new JSONArray()).add(x);
            }
            List<JSONObject> l = new ArrayList<>();
            for (Map.Entry<String, JSONArray> e : days.entrySet()) {
                JSONObject g = new JSONObject();
                g.put("dateStr", e.getKey());
                g.put("dataList", e.getValue());
                l.add(g);
            }
            return page(l, r);
        });
        on("/p/prodBrowse/batachDel", r -> {
            JSONArray ids = r.list("ids");
            t("history").removeAll(where("history", h -> r.uid().equals(str(h, "userId")) && ids.contains(str(h, "prodId"))));
            return ok("删除成功");
        });

        // ---- cart
        on("/p/shopCart/info", r -> {
            Map<String, JSONObject> shops = new LinkedHashMap<>();
            for (JSONObject c : mine("carts", r)) {
                JSONObject p = one("products", "prodId", c.get("prodId"));
                if (p == null) continue;
                JSONObject s = sku(p, str(c, "skuId")), it = pick(c, "basketId,prodId,skuId,shopId,prodCount");
                it.put("prodName", p.get("prodName"));
                it.put("skuName", s.get("skuName"));
                it.put("pic", str(s, "pic").isEmpty() ? p.get("pic") : s.get("pic"));
                it.put("price", money(s, "price").toPlainString());
                JSONObject shop = shops.get(str(c, "shopId"));
                if (shop == null) {
                    shop = new JSONObject();
                    shop.put("shopId", c.get("shopId"));
                    shop.put("shopName", shopName(str(c, "shopId")));
                    JSONObject disc = new JSONObject();
                    disc.put("shopCartItems", new JSONArray());
                    shop.put("shopCartItemDiscounts", new JSONArray(Collections.singletonList(disc)));
                    shops.put(str(c, "shopId"), shop);
                }
                shop.getJSONArray("shopCartItemDiscounts").getJSONObject(0).getJSONArray("shopCartItems").add(it);
            }
            return new JSONArray(new ArrayList<Object>(shops.values()));
        });
        on("/p/shopCart/changeItem", r -> {
            JSONObject p = sellable(r.user, r.s("prodId")), s = sku(p, r.s("skuId"));
            int n = r.i("count", 0);
            String bid = r.s("basketId");
            JSONObject line = bid.isEmpty() || "0".equals(bid) ? null : myLine(r, bid);
            JSONObject same = null;
            for (JSONObject c : mine("carts", r)) if (c != line && str(c, "skuId").equals(str(s, "skuId"))) same = c;
            if ("1".equals(r.s("edit")) && line != null) {
                if (same != null) n += same.getIntValue("prodCount");
                if (n > s.getIntValue("stocks")) throw new Fail("库存不足");
                if (same != null) { t("carts").remove(line); line = same; }
                line.put("skuId", s.get("skuId"));
                line.put("prodId", p.get("prodId"));
            } else {
                if (line == null) line = same;
                if (line != null) n += line.getIntValue("prodCount");
                else if (n < 1) throw new Fail("数量不正确");
            }
            if (n > s.getIntValue("stocks")) throw new Fail("库存不足");
            if (line == null) {
                line = new JSONObject();
                line.put("basketId", (int) ++seq);
                line.put("userId", r.uid());
                line.put("prodId", p.get("prodId"));
                line.put("skuId", s.get("skuId"));
                line.put("shopId", p.get("shopId"));
                line.put("time", now());
                t("carts").add(0, line);
            }
            line.put("prodCount", n);
            if (n <= 0) t("carts").remove(line);
            return ok(bid.isEmpty() ? "加入购物车成功" : "修改成功");
        });
        on("/p/shopCart/deleteItem", r -> {
            for (Object b : r.list("ids")) t("carts").remove(myLine(r, b.toString()));
            return ok("删除成功");
        });
        on("/p/shopCart/changeItemToCollection", r -> {
            for (Object b : r.list("ids")) {
                JSONObject c = myLine(r, b.toString());
                if (fav(r, str(c, "prodId")) == null) addFav(r, str(c, "prodId"));
                t("carts").remove(c);
            }
            return ok("已移入收藏");
        });

        // ---- orders and payment
        on("/p/order/confirm", r -> {
            JSONArray lines = new JSONArray();
            JSONObject item = r.obj("orderItem");
            if (item != null) lines.add(item);
            else for (Object b : r.list("basketIds")) lines.add(myLine(r, b.toString()));
            if (lines.isEmpty()) throw new Fail("请选择商品");
            List<JSONObject> gs = groups(r.user, lines, false);
            JSONObject addr = addrFor(r), d = new JSONObject();
            pend(r, 0, lines, addr);
            JSONArray so = new JSONArray();
            BigDecimal total = BigDecimal.ZERO, fee = BigDecimal.ZERO;
            int count = 0;
            for (JSONObject g : gs) {
                JSONObject s = pick(g, "shopId,shopName,total,transfee,actualTotal"), disc = new JSONObject();
                disc.put("shopCartItems", g.get("items"));
                s.put("shopCartItemDiscounts", new JSONArray(Collections.singletonList(disc)));
                so.add(s);
                total = total.add(g.getBigDecimal("total"));
                fee = fee.add(g.getBigDecimal("transfee"));
                for (Object o : g.getJSONArray("items")) count += ((JSONObject) o).getIntValue("prodCount");
            }
            d.put("userAddr", addr);
            d.put("shopCartOrders", so);
            d.put("total", total);
            d.put("totalTransfee", fee);
            d.put("actualTotal", total.add(fee));
            d.put("totalCount", count);
            return d;
        });
        on("/p/order/submit", r -> {
            JSONObject pd = submitPending(r, 0);
            if (pd == null) throw new Fail("订单已提交，请勿重复提交");
            Map<String, String> remarks = new HashMap<>();
            for (Object o : r.list("orderShopParam")) {
                JSONObject x = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(o.toString());
                remarks.put(str(x, "shopId"), str(x, "remarks"));
            }
            List<String> nums = new ArrayList<>();
            for (JSONObject g : groups(r.user, pd.getJSONArray("lines"), false))
                nums.add(place(r.user, g, pd.getJSONObject("addr"), remarks.get(str(g, "shopId")), 0));
            for (Object o : pd.getJSONArray("lines")) t("carts").remove(one("carts", "basketId", ((JSONObject) o).get("basketId")));
            JSONObject d = new JSONObject();
            d.put("orderNumbers", String.join(",", nums));
            return d;
        });
        on("/p/order/getOrderPayInfoByOrderNumber", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            String end = "";
            for (JSONObject o : myOrders(r, r.s("orderNumbers"))) {
                sum = sum.add(o.getBigDecimal("actualTotal"));
                if (end.isEmpty() || str(o, "endTime").compareTo(end) < 0) end = str(o, "endTime");
            }
            JSONObject d = new JSONObject();
            d.put("orderNumbers", r.s("orderNumbers"));
            d.put("totalFee", sum);
            d.put("endTime", end);
            return d;
        });
        on("/p/order/pay", this::pay);
        on("/p/myOrder/myOrder", r -> {
            int st = r.i("status", 0);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : orders(r, r.i("isScore", 0)))
                if (st == 0 || o.getIntValue("status") == st || st == 5 && o.getIntValue("status") == 9) l.add(view(o));
            return page(l, r);
        });
        on("/p/myOrder/orderDetail", r -> view(myOrder(r, r.s("orderNumber"))));
        on("/p/myOrder/cancel/*", r -> {
            JSONObject o = myOrder(r, r.tail);
            if (o.getIntValue("status") != 1) throw new Fail("订单当前状态不能取消");
            close(o);
            return ok("订单已取消");
        });
        on("/p/myOrder/receipt/*", r -> {
            JSONObject o = myOrder(r, r.tail);
            if (o.getIntValue("status") != 3) throw new Fail("订单尚未发货");
            receive(r.user, o);
            return ok("已确认收货");
        });
        on("/p/myOrder/remind/*", r -> {
            JSONObject o = myOrder(r, r.tail);
            if (o.getIntValue("status") != 2) throw new Fail("订单当前状态无需提醒发货");
            o.put("remindType", 1);
            return ok("已提醒商家尽快发货");
        });
        on("/p/myOrder/*", r -> {
            JSONObject o = myOrder(r, r.tail);
            List<JSONObject> rf = where("refunds", f -> r.tail.equals(str(f, "orderNumber")));
            boolean closedRefund = false;
            for (JSONObject f : rf) closedRefund |= Arrays.asList(5, 6, 7, -1).contains(f.getIntValue("returnMoneySts"));
            if (!Arrays.asList(5, 6, 9).contains(o.getIntValue("status")) && !closedRefund) throw new Fail("订单未完成，不能删除");
            o.put("deleted", true);
            for (JSONObject f : rf) f.put("hidden", true);
            return ok("删除订单成功");
        });
        on("/p/myDelivery/orderInfo/*", r -> {
            JSONObject o = myOrder(r, r.tail);
            if (o.get("delivery") == null) throw new Fail("暂无物流信息");
            JSONObject d = new JSONObject();
            d.put("orderNumber", o.get("orderNumber"));
            d.put("orderItems", map(items(o), "pic,prodName"));
            d.put("deliveryDto", o.get("delivery"));
            return new JSONArray(Collections.singletonList(d));
        });
        on("/p/prodComm", r -> {
            List<JSONObject[]> todo = new ArrayList<>();
            for (Object x : r.list("dtoList")) {
                JSONObject dto = x instanceof JSONObject ? (JSONObject) x : JSON.parseObject(x.toString()), hit = null;
                for (JSONObject o : orders(r, 0))
                    for (JSONObject it : items(o))
                        if (o.getIntValue("status") == 4 && str(it, "orderItemId").equals(str(dto, "orderItemId"))) hit = o;
                int score = dto.getIntValue("score");
                if (hit == null) throw new Fail("该商品不可评价");
                if (score < 1 || score > 5) throw new Fail("请填写商品评分");
                todo.add(new JSONObject[]{dto, hit, item(hit, str(dto, "orderItemId"))});
            }
            if (todo.isEmpty()) throw new Fail("请填写评价");
            for (JSONObject[] t : todo) {
                if (Boolean.TRUE.equals(t[2].get("commented"))) throw new Fail("该商品已评价");
                JSONObject c = pick(r.user, "nickName,pic");
                c.put("prodId", t[2].get("prodId"));
                c.put("userId", r.uid());
                c.put("orderItemId", t[2].get("orderItemId"));
                c.put("content", str(t[0], "content"));
                c.put("pics", str(t[0], "pics"));
                c.put("score", t[0].getIntValue("score"));
                c.put("isAnonymous", t[0].getIntValue("isAnonymous"));
                c.put("replyTime", now());
                t("comments").add(0, c);
                t[2].put("commented", true);
                boolean all = true;
                for (JSONObject it : items(t[1])) all &= Boolean.TRUE.equals(it.get("commented"));
                if (all) t[1].put("status", 5);
            }
            return ok("评价成功");
        });

        // ---- after-sale
        on("/p/orderRefund/list", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : mine("refunds", r)) {
                if (Boolean.TRUE.equals(f.get("hidden"))) continue;
                JSONObject v = pick(f, "orderNumber,refundSn,refundAmount,orderItems");
                v.put("status", 7);
                v.put("returnMoneySts", str(f, "returnMoneySts"));
                v.put("applyType", str(f, "applyType"));
                v.put("actualTotal", f.get("refundAmount"));
                v.put("orderItemDtos", f.get("orderItems"));
                l.add(v);
            }
            return page(l, r);
        });
        on("/p/orderRefund/info", r -> { JSONObject v = copy(myRefund(r, r.s("refundSn"))); v.put("status", v.get("returnMoneySts")); return v; });
        on("/p/orderRefund/apply", r -> {
            JSONObject o = myOrder(r, r.s("orderNumber")), it = item(o, r.s("orderItemId"));
            int st = o.getIntValue("status");
            if (st < 2 || st == 6) throw new Fail("订单当前状态不能申请售后");
            if (!Arrays.asList("", "6", "7", "-1").contains(str(it, "returnMoneySts"))) throw new Fail("该商品已在售后中");
            JSONObject f = refundFields(r, o, it, new JSONObject()), back = pick((JSONObject) cfg("returnAddr"), "receiverName,receiverMobile,receiverAddr");
            f.put("refundSn", "RF" + stamp());
            f.put("refundId", (int) seq);
            f.put("userId", r.uid());
            f.put("orderNumber", o.get("orderNumber"));
            f.put("orderItemId", it.get("orderItemId"));
            f.put("orderAmount", o.get("actualTotal"));
            f.put("freightAmount", o.get("transfee"));
            f.put("refundType", 2);
            f.put("payType", o.get("payType"));
            f.put("shopName", o.get("shopName"));
            f.put("applyTime", now());
            f.put("orderItems", new JSONArray(Collections.singletonList(copy(it))));
            for (String k : new String[]{"deyName", "deyNu", "senderMobile", "senderRemarks", "imgs", "createTime"}) back.put(k, "");
            f.put("refundDelivery", back);
            t("refunds").add(0, f);
            setSts(f, 1);
            return ok("售后申请已提交");
        });
        on("/p/orderRefund/uapply", r -> {
            JSONObject f = myRefund(r, r.s("refundSn")), o = myOrder(r, str(f, "orderNumber"));
            if (!Arrays.asList(1, 7).contains(f.getIntValue("returnMoneySts"))) throw new Fail("当前状态不能修改申请");
            refundFields(r, o, item(o, str(f, "orderItemId")), f);
            f.put("rejectMessage", "");
            setSts(f, 1);
            return ok("申请已修改");
        });
        on("/p/orderRefund/cancel", r -> {
            JSONObject f = myRefund(r, r.s("str"));
            if (!Arrays.asList(1, 2, 7).contains(f.getIntValue("returnMoneySts"))) throw new Fail("当前状态不能撤销");
            setSts(f, 6);
            return ok("已撤销申请");
        });
        on("/p/orderRefund/submitExpress", r -> {
            JSONObject f = myRefund(r, r.s("refundSn"));
            if (f.getIntValue("returnMoneySts") != 2) throw new Fail("当前状态不能填写退货物流");
            if (r.s("expressName").isEmpty() || r.s("expressNo").isEmpty()) throw new Fail("请填写物流信息");
            JSONObject d = f.getJSONObject("refundDelivery");
            d.put("deyId", r.s("expressId"));
            d.put("deyName", r.s("expressName"));
            d.put("deyNu", r.s("expressNo"));
            d.put("senderMobile", r.s("mobile"));
            d.put("senderRemarks", r.s("senderRemarks"));
            d.put("imgs", r.s("imgs"));
            d.put("createTime", now());
            setSts(f, 3);
            return ok("提交成功");
        });
        on("/p/delivery/list", r -> t("couriers"));

        // ---- points
        on("/p/score/prodScorePage", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : all("products")) if (p.getIntValue("status") == 1 && p.getIntValue("scorePrice") > 0) l.add(card(p));
            return page(l, r);
        });
        on("/p/score/getUserScoreAndExchangeRecord", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject o : where("orders", o -> o.getIntValue("isScore") == 1 && o.getIntValue("status") >= 2 && o.getIntValue("status") != 6)) {
                JSONObject u = one("users", "id", o.get("userId")), x = new JSONObject();
                if (u == null || l.size() >= 10) continue;
                x.put("imgUrl", u.get("pic"));
                x.put("nickName", u.get("nickName"));
                x.put("prodName", items(o).get(0).get("prodName"));
                l.add(x);
            }
            JSONObject d = new JSONObject();
            d.put("score", r.user.get("score"));
            d.put("prodDtoList", l);
            return d;
        });
        on("/p/score/getScoreExplain", r -> { JSONObject d = new JSONObject(); d.put("paramValue", text("scoreExplain")); return d; });
        on("/p/score/page", r -> page(where("scoreLog", s -> r.uid().equals(str(s, "userId"))
                && (r.s("ioType").isEmpty() || r.s("ioType").equals(str(s, "ioType"))) && within(str(s, "createTime"), r.s("bdate"), r.s("edate"))), r));
        on("/p/score/confirm", r -> {
            JSONObject item = r.obj("orderItem"), addr = addrFor(r), d = new JSONObject();
            if (item == null) throw new Fail("请选择商品");
            JSONArray lines = new JSONArray(Collections.singletonList(item));
            JSONObject g = groups(r.user, lines, true).get(0);
            pend(r, 1, lines, addr);
            d.put("userAddr", addr);
            JSONObject it = items(g).get(0);
            it.put("useScore", it.get("scorePrice"));  // the confirm screen reads the points per item here
            it.put("scorePrice", g.get("useScore"));  // and the points for the whole quantity here
            d.put("productItemDto", it);
            d.put("usableScore", r.user.get("score"));
            d.put("totalTransfee", g.get("transfee"));
            d.put("actualTotal", g.get("actualTotal"));
            return d;
        });
        on("/p/score/submit", r -> {
            JSONObject pd = submitPending(r, 1), d = new JSONObject(), sp = r.obj("orderShopParam");
            d.put("duplicateError", pd == null ? "1" : "0");
            d.put("orderNumbers", "");
            if (pd == null) return d;
            JSONObject g = groups(r.user, pd.getJSONArray("lines"), true).get(0);
            if (g.getIntValue("useScore") > r.user.getIntValue("score")) { pending.put(r.uid(), pd); throw new Fail("积分不足"); }
            d.put("orderNumbers", place(r.user, g, pd.getJSONObject("addr"), sp == null ? "" : str(sp, "remarks"), 1));
            return d;
        });

        // ---- wallet, withdraw, payout accounts
        on("/p/user/getUserScore", r -> {
            JSONObject d = pick(r.user, "balance,score,levelType");
            d.put("pwdType", str(r.user, "payPwd").isEmpty() ? "0" : "1");
            return d;
        });
        on("/p/userBalanceLog/log", r -> page(where("balanceLog", l -> r.uid().equals(str(l, "userId"))
                && (r.s("type").isEmpty() || r.s("type").equals(str(l, "ioType"))) && within(str(l, "createTime"), r.s("bdate"), r.s("edate"))), r));
        on("/serviceInfo/withdraw", r -> text("withdraw"));
        on("/p/userThreeAccount/getThreeAccountStatus", r -> {
            JSONObject d = new JSONObject();
            String[] k = {"", "wxStatus", "alipayStatus", "bankStatus"};
            for (int i = 1; i <= 3; i++) d.put(k[i], account(r, i) == null ? "0" : "1");
            d.put("ratio", cfg("ratio"));
            return d;
        });
        on("/p/userThreeAccount/getThreeAccountInfo", r -> {
            JSONObject a = account(r, r.i("accountType", 0));
            if (a != null) return a;
            a = new JSONObject();
            a.put("accountType", r.s("accountType"));
            for (String k : "realName,qrImg,bankName,bankCard,bankDeposit".split(",")) a.put(k, "");
            return a;
        });
        on("/sms/sendBindingThreeAccountCode", r -> {
            if (!r.s("mobile").equals(str(r.user, "mobile"))) throw new Fail("请使用账号绑定的手机号");
            return sms("acct", r.s("mobile"));
        });
        on("/p/userThreeAccount/checkThreeAccountSms", r -> flagEnv("acct", r));
        on("/p/userThreeAccount/bindingThreeAccount", r -> {
            int type = r.i("accountType", 0);
            if (type < 1 || type > 3) throw new Fail("账户类型不正确");
            if (r.s("realName").isEmpty()) throw new Fail("请输入真实姓名");
            if (type == 3 && (r.s("bankName").isEmpty() || r.s("bankDeposit").isEmpty() || !r.s("bankCard").matches("\\d{12,19}")))
                throw new Fail("请填写正确的银行卡信息");
            if (type < 3) {
                if (r.s("qrImg").isEmpty()) throw new Fail("请上传收款二维码");
                useFlag("acct", r.s("mobile"), r.s("checkSmsFlag"));
            }
            JSONObject a = account(r, type);
            if (a == null) { a = new JSONObject(); t("accounts").add(a); }
            a.put("userId", r.uid());
            a.put("accountType", type);
            for (String k : "realName,qrImg,bankName,bankCard,bankDeposit".split(",")) a.put(k, r.s(k));
            return ok("绑定成功");
        });
        on("/p/withdraw/apply", r -> {
            BigDecimal amt = r.m("applyMoney");
            int type = r.i("accountType", 0);
            if (amt.signum() <= 0) throw new Fail("提现金额必须大于0");
            if (account(r, type) == null) throw new Fail("请先绑定提现账户");
            payCheck(r.user, r.s("payPwd"));
            if (amt.compareTo(money(r.user, "balance")) > 0) throw new Fail("余额不足");
            addBalance(r.user, amt.negate(), 66);
            JSONObject w = new JSONObject();
            w.put("id", (int) ++seq);
            w.put("userId", r.uid());
            w.put("titile", "提现到" + new String[]{"", "微信", "支付宝", "银行卡"}[type]);
            w.put("applyMoney", amt);
            w.put("fee", amt.multiply(new BigDecimal(cfg("ratio").toString())).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            w.put("accountType", type);
            w.put("status", 0);
            w.put("createTime", now());
            t("withdraws").add(0, w);
            return ok("提现申请已提交");
        });
        on("/p/withdraw/withdrawApplyLogPage", r -> page(where("withdraws", w -> r.uid().equals(str(w, "userId")) && within(str(w, "createTime"), r.s("bdate"), r.s("edate"))), r));

        // ---- fans and rebates
        on("/p/userFans/getUserFansBalance", r -> {
            BigDecimal all = BigDecimal.ZERO, yday = BigDecimal.ZERO, frozen = BigDecimal.ZERO, applied = BigDecimal.ZERO;
            String y = fmt.format(new Date(System.currentTimeMillis() - 86400000L)).substring(0, 10);
            for (JSONObject i : mine("incomeLog", r)) {
                all = all.add(money(i, "settledAmount"));
                if (str(i, "createTime").startsWith(y)) yday = yday.add(money(i, "settledAmount"));
            }
            for (JSONObject f : fans(r.user, false))
                for (JSONObject o : where("orders", o -> str(o, "userId").equals(str(f, "id")) && o.getIntValue("isScore") == 0 && Arrays.asList(2, 3).contains(o.getIntValue("status"))))
                    frozen = frozen.add(rebate(o));
            for (JSONObject w : mine("withdraws", r)) if (w.getIntValue("status") != 2) applied = applied.add(money(w, "applyMoney"));
            JSONObject d = new JSONObject();
            d.put("totalBalance", money(r.user, "balance"));
            d.put("freezeBalance", frozen);
            d.put("yesterdayBalance", yday);
            d.put("allBalance", all);
            d.put("applyBalance", applied);
            return d;
        });
        on("/serviceInfo/rebate", r -> text("rebate"));
        on("/p/userFans/getFansNum", r -> {
            JSONObject d = new JSONObject();
            d.put("allFans", fans(r.user, true).size());
            d.put("oneFans", fans(r.user, false).size());
            return d;
        });
        on("/p/userFans/getUserFansPage", r -> {
            List<JSONObject> l = new ArrayList<>();
            String q = r.s("likeName");
            for (JSONObject f : fans(r.user, true)) {
                if (!str(f, "nickName").contains(q) && !str(f, "mobile").contains(q)) continue;
                JSONObject x = pick(f, "nickName,pic,createTime"), up = one("users", "id", f.get("inviterId"));
                x.put("userLower", fans(f, false).size());
                x.put("fistVipTime", str(f, "vipTime"));
                x.put("invUserSuperiors", up == null ? "" : up.get("nickName"));
                l.add(x);
            }
            l.sort(Comparator.comparing((JSONObject x) -> str(x, "createTime")));
            if (!"0".equals(r.s("sort"))) Collections.reverse(l);
            return page(l, r);
        });
        on("/p/userFans/getUserTeamsPage", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : fans(r.user, false)) {
                JSONObject x = pick(f, "pic,nickName");
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject i : mine("incomeLog", r)) if (str(i, "fromUserId").equals(str(f, "id"))) sum = sum.add(money(i, "settledAmount"));
                x.put("userMobile", f.get("mobile"));
                x.put("money", sum);
                l.add(x);
            }
            return page(l, r);
        });
        on("/p/userFans/withdrawApplyLogPage", r -> page(where("incomeLog", i -> r.uid().equals(str(i, "userId")) && within(str(i, "createTime"), r.s("bdate"), r.s("edate"))), r));
        on("/regist/download", r -> {
            JSONObject u = one("users", "invCode", r.s("invCode"));
            if (u == null) throw new Fail("邀请码不存在");
            return cfg("downloadUrl") + "?invCode=" + u.get("invCode");
        });

        // ---- messages, feedback, help, uploads
        on("/p/myNotifyLog/myUnReadCount", r -> {
            JSONObject d = new JSONObject();
            for (int type = 1; type <= 2; type++) {
                List<JSONObject> l = msgs(r, type);
                int n = 0;
                for (JSONObject m : l) if (!read(m, r)) n++;
                JSONObject x = new JSONObject();
                x.put("message", l.isEmpty() ? "" : l.get(0).get("title"));
                x.put("countUnRead", n);
                d.put(type == 1 ? "platMyUnRead" : "orderMyUnRead", x);
            }
            return d;
        });
        on("/p/myNotifyLog/unReadCount", r -> {
            int n = 0;
            for (int type = 1; type <= 2; type++)
                for (JSONObject m : msgs(r, type)) if (!read(m, r) && (r.s("type").isEmpty() || r.i("type", 0) == type)) n++;
            return n;
        });
        on("/p/myNotifyLog/unReadCountList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : msgs(r, r.i("type", 1))) {
                JSONObject x = pick(m, "notifyId,messageId,title,introduction,imgUrl,createTime");
                x.put("status", read(m, r) ? 1 : 0);
                l.add(x);
            }
            return page(l, r);
        });
        on("/p/myNotifyLog/readNotify/*", r -> {
            JSONObject m = need("messages", "notifyId", r.tail, "消息不存在");
            if (!"0".equals(str(m, "userId")) && !r.uid().equals(str(m, "userId"))) throw new Fail("消息不存在");
            if (!read(m, r)) m.getJSONArray("readBy").add(r.uid());
            return ok("已读");
        });
        on("/p/center/feedbackList", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject f : mine("feedback", r)) {
                JSONObject x = pick(f, "id,title,content,contact,createTime,reply,replyContent");
                x.put("imageList", new JSONArray(new ArrayList<Object>(Arrays.asList(str(f, "images").isEmpty() ? new String[0] : str(f, "images").split(",")))));
                x.put("pic", r.user.get("pic"));
                l.add(x);
            }
            return l;
        });
        on("/p/center/addFeedback", r -> {
            if (r.s("title").isEmpty() || r.s("content").isEmpty()) throw new Fail("请填写反馈类型和内容");
            JSONObject f = new JSONObject();
            f.put("id", (int) ++seq);
            f.put("userId", r.uid());
            for (String k : "title,content,images,contact".split(",")) f.put(k, r.s(k));
            f.put("createTime", now());
            f.put("reply", "N");
            f.put("replyContent", "");
            t("feedback").add(0, f);
            return ok("提交成功");
        });
        on("/p/center/contactPlatform", r -> db.get("contact"));
        on("/p/file/uploads", r -> {
            if (r.files.isEmpty()) throw new Fail("请选择文件");
            JSONArray l = new JSONArray();
            for (int i = 0; i < r.files.size(); i++) {
                String n = r.names.get(i), name = ++seq + (n.contains(".") ? n.substring(n.lastIndexOf('.')).toLowerCase() : "");
                files.put(name, r.files.get(i));
                JSONObject x = new JSONObject();
                x.put("filePath", base + "/file/" + name);
                x.put("resourcesUrl", base + "/file/" + name);
                l.add(x);
            }
            return l;
        });
        on("/api/problem/list", r -> map(all("help"), "id,title"));
        on("/api/problem/getProblemDetails", r -> need("help", "id", r.s("id"), "问题不存在"));
    }

    // ---- login and SMS
    Env login(JSONObject u) {
        String tk = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tk, u.getString("id"));
        JSONObject d = pick(u, "id,pic,nickName,invCode,levelType");
        d.put("user_id", u.get("id"));
        d.put("userId", u.get("id"));
        d.put("userMobile", u.get("mobile"));
        d.put("mobile", u.get("mobile"));
        d.put("user_nickname", u.get("nickName"));
        d.put("invit_code", u.get("invCode"));
        d.put("token", tk);
        d.put("access_token", tk);
        Env e = new Env(1, "登录成功", d);
        e.putAll(d);
        return e;
    }

    Object registerOrBind(Req r) {
        String m = r.s("mobile"), app = r.s("appType"), iv = r.s("ivStr"), inv = r.s("invCode");
        if ("0".equals(r.s("validateType"))) {
            JSONObject u = threeUser(app, iv);
            if (u == null) throw new Fail("该账号未绑定手机号");
            return login(u);
        }
        JSONObject u = one("users", "mobile", m);
        String pwd = r.s("password").isEmpty() && u != null ? null : loginPwd(r.s("password"));
        if (!inv.isEmpty() && one("users", "invCode", inv) == null) throw new Fail("邀请码不存在");
        if ("2".equals(r.s("registerOrBind"))) {
            if (iv.isEmpty() || !app.matches("[12]")) throw new Fail("授权信息缺失");
            check("bind", m, r.s("validCode"));
            if (u == null) u = newUser(m, pwd, inv, r.s("nickName"), r.s("img"));
            u.put("t" + app, iv);
            return login(u);
        }
        useFlag("reg", m, r.s("checkRegisterSmsFlag"));
        if (pwd == null) return login(u);
        if (u != null) throw new Fail("该手机号已注册");
        return login(newUser(m, pwd, inv, "", ""));
    }

    JSONObject newUser(String m, String pwd, String inv, String nick, String pic) {
        if (!m.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        JSONObject u = new JSONObject(), up = inv.isEmpty() ? null : one("users", "invCode", inv);
        String id = String.valueOf(++seq);
        u.put("id", id);
        u.put("mobile", m);
        u.put("pwd", pwd);
        u.put("payPwd", "");
        u.put("nickName", nick.isEmpty() ? "用户" + m.substring(7) : nick);
        u.put("pic", pic.isEmpty() ? base + "/img/avatar.png" : pic);
        u.put("sex", "");
        u.put("birthDate", "");
        u.put("signature", "");
        u.put("invCode", "NS" + id);
        u.put("inviterId", up == null ? "" : up.get("id"));
        u.put("levelType", 0);
        u.put("balance", new BigDecimal("0.00"));
        u.put("score", 0);
        u.put("createTime", now());
        t("users").add(u);
        addScore(u, ((Number) cfg("registerScore")).intValue(), 0);
        return u;
    }

    JSONObject threeUser(String app, String iv) {
        return iv.isEmpty() ? null : one("users", "t" + app, iv);
    }

    Env sms(String purpose, String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(purpose + mobile, c + ":" + (System.currentTimeMillis() + 600000));
        outbox.put(mobile, c);
        if (echo) System.out.println("SMS to " + mobile + ": " + c);
        return ok("验证码已发送");
    }

    void check(String purpose, String mobile, String code) {
        String[] c = String.valueOf(codes.get(purpose + mobile)).split(":");
        if (c.length < 2 || code.isEmpty() || !c[0].equals(code)) throw new Fail("验证码错误");
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail("验证码已过期");
        codes.remove(purpose + mobile);
    }

    Env flagEnv(String purpose, Req r) {
        check(purpose, r.s("mobile"), r.s("validCode"));
        String f = flag(purpose, r.s("mobile"));
        return new Env(1, f, f);
    }

    String flag(String purpose, String mobile) {
        String f = UUID.randomUUID().toString().replace("-", "");
        flags.put(f, purpose + mobile);
        return f;
    }

    void useFlag(String purpose, String mobile, String f) {
        if (!(purpose + mobile).equals(flags.remove(f))) throw new Fail("验证已失效，请重新获取验证码");
    }

    String loginPwd(String p) {
        if (!p.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,12}")) throw new Fail("请输入6~12位字母+数字密码");
        return p;
    }

    String payPwd(String p) {
        if (!p.matches("\\d{6}")) throw new Fail("支付密码须为6位数字");
        return p;
    }

    void payCheck(JSONObject u, String p) {
        if (str(u, "payPwd").isEmpty()) throw new Fail("请先设置支付密码");
        if (!str(u, "payPwd").equals(p)) throw new Fail("支付密码错误");
    }

    // ---- addresses
    JSONObject addrFrom(Req r, JSONObject a) {
        if (r.s("receiver").isEmpty() || !r.s("mobile").matches("1\\d{10}") || r.s("province").isEmpty() || r.s("addr").isEmpty())
            throw new Fail("请填写完整正确的收货信息");
        for (String k : "receiver,mobile,province,provinceId,city,cityId,area,areaId,addr,label,gender".split(",")) a.put(k, r.s(k));
        a.put("commonAddr", "1".equals(r.s("commonAddr")) ? "1" : a.getString("commonAddr") == null ? "0" : a.getString("commonAddr"));
        return a;
    }

    JSONObject myAddr(Req r, String id) {
        for (JSONObject a : mine("addresses", r)) if (str(a, "addrId").equals(id)) return a;
        throw new Fail("地址不存在");
    }

    void makeDefault(JSONObject a) {
        for (JSONObject o : where("addresses", o -> str(o, "userId").equals(str(a, "userId")))) o.put("commonAddr", o == a ? "1" : "0");
    }

    JSONObject addrFor(Req r) {
        String id = r.s("addrId");
        if (!id.isEmpty() && !"0".equals(id)) return myAddr(r, id);
        List<JSONObject> l = mine("addresses", r);
        for (JSONObject a : l) if ("1".equals(a.get("commonAddr"))) return a;
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- products
    List<JSONObject> goods(Predicate<JSONObject> f, Comparator<JSONObject> order) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : all("products")) if (p.getIntValue("status") == 1 && p.getIntValue("scorePrice") == 0 && f.test(p)) l.add(p);
        if (order != null) l.sort(order);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : l) out.add(card(p));
        return out;
    }

    JSONObject card(JSONObject p) {
        return pick(p, "prodId,prodName,pic,price,oriPrice,monthSales,prodTag,scorePrice,shopId");
    }

    JSONObject sellable(JSONObject u, String prodId) {
        JSONObject p = need("products", "prodId", prodId, "商品不存在");
        if (p.getIntValue("status") != 1) throw new Fail("商品已下线");
        if (p.getIntValue("prodTag") == 3 && u.getIntValue("levelType") != 1) throw new Fail("请先成为会员");
        return p;
    }

    JSONObject sku(JSONObject p, String skuId) {
        JSONArray l = p.getJSONArray("skuList");
        for (Object s : l) if (str((JSONObject) s, "skuId").equals(skuId)) return (JSONObject) s;
        if ((skuId.isEmpty() || "0".equals(skuId)) && l.size() == 1) return l.getJSONObject(0);
        throw new Fail("请选择商品规格");
    }

    JSONObject transport(String id) {
        return need("transports", "transportId", id, "运费模板不存在");
    }

    String shopName(String id) {
        return str(need("shops", "shopId", id, "店铺不存在"), "shopName");
    }

    JSONObject video(String id) {
        return need("videos", "id", id, "视频不存在");
    }

    List<JSONObject> comments(String prodId, int evaluate) {
        return where("comments", c -> str(c, "prodId").equals(prodId) && (evaluate < 0
                || evaluate == 0 && c.getIntValue("score") >= 4 || evaluate == 1 && c.getIntValue("score") == 3
                || evaluate == 2 && c.getIntValue("score") <= 2 || evaluate == 3 && !str(c, "pics").isEmpty()));
    }

    void browse(JSONObject u, JSONObject p) {
        String day = now().substring(0, 10);
        t("history").removeAll(where("history", h -> str(h, "userId").equals(u.getString("id")) && str(h, "prodId").equals(str(p, "prodId")) && day.equals(h.get("day"))));
        JSONObject h = new JSONObject();
        h.put("userId", u.get("id"));
        h.put("prodId", p.get("prodId"));
        h.put("day", day);
        t("history").add(0, h);
    }

    JSONObject fav(Req r, String prodId) {
        for (JSONObject f : mine("favorites", r)) if (str(f, "prodId").equals(prodId)) return f;
        return null;
    }

    void addFav(Req r, String prodId) {
        JSONObject f = new JSONObject();
        f.put("userId", r.uid());
        f.put("prodId", prodId);
        f.put("time", now());
        t("favorites").add(0, f);
    }

    JSONObject myLine(Req r, String basketId) {
        for (JSONObject c : mine("carts", r)) if (str(c, "basketId").equals(basketId)) return c;
        throw new Fail("购物车商品不存在");
    }

    // ---- orders
    /** Lines [{prodId, skuId, prodCount, basketId}] priced from their SKUs, grouped by shop with goods total and freight. */
    List<JSONObject> groups(JSONObject u, JSONArray lines, boolean score) {
        Map<String, JSONObject> g = new LinkedHashMap<>();
        for (Object o : lines) {
            JSONObject l = (JSONObject) o, p = sellable(u, str(l, "prodId")), s = sku(p, str(l, "skuId"));
            int n = l.getIntValue("prodCount");
            if (score != p.getIntValue("scorePrice") > 0) throw new Fail(score ? "该商品不是积分商品" : "积分商品请在积分商城兑换");
            if (n < 1) throw new Fail("购买数量不正确");
            if (n > s.getIntValue("stocks")) throw new Fail(p.getString("prodName") + " 库存不足");
            JSONObject shop = g.get(str(p, "shopId"));
            if (shop == null) {
                shop = new JSONObject();
                shop.put("shopId", p.get("shopId"));
                shop.put("shopName", shopName(str(p, "shopId")));
                shop.put("items", new JSONArray());
                shop.put("total", BigDecimal.ZERO.setScale(2));
                shop.put("transfee", BigDecimal.ZERO.setScale(2));
                shop.put("useScore", 0);
                g.put(str(p, "shopId"), shop);
            }
            BigDecimal amt = money(s, "price").multiply(new BigDecimal(n));
            JSONObject it = new JSONObject(), tr = transport(str(p, "deliveryTemplateId"));
            it.put("basketId", l.get("basketId"));
            it.put("prodId", p.get("prodId"));
            it.put("skuId", s.get("skuId"));
            it.put("prodName", p.get("prodName"));
            it.put("skuName", str(s, "skuName"));
            it.put("pic", str(s, "pic").isEmpty() ? p.get("pic") : s.get("pic"));
            it.put("price", money(s, "price"));
            it.put("prodCount", n);
            it.put("productTotalAmount", amt);
            it.put("scorePrice", s.getIntValue("skuScore"));
            it.put("useScore", s.getIntValue("skuScore") * n);
            shop.getJSONArray("items").add(it);
            shop.put("total", shop.getBigDecimal("total").add(amt));
            shop.put("useScore", shop.getIntValue("useScore") + it.getIntValue("useScore"));
            if (tr.getIntValue("isFreeFee") == 0) shop.put("transfee", shop.getBigDecimal("transfee").max(money(tr, "fee")));
        }
        for (JSONObject s : g.values()) s.put("actualTotal", s.getBigDecimal("total").add(s.getBigDecimal("transfee")));
        return new ArrayList<>(g.values());
    }

    void pend(Req r, int isScore, JSONArray lines, JSONObject addr) {
        JSONObject pd = new JSONObject();
        pd.put("isScore", isScore);
        pd.put("lines", lines);
        pd.put("addr", addr == null ? null : copy(addr));
        pending.put(r.uid(), pd);
    }

    JSONObject submitPending(Req r, int isScore) {
        JSONObject pd = pending.get(r.uid());
        if (pd == null || pd.getIntValue("isScore") != isScore) return null;
        if (pd.get("addr") == null) throw new Fail("请添加收货地址");
        return pending.remove(r.uid());
    }

    String place(JSONObject u, JSONObject g, JSONObject addr, String remarks, int isScore) {
        JSONObject o = pick(g, "shopId,shopName,total,transfee,actualTotal,useScore");
        String n = stamp();
        for (JSONObject it : items(g)) {
            JSONObject s = sku(one("products", "prodId", it.get("prodId")), str(it, "skuId"));
            s.put("stocks", s.getIntValue("stocks") - it.getIntValue("prodCount"));
            it.remove("basketId");
            it.put("orderItemId", (int) ++seq);
            it.put("orderNumber", n);
        }
        o.put("orderNumber", n);
        o.put("userId", u.get("id"));
        o.put("isScore", isScore);
        o.put("status", 1);
        o.put("orderItemDtos", g.get("items"));
        o.put("userAddrDto", addr);
        o.put("remarks", remarks == null ? "" : remarks);
        o.put("createTime", now());
        o.put("endTime", fmt.format(new Date(System.currentTimeMillis() + 30 * 60000L)));
        o.put("payType", 0);
        o.put("remindType", 0);
        for (String k : "payTime,cancelTime,finishTime".split(",")) o.put(k, "");
        t("orders").add(0, o);
        return n;
    }

    Object pay(Req r) {
        List<JSONObject> os = myOrders(r, r.s("orderNumbers"));
        BigDecimal cash = BigDecimal.ZERO;
        int score = 0;
        for (JSONObject o : os) {
            if (o.getIntValue("status") != 1) throw new Fail("订单已支付或已关闭");
            cash = cash.add(o.getBigDecimal("actualTotal"));
            score += o.getIntValue("useScore");
        }
        String type = r.s("payType");
        if ("9".equals(type)) {
            JSONObject u = r.user;
            payCheck(u, r.s("payPwd"));
            if (cash.compareTo(money(u, "balance")) > 0) throw new Fail("余额不足");
            if (score > u.getIntValue("score")) throw new Fail("积分不足");
            if (cash.signum() > 0) addBalance(u, cash.negate(), 3);
            if (score > 0) addScore(u, -score, 4);
            for (JSONObject o : os) {
                o.put("status", 2);
                o.put("payType", 9);
                o.put("payTime", now());
                for (JSONObject it : items(o)) {
                    JSONObject p = one("products", "prodId", it.get("prodId"));
                    p.put("monthSales", p.getIntValue("monthSales") + it.getIntValue("prodCount"));
                }
                if (o.getIntValue("isScore") == 0 && o.getBigDecimal("actualTotal").intValue() > 0) addScore(u, o.getBigDecimal("actualTotal").intValue(), 1);
            }
            return ok("支付成功");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if ("8".equals(type)) {
            JSONObject w = new JSONObject();
            w.put("appid", cfg("wxAppId"));
            w.put("partnerid", cfg("wxMchId"));
            // The prepay id here is made up from a local stamp, and the sign below is the first 16
            // characters of a random nonce in upper case. With WeChat Pay, the prepay id comes
            // from WeChat's unified order API, and sign is a signature over these fields made with
            // the merchant key.
            w.put("prepayid", "wx" + stamp());
            w.put("noncestr", nonce);
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.put("package", "Sign=WXPay");
            w.put("sign", nonce.substring(0, 16).toUpperCase());
            return w;
        }
        if ("7".equals(type)) {
            // The sign here is a random nonce, not a signature. Alipay's app payment expects the
            // order string to be signed with the app's RSA private key.
            String s = "app_id=" + cfg("alipayAppId") + "&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + r.s("orderNumbers")
                    + "\",\"total_amount\":\"" + cash + "\"}&timestamp=" + now() + "&sign=" + nonce;
            return new Env(1, s, s);
        }
        throw new Fail("不支持的支付方式");
    }

    List<JSONObject> orders(Req r, int isScore) {
        return where("orders", o -> r.uid().equals(str(o, "userId")) && !Boolean.TRUE.equals(o.get("deleted")) && o.getIntValue("isScore") == isScore);
    }

    JSONObject myOrder(Req r, String n) {
        JSONObject o = one("orders", "orderNumber", n);
        if (o == null || !r.uid().equals(str(o, "userId")) || Boolean.TRUE.equals(o.get("deleted"))) throw new Fail("订单不存在");
        return o;
    }

    List<JSONObject> myOrders(Req r, String csv) {
        List<JSONObject> l = new ArrayList<>();
        for (String n : csv.split(",")) if (!n.trim().isEmpty()) l.add(myOrder(r, n.trim()));
        if (l.isEmpty()) throw new Fail("订单不存在");
        return l;
    }

    List<JSONObject> items(JSONObject o) {
        List<JSONObject> l = new ArrayList<>();
        for (Object x : o.getJSONArray(o.containsKey("items") ? "items" : "orderItemDtos")) l.add((JSONObject) x);
        return l;
    }

    JSONObject item(JSONObject o, String id) {
        for (JSONObject it : items(o)) if (str(it, "orderItemId").equals(id)) return it;
        throw new Fail("订单商品不存在");
    }

    JSONObject view(JSONObject o) {
        JSONObject v = copy(o);
        v.put("orderAmount", o.get("total"));
        v.put("freightAmount", o.get("transfee"));
        v.put("refundSn", "");
        JSONObject f = one("refunds", "orderNumber", o.get("orderNumber"));
        v.put("refund_reason", f == null ? "" : f.get("buyerReason"));
        return v;
    }

    /** Unpaid orders past their deadline close by themselves. */
    void sweep() throws ParseException {
        for (JSONObject o : where("orders", o -> o.getIntValue("status") == 1))
            if (fmt.parse(str(o, "endTime")).getTime() < System.currentTimeMillis()) close(o);
    }

    void close(JSONObject o) {
        o.put("status", 6);
        o.put("cancelTime", now());
        for (JSONObject it : items(o)) {
            JSONObject s = sku(one("products", "prodId", it.get("prodId")), str(it, "skuId"));
            s.put("stocks", s.getIntValue("stocks") + it.getIntValue("prodCount"));
        }
    }

    void receive(JSONObject u, JSONObject o) {
        o.put("status", o.getIntValue("isScore") == 1 ? 5 : 4);
        o.put("finishTime", now());
        JSONObject up = one("users", "id", u.get("inviterId"));
        BigDecimal amt = rebate(o);
        if (up == null || o.getIntValue("isScore") == 1 || amt.signum() <= 0) return;
        addBalance(up, amt, 7);
        JSONObject i = new JSONObject();
        i.put("userId", up.get("id"));
        i.put("fromUserId", u.get("id"));
        i.put("remarks", "粉丝" + u.get("nickName") + "订单返利");
        i.put("settledAmount", amt);
        i.put("type", 1);
        i.put("createTime", now());
        t("incomeLog").add(0, i);
    }

    BigDecimal rebate(JSONObject o) {
        return money(o, "actualTotal").multiply(new BigDecimal(cfg("rebateRate").toString())).setScale(2, RoundingMode.DOWN);
    }

    // ---- after-sale
    JSONObject refundFields(Req r, JSONObject o, JSONObject it, JSONObject f) {
        int type = r.i("applyType", 0), num = r.i("goodsNum", it.getIntValue("prodCount"));
        BigDecimal amt = r.m("refundAmount");
        if (type != 1 && type != 2) throw new Fail("请选择售后类型");
        if (type == 2 && o.getIntValue("status") == 2) throw new Fail("未发货订单请选择仅退款");
        if (r.s("buyerReason").isEmpty()) throw new Fail("请选择退款原因");
        if (amt.signum() <= 0 || amt.compareTo(money(it, "productTotalAmount").add(money(o, "transfee"))) > 0) throw new Fail("退款金额不正确");
        if (num < 1 || num > it.getIntValue("prodCount")) throw new Fail("退货数量不正确");
        f.put("applyType", type);
        f.put("refundAmount", amt);
        f.put("goodsNum", num);
        for (String k : "buyerReason,buyerDesc,buyerMobile,photoFiles,isReceiver".split(",")) f.put(k, r.s(k));
        return f;
    }

    JSONObject myRefund(Req r, String sn) {
        JSONObject f = one("refunds", "refundSn", sn);
        if (f == null || !r.uid().equals(str(f, "userId"))) throw new Fail("售后单不存在");
        return f;
    }

    void setSts(JSONObject f, int sts) {
        f.put("returnMoneySts", sts);
        f.put("updateTime", now());
        JSONObject o = one("orders", "orderNumber", f.get("orderNumber"));
        item(o, str(f, "orderItemId")).put("returnMoneySts", String.valueOf(sts));
        for (Object x : f.getJSONArray("orderItems")) ((JSONObject) x).put("returnMoneySts", String.valueOf(sts));
    }

    JSONObject refund(String sn, Integer... states) {
        JSONObject f = one("refunds", "refundSn", sn);
        if (f == null) throw new Fail("售后单不存在: " + sn);
        if (!Arrays.asList(states).contains(f.getIntValue("returnMoneySts"))) throw new Fail("售后单状态不符: " + f.get("returnMoneySts"));
        return f;
    }

    void approveRefund(String sn) {
        JSONObject f = refund(sn, 1);
        if (f.getIntValue("applyType") == 2) {
            setSts(f, 2);
            note(f, "您的退货申请已通过，请寄回商品");
        } else payRefund(f);
    }

    void rejectRefund(String sn, String why) {
        JSONObject f = refund(sn, 1, 3);
        f.put("rejectMessage", why);
        setSts(f, 7);
        note(f, "您的售后申请被拒绝：" + why);
    }

    void receiveReturn(String sn) {
        payRefund(refund(sn, 3));
    }

    void payRefund(JSONObject f) {
        JSONObject u = one("users", "id", f.get("userId")), o = one("orders", "orderNumber", f.get("orderNumber")), it = item(o, str(f, "orderItemId"));
        setSts(f, 5);
        f.put("refundTime", now());
        addBalance(u, money(f, "refundAmount"), 4);
        int back = o.getIntValue("isScore") == 1 ? it.getIntValue("useScore") : -Math.min(u.getIntValue("score"), money(f, "refundAmount").intValue());
        if (back != 0) addScore(u, back, 7);
        boolean all = true;
        for (JSONObject x : items(o)) all &= "5".equals(x.get("returnMoneySts"));
        if (all) { o.put("status", 6); o.put("cancelTime", now()); }
        note(f, "退款成功，" + f.get("refundAmount") + "元已退回余额");
    }

    void note(JSONObject f, String text) {
        note(f.get("userId"), f.getJSONArray("orderItems"), "售后通知", text);
    }

    /** An order notification (message type 2) to one user. */
    void note(Object userId, JSONArray items, String title, String text) {
        JSONObject m = new JSONObject(), it = items.getJSONObject(0);
        m.put("notifyId", (int) ++seq);
        m.put("userId", userId);
        m.put("type", 2);
        m.put("messageId", 0);
        m.put("title", title);
        m.put("introduction", text);
        m.put("imgUrl", it.get("pic"));
        m.put("createTime", now());
        m.put("readBy", new JSONArray());
        t("messages").add(0, m);
    }

    void shipOrder(String n) {
        JSONObject o = one("orders", "orderNumber", n);
        if (o == null || o.getIntValue("status") != 2) throw new Fail("订单不存在或不是待发货: " + n);
        JSONObject d = new JSONObject(), tr = new JSONObject(), c = t("couriers").getJSONObject(0);
        tr.put("acceptStation", "商家已发货，" + c.get("dvyName") + "已揽收");
        tr.put("acceptTime", now());
        d.put("companyName", c.get("dvyName"));
        d.put("dvyFlowId", "SF" + stamp());
        d.put("traces", new JSONArray(Collections.singletonList(tr)));
        o.put("delivery", d);
        o.put("status", 3);
        note(o.get("userId"), o.getJSONArray("orderItemDtos"), "订单发货通知", "您的订单" + n + "已发货");
    }

    // ---- wallet, points, fans, messages
    void addBalance(JSONObject u, BigDecimal amt, int type) {
        u.put("balance", money(u, "balance").add(amt));
        JSONObject l = new JSONObject();
        l.put("userId", u.get("id"));
        l.put("type", type);
        l.put("ioType", amt.signum() < 0 ? 0 : 1);
        l.put("changeBalance", amt.abs());
        l.put("createTime", now());
        t("balanceLog").add(0, l);
    }

    void addScore(JSONObject u, int n, int source) {
        u.put("score", u.getIntValue("score") + n);
        JSONObject l = new JSONObject();
        l.put("userId", u.get("id"));
        l.put("ioType", n < 0 ? 0 : 1);
        l.put("score", Math.abs(n));
        l.put("source", source);
        l.put("createTime", now());
        t("scoreLog").add(0, l);
    }

    JSONObject account(Req r, int type) {
        for (JSONObject a : mine("accounts", r)) if (a.getIntValue("accountType") == type) return a;
        return null;
    }

    List<JSONObject> fans(JSONObject u, boolean deep) {
        List<JSONObject> l = where("users", f -> str(u, "id").equals(str(f, "inviterId")));
        if (deep) for (int i = 0; i < l.size(); i++) l.addAll(fans(l.get(i), false));
        return l;
    }

    List<JSONObject> msgs(Req r, int type) {
        return where("messages", m -> m.getIntValue("type") == type && ("0".equals(str(m, "userId")) || r.uid().equals(str(m, "userId"))));
    }

    boolean read(JSONObject m, Req r) {
        return m.getJSONArray("readBy").contains(r.uid());
    }

    void withdrawProduct(String id) {
        need("products", "prodId", id, "商品不存在: " + id).put("status", 0);
    }

    void answerFeedback(int id, String text) {
        JSONObject f = need("feedback", "id", id, "反馈不存在: " + id);
        f.put("reply", "Y");
        f.put("replyContent", text);
    }

    void reviewWithdraw(int id, boolean pass) {
        JSONObject w = need("withdraws", "id", id, "提现申请不存在: " + id);
        if (w.getIntValue("status") != 0) throw new Fail("提现申请已审核");
        w.put("status", pass ? 1 : 2);
        if (!pass) addBalance(one("users", "id", w.get("userId")), money(w, "applyMoney"), 67);
    }

    void reviewDeletion(String mobile, boolean pass, String reason) {
        JSONObject u = need("users", "mobile", mobile, "用户不存在: " + mobile);
        if (!"0".equals(u.get("delStatus"))) throw new Fail("没有待审核的注销申请");
        u.put("delStatus", pass ? "1" : "2");
        u.put("auditReason", reason);
        if (pass) { t("users").remove(u); tokens.values().removeIf(u.get("id")::equals); }
    }

    // ---- table and value helpers
    JSONArray t(String name) { return db.getJSONArray(name); }

    List<JSONObject> all(String name) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : t(name)) l.add((JSONObject) o);
        return l;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> f) {
        List<JSONObject> l = all(name);
        l.removeIf(f.negate());
        return l;
    }

    List<JSONObject> mine(String name, Req r) {
        return where(name, o -> r.uid().equals(str(o, "userId")));
    }

    JSONObject one(String name, String k, Object v) {
        if (v == null) return null;
        for (JSONObject o : all(name)) if (String.valueOf(v).equals(o.getString(k))) return o;
        return null;
    }

    JSONObject need(String name, String k, Object v, String msg) {
        JSONObject o = one(name, k, v);
        if (o == null) throw new Fail(msg);
        return o;
    }

    Object cfg(String k) { return db.getJSONObject("config").get(k); }

    String text(String k) { return db.getJSONObject("texts").getString(k); }

    static String str(JSONObject o, String k) {
        String v = o == null ? null : o.getString(k);
        return v == null ? "" : v;
    }

    static BigDecimal money(JSONObject o, String k) {
        BigDecimal v = o.getBigDecimal(k);
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    static JSONObject copy(JSONObject o) { return new JSONObject(new LinkedHashMap<>(o)); }

    static JSONObject pick(JSONObject o, String keys) {
        JSONObject x = new JSONObject(new LinkedHashMap<>());
        for (String k : keys.split(",")) x.put(k, o.get(k));
        return x;
    }

    static JSONArray map(List<JSONObject> l, String keys) {
        JSONArray a = new JSONArray();
        for (JSONObject o : l) a.add(pick(o, keys));
        return a;
    }

    static String first(Req r, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty()) return r.s(k);
        return "";
    }

    static Env ok(String msg) { return new Env(1, msg, null); }

    String now() { return fmt.format(new Date()); }

    String stamp() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq); }

    boolean within(String time, String from, String to) {
        String d = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || d.compareTo(day(from)) >= 0) && (to.isEmpty() || d.compareTo(day(to)) <= 0);
    }

    static String day(String s) {
        String[] p = s.trim().split("[- :]");
        try { return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])); }
        catch (RuntimeException e) { throw new Fail("日期格式不正确"); }
    }

    static JSONObject page(List<JSONObject> all, Req r) {
        int cur = Math.max(1, r.i("current", 1)), size = Math.max(1, r.i("size", 10)), from = Math.min(all.size(), (cur - 1) * size);
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("records", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)))));
        o.put("total", all.size());
        o.put("size", size);
        o.put("current", cur);
        o.put("pages", (all.size() + size - 1) / size);
        return o;
    }
}
