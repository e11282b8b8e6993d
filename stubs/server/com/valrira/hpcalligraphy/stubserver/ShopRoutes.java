// Part of the stand-in backend (see StubServer): cart, orders, payment (always unpaid until a test
// marks an order paid), coupons, wallet and study cards, VIP, credits store, lottery, tasks, medals, ranks.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.stubserver.StubServer.ApiError;
import com.valrira.hpcalligraphy.stubserver.StubServer.Req;
import com.valrira.hpcalligraphy.stubserver.StubServer.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.valrira.hpcalligraphy.stubserver.StubServer.i;
import static com.valrira.hpcalligraphy.stubserver.StubServer.now;
import static com.valrira.hpcalligraphy.stubserver.StubServer.o;
import static com.valrira.hpcalligraphy.stubserver.StubServer.page;
import static com.valrira.hpcalligraphy.stubserver.StubServer.s;
import static com.valrira.hpcalligraphy.stubserver.StubServer.unix;

public class ShopRoutes {
    static final int LOTTERY_COST = 200;

    static void register(StubServer sv) {
        // ---- cart ----
        sv.route("buy/cart_add", r -> {
            User u = r.user();
            String id = r.need("id");
            boolean isPkg = r.num("is_package", 0) == 1;
            sv.need(isPkg ? "packages" : "courses", "id", id);
            List<String> cart = isPkg ? u.cartPackages : u.cartChapters;
            int exist = cart.contains(id) ? 1 : 0;
            if (!isPkg && CourseRoutes.owns(u, sv.need("courses", "id", id))) throw new ApiError(40008, "您已购买该课程");
            if (exist == 0) cart.add(id);
            return o("exist", exist, "count", u.cartChapters.size() + u.cartPackages.size());
        });
        sv.route("buy/cart_count", r -> o("count", r.user().cartChapters.size() + r.user().cartPackages.size()));
        sv.route("buy/cart_show", r -> cart(sv, r.user()));
        sv.route("buy/cart_del", r -> {
            User u = r.user();
            u.cartChapters.removeAll(ids(r.str("chapters")));
            u.cartPackages.removeAll(ids(r.str("packages")));
            return cart(sv, u);
        });
        // ---- orders ----
        sv.route("buy/submit_order", r -> {
            User u = r.user();
            List<String> ch = ids(r.str("chapters")), pk = ids(r.str("packages")), vd = ids(r.str("video"));
            if (ch.isEmpty() && pk.isEmpty() && vd.isEmpty()) throw new ApiError(40100, "请选择要购买的课程");
            JsonObject order = newOrder(sv, u, "chapter");
            int amount = 0;
            JsonArray items = new JsonArray();
            for (String id : ch) {
                JsonObject c = sv.need("courses", "id", id);
                if (CourseRoutes.owns(u, c)) throw new ApiError(40008, "《" + s(c, "title") + "》已购买");
                amount += CourseRoutes.price(c);
                items.add(o("kind", "chapter", "id", id, "price", CourseRoutes.price(c)));
            }
            for (String id : pk) {
                JsonObject p = sv.need("packages", "id", id);
                amount += CourseRoutes.price(p);
                items.add(o("kind", "package", "id", id, "price", CourseRoutes.price(p)));
            }
            for (String id : vd) {
                JsonObject v = CourseRoutes.video(sv, id);
                if (CourseRoutes.canWatch(u, v)) throw new ApiError(40008, "该视频已购买");
                amount += CourseRoutes.price(v);
                items.add(o("kind", "video", "id", s(v, "vid"), "price", CourseRoutes.price(v)));
            }
            order.add("items", items);
            order.addProperty("amount", amount);
            u.cartChapters.removeAll(ch);
            u.cartPackages.removeAll(pk);
            return o("id", s(order, "orderid"), "orderid", s(order, "orderid"), "amount", amount);
        });
        sv.route("buy/order_info", r -> {
            User u = r.user();
            JsonObject order = myOrder(sv, u, r.need("order_id"));
            List<JsonObject> ch = new ArrayList<>(), pk = new ArrayList<>(), vd = new ArrayList<>();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if ("chapter".equals(s(it, "kind"))) ch.add(common(sv, u, CourseRoutes.item(sv, u, sv.need("courses", "id", s(it, "id"))), 0));
                else if ("package".equals(s(it, "kind"))) pk.add(common(sv, u, CourseRoutes.pkg(sv, u, sv.need("packages", "id", s(it, "id"))), 1));
                else vd.add(common(sv, u, CourseRoutes.video(sv, s(it, "id")), 2));
            }
            // the confirm screen lists each package's courses, one [name] row each
            for (JsonObject p : pk) {
                JsonArray rows = new JsonArray();
                for (String cid : s(p, "cids").split(",")) {
                    JsonArray row = new JsonArray();
                    row.add(s(sv.need("courses", "id", cid), "title"));
                    rows.add(row);
                }
                p.add("chapters", rows);
            }
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonObject t : usable(u))
                if (i(t, "type") == 1 && i(t, "filter") <= i(order, "amount")) {
                    JsonObject ut = t.deepCopy();
                    ut.addProperty("ut_id", s(t, "id")); // the user's ticket id the confirm screen sends back
                    tickets.add(ut);
                }
            JsonObject head = o("id", s(order, "orderid"), "orderid", s(order, "orderid"), "amount", i(order, "amount"), "price", i(order, "amount"), "coins", u.coins,
                    "count", ch.size() + pk.size() + vd.size(), "status", s(order, "status"));
            return o("order", head, "chapters", ch, "packages", pk, "videos", vd, "tickets", tickets);
        });
        sv.route("buy/affirm_pay", r -> affirm(sv, r, false));
        sv.route("buy/receive", r -> affirm(sv, r, true));
        sv.route("mobile/order", r -> {
            User u = r.user();
            int type = r.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : sv.orders.values()) {
                if (i(ord, "uid") != u.uid || i(ord, "deleted") == 1 || !"chapter".equals(s(ord, "otype"))) continue;
                String st = s(ord, "status");
                if (type == 1 && !"unpaid".equals(st) || type == 2 && !"paid".equals(st) || type == 3 && !"cancelled".equals(st) || type == 4 && !st.startsWith("refund")) continue;
                out.add(orderView(sv, u, ord));
            }
            java.util.Collections.reverse(out);
            return page(out, r.num("page", 1), 10);
        });
        sv.route("mobile/order/cancel", r -> {
            JsonObject ord = myOrder(sv, r.user(), r.need("id"));
            if (!"unpaid".equals(s(ord, "status"))) throw new ApiError(40006, "该订单不能取消");
            ord.addProperty("status", "cancelled");
            return "订单已取消";
        });
        sv.route("mobile/order/delete", r -> {
            JsonObject ord = myOrder(sv, r.user(), r.need("id"));
            if ("unpaid".equals(s(ord, "status")) || s(ord, "status").equals("refunding")) throw new ApiError(40006, "该订单不能删除");
            ord.addProperty("deleted", 1);
            return "删除成功";
        });
        sv.route("mobile/order/re_submit", r -> {
            User u = r.user();
            JsonObject ord = myOrder(sv, u, r.need("order_id"));
            if (!"cancelled".equals(s(ord, "status"))) throw new ApiError(40006, "该订单不能重新购买");
            ord.addProperty("status", "unpaid");
            ord.addProperty("create_time", now());
            return o("id", s(ord, "orderid"), "orderid", s(ord, "orderid"));
        });
        sv.route("mobile/order/refund", r -> {
            JsonObject ord = myOrder(sv, r.user(), r.need("id"));
            if (!"paid".equals(s(ord, "status"))) throw new ApiError(40006, "该订单不能申请退款");
            ord.addProperty("status", "refunding");
            ord.addProperty("refund_reason", r.need("reason"));
            ord.addProperty("refund_time", now());
            return "退款申请已提交";
        });
        sv.route("mobile/order/cancel_refund", r -> {
            JsonObject ord = myOrder(sv, r.user(), r.need("id"));
            if (!"refunding".equals(s(ord, "status"))) throw new ApiError(40006, "该订单没有退款申请");
            ord.addProperty("status", "paid");
            return "已取消退款申请";
        });
        sv.route("mobile/order/refund_detail", r -> {
            JsonObject ord = myOrder(sv, r.user(), r.need("id"));
            String st = s(ord, "status");
            return o("orderid", s(ord, "orderid"), "status", "refunding".equals(st) ? 1 : "refunded".equals(st) ? 2 : 3, "amount", i(ord, "amount"),
                    "reason", Arrays.asList(o("ctime", s(ord, "refund_time"), "reason", s(ord, "refund_reason"))), "refund_time", s(ord, "refund_time"));
        });
        // ---- payment: answers carry the order, it stays unpaid until the provider (a test) marks it paid ----
        StubServer.Handler pay = r -> {
            User u = r.user();
            JsonObject ord = myOrder(sv, u, r.need("orderid"));
            if (!"unpaid".equals(s(ord, "status"))) throw new ApiError(40006, "订单状态不可支付");
            String fee = String.format("%.2f", i(ord, "amount") / 1.0);
            ord.addProperty("payport", r.str("payport"));
            // WeChat's prepay answer: the order's prepay id, signed with the nonce (WeChat then only asks the user)
            String nonce = sv.newCsrf().substring(0, 16), prepay = "wxpay".equals(r.str("payport")) ? "wx" + s(ord, "orderid") : "";
            // The WeChat fields here are fixed ("wx-local", "local") or empty, and "sign" is the
            // hex of Java's String.hashCode over the prepay id plus nonce. Real WeChat Pay signs
            // the app payment fields with the merchant key, using MD5 or HMAC-SHA256. The Alipay
            // fields "sign", "sign_str" and "orderString" are returned empty, while the Alipay SDK
            // expects a signed order string.
            return o("partner", "", "seller_id", "", "out_trade_no", s(ord, "orderid"), "subject", "订单" + s(ord, "orderid"), "body", s(ord, "otype"),
                    "total_fee", fee, "notify_url", sv.baseUrl() + "pay/notify", "sign", prepay.isEmpty() ? "" : Integer.toHexString((prepay + nonce).hashCode()),
                    "appid", prepay.isEmpty() ? "" : "wx-local", "partnerid", prepay.isEmpty() ? "" : "local", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", String.valueOf(unix()), "package", "Sign=WXPay",
                    "order", s(ord, "orderid"), "amount", i(ord, "amount") * 100, "productName", "订单" + s(ord, "orderid"),
                    "callbackUrl", sv.baseUrl() + "pay/notify", "status", "unpaid", "orderString", "", "trade_no", s(ord, "orderid"),
                    "payment_type", "1", "service", "mobile.securitypay.pay", "sign_str", "");
        };
        sv.route("pay", pay);
        sv.route("pay/majia", pay);
        // ---- coupons ----
        sv.route("ticket/use_code", r -> {
            User u = r.user();
            JsonObject k = sv.couponKeys.remove(r.need("code"));
            if (k == null) throw new ApiError(40002, "兑换码无效");
            JsonObject t = o("id", sv.newId(), "name", s(k, "name"), "type", i(k, "type"), "type_name", i(k, "type") == 2 ? "兑换券" : "抵用券",
                    "value", i(k, "value"), "val", i(k, "value"), "filter", 0, "cid", s(k, "cid"), "usable", 1, "status", 0,
                    "expire_time", StubServer.today().substring(0, 4) + "-12-31", "expire", unix() + 365 * 86400L);
            u.tickets.add(t);
            return t;
        });
        sv.route("ticket", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : usable(r.user())) if (r.num("type", 0) == 0 || i(t, "type") == r.num("type", 0)) out.add(t);
            return o("tickets", out, "list", out);
        });
        sv.route("mobile/ticket/getUsable", r -> {
            List<JsonObject> conv = new ArrayList<>(), red = new ArrayList<>();
            for (JsonObject t : usable(r.user())) (i(t, "type") == 2 ? conv : red).add(t);
            return o("convert", conv, "reduction", red);
        });
        sv.route("mobile/ticket/getUseless", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.user().tickets) if (i(t, "usable") == 0 && i(t, "cleared") == 0) out.add(t);
            return o("expired", out);
        });
        sv.route("mobile/ticket/clear", r -> {
            List<String> want = ids(r.str("id"));
            int n = 0;
            for (JsonObject t : r.user().tickets)
                if (i(t, "usable") == 0 && (want.isEmpty() || want.contains(s(t, "id")))) { t.addProperty("cleared", 1); n++; }
            return o("count", n);
        });
        sv.route("mobile/ticket/exchange", r -> {
            User u = r.user();
            JsonObject t = null;
            for (JsonObject x : usable(u)) if (s(x, "id").equals(r.need("ticket_id")) && i(x, "type") == 2) t = x;
            if (t == null) throw new ApiError(40003, "兑换券不可用");
            String cid = s(t, "cid").isEmpty() ? r.need("order_id") : s(t, "cid");
            JsonObject c = sv.need("courses", "id", cid);
            if (CourseRoutes.owns(u, c)) throw new ApiError(40008, "您已拥有该课程");
            t.addProperty("usable", 0);
            t.addProperty("status", 1);
            grantCourse(u, c);
            return "兑换成功";
        });
        sv.route("mobile/home/chapter", r -> {
            User u = r.user();
            JsonObject t = ticket(u, r.need("ticket_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : CourseRoutes.courses(sv))
                if (s(t, "cid").isEmpty() || s(t, "cid").equals(s(c, "id"))) out.add(CourseRoutes.item(sv, u, c));
            return out;
        });
        sv.route("mobile/package/list", r -> {
            User u = r.user();
            JsonObject t = ticket(u, r.need("ticket_id"));
            List<JsonObject> out = new ArrayList<>();
            if (s(t, "cid").isEmpty())
                for (JsonElement e : sv.seedArr("packages")) {
                    JsonObject p = CourseRoutes.pkg(sv, u, e.getAsJsonObject());
                    p.addProperty("expiry_date", s(t, "expire_time"));
                    out.add(p);
                }
            return out;
        });
        // ---- wallet ----
        sv.route("charge", r -> {
            User u = r.user();
            boolean had488 = false;
            for (JsonObject ord : sv.orders.values())
                if (i(ord, "uid") == u.uid && "charge".equals(s(ord, "otype")) && "paid".equals(s(ord, "status")) && i(ord, "price") == 488) had488 = true;
            return o("coins", u.coins, "hasecharged488", had488 ? 1 : 0, "tiers", sv.seedArr("charge_tiers"), "phone", u.phone, "avatar", u.get("avatar"));
        });
        sv.route("charge/card", r -> {
            User u = r.user();
            Integer coins = sv.cards.remove(r.need("cardkey").trim().toUpperCase());
            if (coins == null) throw new ApiError(40002, "充值卡号无效或已使用");
            sv.coins(u, coins, "学习卡充值");
            return o("coins", coins, "balance", u.coins);
        });
        sv.route("charge/order_submit", r -> {
            User u = r.user();
            // a tier's price buys its coins; any other whole amount typed in buys one coin a yuan
            int price = r.num("price", 0), amount = price;
            if (price <= 0) throw new ApiError(40002, "充值金额不正确");
            JsonObject tier = null;
            for (JsonElement e : sv.seedArr("charge_tiers"))
                if (i(e.getAsJsonObject(), "price") == price) tier = e.getAsJsonObject();
            if (tier != null) amount = i(tier, "coins");
            if (tier != null && i(tier, "once") == 1)
                for (JsonObject ord : sv.orders.values())
                    if (i(ord, "uid") == u.uid && "charge".equals(s(ord, "otype")) && "paid".equals(s(ord, "status")) && i(ord, "price") == price)
                        throw new ApiError(40006, "该档位仅可充值一次");
            JsonObject ord = newOrder(sv, u, "charge");
            ord.addProperty("amount", price);
            ord.addProperty("price", price);
            ord.addProperty("coins", amount);
            ord.addProperty("payport", r.str("payport"));
            return o("orderid", s(ord, "orderid"), "id", s(ord, "orderid"), "amount", price);
        });
        sv.route("charge/log", r -> {
            User u = r.user();
            List<JsonObject> logs = new ArrayList<>();
            // date_type: all, today, week, month, halfyear
            int days = Arrays.asList("today", "week", "month", "halfyear").indexOf(r.str("date_type"));
            String from = days < 0 ? "" : days == 0 ? StubServer.today() : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() - new long[]{0, 7, 30, 182}[days] * 86400000L));
            for (JsonObject ord : sv.orders.values())
                if (i(ord, "uid") == u.uid && "charge".equals(s(ord, "otype")) && "paid".equals(s(ord, "status")) && s(ord, "pay_time").compareTo(from) >= 0)
                    logs.add(0, o("pay_time", s(ord, "pay_time"), "payport", s(ord, "payport"), "price", s(ord, "price"), "amount", s(ord, "coins")));
            return o("logs", page(logs, r.num("page", 1), r.num("page_size", 20)), "coins", u.coins);
        });
        // ---- VIP ----
        sv.route("member/classes/index", r -> {
            User u = r.user();
            return o("vip", o("is_vip", u.vipDays > 0 ? 1 : 0, "days", u.vipDays), "list", sv.seedArr("vip_tiers"), "me", o("phone", u.phone, "nick", u.get("nick")));
        });
        sv.route("member/vip/create_order", r -> {
            User u = r.user();
            // VipRechargeActivity sends the picked tier's index ("0", "1") as fee
            String fee = r.need("fee");
            JsonObject tier = fee.length() == 1 ? sv.seedArr("vip_tiers").get(Integer.parseInt(fee)).getAsJsonObject() : sv.need("vip_tiers", "fee", fee);
            JsonObject ord = newOrder(sv, u, "vip");
            ord.addProperty("amount", i(tier, "fee"));
            ord.addProperty("days", i(tier, "days"));
            ord.addProperty("payport", r.str("pay_type"));
            return o("orderid", s(ord, "orderid"));
        });
        sv.route("member/vip", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : sv.orders.values())
                if (i(ord, "uid") == u.uid && "vip".equals(s(ord, "otype")) && "paid".equals(s(ord, "status")))
                    out.add(o("pay_time", s(ord, "pay_time"), "payport", s(ord, "payport"), "fee", s(ord, "amount"), "months", String.valueOf(i(ord, "days") / 30)));
            return out;
        });
        // ---- credits store ----
        sv.route("credits/my", r -> {
            User u = r.user();
            int[] by = new int[10];
            for (JsonObject l : u.creditLog) by[Math.min(9, i(l, "type"))] += i(l, "credits");
            return o("total", u.credits, "get", by[1] + by[2] + by[3] + by[4] + by[7], "task", by[2], "question", by[3], "exercises", by[4],
                    "lottery", by[5], "dolottery", -by[6], "redeem", -by[8], "expend", -(by[6] + by[8]), "refund", by[9]);
        });
        sv.route("mobile/credits", r -> {
            User u = r.user();
            List<JsonObject> gifts = gifts(sv, u);
            // price = index of a price range (0 all; the last is open-ended), price_order 1 cheap first, 2 dear first
            int[][] ranges = {{0}, {0, 500}, {500, 1000}, {1000}};
            int[] pr = ranges[Math.max(0, Math.min(ranges.length - 1, r.num("price", 0)))];
            if (r.num("price", 0) > 0) gifts.removeIf(g -> i(g, "price") < pr[0] || pr.length > 1 && i(g, "price") >= pr[1]);
            // new 1 newest first; exchange (times exchanged) and price_order: 1 up-arrow (fewest, cheapest first), 2 down-arrow
            if (r.num("new", 0) == 1) Collections.reverse(gifts);
            if (r.num("price_order", 0) == 1) gifts.sort((a, b) -> i(a, "price") - i(b, "price"));
            if (r.num("price_order", 0) == 2) gifts.sort((a, b) -> i(b, "price") - i(a, "price"));
            if (r.num("exchange", 0) == 1) gifts.sort((a, b) -> i(a, "sell_number") - i(b, "sell_number"));
            if (r.num("exchange", 0) == 2) gifts.sort((a, b) -> i(b, "sell_number") - i(a, "sell_number"));
            return o("credits", u.credits, "address_counts", u.addresses.size(), "products", page(gifts, r.num("page", 1), 20),
                    "image_path", "", "price", ranges, "carousel", new JsonArray());
        });
        sv.route("mobile/credits/index_new", r -> {
            User u = r.user();
            // hots: most exchanged first; sciences: newest first
            List<JsonObject> hots = gifts(sv, u), news = gifts(sv, u);
            hots.sort((a, b) -> i(b, "sell_number") - i(a, "sell_number"));
            Collections.reverse(news);
            return o("credits", u.credits, "hots", hots, "sciences", news, "banner", sv.seedArr("banners"));
        });
        sv.route("mobile/credits/search", r -> {
            String kw = r.need("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : gifts(sv, r.user())) if (s(g, "title").contains(kw)) out.add(g);
            return out;
        });
        sv.route("mobile/credits/detail", r -> gift(sv, r.user(), r.need("id")));
        sv.route("mobile/credits/favorite", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (String id : u.favGifts) out.add(gift(sv, u, id));
            return out;
        });
        sv.prefixRoutes.put("mobile/credits/add_favorite/", r -> {
            User u = r.user();
            gift(sv, u, r.tail);
            if (!u.favGifts.contains(r.tail)) u.favGifts.add(r.tail);
            return "收藏成功";
        });
        sv.prefixRoutes.put("mobile/credits/remove_favorite/", r -> {
            if (!r.user().favGifts.remove(r.tail)) throw new ApiError(40003, "未收藏");
            return "已取消收藏";
        });
        sv.route("mobile/credits/submit", r -> {
            User u = r.user();
            JsonObject g = sv.need("gifts", "pid", r.need("id"));
            int q = Math.max(1, r.num("quantity", 1));
            JsonObject addr = address(u, r.need("address_id"));
            if (i(g, "stock") < q) throw new ApiError(40007, "库存不足");
            sv.credits(u, -i(g, "price") * q, "兑换" + s(g, "title"), 8);
            g.addProperty("stock", i(g, "stock") - q);
            g.addProperty("sell_number", i(g, "sell_number") + q);
            JsonObject ord = o("id", sv.newId(), "pid", s(g, "pid"), "title", s(g, "title"), "image_small", s(g, "image_small"), "quantity", q,
                    "credits", i(g, "price") * q, "total", i(g, "price") * q, "address", addr, "status", "待发货", "state", 1, "express_id", "", "express_no", "",
                    "create_time", now());
            u.giftOrders.add(0, ord);
            return o("id", s(ord, "id"), "credits", u.credits);
        });
        sv.route("mobile/credits/order", r -> {
            // state 1 待发货, 2 已发货; start_time and end_time are days (yyyy-MM-dd), both ends kept; empty: any
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : r.user().giftOrders)
                if ((r.str("state").isEmpty() || s(x, "state").equals(r.str("state"))) && (r.str("start_time").isEmpty() || s(x, "create_time").compareTo(r.str("start_time")) >= 0)
                        && (r.str("end_time").isEmpty() || s(x, "create_time").substring(0, 10).compareTo(r.str("end_time")) <= 0)) out.add(x);
            return page(out, r.num("page", 1), 20);
        });
        sv.prefixRoutes.put("mobile/credits/order_detail/", r -> {
            for (JsonObject x : r.user().giftOrders)
                if (s(x, "id").equals(r.tail))
                    return o("redeem_product", o("title", s(x, "title"), "price", i(x, "total"), "image_small", s(x, "image_small")), "redeem", o("create_time",
                            s(x, "create_time"), "state", o("id", i(x, "state"), "name", s(x, "status")), "adminremark", "", "express_no", s(x, "express_no")));
            throw new ApiError(40003, "订单不存在");
        });
        sv.route("mobile/credits/log", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            int type = r.num("type", 0);
            for (JsonObject l : u.creditLog) {
                String day = s(l, "create_time").substring(0, 10);
                if (type > 0 && i(l, "type") != type) continue;
                if (!r.str("starttime").isEmpty() && day.compareTo(r.str("starttime")) < 0) continue;
                if (!r.str("endtime").isEmpty() && day.compareTo(r.str("endtime")) > 0) continue;
                out.add(l);
            }
            JsonArray types = new JsonArray();
            for (String t : new String[]{"全部", "每日登录", "任务奖励", "答对练习题", "每日一练", "抽奖所得", "积分抽奖", "其他", "兑换礼品", "退还"}) types.add(o("text", t));
            return o("credits", u.credits, "logs", page(out, r.num("page", 1), 20), "types", types);
        });
        sv.route("mobile/credits/guize", r -> sv.seed.get("credit_rules"));
        // no address yet: no data (CriditsAddressCallback shows its hint only then)
        sv.route("mobile/credits/address", r -> r.user().addresses.isEmpty() ? null : r.user().addresses);
        Handler saveAddr = (r, id) -> {
            User u = r.user();
            JsonObject a = id == null ? o("id", sv.newId()) : address(u, id);
            for (String k : new String[]{"province_id", "city_id", "area_id"}) a.addProperty(k, r.need(k));
            a.addProperty("address", r.need("address"));
            a.addProperty("realname", r.need("realname"));
            a.addProperty("mobile", AccountRoutes.phone(r));
            a.add("province", sv.find("provinces", "id", r.str("province_id")));
            a.add("city", sv.find("cities", "id", r.str("city_id")));
            a.add("area", sv.find("areas", "id", r.str("area_id")));
            for (String k : new String[]{"province", "city", "area"}) a.addProperty(k + "_name", a.get(k).isJsonNull() ? "" : s(a.getAsJsonObject(k), "name"));
            boolean def = "1".equals(r.str("default")) || u.addresses.isEmpty();
            if (def) for (JsonObject x : u.addresses) x.addProperty("default", "0");
            a.addProperty("default", def ? "1" : s(a, "default").isEmpty() ? "0" : s(a, "default"));
            if (id == null) u.addresses.add(a);
            return a;
        };
        sv.route("mobile/credits/add_address", r -> saveAddr.save(r, null));
        sv.prefixRoutes.put("mobile/credits/edit_address/", r -> r.p.containsKey("address") ? saveAddr.save(r, r.tail) : address(r.user(), r.tail));
        sv.prefixRoutes.put("mobile/credits/remove_address/", r -> {
            User u = r.user();
            u.addresses.remove(address(u, r.tail));
            return "删除成功";
        });
        // ---- lottery ----
        sv.route("credits/lottery", r -> {
            User u = r.user();
            List<JsonObject> wins = new ArrayList<>();
            for (User x : sv.users.values())
                for (JsonObject l : x.creditLog) if (i(l, "type") == 5) wins.add(o("nick", x.get("nick"), "avatar", x.get("avatar"), "lottery", s(l, "desc")));
            return o("lotlist", page(wins, 1, 20), "lottery_image", s(sv.seed.getAsJsonObject("lottery"), "image"), "prizes",
                    sv.seed.getAsJsonObject("lottery").get("prizes"), "my_info", o("credits", u.credits, "times", drawsLeft(sv, u)));
        });
        sv.route("credits/dolottery", r -> {
            User u = r.user();
            if (drawsLeft(sv, u) <= 0) throw new ApiError(40006, "今日抽奖次数已用完");
            sv.credits(u, -LOTTERY_COST, "积分抽奖", 6);
            u.lotteryDraws++;
            u.prof.put("lottery_day", StubServer.today());
            JsonArray prizes = sv.seed.getAsJsonObject("lottery").getAsJsonArray("prizes");
            int k = sv.random.nextInt(prizes.size());
            JsonObject p = prizes.get(k).getAsJsonObject();
            if (i(p, "type") == 1) sv.credits(u, i(p, "amount"), "抽中" + s(p, "name"), 5);
            return o("disorder", k, "name", s(p, "name"), "type", i(p, "type"), "amount", i(p, "amount"), "credits", u.credits, "times", drawsLeft(sv, u));
        });
        // ---- tasks, medals, ranks ----
        sv.route("task/center", r -> {
            User u = r.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : sv.seedArr("tasks")) all.add(task(sv, u, e.getAsJsonObject()));
            if (r.str("type").startsWith("coin") || "super".equals(r.str("type"))) {
                all.removeIf(t -> i(t, "coins") == 0);
                return all;
            }
            JsonObject out = o("novice", new JsonArray(), "daily", o("login", new JsonArray(), "others", new JsonArray()),
                    "cumulative", o("login", new JsonArray(), "exercise", new JsonArray(), "listen", new JsonArray()));
            for (JsonObject t : all) {
                String g = s(t, "group"), key = s(t, "key");
                if ("novice".equals(g)) out.getAsJsonArray("novice").add(t);
                else if ("recharge".equals(key)) out.getAsJsonObject(g).add(key, t);
                else out.getAsJsonObject(g).getAsJsonArray("daily".equals(g) && !"login".equals(key) ? "others" : key).add(t);
            }
            return out;
        });
        sv.route("task/get", r -> {
            User u = r.user();
            JsonObject t = task(sv, u, sv.need("tasks", "id", r.need("id")));
            if (i(t, "complete") == 0) throw new ApiError(40006, "任务尚未完成");
            String key = s(t, "id") + ("daily".equals(s(t, "group")) ? "@" + StubServer.today() : "");
            if (u.tasksTaken.contains(key)) throw new ApiError(40008, "奖励已领取");
            u.tasksTaken.add(key);
            if (i(t, "credits") > 0) sv.credits(u, i(t, "credits"), "任务奖励:" + s(t, "title"), 2);
            if (i(t, "coins") > 0) sv.coins(u, i(t, "coins"), "任务奖励:" + s(t, "title"));
            return o("credits", s(t, "credits"), "coins", s(t, "coins"));
        });
        sv.route("medal", r -> {
            User u = r.user();
            List<JsonObject> basic = new ArrayList<>(), special = new ArrayList<>();
            int counts = 0;
            for (JsonElement e : sv.seedArr("medals")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("isown", medalOwned(sv, u, m) ? 1 : 0);
                counts += i(m, "isown");
                ("special".equals(s(m, "group")) ? special : basic).add(m);
            }
            // counts: every medal the user owns (the app shows counts minus owned basic as the special count)
            return o("counts", counts, "medal", o("basic", basic, "special", special));
        });
        sv.route("rank/credits_rank", r -> {
            User u = r.user();
            List<JsonObject> total = ranking(sv, false), week = ranking(sv, true);
            JsonObject me = o("user_id", String.valueOf(u.uid), "nick", u.get("nick"), "avatar", u.get("avatar"), "credits", u.credits,
                    "rank", position(total, u), "week_rank", position(week, u), "week_credits", weekCredits(u, 7),
                    "beat", beatPct(total, u), "week_beat", beatPct(week, u));
            return o("my", me, "total_rank", page(total, r.num("page", 1), 20), "weekstar", page(week, 1, 10));
        });
        // rank/advance: per subject (0 = all) the week's top credit gainer, as AdvanceRankFragment's HomeworkRankItem[] reads it
        sv.route("rank/advance", r -> {
            r.user();
            List<JsonObject> out = new ArrayList<>(), week = ranking(sv, true);
            List<String> sids = new ArrayList<>(Collections.singletonList("0"));
            for (JsonElement e : sv.seedArr("subjects")) sids.add(s(e.getAsJsonObject(), "id"));
            for (String sid : sids) {
                JsonObject top = week.get(0);
                out.add(o("subject", Integer.parseInt(sid), "name", s(top, "nick"), "avatarUrl", s(top, "avatar"), "userId", s(top, "user_id"),
                        "hours", "+" + s(top, "credits")));
            }
            return out;
        });
        // rank/talent by credits, rank/god by right answers
        for (String p : new String[]{"rank/talent", "rank/god"})
            sv.route(p, r -> {
                User u = r.user();
                List<JsonObject> list = ranking(sv, false);
                if ("rank/god".equals(r.path)) {
                    list.sort((a, b) -> i(b, "rights") - i(a, "rights"));
                    for (int k = 0; k < list.size(); k++) list.get(k).addProperty("rank", k + 1);
                }
                JsonObject me = o("user_id", String.valueOf(u.uid), "nick", u.get("nick"), "avatar", u.get("avatar"), "credits", String.valueOf(u.credits),
                        "rank", position(list, u), "increase_credit_week", weekCredits(u, 7), "increase_rank_week", 0, "level", "1",
                        "right_percent", StudyRoutes.rightPercent(u, r.num("subject", 0), sv), "increase_credit_month", String.valueOf(weekCredits(u, 30)), "increase_rank_month", 0);
                return o("new_visit", 0, "my", me, "ranks", page(list, r.num("page", 1), r.num("page_size", 20)), "list", page(list, r.num("page", 1), r.num("page_size", 20)));
            });
    }

    interface Handler {
        Object save(Req r, String id);
    }

    // ---- helpers ----
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static JsonObject cart(StubServer sv, User u) {
        List<JsonObject> ch = new ArrayList<>(), pk = new ArrayList<>();
        for (String id : u.cartChapters) ch.add(common(sv, u, CourseRoutes.item(sv, u, sv.need("courses", "id", id)), 0));
        for (String id : u.cartPackages) pk.add(common(sv, u, CourseRoutes.pkg(sv, u, sv.need("packages", "id", id)), 1));
        return o("uid", String.valueOf(u.uid), "contents", o("chapters", ch, "packages", pk));
    }

    /** Cart/order line (ShoppingCartBean.ContentsBean.ChaptersBean, OrderInfoBean.OrderCommonBean). */
    static JsonObject common(StubServer sv, User u, JsonObject it, int isPkg) {
        JsonObject j = it.deepCopy();
        JsonObject sub = sv.find("subjects", "id", s(it, "sid"));
        for (Object[] kv : new Object[][]{{"name", s(it, "title")}, {"img", s(it, "pic_url").isEmpty() ? s(it, "img") : s(it, "pic_url")},
                {"is_package", isPkg}, {"qty", 1}, {"count", isPkg == 1 ? i(it, "course_num") : 1}, {"q_num", s(it, "q_num").isEmpty() ? s(it, "question_num") : s(it, "q_num")},
                {"videos", s(it, "videos").isEmpty() ? s(it, "video_num") : s(it, "videos")}, {"cids", s(it, "cids")}, {"chapters", s(it, "course_num")},
                {"sname", sub == null ? "" : s(sub, "name")}, {"validity", s(it, "validity")}, {"expire_day", i(it, "validity")},
                {"amount", s(it, "price")}})
            j.add((String) kv[0], StubServer.GSON.toJsonTree(kv[1]));
        return j;
    }

    static JsonObject newOrder(StubServer sv, User u, String type) {
        // a plain number: the app keeps order ids in ints (SubmitOrderBean.id, the orderId extras)
        String id = String.valueOf(sv.newId());
        JsonObject ord = o("orderid", id, "id", id, "uid", u.uid, "otype", type, "status", "unpaid", "create_time", now(), "pay_time", "", "items", new JsonArray());
        sv.orders.put(id, ord);
        return ord;
    }

    static JsonObject myOrder(StubServer sv, User u, String id) {
        JsonObject o = sv.orders.get(id);
        if (o == null || i(o, "uid") != u.uid || i(o, "deleted") == 1) throw new ApiError(40003, "订单不存在");
        return o;
    }

    static Object affirm(StubServer sv, Req r, boolean freeOnly) {
        User u = r.user();
        JsonObject ord = myOrder(sv, u, r.need("order_id"));
        if (!"unpaid".equals(s(ord, "status"))) throw new ApiError(40006, "订单状态不可支付");
        int amount = i(ord, "amount");
        JsonObject t = null;
        if (!r.str("user_ticket_id").isEmpty() && !"0".equals(r.str("user_ticket_id"))) {
            t = ticket(u, r.str("user_ticket_id"));
            if (i(t, "type") != 1 || i(t, "filter") > amount) throw new ApiError(40006, "该优惠券不适用于此订单");
            amount = Math.max(0, amount - i(t, "value"));
        }
        if (amount > 0 && freeOnly) throw new ApiError(40007, "订单尚未支付");
        if (amount > 0 && (r.num("is_coin", 0) != 1 || amount > u.coins)) throw new ApiError(50001, "余额不足，请选择支付方式");
        if (amount > 0) sv.coins(u, -amount, "购买课程 订单" + s(ord, "orderid"));
        if (t != null) {
            t.addProperty("usable", 0);
            t.addProperty("status", 1);
        }
        ord.addProperty("paid_amount", amount);
        ord.addProperty("payport", amount > 0 ? "coin" : "free");
        deliver(sv, ord);
        return o("orderid", s(ord, "orderid"), "coins", u.coins);
    }

    /** Marks the order paid and hands over what it bought (courses, single videos, VIP days, coins). */
    static void deliver(StubServer sv, JsonObject ord) {
        if (!"unpaid".equals(s(ord, "status"))) throw new ApiError(40006, "订单已处理");
        User u = sv.users.get(i(ord, "uid"));
        ord.addProperty("status", "paid");
        ord.addProperty("pay_time", now());
        String type = s(ord, "otype");
        if ("charge".equals(type)) sv.coins(u, i(ord, "coins"), "在线充值");
        else if ("vip".equals(type)) u.vipDays += i(ord, "days");
        else
            for (JsonElement e : ord.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if ("chapter".equals(s(it, "kind"))) grantCourse(u, sv.need("courses", "id", s(it, "id")));
                else if ("package".equals(s(it, "kind"))) {
                    u.boughtPackages.add(s(it, "id"));
                    for (String cid : s(sv.need("packages", "id", s(it, "id")), "cids").split(",")) grantCourse(u, sv.need("courses", "id", cid));
                } else u.boughtVideos.put(s(it, "id"), unix() + 365 * 86400L);
            }
        sv.message(u, "order", "您的订单" + s(ord, "orderid") + "已支付成功", s(ord, "orderid"));
        // cashback: an inviter who joined the plan earns 10% of what the invited user paid
        User inviter = u.invitedBy == null ? null : sv.users.get(Integer.parseInt(u.invitedBy));
        int rebate = i(ord, "amount") / 10;
        if (inviter != null && inviter.rebateJoined == 1 && rebate > 0) {
            inviter.rebateBalance += rebate;
            inviter.rebateLog.add(0, o("type", 1, "money", rebate, "status", 1, "desc", "好友" + u.get("nick") + "购课返现", "create_time", now()));
        }
    }

    static void grantCourse(User u, JsonObject c) {
        int days = i(c, "validity") <= 0 ? 365 : i(c, "validity");
        u.boughtChapters.put(s(c, "id"), unix() + days * 86400L);
        u.cartChapters.remove(s(c, "id"));
    }

    static JsonObject orderView(StubServer sv, User u, JsonObject ord) {
        List<JsonObject> product = new ArrayList<>();
        for (JsonElement e : ord.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            boolean pkg = "package".equals(s(it, "kind"));
            JsonObject x = "video".equals(s(it, "kind")) ? CourseRoutes.video(sv, s(it, "id"))
                    : pkg ? CourseRoutes.pkg(sv, u, sv.need("packages", "id", s(it, "id"))) : CourseRoutes.item(sv, u, sv.need("courses", "id", s(it, "id")));
            JsonObject sub = sv.find("subjects", "id", s(x, "sid"));
            product.add(o("p_id", s(it, "id"), "title", s(x, "title"), "img", pkg ? s(x, "img") : s(x, "pic_url").isEmpty() ? s(x, "img") : s(x, "pic_url"),
                    "is_package", pkg ? 1 : "video".equals(s(it, "kind")) ? 2 : 0, "chapters_num", pkg ? i(x, "course_num") : 1, "q_num", pkg ? s(x, "question_num") : s(x, "q_num"),
                    "videos", pkg ? s(x, "video_num") : s(x, "videos"), "subject", sub == null ? "" : s(sub, "name"), "price", i(it, "price")));
        }
        String st = s(ord, "status");
        return o("id", s(ord, "orderid"), "orderid", s(ord, "orderid"), "amount", String.valueOf(i(ord, "amount")), "create_time", s(ord, "create_time"),
                "pay_time", s(ord, "pay_time").isEmpty() ? null : s(ord, "pay_time"), "status", "unpaid".equals(st) ? "1" : "paid".equals(st) ? "2" : "cancelled".equals(st) ? "4" : "3",
                "refund", st.startsWith("refund") ? o("id", s(ord, "orderid"), "status", "refunding".equals(st) ? "1" : "2") : null, "product", product);
    }

    static List<JsonObject> usable(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : u.tickets) {
            if (i(t, "usable") == 1 && t.get("expire").getAsLong() < unix()) t.addProperty("usable", 0);
            if (i(t, "usable") == 1) out.add(t);
        }
        return out;
    }

    static JsonObject ticket(User u, String id) {
        for (JsonObject t : usable(u)) if (s(t, "id").equals(id)) return t;
        throw new ApiError(40003, "优惠券不可用");
    }

    static List<JsonObject> gifts(StubServer sv, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sv.seedArr("gifts")) out.add(gift(sv, u, s(e.getAsJsonObject(), "pid")));
        return out;
    }

    static JsonObject gift(StubServer sv, User u, String pid) {
        JsonObject g = sv.need("gifts", "pid", pid).deepCopy();
        g.addProperty("id", s(g, "pid"));
        g.addProperty("is_favorite", u.favGifts.contains(pid) ? 1 : 0);
        g.addProperty("favorite", u.favGifts.contains(pid) ? 1 : 0);
        g.addProperty("state", i(g, "stock") > 0 ? 1 : 0);
        g.addProperty("can_exchange", u.credits >= i(g, "price") && i(g, "stock") > 0 ? 1 : 0);
        return g;
    }

    static JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (s(a, "id").equals(id)) return a;
        throw new ApiError(40003, "地址不存在");
    }

    static int drawsLeft(StubServer sv, User u) {
        if (!StubServer.today().equals(u.get("lottery_day"))) u.lotteryDraws = 0;
        int max = i(sv.seed.getAsJsonObject("lottery"), "daily_times");
        return Math.max(0, max - u.lotteryDraws);
    }

    /** A task with "complete" worked out from the user's records (the seed names what it counts). */
    static JsonObject task(StubServer sv, User u, JsonObject t) {
        int need = Math.max(1, i(t, "target")), have;
        switch (s(t, "counts")) {
            case "login": have = "daily".equals(s(t, "group")) ? (StubServer.today().equals(u.lastLoginDay) ? 1 : 0) : u.totalLogins; break;
            case "answers": have = u.answers.size(); break;
            case "videos": have = u.history.size(); break;
            case "buy": have = u.boughtChapters.size(); break;
            case "avatar": have = u.get("avatar").isEmpty() || u.get("avatar").endsWith("files/avatar/default.png") ? 0 : 1; break;
            case "nick": have = u.prof.containsKey("nick") && !u.get("nick").startsWith("用户") ? 1 : 0; break;
            case "recharge": have = 0; for (JsonObject l : u.coinLog) if (i(l, "coins") > 0) have++; break;
            default: have = 0;
        }
        String key = s(t, "id") + ("daily".equals(s(t, "group")) ? "@" + StubServer.today() : "");
        JsonObject j = t.deepCopy();
        j.addProperty("complete", have >= need ? 1 : 0);
        // get_ids: the id to claim the reward with (task/get?id=), 0 once claimed
        j.addProperty("get_ids", u.tasksTaken.contains(key) ? "0" : s(t, "id"));
        j.addProperty("progress", Math.min(have, need));
        return j;
    }

    static boolean medalOwned(StubServer sv, User u, JsonObject m) {
        int need = i(m, "target");
        switch (s(m, "counts")) {
            case "login": return u.loginDays >= need;
            case "answers": return u.answers.size() >= need;
            case "videos": return u.history.size() >= need;
            case "credits": return u.credits >= need;
            default: return u.medals.contains(s(m, "id"));
        }
    }

    static int weekCredits(User u, int days) {
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
        int n = 0;
        for (JsonObject l : u.creditLog) if (i(l, "credits") > 0 && s(l, "create_time").compareTo(from) > 0) n += i(l, "credits");
        return n;
    }

    static List<JsonObject> ranking(StubServer sv, boolean week) {
        List<User> us = new ArrayList<>(sv.users.values());
        us.sort((a, b) -> week ? weekCredits(b, 7) - weekCredits(a, 7) : b.credits - a.credits);
        List<JsonObject> out = new ArrayList<>();
        for (User x : us)
            out.add(o("user_id", String.valueOf(x.uid), "nick", x.get("nick"), "avatar", x.get("avatar"), "rank", out.size() + 1,
                    "credits", week ? weekCredits(x, 7) : x.credits, "rights", x.answers.values().stream().mapToInt(a -> i(a, "istrue")).sum()));
        return out;
    }

    static int position(List<JsonObject> list, User u) {
        for (JsonObject x : list) if (s(x, "user_id").equals(String.valueOf(u.uid))) return i(x, "rank");
        return 0;
    }

    static String beatPct(List<JsonObject> list, User u) {
        return list.size() <= 1 ? "100" : String.valueOf((list.size() - position(list, u)) * 100 / (list.size() - 1));
    }
}
