/*
 * Stand-in for the app's backend (test scope): the shop server's user.do interfaces (accounts,
 * goods and shops, cart, addresses, orders and payment, community events, articles, messages).
 */
package com.pridarix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pridarix.stubserver.BackendServer.fail;
import static com.pridarix.stubserver.BackendServer.ok;
import static com.pridarix.stubserver.Store.arr;
import static com.pridarix.stubserver.Store.d;
import static com.pridarix.stubserver.Store.i;
import static com.pridarix.stubserver.Store.md5;
import static com.pridarix.stubserver.Store.money;
import static com.pridarix.stubserver.Store.now;
import static com.pridarix.stubserver.Store.obj;
import static com.pridarix.stubserver.Store.pick;
import static com.pridarix.stubserver.Store.s;
import static com.pridarix.stubserver.Store.strings;

/** Shop (yyq) interfaces: code "0" is success, anything else comes with a message. */
final class ShopApi {

    private static final String USER_DO = "yyq/interfaces/user.do?m=";
    private static final String MOBILE = "1\\d{10}";
    private static final String[] SHOP_TYPES = {"foodShopList", "10101", "healthyShopList", "10103", "housekeepingShopList", "10102"};

    private final BackendServer server;
    private final Store store;

    ShopApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        accounts();
        goodsAndShops();
        cartAndAddresses();
        orders();
        community();
        messages();
    }

    private void on(String m, BackendServer.Handler handler) {
        server.route(USER_DO + m, handler);
    }

    /** The user named by the request's userId, or null (the caller answers "107"). */
    private JsonObject user(BackendServer.Req r) {
        return store.get("users", "userId", r.str("userId"));
    }

    private static JsonObject relogin() {
        return fail("107", "登录已失效，请重新登录");
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    // ---- accounts ------------------------------------------------------------------------------

    private void accounts() {
        on("getVerifyCode", r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches(MOBILE)) {
                return fail("1", "手机号格式不正确");
            }
            boolean registered = store.get("users", "mobile", mobile) != null;
            if (r.integer("type", 0) == 1 && !registered) {
                return fail("1", "该手机号尚未注册");
            }
            if (r.integer("type", 0) != 1 && registered) {
                return fail("1", "该手机号已经被注册");
            }
            return sendCode(mobile);
        });
        on("getCurrentMobileVerifyCode", r -> {
            JsonObject u = user(r);
            return u == null ? relogin() : sendCode(s(u, "mobile"));
        });
        on("register", r -> {
            String mobile = r.str("mobile");
            if (store.get("users", "mobile", mobile) != null) {
                return fail("1", "该手机号已经被注册");
            }
            if (r.str("password").isEmpty()) {
                return fail("1", "密码不能为空");
            }
            if (!store.takeCode(mobile)) {
                return fail("1", "请先获取验证码");
            }
            store.add("users", obj("userId", store.nextId(""), "mobile", mobile, "password", r.str("password"),
                    "payPassword", "", "name", "", "nickName", mobile, "sex", "", "picture", "", "money", "0.00",
                    "address", "", "idNumber", "", "emergencyCall", "", "easemobPassword", r.str("password"), "type", r.str("type")));
            return ok();
        });
        on("forget", r -> {
            JsonObject u = store.get("users", "mobile", r.str("mobile"));
            if (u == null) {
                return fail("1", "该手机号尚未注册");
            }
            if (r.str("password").isEmpty()) {
                return fail("1", "密码不能为空");
            }
            if (!store.takeCode(r.str("mobile"))) {
                return fail("1", "请先获取验证码");
            }
            u.addProperty("password", r.str("password"));
            return ok();
        });
        on("login", r -> {
            JsonObject u = store.get("users", "mobile", r.str("userName"));
            if (u == null) {
                return fail("1", "用户不存在");
            }
            if (!s(u, "password").equals(r.str("password"))) {
                return fail("1", "用户名或密码错误");
            }
            JsonObject o = ok();
            o.addProperty("userId", s(u, "userId"));
            o.addProperty("nickName", s(u, "nickName"));
            o.addProperty("emergencyCall", s(u, "emergencyCall"));
            o.addProperty("easemobId", s(u, "mobile"));
            o.addProperty("easemobPassword", s(u, "easemobPassword"));
            o.addProperty("orgCode", CareApi.orgCodeOfFamily(store, s(u, "mobile")));
            return o;
        });
        on("updatePassword", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            if (!s(u, "password").equals(r.str("oldPassword"))) {
                return fail("1", "原密码错误");
            }
            if (r.str("newPassword").isEmpty()) {
                return fail("1", "新密码不能为空");
            }
            u.addProperty("password", r.str("newPassword"));
            return ok();
        });
        on("mobileModify", r -> {
            JsonObject u = user(r);
            String mobile = r.str("mobile");
            if (u == null) {
                return relogin();
            }
            if (!s(u, "password").equals(r.str("password"))) {
                return fail("1", "密码错误");
            }
            if (store.get("users", "mobile", mobile) != null) {
                return fail("1", "该手机号已经被注册");
            }
            if (!store.takeCode(mobile)) {
                return fail("1", "请先获取验证码");
            }
            CareApi.renameFamilyMobile(store, s(u, "mobile"), mobile);
            u.addProperty("mobile", mobile);
            return ok();
        });
        on("verificationPayPassword", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            if (s(u, "payPassword").isEmpty()) {
                return fail("115", "您还未设置支付密码");
            }
            return s(u, "payPassword").equals(r.str("payPassword")) ? ok() : fail("1", "支付密码错误");
        });
        on("payPassword", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            if (r.str("payPassword").isEmpty()) {
                return fail("1", "支付密码不能为空");
            }
            u.addProperty("payPassword", r.str("payPassword"));
            return ok();
        });
        on("modifyPayPassword", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            if (!s(u, "payPassword").equals(r.str("oldPayPassword"))) {
                return fail("1", "原支付密码错误");
            }
            if (r.str("newPayPassword").isEmpty()) {
                return fail("1", "新支付密码不能为空");
            }
            u.addProperty("payPassword", r.str("newPayPassword"));
            return ok();
        });
        on("getPersonalData", r -> {
            JsonObject u = user(r);
            return u == null ? relogin()
                    : data(pick(u, "mobile", "name", "nickName", "sex", "address", "idNumber", "province", "city", "district"));
        });
        on("personalDataModify", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            if (r.has("idNumber") && !r.str("idNumber").matches("\\d{17}[\\dXx]")) {
                return fail("1", "身份证号格式不正确");
            }
            int changed = 0;
            for (String key : new String[] {"name", "nickName", "address", "idNumber", "province", "city", "district"}) {
                if (r.has(key)) {
                    u.addProperty(key, r.str(key));
                    changed++;
                }
            }
            return changed == 0 ? fail("1", "没有要修改的内容") : ok();
        });
        on("personalCenter", r -> {
            JsonObject u = user(r);
            return u == null ? relogin() : data(pick(u, "money", "nickName", "picture"));
        });
        on("allocateClientId", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            u.addProperty("clientId", r.str("clientId"));
            return ok();
        });
        on("proposal", r -> {
            if (user(r) == null) {
                return relogin();
            }
            if (r.str("content").isEmpty()) {
                return fail("1", "请填写内容");
            }
            store.add("proposals", obj("userId", r.str("userId"), "content", r.str("content"), "time", now()));
            return ok();
        });
        on("android", r -> {
            JsonObject meta = store.meta();
            JsonObject v = obj("version", s(meta, "version"), "url", r.baseUrl + s(meta, "apkPath"));
            JsonObject o = ok();
            o.addProperty("version", s(v, "version"));
            o.addProperty("url", s(v, "url"));
            o.add("results", v);
            return o;
        });
    }

    private JsonObject sendCode(String mobile) {
        JsonObject o = ok();
        o.addProperty("verifyCode", md5(store.issueCode(mobile)));
        o.addProperty("message", "验证码已发送");
        return o;
    }

    // ---- goods and shops -----------------------------------------------------------------------

    private JsonObject goodsItem(JsonObject g) {
        JsonObject o = pick(g, "goodsId", "goodsName", "goodsPrice", "goodsImage", "goodsDisc");
        o.addProperty("id", s(g, "goodsId"));
        o.addProperty("number", s(g, "monthSales"));
        return o;
    }

    private List<JsonObject> goodsItems(List<JsonObject> goods) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject g : goods) {
            list.add(goodsItem(g));
        }
        return list;
    }

    private JsonObject spec(JsonObject goods, String priceId) {
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            JsonObject spec = e.getAsJsonObject();
            if (priceId == null || priceId.isEmpty() || priceId.equals(s(spec, "priceId"))) {
                return spec;
            }
        }
        return null;
    }

    private int shopSales(String sellerId) {
        int sales = 0;
        for (JsonObject g : store.where("goods", "sellerId", sellerId)) {
            sales += i(g, "monthSales");
        }
        return sales;
    }

    private boolean collected(String collection, String userId, String key, String id) {
        for (JsonObject c : store.where(collection, "userId", userId)) {
            if (id.equals(s(c, key))) {
                return true;
            }
        }
        return false;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Comments of a shop or goods as ShopScroeData, filtered by type 1 good, 2 middle, 3 bad. */
    private JsonObject scores(BackendServer.Req r, String key, String id) {
        List<JsonObject> all = store.where("comments", key, id);
        List<JsonObject> shown = new ArrayList<JsonObject>();
        int high = 0;
        int mid = 0;
        double sum = 0;
        for (JsonObject c : all) {
            int level = i(c, "level");
            sum += level;
            high += level >= 4 ? 1 : 0;
            mid += level == 3 ? 1 : 0;
            String type = r.str("type");
            if (type.isEmpty() || "0".equals(type) || ("1".equals(type) && level >= 4)
                    || ("2".equals(type) && level == 3) || ("3".equals(type) && level <= 2)) {
                shown.add(pick(c, "username", "level", "time", "discription"));
            }
        }
        String average = all.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", sum / all.size());
        return data(obj("list", arr(r.page(shown, "pageIndex", "pageLength")), "averageLevel", average,
                "total", String.valueOf(all.size()), "high", String.valueOf(high), "mid", String.valueOf(mid),
                "low", String.valueOf(all.size() - high - mid)));
    }

    private void goodsAndShops() {
        on("homepage", r -> {
            JsonObject meta = store.meta();
            List<JsonObject> goods = new ArrayList<JsonObject>();
            for (String id : strings(meta, "homeGoods")) {
                JsonObject g = store.get("goods", "goodsId", id);
                if (g != null) {
                    goods.add(goodsItem(g));
                }
            }
            JsonObject o = ok();
            o.add("image1", meta.get("banners"));
            o.add("image2", meta.get("image2"));
            o.add("goods", arr(goods));
            return o;
        });
        on("goodsList", r -> {
            final String query = "monthSales".equals(r.str("query")) ? "monthSales" : "goodsPrice";
            final int direction = "desc".equals(r.str("sort")) ? -1 : 1;
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject g : store.all("goods")) {
                if (!s(g, "typeId").isEmpty() && (r.str("type").isEmpty() || r.str("type").equals(s(g, "typeId")))
                        && s(g, "goodsName").contains(r.str("shopGoodsName"))) {
                    list.add(g);
                }
            }
            Collections.sort(list, (a, b) -> direction * Double.compare(d(a, query), d(b, query)));
            return data(arr(goodsItems(r.page(list, "pageIndex", "pageLength"))));
        });
        on("goodsDetail", r -> {
            JsonObject g = store.get("goods", "goodsId", r.str("goodsId"));
            if (g == null) {
                return fail("1", "商品不存在");
            }
            JsonArray images = new JsonArray();
            int n = 0;
            for (String path : strings(g, "images")) {
                images.add(obj("id", s(g, "goodsId") + "-" + (++n), "path", path));
            }
            JsonObject o = pick(g, "goodsName", "goodsPrice", "goodsDisc", "sellerId", "goodsImage");
            o.add("goodsImageList", images);
            o.addProperty("collection", collected("goodsCollections", r.str("userId"), "goodsId", s(g, "goodsId")) ? "1" : "0");
            o.addProperty("sellerName", s(store.get("shops", "sellerId", s(g, "sellerId")), "name"));
            o.add("list", g.get("specs"));
            return data(o);
        });
        on("goodsForShopDetail", r -> {
            JsonObject g = store.get("goods", "goodsId", r.str("goodsId"));
            JsonObject shop = g == null ? null : store.get("shops", "sellerId", s(g, "sellerId"));
            if (shop == null) {
                return fail("1", "商品不存在");
            }
            String sellerId = s(shop, "sellerId");
            return data(obj("sellerName", s(shop, "name"), "image", s(shop, "image"),
                    "goodsNumber", String.valueOf(store.where("goods", "sellerId", sellerId).size()),
                    "number", String.valueOf(shopSales(sellerId)),
                    "collectionNumber", String.valueOf(store.where("shopCollections", "shopId", sellerId).size())));
        });
        BackendServer.Handler categories = r -> {
            if (store.get("shops", "sellerId", r.str("sellerId")) == null) {
                return fail("1", "商家不存在");
            }
            Map<String, JsonArray> byType = new LinkedHashMap<String, JsonArray>();
            for (JsonObject g : store.where("goods", "sellerId", r.str("sellerId"))) {
                String type = s(g, "category").isEmpty() ? "其他" : s(g, "category");
                if (!byType.containsKey(type)) {
                    byType.put(type, new JsonArray());
                }
                byType.get(type).add(obj("goodsId", s(g, "goodsId"), "name", s(g, "goodsName"), "price", s(g, "goodsPrice"),
                        "picture", s(g, "goodsImage"), "number", s(g, "monthSales"), "goodsDisc", s(g, "goodsDisc"), "select", 0));
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
                list.add(obj("type", e.getKey(), "list", e.getValue()));
            }
            return data(arr(list));
        };
        on("foodGoodsList", categories);
        on("housekeepingGoodsList", categories);
        on("healthyGoodsList", categories);
        on("shopDetail", r -> {
            JsonObject shop = store.get("shops", "sellerId", r.str("sellerId"));
            if (shop == null) {
                return fail("1", "商家不存在");
            }
            JsonObject o = pick(shop, "name", "image", "level", "businessTime", "molibe", "address", "longitude", "latitude", "introduction");
            o.addProperty("collection", collected("shopCollections", r.str("userId"), "shopId", s(shop, "sellerId")) ? "1" : "0");
            return data(o);
        });
        on("shopScore", r -> scores(r, "sellerId", r.str("sellerId")));
        on("getGoodsEvaluate", r -> scores(r, "goodsId", r.str("goodsId")));
        for (int k = 0; k < SHOP_TYPES.length; k += 2) {
            final String typeId = SHOP_TYPES[k + 1];
            on(SHOP_TYPES[k], r -> shopList(r, typeId));
        }
        on("ShoppingHomePage", r -> store.get("shops", "sellerId", r.str("shopId")) == null ? fail("1", "商家不存在")
                : data(arr(goodsItems(store.where("goods", "sellerId", r.str("shopId"))))));
        on("getShopEasemobId", r -> {
            JsonObject shop = store.get("shops", "sellerId", r.str("shopId"));
            return shop == null ? fail("1", "商家不存在") : data(obj("easemobId", s(shop, "easemobId"), "name", s(shop, "name")));
        });
        on("getCertificate", r -> {
            JsonObject shop = store.get("shops", "sellerId", r.str("sellerId"));
            return shop == null ? fail("1", "商家不存在") : data(shop.get("certificates"));
        });
        on("getType", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject t : store.where("dicts", "parentId", r.str("typeId"))) {
                list.add(pick(t, "id", "name"));
            }
            return data(arr(list));
        });
        on("collectionGoods", r -> collect(r, "goodsCollections", "goodsId", store.get("goods", "goodsId", r.str("goodsId")) != null));
        on("cancelCollectionGoods", r -> uncollect(r, "goodsCollections", "goodsId"));
        on("collectionShop", r -> collect(r, "shopCollections", "shopId", store.get("shops", "sellerId", r.str("shopId")) != null));
        on("cancelCollectionShop", r -> uncollect(r, "shopCollections", "shopId"));
        on("collectionGoodsList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject c : store.where("goodsCollections", "userId", r.str("userId"))) {
                JsonObject g = store.get("goods", "goodsId", s(c, "goodsId"));
                if (g != null) {
                    list.add(pick(g, "goodsId", "goodsName", "goodsImage", "goodsPrice"));
                }
            }
            return data(arr(list));
        });
        on("collectionShopList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject c : store.where("shopCollections", "userId", r.str("userId"))) {
                JsonObject shop = store.get("shops", "sellerId", s(c, "shopId"));
                if (shop != null) {
                    list.add(obj("shopId", s(shop, "sellerId"), "shopName", s(shop, "name"), "shopImage", s(shop, "image"),
                            "level", s(shop, "level"), "typeId", s(shop, "typeId"), "typeName", s(shop, "typeName"), "address", s(shop, "address")));
                }
            }
            return data(arr(list));
        });
    }

    private JsonObject shopList(BackendServer.Req r, String typeId) {
        double lat = r.number("latitude", 0);
        double lng = r.number("longitude", 0);
        int within = r.integer("distance", 0);
        final String query = r.str("query");
        final int direction = "asc".equals(r.str("sort")) ? 1 : -1;
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject shop : store.where("shops", "typeId", typeId)) {
            double meters = lat == 0 && lng == 0 ? -1 : distance(lat, lng, d(shop, "latitude"), d(shop, "longitude"));
            if (!s(shop, "name").contains(r.str("shopName")) || (within > 0 && meters > within)
                    || (!r.str("city").isEmpty() && !r.str("city").equals(s(shop, "cityCode")))) {
                continue;
            }
            JsonObject o = pick(shop, "sellerId", "name", "typeId", "businessStatus", "businessMsg", "image", "level");
            o.addProperty("distance", meters < 0 ? "" : String.valueOf(Math.round(meters)));
            o.addProperty("number", String.valueOf(shopSales(s(shop, "sellerId"))));
            list.add(o);
        }
        if ("level".equals(query) || "sales".equals(query)) {
            final String key = "level".equals(query) ? "level" : "number";
            Collections.sort(list, (a, b) -> direction * Double.compare(d(a, key), d(b, key)));
        } else if (lat != 0 || lng != 0) {
            Collections.sort(list, (a, b) -> Double.compare(d(a, "distance"), d(b, "distance")));
        }
        return data(arr(r.page(list, "pageIndex", "pageLength")));
    }

    private JsonObject collect(BackendServer.Req r, String collection, String key, boolean exists) {
        if (user(r) == null) {
            return relogin();
        }
        if (!exists) {
            return fail("1", "收藏的内容不存在");
        }
        if (collected(collection, r.str("userId"), key, r.str(key))) {
            return fail("1", "已经收藏过了");
        }
        store.add(collection, obj("userId", r.str("userId"), key, r.str(key), "time", now()));
        return ok();
    }

    private JsonObject uncollect(BackendServer.Req r, String collection, String key) {
        for (JsonObject c : store.where(collection, "userId", r.str("userId"))) {
            if (r.str(key).equals(s(c, key))) {
                store.remove(collection, c);
                return ok();
            }
        }
        return fail("1", "尚未收藏");
    }

    // ---- cart and addresses --------------------------------------------------------------------

    private void cartAndAddresses() {
        on("joinShoppingCart", r -> {
            if (user(r) == null) {
                return relogin();
            }
            JsonObject g = store.get("goods", "goodsId", r.str("goodsId"));
            JsonObject spec = g == null ? null : spec(g, r.str("priceId"));
            int number = r.integer("number", 0);
            if (spec == null) {
                return fail("1", "商品规格不存在");
            }
            JsonObject line = null;
            for (JsonObject c : store.where("cart", "userId", r.str("userId"))) {
                if (s(c, "goodsId").equals(s(g, "goodsId")) && s(c, "priceId").equals(s(spec, "priceId"))) {
                    line = c;
                }
            }
            int total = number + (line == null ? 0 : i(line, "number"));
            if (number <= 0 || total > i(spec, "store")) {
                return fail("1", "库存不足");
            }
            if (line == null) {
                store.add("cart", obj("id", store.nextId("CT"), "userId", r.str("userId"), "goodsId", s(g, "goodsId"),
                        "priceId", s(spec, "priceId"), "number", total));
            } else {
                line.addProperty("number", total);
            }
            return ok();
        });
        on("shoppingCartList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            Map<String, JsonObject> byShop = new LinkedHashMap<String, JsonObject>();
            for (JsonObject c : store.where("cart", "userId", r.str("userId"))) {
                JsonObject g = store.get("goods", "goodsId", s(c, "goodsId"));
                JsonObject spec = g == null ? null : spec(g, s(c, "priceId"));
                JsonObject shop = g == null ? null : store.get("shops", "sellerId", s(g, "sellerId"));
                if (spec == null || shop == null) {
                    continue;
                }
                if (!byShop.containsKey(s(shop, "sellerId"))) {
                    byShop.put(s(shop, "sellerId"), obj("sellerId", s(shop, "sellerId"), "sellerName", s(shop, "name"),
                            "deliveryFee", s(shop, "deliveryFee"), "goodsType", s(shop, "typeName"), "goodsList", new JsonArray()));
                }
                byShop.get(s(shop, "sellerId")).getAsJsonArray("goodsList").add(obj("id", s(c, "id"), "goodsId", s(g, "goodsId"),
                        "goodsName", s(g, "goodsName"), "goodsPrice", s(spec, "price"), "goodsImage", s(g, "goodsImage"),
                        "number", s(c, "number"), "priceId", s(spec, "priceId"), "remark", s(spec, "remark"),
                        "goodsStatus", i(spec, "store") >= i(c, "number") ? "0" : "3"));
            }
            return data(arr(new ArrayList<JsonObject>(byShop.values())));
        });
        on("shoppingCartDelete", r -> {
            JsonObject c = store.get("cart", "id", r.str("id"));
            if (c == null) {
                return fail("1", "购物车中没有该商品");
            }
            store.remove("cart", c);
            return ok();
        });
        on("addressList", r -> user(r) == null ? relogin() : data(arr(addresses(r.str("userId")))));
        on("addressAdd", r -> saveAddress(r, null));
        on("addressModify", r -> {
            JsonObject a = address(r);
            return a == null ? fail("1", "地址不存在") : saveAddress(r, a);
        });
        on("addressDelete", r -> {
            JsonObject a = address(r);
            if (a == null) {
                return fail("1", "地址不存在");
            }
            store.remove("addresses", a);
            List<JsonObject> rest = store.where("addresses", "userId", r.str("userId"));
            if ("0".equals(s(a, "status")) && !rest.isEmpty()) {
                rest.get(0).addProperty("status", "0");
            }
            return ok();
        });
        on("addressDefault", r -> {
            JsonObject a = address(r);
            if (a == null) {
                return fail("1", "地址不存在");
            }
            for (JsonObject other : store.where("addresses", "userId", r.str("userId"))) {
                other.addProperty("status", other == a ? "0" : "1");
            }
            return ok();
        });
    }

    private List<JsonObject> addresses(String userId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject a : store.where("addresses", "userId", userId)) {
            list.add(pick(a, "addressId", "name", "phone", "province", "city", "district", "address", "status"));
        }
        return list;
    }

    private JsonObject address(BackendServer.Req r) {
        JsonObject a = store.get("addresses", "addressId", r.str("addressId"));
        return a != null && s(a, "userId").equals(r.str("userId")) ? a : null;
    }

    private JsonObject saveAddress(BackendServer.Req r, JsonObject a) {
        if (user(r) == null) {
            return relogin();
        }
        if (r.str("name").isEmpty() || r.str("address").isEmpty()) {
            return fail("1", "请填写收货人和详细地址");
        }
        if (!r.str("phone").matches(MOBILE)) {
            return fail("1", "手机号格式不正确");
        }
        if (a == null) {
            boolean first = store.where("addresses", "userId", r.str("userId")).isEmpty();
            a = store.add("addresses", obj("addressId", store.nextId("AD"), "userId", r.str("userId"), "status", first ? "0" : "1"));
        }
        for (String key : new String[] {"name", "phone", "province", "city", "district", "address"}) {
            a.addProperty(key, r.str(key));
        }
        return ok();
    }

    // ---- orders and payment --------------------------------------------------------------------

    /** The freight of one shop's goods lines: the shop's delivery fee below its free-freight sum. */
    private double freightOf(JsonObject shop, double subtotal) {
        return subtotal >= d(shop, "freeFreight") ? 0 : d(shop, "deliveryFee");
    }

    /** Goods lines of an order from the request's goodsData; null when any line is wrong. */
    private List<JsonObject> lines(JsonArray goodsData, String sellerId) {
        List<JsonObject> lines = new ArrayList<JsonObject>();
        for (JsonElement e : goodsData) {
            JsonObject in = e.getAsJsonObject();
            JsonObject g = store.get("goods", "goodsId", s(in, "goodsId"));
            JsonObject spec = g == null ? null : spec(g, s(in, "priceId"));
            int number = i(in, "number");
            if (spec == null || !s(g, "sellerId").equals(sellerId) || number <= 0 || number > i(spec, "store")) {
                return null;
            }
            lines.add(obj("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "price", s(spec, "price"),
                    "number", String.valueOf(number), "remark", s(spec, "remark"), "picture", s(g, "goodsImage"),
                    "goodsStatus", "0", "priceId", s(spec, "priceId")));
        }
        return lines.isEmpty() ? null : lines;
    }

    private static double subtotal(List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) {
            sum += d(line, "price") * i(line, "number");
        }
        return sum;
    }

    /** Creates an unpaid order, takes its goods from stock and out of the user's cart. */
    private JsonObject createOrder(JsonObject user, JsonObject address, JsonObject shop, List<JsonObject> lines,
                                   JsonObject in, String orderType) {
        double freight = freightOf(shop, subtotal(lines));
        JsonObject order = obj("orderId", store.nextId("OD"), "code", "SO" + System.currentTimeMillis() + store.nextId(""),
                "userId", s(user, "userId"), "shopId", s(shop, "sellerId"), "status", 0,
                "total", money(subtotal(lines) + freight), "freight", money(freight), "sendTypeId", s(in, "sendTypeId"),
                "memberDescribe", s(in, "message"), "name", s(address, "name"), "mobile", s(address, "phone"),
                "address", s(address, "province") + s(address, "city") + s(address, "district") + s(address, "address"),
                "createdTime", now(), "payTime", null, "backReason", null, "refuseReason", null, "orderType", orderType,
                "goods", arr(lines));
        for (JsonObject line : lines) {
            JsonObject g = store.get("goods", "goodsId", s(line, "goodsId"));
            JsonObject spec = spec(g, s(line, "priceId"));
            spec.addProperty("store", String.valueOf(i(spec, "store") - i(line, "number")));
            g.addProperty("monthSales", i(g, "monthSales") + i(line, "number"));
            for (JsonObject c : store.where("cart", "userId", s(user, "userId"))) {
                if (s(c, "goodsId").equals(s(line, "goodsId")) && s(c, "priceId").equals(s(line, "priceId"))) {
                    store.remove("cart", c);
                }
            }
        }
        return store.add("orders", order);
    }

    private JsonObject order(BackendServer.Req r) {
        JsonObject o = store.get("orders", "orderId", r.str("orderId"));
        return o != null && (!r.has("userId") || s(o, "userId").equals(r.str("userId"))) ? o : null;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = pick(o, "orderId", "code", "shopId", "status", "orderType", "freight");
        v.addProperty("shopName", s(store.get("shops", "sellerId", s(o, "shopId")), "name"));
        v.addProperty("totalPrice", s(o, "total"));
        v.add("goodsData", o.get("goods"));
        return v;
    }

    /** Moves an order from one of the from states to state to, or answers why not. */
    private JsonObject move(BackendServer.Req r, int to, int... from) {
        JsonObject o = order(r);
        if (o == null) {
            return fail("1", "订单不存在");
        }
        for (int state : from) {
            if (i(o, "status") == state) {
                o.addProperty("status", to);
                return ok();
            }
        }
        return fail("1", "订单当前状态不能进行该操作");
    }

    private void orders() {
        on("freight", r -> {
            JsonArray freights = new JsonArray();
            double total = 0;
            for (JsonElement e : r.array("data")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject shop = store.get("shops", "sellerId", s(in, "shopId"));
                List<JsonObject> lines = shop == null ? null : lines(in.getAsJsonArray("goodsData"), s(shop, "sellerId"));
                if (lines == null) {
                    return fail("1", "商品信息有误");
                }
                double freight = freightOf(shop, subtotal(lines));
                total += freight;
                freights.add(obj("freight", money(freight)));
            }
            JsonObject o = ok();
            o.add("freightList", freights);
            o.addProperty("freight", money(total));
            return o;
        });
        on("placeOrder", r -> {
            JsonObject u = user(r);
            JsonObject address = store.get("addresses", "addressId", r.str("addressId"));
            if (u == null) {
                return relogin();
            }
            if (address == null || !s(address, "userId").equals(s(u, "userId"))) {
                return fail("1", "请选择收货地址");
            }
            List<Object[]> checked = new ArrayList<Object[]>();
            for (JsonElement e : r.array("data")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject shop = store.get("shops", "sellerId", s(in, "shopId"));
                List<JsonObject> lines = shop == null ? null : lines(in.getAsJsonArray("goodsData"), s(shop, "sellerId"));
                if (lines == null) {
                    return fail("1", "商品信息有误或库存不足");
                }
                checked.add(new Object[] {in, shop, lines});
            }
            if (checked.isEmpty()) {
                return fail("1", "没有要下单的商品");
            }
            List<JsonObject> placed = new ArrayList<JsonObject>();
            for (Object[] c : checked) {
                @SuppressWarnings("unchecked")
                List<JsonObject> lines = (List<JsonObject>) c[2];
                JsonObject o = createOrder(u, address, (JsonObject) c[1], lines, (JsonObject) c[0], "0");
                placed.add(obj("orderId", s(o, "orderId"), "orderCode", s(o, "code")));
            }
            return data(arr(placed));
        });
        on("foodPlaceOrder", r -> {
            JsonObject u = user(r);
            JsonObject address = store.get("addresses", "addressId", r.str("addressId"));
            JsonObject in = r.json.has("data") && r.json.get("data").isJsonObject() ? r.json.getAsJsonObject("data") : new JsonObject();
            JsonObject shop = store.get("shops", "sellerId", s(in, "shopId"));
            if (u == null) {
                return relogin();
            }
            if (address == null || !s(address, "userId").equals(s(u, "userId"))) {
                return fail("1", "请选择收货地址");
            }
            List<JsonObject> lines = shop == null || !in.has("goodsData") ? null : lines(in.getAsJsonArray("goodsData"), s(shop, "sellerId"));
            if (lines == null) {
                return fail("1", "菜品信息有误");
            }
            JsonObject o = createOrder(u, address, shop, lines, in, "1");
            JsonObject answer = ok();
            answer.addProperty("orderId", s(o, "orderId"));
            answer.addProperty("orderCode", s(o, "code"));
            answer.addProperty("total", d(o, "total"));
            return answer;
        });
        on("pay", r -> {
            JsonObject u = user(r);
            if (u == null) {
                return relogin();
            }
            List<JsonObject> toPay = new ArrayList<JsonObject>();
            double sum = 0;
            for (JsonElement e : r.array("orderList")) {
                JsonObject o = store.get("orders", "orderId", s(e.getAsJsonObject(), "orderId"));
                if (o == null || !s(o, "userId").equals(s(u, "userId")) || i(o, "status") != 0) {
                    return fail("1", "订单不存在或已支付");
                }
                toPay.add(o);
                sum += d(o, "total");
            }
            if (toPay.isEmpty()) {
                return fail("1", "没有要支付的订单");
            }
            if (d(u, "money") + 1e-6 < sum) {
                return fail("1", "余额不足");
            }
            u.addProperty("money", money(d(u, "money") - sum));
            for (JsonObject o : toPay) {
                o.addProperty("status", 1);
                o.addProperty("payTime", now());
            }
            return ok();
        });
        on("orderList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject o : store.where("orders", "userId", r.str("userId"))) {
                if (r.str("status").isEmpty() || r.integer("status", -99) == i(o, "status")) {
                    list.add(0, orderView(o));
                }
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("orderDetail", r -> {
            JsonObject o = order(r);
            if (o == null) {
                return fail("1", "订单不存在");
            }
            JsonObject v = pick(o, "orderId", "code", "name", "address", "mobile", "total", "createdTime", "payTime", "memberDescribe",
                    "shopId", "status", "sendTypeId", "sendName", "sendMobile", "sendCompany", "sendCode", "backReason", "refuseReason");
            v.addProperty("shopName", s(store.get("shops", "sellerId", s(o, "shopId")), "name"));
            v.add("goodsData", o.get("goods"));
            return data(v);
        });
        on("cancelOrder", r -> move(r, 5, 0));
        on("confirmReceipt", r -> move(r, 3, 2));
        on("applyForRefun", r -> {
            JsonObject answer = move(r, -1, 1, 2);
            if ("0".equals(s(answer, "code"))) {
                order(r).addProperty("backReason", r.str("backReason"));
            }
            return answer;
        });
        on("deleteOrder", r -> {
            JsonObject o = order(r);
            if (o == null) {
                return fail("1", "订单不存在");
            }
            if (i(o, "status") != 4 && i(o, "status") != 5 && i(o, "status") != -4) {
                return fail("1", "订单未完成，不能删除");
            }
            store.remove("orders", o);
            return ok();
        });
        on("evaluateGoods", r -> {
            JsonObject o = order(r);
            if (o == null || i(o, "status") != 3) {
                return fail("1", "订单当前不能评价");
            }
            JsonObject u = store.get("users", "userId", s(o, "userId"));
            for (JsonElement e : r.array("data")) {
                JsonObject in = e.getAsJsonObject();
                store.add("comments", obj("goodsId", s(in, "goodsId"), "sellerId", s(o, "shopId"), "username", s(u, "nickName"),
                        "level", String.valueOf(Math.round(d(in, "level"))), "time", now(), "discription", s(in, "content")));
            }
            o.addProperty("status", 4);
            return ok();
        });
        on("OrderStatistics", r -> {
            if (user(r) == null) {
                return relogin();
            }
            int[] counts = new int[4];
            for (JsonObject o : store.where("orders", "userId", r.str("userId"))) {
                int status = i(o, "status");
                if (status >= 0 && status < 4) {
                    counts[status]++;
                }
            }
            JsonObject answer = ok();
            answer.addProperty("waitPay", counts[0]);
            answer.addProperty("waitSend", counts[1]);
            answer.addProperty("waitGoods", counts[2]);
            answer.addProperty("waitEvaluate", counts[3]);
            return answer;
        });
        on("recharge", r -> {
            if (user(r) == null) {
                return relogin();
            }
            if (r.number("money", 0) <= 0) {
                return fail("1", "充值金额有误");
            }
            store.add("recharges", obj("orderNo", r.str("number"), "userId", r.str("userId"), "totalAmount", r.str("money"),
                    "status", "unpaid", "time", now()));
            return ok();
        });
    }

    // ---- community: events, articles, communities ------------------------------------------------

    private JsonObject signup(String eventId, String userId) {
        for (JsonObject sg : store.where("signups", "eventId", eventId)) {
            if (s(sg, "userId").equals(userId)) {
                return sg;
            }
        }
        return null;
    }

    private JsonObject eventView(JsonObject e) {
        JsonObject v = pick(e, "eventId", "eventName", "shopName", "eventCost", "eventAddress", "startTime", "endTime", "limitNumber");
        v.addProperty("eventNumber", String.valueOf(store.where("signups", "eventId", s(e, "eventId")).size()));
        List<String> cover = strings(e, "cover");
        v.addProperty("cover", cover.isEmpty() ? "" : cover.get(0));
        return v;
    }

    private void community() {
        on("activityList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            String today = now().substring(0, 10);
            int days = r.integer("number", 0);
            String last = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                    .format(new java.util.Date(System.currentTimeMillis() + days * 86400000L));
            for (JsonObject e : store.all("events")) {
                String start = s(e, "startTime").substring(0, 10);
                if (s(e, "eventName").contains(r.str("eventName"))
                        && (r.str("typeId").isEmpty() || r.str("typeId").equals(s(e, "typeId")))
                        && (r.str("city").isEmpty() || r.str("city").equals(s(e, "cityCode")))
                        && (days <= 0 || (start.compareTo(today) >= 0 && start.compareTo(last) <= 0))) {
                    list.add(eventView(e));
                }
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("MyactivityList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject sg : store.where("signups", "userId", r.str("userId"))) {
                JsonObject e = store.get("events", "eventId", s(sg, "eventId"));
                if (e != null && (r.str("status").isEmpty() || r.str("status").equals(s(sg, "memberStatus")))) {
                    list.add(eventView(e));
                }
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("activityDetail", r -> {
            JsonObject e = store.get("events", "eventId", r.str("eventId"));
            if (e == null) {
                return fail("1", "活动不存在");
            }
            JsonObject sg = signup(s(e, "eventId"), r.str("userId"));
            JsonObject v = pick(e, "eventName", "eventCost", "eventAddress", "startTime", "endTime", "limitNumber", "remark", "cover", "cancel");
            v.addProperty("eventNumber", store.where("signups", "eventId", s(e, "eventId")).size());
            v.addProperty("memberStatus", sg == null ? "" : s(sg, "memberStatus"));
            // 1: the user's sign-up may still be withdrawn (not refused, event neither cancelled nor begun).
            v.addProperty("cancel", sg != null && !"2".equals(s(sg, "memberStatus")) && i(e, "cancel") == 0
                    && s(e, "startTime").compareTo(now()) > 0 ? 1 : 0);
            return data(v);
        });
        on("activityMemberList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject sg : store.where("signups", "eventId", r.str("eventId"))) {
                JsonObject u = store.get("users", "userId", s(sg, "userId"));
                if (u != null) {
                    list.add(obj("userName", s(u, "nickName"), "userSex", s(u, "sex"), "mobile", s(u, "mobile"), "userCover", s(u, "picture")));
                }
            }
            return data(arr(list));
        });
        on("activityAlbum", r -> {
            JsonObject e = store.get("events", "eventId", r.str("eventId"));
            if (e == null) {
                return fail("1", "活动不存在");
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (String path : strings(e, "album")) {
                list.add(obj("picturePath", path));
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("activityApplication", r -> {
            JsonObject u = user(r);
            JsonObject e = store.get("events", "eventId", r.str("eventId"));
            if (u == null) {
                return relogin();
            }
            if (e == null || i(e, "cancel") != 0) {
                return fail("1", "活动不存在或已取消");
            }
            JsonObject sg = signup(s(e, "eventId"), s(u, "userId"));
            if (sg != null && !"2".equals(s(sg, "memberStatus"))) {
                return fail("1", "您已报名该活动");
            }
            if (sg == null && store.where("signups", "eventId", s(e, "eventId")).size() >= i(e, "limitNumber")) {
                return fail("1", "报名人数已满");
            }
            if (d(u, "money") + 1e-6 < d(e, "eventCost")) {
                return fail("1", "余额不足");
            }
            u.addProperty("money", money(d(u, "money") - d(e, "eventCost")));
            if (sg == null) {
                store.add("signups", obj("eventId", s(e, "eventId"), "userId", s(u, "userId"), "memberStatus", "0"));
            } else {
                sg.addProperty("memberStatus", "0");
            }
            return ok();
        });
        on("activityCancellation", r -> {
            JsonObject u = user(r);
            JsonObject sg = signup(r.str("eventId"), r.str("userId"));
            if (u == null) {
                return relogin();
            }
            if (sg == null || "2".equals(s(sg, "memberStatus"))) {
                return fail("1", "您未报名该活动");
            }
            JsonObject e = store.get("events", "eventId", r.str("eventId"));
            u.addProperty("money", money(d(u, "money") + d(e, "eventCost")));
            store.remove("signups", sg);
            return ok();
        });
        on("articleList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject a : store.all("articles")) {
                if (s(a, "title").contains(r.str("name"))) {
                    list.add(pick(a, "articleId", "title", "establishDate", "author", "source", "preface"));
                }
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("articleDetail", r -> {
            JsonObject a = store.get("articles", "articleId", r.str("articleId"));
            return a == null ? fail("1", "文章不存在") : data(a);
        });
        on("communityList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject c : store.all("communities")) {
                if (s(c, "communityName").contains(r.str("commnunityName"))
                        && (r.str("city").isEmpty() || r.str("city").equals(s(c, "cityCode")))
                        && (r.str("district").isEmpty() || r.str("district").equals(s(c, "area")))) {
                    list.add(pick(c, "communityId", "communityName", "picture", "province", "city", "area", "communityAddress",
                            "contactsName", "contactsPhone"));
                }
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("communityDetail", r -> {
            JsonObject c = store.get("communities", "communityId", r.str("communityId"));
            return c == null ? fail("1", "社区不存在") : data(c);
        });
    }

    // ---- messages ------------------------------------------------------------------------------

    private void messages() {
        on("messageSize", r -> {
            if (user(r) == null) {
                return relogin();
            }
            int unread = 0;
            for (JsonObject m : store.where("messages", "userId", r.str("userId"))) {
                unread += Store.b(m, "read") ? 0 : 1;
            }
            JsonObject o = ok();
            o.addProperty("number", unread);
            return o;
        });
        on("messageList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject m : store.where("messages", "userId", r.str("userId"))) {
                list.add(0, pick(m, "id", "name", "createTime", "content"));
            }
            return data(arr(r.page(list, "pageIndex", "pageLength")));
        });
        on("messageDetail", r -> {
            int marked = 0;
            for (JsonElement id : r.array("messageId")) {
                JsonObject m = store.get("messages", "id", id.getAsString());
                if (m != null) {
                    m.addProperty("read", true);
                    marked++;
                }
            }
            return marked == 0 ? fail("1", "消息不存在") : ok();
        });
        on("messageDeletel", r -> delete("messages", "id", r.str("messageId")));
        server.route("yyq/interfaces/shop.do?m=pushMessageDeletel", r -> delete("pushMessages", "messageId", r.str("messageId")));
        on("pushMessageList", r -> {
            if (user(r) == null) {
                return relogin();
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject m : store.where("pushMessages", "userId", r.str("userId"))) {
                list.add(0, pick(m, "id", "messageId", "title", "time", "content"));
            }
            JsonObject o = ok();
            o.add("list", arr(r.page(list, "pageIndex", "pageLength")));
            return o;
        });
    }

    private JsonObject delete(String collection, String key, String id) {
        JsonObject m = store.get(collection, key, id);
        if (m == null) {
            return fail("1", "消息不存在");
        }
        store.remove(collection, m);
        return ok();
    }
}
