/*
 * Stand-in for the app's backend (test scope): the care side of the backend - elders and their
 * organisations, service items, packages and work orders, service cards, security devices,
 * health data, dictionaries, and the shop server's elder, work-order and recharge interfaces.
 */
package com.pridarix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.pridarix.stubserver.BackendServer.cfail;
import static com.pridarix.stubserver.BackendServer.cok;
import static com.pridarix.stubserver.BackendServer.fail;
import static com.pridarix.stubserver.BackendServer.hfail;
import static com.pridarix.stubserver.BackendServer.hok;
import static com.pridarix.stubserver.BackendServer.ok;
import static com.pridarix.stubserver.Store.arr;
import static com.pridarix.stubserver.Store.b;
import static com.pridarix.stubserver.Store.d;
import static com.pridarix.stubserver.Store.i;
import static com.pridarix.stubserver.Store.md5;
import static com.pridarix.stubserver.Store.money;
import static com.pridarix.stubserver.Store.now;
import static com.pridarix.stubserver.Store.obj;
import static com.pridarix.stubserver.Store.pick;
import static com.pridarix.stubserver.Store.s;
import static com.pridarix.stubserver.Store.strings;

/** Cloud (code 0 + results/item/list), health and sos (success boolean) and cloudapi (code 0 + data). */
final class CareApi {

    private static final String T = "taihe/interfaces/";
    private static final String USER_DO = "yyq/interfaces/user.do?m=";
    private static final List<String> CANCELLABLE = Arrays.asList("100601", "100606", "100607", "100609");

    private final BackendServer server;
    private final Store store;

    CareApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
        elders();
        services();
        workOrders();
        cards();
        devices();
        health();
        directories();
    }

    // ---- shared with ShopApi -------------------------------------------------------------------

    /** The elders a family member's mobile is bound to. */
    static List<JsonObject> family(Store store, String mobile) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject e : store.all("elders")) {
            if (!mobile.isEmpty() && strings(e, "family").contains(mobile)) {
                list.add(e);
            }
        }
        return list;
    }

    /** The org code of the first elder bound to mobile, "" when none. */
    static String orgCodeOfFamily(Store store, String mobile) {
        List<JsonObject> elders = family(store, mobile);
        return elders.isEmpty() ? "" : s(store.get("orgs", "id", s(elders.get(0), "orgId")), "code");
    }

    /** A family member changed their mobile: the elders follow. */
    static void renameFamilyMobile(Store store, String oldMobile, String newMobile) {
        for (JsonObject e : family(store, oldMobile)) {
            JsonArray family = new JsonArray();
            for (String m : strings(e, "family")) {
                family.add(m.equals(oldMobile) ? newMobile : m);
            }
            e.add("family", family);
        }
    }

    private String root(BackendServer.Req r) {
        return r.baseUrl + "files";
    }

    private static JsonObject results(JsonObject envelope, List<JsonObject> list) {
        envelope.add("results", arr(list));
        return envelope;
    }

    private static JsonObject yyqData(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    private JsonObject elderByCustomer(String customerId) {
        return store.get("elders", "customerId", customerId);
    }

    private JsonObject dict(String id) {
        return store.get("dicts", "id", id);
    }

    private static int pageNum(BackendServer.Req r) {
        return r.integer("pageNum", 1);
    }

    // ---- elders --------------------------------------------------------------------------------

    private JsonObject registration(JsonObject e) {
        JsonObject org = store.get("orgs", "id", s(e, "orgId"));
        JsonObject o = pick(e, "id", "customerId", "code", "name", "idNumber", "orgId", "tmToken");
        o.addProperty("homeCareRegistrationId", s(e, "id"));
        o.addProperty("phone", s(e, "mobile"));
        o.addProperty("orgCode", s(org, "code"));
        o.addProperty("orgName", s(org, "name"));
        o.addProperty("orgContactMobile", s(org, "contactMobile"));
        o.addProperty("orgAddress", s(org, "address"));
        return o;
    }

    private void elders() {
        server.route(T + "homeCareRegistration.do?m=findByFamilyMember", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject e : family(store, r.str("mobile"))) {
                list.add(registration(e));
            }
            return results(cok("成功"), list);
        });
        server.route(USER_DO + "bindOrg", r -> {
            JsonObject u = store.get("users", "userId", r.str("userId"));
            JsonObject org = store.get("orgs", "code", r.str("orgCode"));
            String mobile = u == null ? "" : s(u, "mobile");
            if (u == null) {
                return fail("107", "登录已失效，请重新登录");
            }
            if (org == null) {
                return fail("1", "机构不存在");
            }
            if (r.str("name").isEmpty() || !r.str("idNumber").matches("\\d{17}[\\dXx]")) {
                return fail("1", "请填写老人姓名和正确的身份证号");
            }
            JsonObject e = store.get("elders", "idNumber", r.str("idNumber"));
            if (e != null && !s(e, "orgId").equals(s(org, "id"))) {
                return fail("1", "该老人已在其他机构登记");
            }
            if (e != null && strings(e, "family").contains(mobile)) {
                return fail("1", "您已绑定该老人");
            }
            if (e == null) {
                String n = store.nextId("");
                JsonObject member = r.json.has("memberJson") && r.json.get("memberJson").isJsonObject()
                        ? r.json.getAsJsonObject("memberJson") : new JsonObject();
                e = store.add("elders", obj("id", "HC" + n, "customerId", "C" + n, "code", "U" + n, "name", r.str("name"),
                        "sex", "100202".equals(r.str("genderId")) ? "女" : "男", "idNumber", r.str("idNumber"),
                        "mobile", r.str("oldManMobile"), "orgId", s(org, "id"), "family", new JsonArray(), "rzDate", null, "logo", "",
                        "tmToken", "tm-C" + n, "nowAddress", r.str("liveAddress"), "member", member));
            }
            e.getAsJsonArray("family").add(mobile);
            return ok();
        });
        server.route(USER_DO + "getCustomerInfo", r -> {
            String mobile = r.str("mobile");
            List<JsonObject> list = new ArrayList<JsonObject>();
            boolean own = false;
            for (JsonObject e : store.all("elders")) {
                if (mobile.equals(s(e, "mobile")) || strings(e, "family").contains(mobile)) {
                    list.add(pick(e, "name", "idNumber"));
                    own |= mobile.equals(s(e, "mobile"));
                }
            }
            JsonObject o = ok();
            o.add("list", list.isEmpty() ? null : arr(list));
            o.addProperty("type", own ? "1" : "2");
            return o;
        });
        server.route(USER_DO + "customerInfoList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject e : family(store, r.str("mobile"))) {
                JsonObject o = pick(e, "name", "mobile", "rzDate", "logo");
                o.addProperty("id", s(e, "customerId"));
                list.add(o);
            }
            return yyqData("list", arr(list));
        });
        server.route(USER_DO + "customerInfoDetail", r -> {
            JsonObject e = elderByCustomer(r.str("customerId"));
            if (e == null) {
                return fail("1", "老人信息不存在");
            }
            JsonObject o = e.deepCopy();
            o.remove("family");
            o.remove("tmToken");
            return yyqData("data", o);
        });
        server.route(USER_DO + "billList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject bill : store.where("bills", "customerId", r.str("customerId"))) {
                if (r.str("status").isEmpty() || r.str("status").equals(s(bill, "status"))) {
                    list.add(pick(bill, "name", "status", "beginTime", "endTime", "amount", "paymentMethod", "paymentTime", "remark"));
                }
            }
            return yyqData("list", arr(r.page(list, "pageIndex", "pageLength")));
        });
        server.route(USER_DO + "medicineLog", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject m : store.where("medicines", "customerId", r.str("customerId"))) {
                JsonObject o = m.deepCopy();
                o.remove("customerId");
                list.add(o);
            }
            return yyqData("list", arr(r.page(list, "pageIndex", "pageLength")));
        });
        server.route(USER_DO + "healthReport", r -> {
            JsonObject e = elderByCustomer(r.str("customerId"));
            return e == null ? fail("1", "老人信息不存在") : yyqData("data", report(s(e, "idNumber"), r.str("searchTime")));
        });
    }

    // ---- services and packages -----------------------------------------------------------------

    private JsonObject serviceView(JsonObject item, BackendServer.Req r) {
        JsonObject o = pick(item, "id", "name", "price", "unit", "remark", "attachmentList", "serviceTypeId", "serviceProviderId", "isOrg", "isGovBuy");
        o.addProperty("serviceTypeName", s(store.get("serviceTypes", "id", s(item, "serviceTypeId")), "name"));
        o.addProperty("serviceProviderName", b(item, "isOrg") ? s(orgOfCode(s(item, "orgCode")), "name")
                : s(store.get("providers", "id", s(item, "serviceProviderId")), "providerName"));
        o.addProperty("rootImagePath", root(r));
        return o;
    }

    private JsonObject orgOfCode(String code) {
        return store.get("orgs", "code", code);
    }

    private void services() {
        server.route(T + "serviceType.do?m=findByConditions", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject t : store.all("serviceTypes")) {
                if ((r.str("orgCode").isEmpty() || r.str("orgCode").equals(s(t, "orgCode"))) && r.str("parentId").equals(s(t, "parentId"))
                        && (r.str("serviceProviderId").isEmpty() || providesType(r.str("serviceProviderId"), s(t, "id")))) {
                    list.add(pick(t, "id", "name"));
                }
            }
            JsonObject o = cok("成功");
            o.add("list", arr(list));
            return o;
        });
        server.route(T + "serviceProvider.do?m=findServiceProvider", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject p : store.where("providers", "orgId", r.str("orgId"))) {
                list.add(pick(p, "id", "providerName"));
            }
            return results(cok("成功"), r.page(list, "pageNum", "pageSize"));
        });
        server.route(T + "serviceItem.do?m=list", r -> {
            String provider = r.str("serviceProviderId");
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject item : store.all("serviceItems")) {
                if (r.str("orgCode").equals(s(item, "orgCode"))
                        && (r.str("serviceTypeId").isEmpty() || r.str("serviceTypeId").equals(s(item, "serviceTypeId")))
                        && (r.str("childServiceTypeId").isEmpty() || r.str("childServiceTypeId").equals(s(item, "childServiceTypeId")))
                        && (provider.isEmpty() || ("homecare".equals(provider) ? b(item, "isOrg") : provider.equals(s(item, "serviceProviderId"))))) {
                    list.add(serviceView(item, r));
                }
            }
            final int direction = "asc".equals(r.str("seqType")) ? 1 : -1;
            if (!r.str("seqParam").isEmpty()) {
                Collections.sort(list, (a, b) -> direction * Double.compare(d(a, "price"), d(b, "price")));
            }
            JsonObject o = results(cok("成功"), r.page(list, "pageNum", "pageSize"));
            o.addProperty("rootImagePath", root(r));
            return o;
        });
        server.route(T + "serviceItem.do?m=findByIds", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (String id : r.str("ids").split(",")) {
                JsonObject item = store.get("serviceItems", "id", id.trim());
                if (item != null) {
                    list.add(serviceView(item, r));
                }
            }
            JsonObject o = results(cok("成功"), r.page(list, "pageNum", "pageSize"));
            o.addProperty("amount", list.size());
            o.addProperty("rootImagePath", root(r));
            return o;
        });
        server.route(T + "serviceItem.do?m=detail", r -> {
            JsonObject item = store.get("serviceItems", "id", r.str("serviceItemId"));
            if (item == null) {
                return cfail("服务项目不存在");
            }
            JsonObject o = cok("成功");
            for (Map.Entry<String, JsonElement> e : serviceView(item, r).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return o;
        });
        server.route(T + "servicePackage.do?m=list", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject p : store.all("packages")) {
                if (r.str("orgCode").equals(s(p, "orgCode"))) {
                    JsonObject o = pick(p, "id", "name", "price", "attachmentList", "isGovBuy");
                    o.addProperty("rootImagePath", root(r));
                    list.add(o);
                }
            }
            JsonObject o = results(cok("成功"), r.page(list, "pageNum", "pageSize"));
            o.addProperty("rootImagePath", root(r));
            return o;
        });
        server.route(T + "servicePackage.do?m=detail", r -> {
            JsonObject p = store.get("packages", "id", r.str("servicePackageId"));
            if (p == null) {
                return cfail("套餐不存在");
            }
            JsonObject item = pick(p, "id", "name", "remark", "attachmentList");
            item.addProperty("price", money(d(p, "price")));
            item.addProperty("rootImagePath", root(r));
            JsonArray own = new JsonArray();
            JsonArray providers = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject si = store.get("serviceItems", "id", s(e.getAsJsonObject(), "serviceItemId"));
                JsonObject line = obj("name", s(si, "name"), "count", i(e.getAsJsonObject(), "count"), "unit", s(si, "unit"),
                        "attachmentList", s(si, "attachmentList"), "serviceItemRootImagePath", root(r));
                (b(si, "isOrg") ? own : providers).add(line);
            }
            JsonObject o = cok("成功");
            o.add("item", item);
            o.add("servicePackageItems", own);
            o.add("servicePackageProviderItems", providers);
            return o;
        });
    }

    private boolean providesType(String providerId, String typeId) {
        for (JsonObject item : store.where("serviceItems", "serviceProviderId", providerId)) {
            if (typeId.equals(s(item, "childServiceTypeId")) || typeId.equals(s(item, "serviceTypeId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- work orders ---------------------------------------------------------------------------

    private JsonObject workOrder(BackendServer.Req r) {
        String id = r.str("workOrderId").isEmpty() ? (r.jsonText == null ? "" : r.jsonText.trim()) : r.str("workOrderId");
        return store.get("workOrders", "id", id);
    }

    private JsonObject packageOf(JsonObject wo) {
        return s(wo, "servicePackageId").isEmpty() ? null : store.get("packages", "id", s(wo, "servicePackageId"));
    }

    /** What the order costs: the package price, or the item price times the units. */
    private double amount(JsonObject wo) {
        JsonObject p = packageOf(wo);
        return p != null ? d(p, "price") : d(store.get("serviceItems", "id", s(wo, "serviceItemId")), "price") * i(wo, "unitNumber");
    }

    private JsonObject workOrderItem(JsonObject wo, BackendServer.Req r) {
        JsonObject p = packageOf(wo);
        JsonObject item = store.get("serviceItems", "id", s(wo, "serviceItemId"));
        JsonObject o = pick(wo, "id", "workOrderStatusId", "servicePackageId", "unitNumber", "createdTime", "acceptanceTime");
        o.addProperty("serviceName", p != null ? s(p, "name") : s(item, "name"));
        o.addProperty("homeCareRegistrationName", s(elderByCustomer(s(wo, "customerId")), "name"));
        o.addProperty("packagePrice", p != null ? money(d(p, "price")) : "");
        o.addProperty("price", money(p != null ? d(p, "price") : d(item, "price")));
        o.addProperty("rootImgPath", root(r));
        o.addProperty("attachmentList", p != null ? s(p, "attachmentList") : s(item, "attachmentList"));
        return o;
    }

    private JsonObject workOrderInfo(JsonObject wo) {
        JsonObject e = elderByCustomer(s(wo, "customerId"));
        JsonObject org = store.get("orgs", "id", s(e, "orgId"));
        JsonObject item = store.get("serviceItems", "id", s(wo, "serviceItemId"));
        JsonObject provider = store.get("providers", "id", s(item, "serviceProviderId"));
        JsonObject p = packageOf(wo);
        JsonObject worker = store.get("workers", "mobile", s(wo, "serviceUserPhoneNumber"));
        JsonObject o = pick(wo, "number", "workOrderStatusId", "workOrderTypeId", "servicePackageId", "urgencyLevelType", "createdTime",
                "deadlineTime", "deadlineEndTime", "acceptanceTime", "unitNumber", "serviceUser", "serviceUserPhoneNumber", "buyerName",
                "remark", "serviceRemark");
        o.addProperty("workOrderStatus", s(dict(s(wo, "workOrderStatusId")), "name"));
        o.addProperty("serviceItem", p != null ? s(p, "name") : s(item, "name"));
        o.addProperty("homeCareRegistrationName", s(e, "name"));
        o.addProperty("phone", s(e, "mobile"));
        o.addProperty("serviceAddress", s(e, "nowAddress"));
        o.addProperty("packagePrice", p != null ? money(d(p, "price")) : "");
        o.addProperty("price", p != null ? d(p, "price") : d(item, "price"));
        o.addProperty("orgName", s(org, "name"));
        o.addProperty("orgContactMobile", s(org, "contactMobile"));
        o.addProperty("serviceProvider", provider != null ? s(provider, "providerName") : s(org, "name"));
        o.addProperty("serviceProviderContacterPhone", provider != null ? s(provider, "contactPhone") : s(org, "contactMobile"));
        o.addProperty("beginLatitude", s(worker, "latitude"));
        o.addProperty("beginLongitude", s(worker, "longitude"));
        o.addProperty("endLatitude", s(org, "latitude"));
        o.addProperty("endLongitude", s(org, "longitude"));
        return o;
    }

    private List<JsonObject> workOrdersOf(List<JsonObject> elders) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject wo : store.all("workOrders")) {
            for (JsonObject e : elders) {
                if (s(e, "customerId").equals(s(wo, "customerId"))) {
                    list.add(0, wo);
                }
            }
        }
        return list;
    }

    private void workOrders() {
        server.route(T + "workOrder.do?m=findWorkOrderByMobile", r -> {
            List<JsonObject> elders = family(store, r.str("mobile"));
            for (JsonObject e : store.where("elders", "mobile", r.str("mobile"))) {
                if (!elders.contains(e)) {
                    elders.add(e);
                }
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject wo : r.page(workOrdersOf(elders), "pageNum", "pageSize")) {
                list.add(workOrderItem(wo, r));
            }
            return results(cok("成功"), list);
        });
        server.route(T + "workOrder.do?m=findShopWorkOrderList", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject wo : r.page(workOrdersOf(store.where("elders", "idNumber", r.str("idNumber"))), "pageNum", "pageSize")) {
                JsonObject item = store.get("serviceItems", "id", s(wo, "serviceItemId"));
                JsonObject v = workOrderItem(wo, r);
                v.addProperty("serviceItemId", s(wo, "serviceItemId"));
                v.addProperty("providerItemId", s(wo, "serviceItemId"));
                v.addProperty("provinceId", "");
                v.addProperty("workOrderStatus", s(dict(s(wo, "workOrderStatusId")), "name"));
                v.addProperty("serviceProvider", workOrderInfo(wo).get("serviceProvider").getAsString());
                v.addProperty("serviceUserId", s(wo, "serviceUserPhoneNumber"));
                v.addProperty("price", d(v, "price"));
                v.addProperty("doPrice", d(v, "price"));
                list.add(v);
            }
            return results(cok("成功"), list);
        });
        server.route(T + "workOrder.do?m=detail", r -> {
            JsonObject wo = workOrder(r);
            if (wo == null) {
                return cfail("服务单不存在");
            }
            JsonObject o = cok("成功");
            o.add("item", workOrderInfo(wo));
            return o;
        });
        server.route(T + "workOrder.do?m=chargeback", r -> {
            JsonObject wo = workOrder(r);
            if (wo == null || !CANCELLABLE.contains(s(wo, "workOrderStatusId"))) {
                return cfail("当前状态不能退单");
            }
            wo.addProperty("workOrderStatusId", "100605");
            return cok("退单成功");
        });
        server.route(T + "workOrder.do?m=addEvaluate", r -> {
            JsonObject wo = workOrder(r);
            JsonObject option = dict(r.str("evaluateId"));
            if (wo == null || !"100602".equals(s(wo, "workOrderStatusId"))) {
                return cfail("服务单未完成，不能评价");
            }
            if (option == null || !"100800".equals(s(option, "parentId"))) {
                return cfail("请选择评价");
            }
            if (!s(wo, "evaluateId").isEmpty()) {
                return cfail("该服务单已评价");
            }
            wo.addProperty("evaluateId", s(option, "id"));
            return cok("成功");
        });
        server.route(T + "workOrder.do?m=payment", r -> {
            JsonObject wo = workOrder(r);
            if (wo == null || !"100608".equals(s(wo, "workOrderStatusId"))) {
                return cfail("服务单当前不需要支付");
            }
            JsonObject card = store.get("cards", "customerId", s(wo, "customerId"));
            if (card == null) {
                return cfail("老人未绑定服务卡");
            }
            if (!s(card, "password").equals(r.str("nfcPassWord"))) {
                return cfail("服务卡密码错误");
            }
            double due = b(wo, "paid") ? 0 : amount(wo);
            if (d(card, "balance") + 1e-6 < due) {
                return cfail("服务卡余额不足");
            }
            card.addProperty("balance", d(card, "balance") - due);
            card.addProperty("monetary", i(card, "monetary") + (int) Math.round(due));
            wo.addProperty("paid", true);
            wo.addProperty("workOrderStatusId", "100602");
            return cok("支付成功");
        });
        server.route(T + "workOrder.do?m=getWorkOrderGoodsList", r -> {
            JsonObject wo = workOrder(r);
            if (wo == null) {
                return cfail("服务单不存在");
            }
            List<JsonObject> lines = new ArrayList<JsonObject>();
            JsonObject p = packageOf(wo);
            if (p != null) {
                for (JsonElement e : p.getAsJsonArray("items")) {
                    lines.add(commodity(wo, store.get("serviceItems", "id", s(e.getAsJsonObject(), "serviceItemId")), i(e.getAsJsonObject(), "count")));
                }
            } else {
                lines.add(commodity(wo, store.get("serviceItems", "id", s(wo, "serviceItemId")), i(wo, "unitNumber")));
            }
            return results(cok("成功"), lines);
        });
        server.route(T + "workOrder.do?m=checkPackageIsPayed", r -> {
            JsonObject wo = workOrder(r);
            if (wo == null) {
                return cfail("服务单不存在");
            }
            JsonObject o = cok("成功");
            o.addProperty("isPay", packageOf(wo) != null && b(wo, "paid"));
            return o;
        });
        BackendServer.Handler saveWorkOrder = r -> {
            if (store.get("users", "userId", r.str("userId")) == null) {
                return fail("107", "登录已失效，请重新登录");
            }
            JsonObject e = store.get("elders", "idNumber", r.str("idNumber"));
            if (e == null) {
                return fail("1", "未找到老人信息，请先绑定老人");
            }
            if (store.get("cards", "customerId", s(e, "customerId")) == null) {
                return fail("121", "未绑定服务卡");
            }
            List<JsonObject> created = new ArrayList<JsonObject>();
            if (!r.str("servicePackageId").isEmpty()) {
                if (store.get("packages", "id", r.str("servicePackageId")) == null) {
                    return fail("1", "套餐不存在");
                }
                created.add(obj("servicePackageId", r.str("servicePackageId"), "serviceItemId", "", "unitNumber", 1, "workOrderTypeId", "100501"));
            }
            for (JsonElement x : r.array("serviceItems")) {
                JsonObject in = x.getAsJsonObject();
                JsonObject item = store.get("serviceItems", "id", s(in, "serviceItemId"));
                if (item == null || i(in, "unitNumber") <= 0) {
                    return fail("1", "服务项目有误");
                }
                created.add(obj("servicePackageId", "", "serviceItemId", s(item, "id"), "unitNumber", i(in, "unitNumber"),
                        "workOrderTypeId", b(item, "isOrg") ? "100501" : "100502", "serviceRemark", s(in, "serviceRemark")));
            }
            if (created.isEmpty()) {
                return fail("1", "请选择服务项目");
            }
            for (JsonObject wo : created) {
                String id = store.nextId("W");
                wo.addProperty("id", id);
                wo.addProperty("number", "GD" + System.currentTimeMillis() + id);
                wo.addProperty("customerId", s(e, "customerId"));
                wo.addProperty("workOrderStatusId", "100601");
                wo.addProperty("urgencyLevelType", "普通");
                wo.addProperty("createdTime", now());
                wo.addProperty("buyerName", r.str("buyerName"));
                wo.addProperty("paid", false);
                store.add("workOrders", wo);
            }
            return obj("code", "0", "message", "下单成功");
        };
        server.route(USER_DO + "saveWorkOrder", saveWorkOrder);
        server.route(USER_DO + "serviceUserPosi", r -> {
            JsonObject worker = store.get("workers", "mobile", r.str("mobile"));
            if (worker == null) {
                return fail("1", "服务人员不存在");
            }
            JsonObject o = ok();
            o.add("latest_point", pick(worker, "latitude", "longitude"));
            return o;
        });
    }

    private JsonObject commodity(JsonObject wo, JsonObject item, int units) {
        JsonObject provider = store.get("providers", "id", s(item, "serviceProviderId"));
        return obj("id", s(item, "id"), "serviceTypeId", s(item, "serviceTypeId"),
                "serviceTypeName", s(store.get("serviceTypes", "id", s(item, "serviceTypeId")), "name"),
                "providerName", provider == null ? s(store.get("orgs", "id", s(elderByCustomer(s(wo, "customerId")), "orgId")), "name")
                        : s(provider, "providerName"),
                "serviceUserName", s(wo, "serviceUser"), "remark", s(item, "remark"), "unit", s(item, "unit"),
                "serviceItemName", s(item, "name"), "price", d(item, "price"), "isOrg", b(item, "isOrg"),
                "isGovBuy", b(item, "isGovBuy"), "unitNumber", units);
    }

    // ---- service cards and wallet recharge -----------------------------------------------------

    private void cards() {
        server.route(T + "nccard.do?m=detail", r -> {
            JsonObject card = store.get("cards", "customerId", r.str("customerId"));
            if (card == null) {
                return cfail("老人未绑定服务卡");
            }
            JsonObject item = card.deepCopy();
            item.remove("password");
            item.remove("customerId");
            item.addProperty("peopleId", s(card, "customerId"));
            item.addProperty("peopleName", s(elderByCustomer(s(card, "customerId")), "name"));
            JsonObject o = cok("成功");
            o.add("item", item);
            return o;
        });
        server.route(T + "nccard.do?m=openCardMobile", r -> {
            JsonObject e = store.get("elders", "idNumber", r.str("idNumber"));
            JsonObject card = store.get("cards", "nfcInternalId", r.str("nfcInternalId"));
            if (e == null) {
                return cfail("老人信息不存在");
            }
            if (store.get("cards", "customerId", s(e, "customerId")) != null) {
                return cfail("该老人已绑定服务卡");
            }
            if (card == null) {
                return cfail("服务卡不存在");
            }
            if (!s(card, "customerId").isEmpty()) {
                return cfail("服务卡已被绑定");
            }
            if (!s(card, "password").equals(r.str("password"))) {
                return cfail("服务卡密码错误");
            }
            card.addProperty("customerId", s(e, "customerId"));
            card.addProperty("orgId", s(e, "orgId"));
            return cok("绑定成功");
        });
        server.route(USER_DO + "balanceToCard", r -> {
            JsonObject u = store.get("users", "userId", r.str("userId"));
            JsonObject e = store.get("elders", "code", r.str("customerCode"));
            JsonObject card = e == null ? null : store.get("cards", "customerId", s(e, "customerId"));
            double amount = r.number("money", 0);
            if (u == null) {
                return fail("107", "登录已失效，请重新登录");
            }
            if (card == null) {
                return fail("1", "老人未绑定服务卡");
            }
            if (s(u, "payPassword").isEmpty()) {
                return fail("115", "您还未设置支付密码");
            }
            if (!s(u, "payPassword").equals(md5(r.str("password")))) {
                return fail("1", "支付密码错误");
            }
            if (amount <= 0 || d(u, "money") + 1e-6 < amount) {
                return fail("1", amount <= 0 ? "请输入充值金额" : "余额不足");
            }
            u.addProperty("money", money(d(u, "money") - amount));
            card.addProperty("balance", d(card, "balance") + amount);
            card.addProperty("topupTimes", i(card, "topupTimes") + 1);
            card.addProperty("topupTotalAmount", i(card, "topupTotalAmount") + (int) Math.round(amount));
            return ok();
        });
        server.route(USER_DO + "getCode", r -> {
            String number = "R" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + store.nextId("");
            store.add("recharges", obj("orderNo", number, "status", "created", "time", now()));
            return yyqData("number", Store.text(number));
        });
        server.route(USER_DO + "generateOrderInfoSign", r -> {
            JsonObject recharge = prepare(r);
            if (recharge.has("code")) {
                return recharge;
            }
            JsonObject biz = obj("out_trade_no", s(recharge, "orderNo"), "total_amount", s(recharge, "totalAmount"), "subject", r.str("subject"));
            String content = "app_id=stubapp&biz_content=" + biz + "&method=alipay.trade.app.pay";
            return yyqData("signContent", Store.text(content + "&sign=" + md5(content)));
        });
        server.route(USER_DO + "getWxPrePayInfo", r -> {
            JsonObject recharge = prepare(r);
            if (recharge.has("code")) {
                return recharge;
            }
            String prepay = "wx" + md5(s(recharge, "orderNo")).substring(0, 24);
            JsonObject o = ok();
            for (String[] kv : new String[][] {{"appid", "wxstubapp"}, {"partnerid", "1900000001"}, {"prepayid", prepay},
                    {"noncestr", md5(prepay).substring(0, 16)}, {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)},
                    {"package", "Sign=WXPay"}, {"extdata", s(recharge, "orderNo")}}) {
                o.addProperty(kv[0], kv[1]);
            }
            o.addProperty("sign", md5(o.toString()).toUpperCase(Locale.US));
            return o;
        });
        server.route(USER_DO + "checkSign", r -> {
            JsonObject answer;
            try {
                answer = new JsonParser().parse(r.jsonText == null ? "" : r.jsonText).getAsJsonObject()
                        .getAsJsonObject("alipay_trade_app_pay_response");
            } catch (RuntimeException e) {
                answer = null;
            }
            JsonObject recharge = answer == null ? null : store.get("recharges", "orderNo", s(answer, "out_trade_no"));
            if (recharge == null || !"prepared".equals(s(recharge, "status"))
                    || Math.abs(d(answer, "total_amount") - d(recharge, "totalAmount")) > 1e-6) {
                return fail("1", "验签失败");
            }
            JsonObject u = store.get("users", "userId", s(recharge, "userId"));
            u.addProperty("money", money(d(u, "money") + d(recharge, "totalAmount")));
            recharge.addProperty("status", "paid");
            return yyqData("ss", Store.text("TRADE_SUCCESS"));
        });
    }

    /** Ties an out-trade-no from getCode to the user and amount; a failure envelope has "code". */
    private JsonObject prepare(BackendServer.Req r) {
        JsonObject recharge = store.get("recharges", "orderNo", r.str("orderNo"));
        if (store.get("users", "userId", r.str("userId")) == null) {
            return fail("107", "登录已失效，请重新登录");
        }
        if (recharge == null || "paid".equals(s(recharge, "status"))) {
            return fail("1", "充值单号无效");
        }
        if (r.number("totalAmount", 0) <= 0) {
            return fail("1", "请输入充值金额");
        }
        recharge.addProperty("userId", r.str("userId"));
        recharge.addProperty("totalAmount", money(r.number("totalAmount", 0)));
        recharge.addProperty("customerIds", r.str("customerIds"));
        recharge.addProperty("status", "prepared");
        return recharge;
    }

    // ---- security devices ----------------------------------------------------------------------

    private JsonObject accessoryView(JsonObject a) {
        return pick(a, "id", "name", "type", "deviceCode", "accessoryCode", "accessoryLocationId", "isRemote");
    }

    private JsonObject accessory(String deviceCode, String accessoryCode, boolean remote) {
        for (JsonObject a : store.where("accessories", "deviceCode", deviceCode)) {
            if (s(a, "accessoryCode").equals(accessoryCode) && b(a, "isRemote") == remote) {
                return a;
            }
        }
        return null;
    }

    private JsonObject match(BackendServer.Req r, boolean remote, int limit) {
        JsonObject device = store.get("devices", "code", r.str("mac"));
        if (device == null) {
            return hfail("VALIDATOR_FAIL", "设备不存在");
        }
        int code = 1;
        while (accessory(s(device, "code"), String.valueOf(code), remote) != null) {
            code++;
        }
        if (code > limit) {
            return hfail("FULL", "配件数量已达上限");
        }
        store.add("accessories", obj("id", store.nextId("A"), "deviceCode", s(device, "code"), "accessoryCode", String.valueOf(code),
                "name", remote ? "无线开关" : "新配件", "type", "", "accessoryLocationId", "", "isRemote", remote));
        return hok("请在30秒内触发配件完成配对，配件编号" + code, null);
    }

    private JsonObject unmatch(BackendServer.Req r, String numberKey, boolean remote) {
        JsonObject a = accessory(r.str("mac"), r.str(numberKey), remote);
        if (a == null) {
            return hfail("VALIDATOR_FAIL", "配件不存在");
        }
        store.remove("accessories", a);
        return hok("删除成功", null);
    }

    private void devices() {
        server.route(T + "ssDevice.do?m=list", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject dev : store.where("devices", "customerId", r.str("customerId"))) {
                if (r.str("deviceCode").isEmpty() || r.str("deviceCode").equals(s(dev, "code"))) {
                    list.add(pick(dev, "code", "name", "customerId", "orgId", "devState"));
                }
            }
            JsonObject o = cok("成功");
            o.add("data", obj("results", arr(r.page(list, "pageNum", "pageSize")), "allResultsAmount", list.size()));
            return o;
        });
        server.route(T + "ssDevice.do?m=binding", r -> {
            JsonObject dev = store.get("devices", "code", r.str("deviceCode"));
            JsonObject e = store.get("elders", "idNumber", r.str("idNumber"));
            if (dev == null) {
                return cfail("设备不存在");
            }
            if (!s(dev, "customerId").isEmpty()) {
                return cfail("设备已被绑定");
            }
            if (e == null) {
                return cfail("老人信息不存在");
            }
            dev.addProperty("customerId", s(e, "customerId"));
            dev.addProperty("orgId", s(e, "orgId"));
            return cok("绑定成功");
        });
        server.route(T + "ssDevice.do?m=unbind", r -> {
            JsonObject dev = store.get("devices", "code", r.str("deviceCode"));
            if (dev == null || !s(dev, "customerId").equals(r.str("customerId"))) {
                return cfail("该老人未绑定此设备");
            }
            dev.add("customerId", null);
            return cok("解绑成功");
        });
        server.route(T + "ssDeviceAccessory.do?m=findByDeviceCode", r -> {
            if (store.get("devices", "code", r.str("deviceCode")) == null) {
                return cfail("设备不存在");
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject a : store.where("accessories", "deviceCode", r.str("deviceCode"))) {
                list.add(accessoryView(a));
            }
            JsonObject o = cok("成功");
            o.add("data", arr(list));
            return o;
        });
        server.route(T + "ssDeviceAccessory.do?m=update", r -> {
            JsonObject a = store.get("accessories", "id", r.str("ssDeviceAccessoryId"));
            JsonObject type = dict(r.str("type"));
            JsonObject place = dict(r.str("accessoryLocationId"));
            if (a == null) {
                return cfail("配件不存在");
            }
            if ((!r.str("type").isEmpty() && type == null) || (!r.str("accessoryLocationId").isEmpty() && place == null)) {
                return cfail("配件类型或位置有误");
            }
            if (type != null) {
                a.addProperty("type", s(type, "id"));
                a.addProperty("name", s(type, "name"));
            }
            if (place != null) {
                a.addProperty("accessoryLocationId", s(place, "id"));
            }
            return cok("修改成功");
        });
        server.route(T + "ssDeviceAlarmRecord.do?m=list", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject alarm : store.where("alarms", "customerId", r.str("customerId"))) {
                JsonObject a = accessory(s(alarm, "deviceCode"), s(alarm, "accessoryCode"), false);
                list.add(0, obj("name", s(a, "name"), "type", s(dict(s(a, "type")), "name"), "accessoryCode", s(alarm, "accessoryCode"),
                        "accessoryLocation", s(dict(s(a, "accessoryLocationId")), "name"), "alarmTime", alarm.get("alarmTime")));
            }
            JsonObject o = cok("成功");
            o.add("data", obj("results", arr(r.page(list, "pageNum", "pageSize")), "allResultsAmount", list.size()));
            return o;
        });
        server.route(T + "ssDeviceAlarmRecord.do?m=save", r -> {
            JsonObject dev = store.get("devices", "code", r.str("deviceCode"));
            if (dev == null || s(dev, "customerId").isEmpty()) {
                return cfail("设备不存在或未绑定老人");
            }
            long time = r.number("alarmTime", 0) > 0 ? (long) r.number("alarmTime", 0) : System.currentTimeMillis();
            store.add("alarms", obj("id", store.nextId("AL"), "deviceCode", s(dev, "code"), "accessoryCode", r.str("accessoryCode"),
                    "customerId", s(dev, "customerId"), "alarmTime", time));
            return cok("报警已记录");
        });
        server.route(T + "orgRacall.do?m=saveCoord", r -> {
            if (r.str("latitude").isEmpty() || r.str("longitude").isEmpty()) {
                return cfail("定位信息为空");
            }
            store.add("coords", obj("mobile", r.str("mobile"), "latitude", r.str("latitude"), "longitude", r.str("longitude"), "time", now()));
            return cok("成功");
        });
        server.route("sos/sensor/match", r -> match(r, false, r.integer("zoneNum", 10)));
        server.route("sos/remote/match", r -> match(r, true, 8));
        server.route("sos/sensor/delete", r -> unmatch(r, "sensorNum", false));
        server.route("sos/remote/delete", r -> unmatch(r, "remoteNum", true));
        server.route("sos/device/init", r -> {
            JsonObject dev = store.get("devices", "code", r.str("mac"));
            if (dev == null) {
                return hfail("VALIDATOR_FAIL", "设备不存在");
            }
            for (JsonObject a : store.where("accessories", "deviceCode", s(dev, "code"))) {
                store.remove("accessories", a);
            }
            dev.addProperty("devState", "1");
            JsonObject o = hok("初始化成功", null);
            o.addProperty("code", "SUCCESS");
            return o;
        });
        server.route("sos/device/setDevState", r -> {
            JsonObject dev = store.get("devices", "code", r.str("mac"));
            if (dev == null || !Arrays.asList("1", "2").contains(r.str("devState"))) {
                return hfail("VALIDATOR_FAIL", "设备或状态有误");
            }
            dev.addProperty("devState", r.str("devState"));
            return hok("设置成功", null);
        });
    }

    // ---- health data ---------------------------------------------------------------------------

    private JsonObject catalog(int deviceType, int itemType) {
        for (JsonObject c : store.all("healthCatalog")) {
            if (i(c, "deviceType") == deviceType && i(c, "itemType") == itemType) {
                return c;
            }
        }
        return null;
    }

    private JsonObject healthView(JsonObject item) {
        JsonObject c = catalog(i(item, "deviceType"), i(item, "itemType"));
        double value = d(item, "value");
        String suggest = s(c, "healthMinValue").isEmpty() ? "" : value < d(c, "healthMinValue") ? "偏低"
                : value > d(c, "healthMaxValue") ? "偏高" : "正常";
        return obj("id", s(item, "id"), "itemType", i(item, "itemType"), "itemName", s(c, "itemName"), "value", s(item, "value"),
                "unit", s(c, "unit"), "suggest", suggest, "createTime", item.get("createTime"));
    }

    /** The day's measurements of one elder, grouped per upload as the health report lists. */
    private JsonObject report(String idNumber, String day) {
        Map<String, Map<Integer, String>> uploads = new LinkedHashMap<String, Map<Integer, String>>();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // The app sends the day unpadded ("2019-6-1").
            day = dayFormat.format(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(day));
        } catch (java.text.ParseException e) {
            return obj("bpList", new JsonArray(), "boList", new JsonArray(), "bmiList", new JsonArray(), "bsList", new JsonArray(), "tpList", new JsonArray());
        }
        for (JsonObject item : store.where("healthItems", "idNumber", idNumber)) {
            Date time = new Date((long) d(item, "createTime"));
            if (dayFormat.format(time).equals(day)) {
                String key = i(item, "deviceType") + "@" + new SimpleDateFormat("HH:mm", Locale.US).format(time);
                if (!uploads.containsKey(key)) {
                    uploads.put(key, new LinkedHashMap<Integer, String>());
                }
                uploads.get(key).put(i(item, "itemType"), s(item, "value"));
            }
        }
        JsonArray bp = new JsonArray();
        JsonArray bo = new JsonArray();
        JsonArray bmi = new JsonArray();
        JsonArray bs = new JsonArray();
        JsonArray tp = new JsonArray();
        for (Map.Entry<String, Map<Integer, String>> u : uploads.entrySet()) {
            String device = u.getKey().substring(0, u.getKey().indexOf('@'));
            String time = u.getKey().substring(u.getKey().indexOf('@') + 1);
            Map<Integer, String> v = u.getValue();
            if ("2".equals(device) && v.containsKey(4) && v.containsKey(3)) {
                long avg = Math.round((Double.parseDouble(v.get(4)) + 2 * Double.parseDouble(v.get(3))) / 3);
                bp.add(obj("high", v.get(4), "low", v.get(3), "avg", String.valueOf(avg), "time", time));
            } else if ("1".equals(device)) {
                bo.add(obj("spo", v.get(1), "pr", v.get(2), "time", time));
            } else if ("3".equals(device) && v.containsKey(14) && v.containsKey(13)) {
                double height = Math.sqrt(Double.parseDouble(v.get(14)) / Double.parseDouble(v.get(13))) * 100;
                bmi.add(obj("height", String.valueOf(Math.round(height)), "weight", v.get(14), "bmi", v.get(13), "time", time));
            } else if ("5".equals(device)) {
                bs.add(obj("bs", v.containsKey(26) ? v.get(26) : v.get(16), "time", time));
            } else if ("8".equals(device)) {
                tp.add(obj("tp", v.get(40), "time", time));
            }
        }
        return obj("bpList", bp, "boList", bo, "bmiList", bmi, "bsList", bs, "tpList", tp);
    }

    private void health() {
        server.route("healthdata/api/item/listDetail", r -> {
            JsonArray ranges = new JsonArray();
            for (JsonObject c : store.all("healthCatalog")) {
                if (i(c, "deviceType") == r.integer("deviceType", -1)) {
                    ranges.add(pick(c, "itemType", "healthMinValue", "healthMaxValue"));
                }
            }
            return hok("成功", ranges);
        });
        server.route("healthdata/api/itemDetail/saveData", r -> {
            JsonArray in = r.array("itemDetails");
            long time = System.currentTimeMillis();
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (JsonElement x : in) {
                JsonObject item = x.getAsJsonObject();
                JsonObject e = store.get("elders", "code", s(item, "userNo"));
                if (e == null) {
                    return hfail("500", "用户不存在");
                }
                if (catalog(i(item, "deviceType"), i(item, "itemType")) == null || !s(item, "value").matches("-?\\d+(\\.\\d+)?")) {
                    return hfail("500", "数据项有误");
                }
                items.add(obj("id", store.nextId("H"), "idNumber", s(e, "idNumber"), "deviceType", i(item, "deviceType"),
                        "itemType", i(item, "itemType"), "value", s(item, "value"), "createTime", time, "creator", s(item, "creator")));
            }
            if (items.isEmpty()) {
                return hfail("500", "没有数据");
            }
            for (JsonObject item : items) {
                store.add("healthItems", item);
            }
            return hok("保存成功", null);
        });
        server.route("healthdata/api/itemDetail/latestDataList", r -> {
            if (store.get("elders", "idNumber", r.str("idNumber")) == null) {
                return hfail("500", "用户不存在");
            }
            boolean range = "true".equals(r.str("isGroup"));
            double begin = r.number("beginTime", Double.NEGATIVE_INFINITY);
            double end = r.number("endTime", Double.POSITIVE_INFINITY);
            Map<String, JsonObject> chosen = new LinkedHashMap<String, JsonObject>();
            List<JsonObject> items = store.where("healthItems", "idNumber", r.str("idNumber"));
            Collections.sort(items, (a, b) -> Double.compare(d(b, "createTime"), d(a, "createTime")));
            for (JsonObject item : items) {
                double t = d(item, "createTime");
                String key = range ? s(item, "id") : i(item, "deviceType") + "/" + i(item, "itemType");
                if ((!range || (t >= begin && t <= end)) && !chosen.containsKey(key)) {
                    chosen.put(key, item);
                }
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject item : chosen.values()) {
                list.add(healthView(item));
            }
            return hok("成功", obj("itemDetailList", arr(list)));
        });
    }

    // ---- dictionaries, organisations, notices, activities ----------------------------------------

    private List<JsonObject> dicts(String parentId) {
        List<JsonObject> list = store.where("dicts", "parentId", parentId);
        Collections.sort(list, (a, b) -> i(a, "seq") - i(b, "seq"));
        return list;
    }

    private void directories() {
        server.route("jigou/interfaces/adminSysHierInfo.do?m=listByParent", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject x : dicts(r.str("parentId"))) {
                JsonObject o = pick(x, "id", "name", "parentId", "seq");
                o.addProperty("code", s(x, "id"));
                list.add(o);
            }
            return results(cok("成功"), list);
        });
        server.route("cloudapi/adminSysHierInfo", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject x : dicts(r.str("parentId"))) {
                list.add(pick(x, "id", "name", "parentId"));
            }
            return obj("code", 0, "message", "成功", "data", arr(list));
        });
        server.route("adm/interfaces/org.do?m=list", r -> {
            List<String> types = Arrays.asList(r.str("orgTypeId").split(","));
            final double lat = r.number("latitude", 0);
            final double lng = r.number("longitude", 0);
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject org : store.all("orgs")) {
                if ((r.str("orgTypeId").isEmpty() || types.contains(s(org, "orgTypeId"))) && s(org, "name").contains(r.str("name"))
                        && (r.str("cityName").isEmpty() || r.str("cityName").equals(s(org, "cityName")))) {
                    list.add(pick(org, "id", "name", "code", "contactMobile", "address", "latitude", "longitude"));
                }
            }
            if (lat != 0 || lng != 0) {
                Collections.sort(list, (a, b) -> Double.compare(Math.hypot(d(a, "latitude") - lat, d(a, "longitude") - lng),
                        Math.hypot(d(b, "latitude") - lat, d(b, "longitude") - lng)));
            }
            return results(cok("成功"), r.page(list, "pageNum", "pageSize"));
        });
        server.route("oa/interfaces/app/news.do?m=listArticle", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject n : store.where("news", "orgCode", r.str("orgCode"))) {
                list.add(pick(n, "id", "title", "content", "attachmentList", "publishTime"));
            }
            Collections.sort(list, (a, b) -> s(b, "publishTime").compareTo(s(a, "publishTime")));
            JsonObject o = results(cok("成功"), r.page(list, "pageNum", "pageSize"));
            o.addProperty("rootPath", root(r));
            return o;
        });
        server.route("jigou/interfaces/app/activityApply.do?m=list", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject a : store.where("huodong", "orgCode", r.str("orgCode"))) {
                JsonObject o = a.deepCopy();
                o.remove("orgCode");
                list.add(o);
            }
            return results(cok("成功"), r.page(list, "pageNum", "pageSize"));
        });
    }
}
