// Part of the stand-in backend (see StubServer): sign-in, tokens, SMS codes, profile, settings,
// messages, feedback, invites and cashback.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.stubserver.StubServer.ApiError;
import com.valrira.hpcalligraphy.stubserver.StubServer.Req;
import com.valrira.hpcalligraphy.stubserver.StubServer.Token;
import com.valrira.hpcalligraphy.stubserver.StubServer.User;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.valrira.hpcalligraphy.stubserver.StubServer.o;
import static com.valrira.hpcalligraphy.stubserver.StubServer.now;
import static com.valrira.hpcalligraphy.stubserver.StubServer.page;
import static com.valrira.hpcalligraphy.stubserver.StubServer.s;
import static com.valrira.hpcalligraphy.stubserver.StubServer.unix;

public class AccountRoutes {
    static final int LOGIN_CREDITS = 5;

    static void register(StubServer sv) {
        // ---- tokens ----
        sv.route("token/csrf", r -> {
            String c = sv.newCsrf();
            return o("csrf_name", "csrf_token", "csrf_token", c, "token", c);
        });
        sv.route("token/verify", r -> {
            User u = r.user();
            int got = dailyLogin(sv, u);
            return o("count", u.loginDays, "credits", got);
        });
        sv.route("token/refresh", r -> {
            Token old = known(sv, r);
            old.revoked = true;
            return o("token", issue(sv, sv.users.get(old.uid)), "csrf_token", sv.newCsrf());
        });
        // ---- SMS codes ----
        sv.route("verify/code", r -> sms(sv, phone(r), null));
        sv.route("auth/sms_code/reg", r -> sms(sv, phone(r), false));
        sv.route("auth/sms_code/forgot", r -> sms(sv, phone(r), true));
        sv.route("auth/sms_code/change_new", r -> {
            r.user();
            return sms(sv, phone(r), false);
        });
        sv.route("mobile/rebate/rebate_sms_code", r -> {
            r.user();
            return sms(sv, r.need("mobile"), true);
        });
        sv.route("sms/verify", r -> {
            checkCode(sv, phone(r), r.need("code"), false);
            return "验证成功";
        });
        // ---- sign-in ----
        sv.route("verify/sms", r -> {
            String phone = phone(r);
            checkCode(sv, phone, r.need("code"), true);
            User u = sv.usersByPhone.get(phone);
            boolean isNew = u == null;
            if (isNew) u = newUser(sv, phone, null, r.str("channel_name"));
            int got = dailyLogin(sv, u);
            return o("token", issue(sv, u), "user_id", String.valueOf(u.uid), "credits", got, "new", isNew);
        });
        // one-click login: the carrier's token ("carrier:PHONE:NONCE") names the SIM's number; when it
        // is the number sent, that number's user (new or existing) signs in. Otherwise the app is sent
        // on to password login (50002) or, for a number with no account, to registration (50003)
        sv.route("verify", r -> {
            String phone = phone(r);
            String[] code = r.str("access_code").split(":");
            if (code.length == 3 && code[0].equals("carrier") && code[1].equals(phone)) {
                User u = sv.usersByPhone.get(phone);
                if (u == null) u = newUser(sv, phone, null, r.str("channel_name"));
                int got = dailyLogin(sv, u);
                return o("token", issue(sv, u), "user_id", String.valueOf(u.uid), "cridits", got, "total_login_times", u.signIns);
            }
            if (sv.usersByPhone.containsKey(phone)) throw new ApiError(50002, "本机号码校验失败，请使用密码登录");
            throw new ApiError(50003, "该手机号未注册，请先注册");
        });
        sv.route("auth/login", r -> {
            String type = r.str("type");
            User u;
            if ("token".equals(type)) {
                Token old = known(sv, r);
                old.revoked = true;
                u = sv.users.get(old.uid);
            } else if ("openid".equals(type)) {
                u = byOpenid(sv, r.str("driver"), r.need("openid"));
                if (u == null) throw new ApiError(40001, "该账号未绑定");
            } else {
                u = sv.usersByPhone.get(r.need("username"));
                if (u == null || !u.password.equals(r.need("password"))) throw new ApiError(40002, "账号或密码错误");
                if (!r.str("openid").isEmpty()) u.openids.put(platform(r.str("driver")), r.str("openid"));
            }
            int got = dailyLogin(sv, u);
            return o("token", issue(sv, u), "user_id", String.valueOf(u.uid), "cridits", got, "total_login_times", u.signIns);
        });
        sv.route("auth/reg", r -> {
            String phone = phone(r);
            if (sv.usersByPhone.containsKey(phone)) throw new ApiError(40008, "该手机号已注册");
            String pw = r.need("password");
            if (pw.length() < 6) throw new ApiError(40002, "密码至少6位");
            if (!r.str("inviteid").isEmpty() && !sv.inviteCodes.containsKey(r.str("inviteid"))) throw new ApiError(40002, "邀请码不存在");
            checkCode(sv, phone, r.need("code"), true);
            User u = newUser(sv, phone, pw, r.str("channel_name"));
            if (!r.str("openid").isEmpty()) u.openids.put(platform(r.str("driver")), r.str("openid"));
            if (!r.str("inviteid").isEmpty()) invite(sv, u, r.str("inviteid"));
            int got = dailyLogin(sv, u);
            return o("token", issue(sv, u), "user_id", String.valueOf(u.uid), "cridits", got, "credits", got, "total_login_times", 1);
        });
        sv.route("auth/change_pass", r -> {
            String phone = phone(r);
            User u = sv.usersByPhone.get(phone);
            if (u == null) throw new ApiError(40003, "该手机号未注册");
            checkCode(sv, phone, r.need("code"), true);
            u.password = newPass(r.need("newpass"), r.need("newpass2"));
            revokeAll(sv, u);
            return "密码修改成功";
        });
        sv.route("profile/change_pass", r -> {
            User u = r.user();
            if (!u.password.equals(r.str("old_password"))) throw new ApiError(40002, "原密码错误");
            u.password = newPass(r.need("new_password"), r.need("new_password2"));
            return "密码修改成功";
        });
        sv.route("auth/user_bind", r -> {
            User u = r.user();
            String driver = r.need("driver"), openid = r.need("openid");
            User other = byOpenid(sv, driver, openid);
            if (other != null && other != u) throw new ApiError(40008, "该账号已绑定其他用户");
            u.openids.put(platform(driver), openid);
            return "绑定成功";
        });
        sv.route("profile/unbind", r -> {
            User u = r.user();
            if (u.openids.remove(r.need("type")) == null) throw new ApiError(40003, "未绑定该账号");
            return "解绑成功";
        });
        sv.route("auth/logout", r -> {
            User u = r.user();
            sv.tokens.get(r.token()).revoked = true;
            return "已退出";
        });
        // ---- profile ----
        sv.route("profile", r -> personal(sv, r.user()));
        sv.route("profile/detail", r -> detail(sv, r.user()));
        sv.route("mobile/setting/user", r -> {
            User u = r.user();
            JsonObject p = personal(sv, u);
            p.add("vip", o("is_vip", u.vipDays > 0 ? 1 : 0, "days", u.vipDays));
            return p;
        });
        sv.route("profile/update", r -> {
            User u = r.user();
            String type = r.need("type"), value = r.str("value");
            if ("nick".equals(type) && value.trim().isEmpty()) throw new ApiError(40002, "昵称不能为空");
            if ("school".equals(type)) {
                // the school screen sends the chosen school's id
                JsonObject school = sv.need("schools", "id", value);
                u.prof.put("school_id", value);
                value = s(school, "name");
            }
            if ("birthday".equals(type)) {
                // sent as "year,month,day"; the profile detail answers it as three fields
                String[] ymd = value.split(",");
                if (ymd.length != 3) throw new ApiError(40002, "生日格式不正确");
                u.prof.put("birthday_year", ymd[0]);
                u.prof.put("birthday_month", ymd[1]);
                u.prof.put("birthday_day", ymd[2]);
            }
            u.prof.put(type, value);
            return "修改成功";
        });
        sv.route("profile/onLoginStateChanged", r -> {
            User u = r.user();
            for (String k : new String[]{"province_id", "city_id", "area_id", "school_id", "grade", "classes"})
                if (r.p.containsKey(k)) u.prof.put(k, r.p.get(k));
            return "修改成功";
        });
        sv.route("profile/avatar", r -> {
            User u = r.user();
            String data = r.need("data");
            // The uploaded image data is used only for its hash, which goes into the file name.
            // The image itself is not stored, so the returned avatar URL names a file that this
            // code never writes, unlike an upload that keeps the picture.
            u.prof.put("avatar", sv.baseUrl() + "files/avatar/" + u.uid + "-" + Math.abs(data.hashCode()) + ".png");
            return o("avatar", u.get("avatar"));
        });
        sv.route("mobile/setting/image_upload", r -> {
            r.user();
            List<String> urls = new ArrayList<>();
            for (String k : r.p.keySet())
                if (k.endsWith(".filename")) urls.add(sv.baseUrl() + "files/" + sv.newId() + "-" + r.p.get(k));
            if (urls.isEmpty()) throw new ApiError(40100, "请选择图片");
            return o("image", String.join(",", urls));
        });
        sv.route("profile/bind_email", r -> email(r.user(), r.need("email")));
        sv.route("profile/email", r -> {
            User u = r.user();
            if (!u.password.equals(r.str("password"))) throw new ApiError(40002, "密码错误");
            return email(u, r.need("new_email"));
        });
        sv.route("profile/phone", r -> {
            User u = r.user();
            if (!u.phone.equals(r.str("old_phone"))) throw new ApiError(40002, "原手机号不正确");
            String np = r.need("new_phone");
            if (sv.usersByPhone.containsKey(np)) throw new ApiError(40008, "该手机号已注册");
            checkCode(sv, np, r.need("new_code"), true);
            sv.usersByPhone.remove(u.phone);
            u.phone = np;
            sv.usersByPhone.put(np, u);
            return "修改成功";
        });
        sv.route("profile/bind_phone", r -> {
            User u = r.user();
            String np = phone(r);
            if (sv.usersByPhone.containsKey(np) && sv.usersByPhone.get(np) != u) throw new ApiError(40008, "该手机号已注册");
            checkCode(sv, np, r.p.containsKey("code") ? r.need("code") : r.need("verify_code"), true);
            sv.usersByPhone.remove(u.phone);
            u.phone = np;
            sv.usersByPhone.put(np, u);
            return "绑定成功";
        });
        // regions as an object keyed by id, as the place screen's listeners iterate it
        sv.route("district/province", r -> children(sv, "provinces", null));
        // the place screen asks district/area/<province> for its cities and district/city/<city> for
        // its districts: either answers the regions directly under the given one
        sv.prefixRoutes.put("district/city/", r -> below(sv, r.tail));
        sv.prefixRoutes.put("district/area/", r -> below(sv, r.tail));
        sv.route("school", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : sv.seedArr("schools"))
                if (s(e.getAsJsonObject(), "area_id").equals(r.str("region"))) out.add(e.getAsJsonObject());
            return out;
        });
        // ---- app-wide bits ----
        sv.route("index/device_report", r -> {
            User u = r.user();
            u.devices.add(o("client_type", r.str("client_type"), "device_id", r.str("device_id"), "device_name", r.str("device_name"), "app_market", r.str("app_market"),
                    "version", r.str("version"), "time", now()));
            return "ok";
        });
        sv.route("gateway/bind", r -> {
            User u = r.user();
            sv.chat.checkClient(r.need("client_id"));
            u.prof.put("client_id", r.need("client_id"));
            return "ok";
        });
        sv.route("mobile/index/get_contact", r -> sv.seed.get("contact"));
        sv.route("mobile/index/app_version", r -> o("android", sv.seed.get("app_version")));
        sv.route("mobile/home/guidePage", r -> o("page", sv.seed.get("guide_page")));
        sv.route("mobile/home/showPage", r -> o("show", s(sv.seed.getAsJsonObject("guide_page"), "img").isEmpty() ? 0 : 1));
        // the home page's action popup (a page on this server): shown once to each member of the class it is for
        java.util.Set<Integer> popupShown = new java.util.HashSet<>();
        sv.route("mobile/home/indexDialog", r -> {
            User u = r.user();
            JsonObject d = sv.seed.getAsJsonObject("index_dialog");
            boolean show = u.cls != null && s(u.cls, "id").equals(s(d, "class")) && popupShown.add(u.uid);
            return o("show", show ? 1 : 0, "url", s(d, "url"), "img", s(d, "img"));
        });
        sv.route("mobile/index/app_share", r -> {
            User u = r.user();
            return o("inviteid", u.inviteCode, "invite_code", u.inviteCode, "url", sv.baseUrl() + "invite?invite_code=" + u.inviteCode);
        });
        sv.route("mobile/index/share_log", r -> {
            User u = r.user();
            u.devices.add(o("share", r.str("action"), "share_type", r.num("share_type", 0), "time", now()));
            return "ok";
        });
        sv.route("mobile/user/inviteCode", r -> {
            User u = r.user();
            User inviter = invite(sv, u, r.need("invite_code"));
            return o("invite_user", o("nick", inviter.get("nick"), "code", inviter.inviteCode));
        });
        sv.route("mobile/user/isInvited", r -> {
            User u = r.user();
            User inviter = u.invitedBy == null ? null : sv.users.get(Integer.parseInt(u.invitedBy));
            return o("is_invited", inviter == null ? 0 : 1, "invite_user", inviter == null ? null : o("nick", inviter.get("nick"), "code", inviter.inviteCode));
        });
        // ---- cashback ----
        sv.route("mobile/rebate/getRebateBaseInfo", r -> {
            User u = r.user();
            int invited = 0;
            for (User x : sv.users.values()) if (String.valueOf(u.uid).equals(x.invitedBy)) invited++;
            int withdrawn = 0;
            for (JsonObject x : u.rebateLog) if (StubServer.i(x, "type") == 2) withdrawn += -StubServer.i(x, "money");
            return o("phone", u.phone, "is_join", u.rebateJoined, "alipay_account", u.get("alipay_account"), "alipay_name",
                    u.get("alipay_name"), "balance", u.rebateBalance, "already_money", withdrawn, "total_money", u.rebateBalance + withdrawn,
                    "invite_num", invited, "invite_code", u.inviteCode);
        });
        sv.route("mobile/rebate/joinRebate", r -> {
            User u = r.user();
            checkCode(sv, r.need("mobile"), r.need("verify_code"), true);
            u.rebateJoined = 1;
            return "加入成功";
        });
        sv.route("mobile/rebate/bindRebateInfo", r -> {
            User u = r.user();
            if (u.rebateJoined == 0) throw new ApiError(40006, "请先加入返现计划");
            u.prof.put("alipay_account", r.need("alipay_account"));
            u.prof.put("alipay_name", r.need("alipay_name"));
            return "绑定成功";
        });
        sv.route("mobile/rebate/applyMoney", r -> {
            User u = r.user();
            if (u.rebateJoined == 0) throw new ApiError(40006, "请先加入返现计划");
            checkCode(sv, r.need("mobile"), r.need("verify_code"), true);
            int money = (int) Math.floor(Double.parseDouble(r.need("money")));
            if (money <= 0 || money > u.rebateBalance) throw new ApiError(40007, "可提现余额不足");
            u.rebateBalance -= money;
            u.rebateLog.add(0, o("type", 2, "money", -money, "status", 0, "desc", "提现到" + r.str("account"), "create_time", now()));
            return "申请成功，等待审核";
        });
        sv.route("mobile/rebate/getRebateDetails", r -> o("list", page(r.user().rebateLog, r.num("page", 1), 20)));
        // ---- messages, news, feedback ----
        sv.route("message/index_app", r -> {
            User u = r.user();
            return o("order_message", page(kind(u, "order"), 1, 3), "superman_remind", page(kind(u, "remind"), 1, 3), "unread", unread(u), "ads", sv.seedArr("ads"));
        });
        sv.route("message/get_superman_remind", r -> page(kind(r.user(), "remind"), r.num("page", 1), 20));
        sv.route("message/get_order_messages", r -> page(kind(r.user(), "order"), r.num("page", 1), 20));
        sv.route("message/set_readed", r -> {
            for (JsonObject m : mine(r.user(), r.need("id"))) m.addProperty("status", "1");
            return "ok";
        });
        sv.route("message/delete", r -> {
            User u = r.user();
            u.messages.removeAll(mine(u, r.need("id")));
            return "删除成功";
        });
        sv.route("message", r -> {
            User u = r.user();
            List<JsonObject> l = page(u.messages, r.num("page", 1), 20);
            return l.isEmpty() ? null : l;
        });
        sv.route("message/get_ads", r -> sv.seedArr("ads"));
        sv.route("mobile/article", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : sv.seedArr("articles")) all.add(e.getAsJsonObject());
            int pg = r.num("page", 1);
            return o("current_page", pg, "total", all.size(), "data", page(all, pg, r.num("page_size", 10)));
        });
        sv.route("feedback", r -> {
            User u = r.user();
            String content = r.need("content");
            u.feedback.add(0, o("question_id", r.str("object_id").isEmpty() ? sv.newId() : r.str("object_id"), "object_id", r.str("object_id"), "type", r.str("type"), "submit_type",
                    r.str("submit_type"), "content", content, "images", StubServer.arr(ShopRoutes.ids(r.str("images"))), "qq", r.str("qq"), "reply", "", "create_time", now()));
            return "提交成功，感谢您的反馈";
        });
        sv.route("feedback/my", r -> {
            User u = r.user();
            return o("count", u.feedback.size(), "suggest", page(u.feedback, r.num("page", 1), r.num("page_size", 10)));
        });
    }

    // ---- helpers ----
    static String phone(Req r) {
        String p = r.p.containsKey("phone") ? r.need("phone") : r.need("mobile");
        if (!p.matches("1\\d{10}")) throw new ApiError(40002, "请输入正确的手机号");
        return p;
    }

    /** Issues a 6-digit code; mustExist true/false checks the account is (not) registered, null skips that. */
    static Object sms(StubServer sv, String phone, Boolean mustExist) {
        boolean exists = sv.usersByPhone.containsKey(phone);
        if (mustExist != null && mustExist && !exists) throw new ApiError(40003, "该手机号未注册");
        if (mustExist != null && !mustExist && exists) throw new ApiError(40008, "该手机号已注册");
        // The six-digit code is only kept in memory for checkCode to compare against, and no text
        // message is sent, whereas an SMS-code endpoint normally delivers the code to the phone; a
        // caller has to read smsCodes to learn it.
        String code = String.format("%06d", sv.random.nextInt(1000000));
        sv.smsCodes.put(phone, code);
        return "验证码已发送";
    }

    static void checkCode(StubServer sv, String phone, String code, boolean consume) {
        String want = sv.smsCodes.get(phone);
        if (want == null || !want.equals(code)) throw new ApiError(40002, "验证码错误");
        if (consume) sv.smsCodes.remove(phone);
    }

    static User newUser(StubServer sv, String phone, String password, String channel) {
        User u = new User();
        u.uid = sv.nextId++;
        u.phone = phone;
        u.password = password == null ? UUID.randomUUID().toString() : password;
        u.prof.put("nick", "用户" + phone.substring(7));
        u.prof.put("avatar", sv.baseUrl() + "files/avatar/default.png");
        u.prof.put("channel", channel);
        u.inviteCode = Integer.toString(u.uid, 36).toUpperCase() + phone.substring(9);
        sv.users.put(u.uid, u);
        sv.usersByPhone.put(phone, u);
        sv.inviteCodes.put(u.inviteCode, u.uid);
        sv.message(u, "remind", "欢迎加入！", "");
        return u;
    }

    static String issue(StubServer sv, User u) {
        Token t = new Token();
        t.token = UUID.randomUUID().toString().replace("-", "");
        t.uid = u.uid;
        t.expires = System.currentTimeMillis() + StubServer.TOKEN_LIFE_MS;
        sv.tokens.put(t.token, t);
        return t.token;
    }

    /** A token the server issued and did not revoke, expired or not (for renewal). */
    static Token known(StubServer sv, Req r) {
        String t = r.token();
        if (t == null) throw new ApiError(40004, "请先登录");
        Token tk = sv.tokens.get(t);
        if (tk == null || tk.revoked) throw new ApiError(40011, "登录信息已失效，请重新登录");
        return tk;
    }

    static void revokeAll(StubServer sv, User u) {
        for (Token t : sv.tokens.values()) if (t.uid == u.uid) t.revoked = true;
    }

    /** Counts the sign-in and the streak; the first sign-in of a day earns credits, returned (0 when already counted today). */
    static int dailyLogin(StubServer sv, User u) {
        String today = StubServer.today();
        u.signIns++;
        if (today.equals(u.lastLoginDay)) return 0;
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        u.loginDays = yesterday.equals(u.lastLoginDay) ? u.loginDays + 1 : 1;
        u.lastLoginDay = today;
        u.totalLogins++;
        sv.credits(u, LOGIN_CREDITS, "每日登录", 1);
        return LOGIN_CREDITS;
    }

    static User byOpenid(StubServer sv, String driver, String openid) {
        for (User u : sv.users.values()) if (openid.equals(u.openids.get(platform(driver)))) return u;
        return null;
    }

    /** The app signs in with drivers "qq_app", "weixin_app", "weibo_app" and unbinds by "qq", "weixin", "weibo". */
    static String platform(String driver) {
        return driver.replace("_app", "");
    }

    static User invite(StubServer sv, User u, String code) {
        Integer inviter = sv.inviteCodes.get(code);
        if (inviter == null) throw new ApiError(40002, "邀请码不存在");
        if (inviter == u.uid) throw new ApiError(40006, "不能填写自己的邀请码");
        if (u.invitedBy != null) throw new ApiError(40008, "已填写过邀请码");
        u.invitedBy = String.valueOf(inviter);
        return sv.users.get(inviter);
    }

    static String newPass(String a, String b) {
        if (!a.equals(b)) throw new ApiError(40002, "两次输入的密码不一致");
        if (a.length() < 6) throw new ApiError(40002, "密码至少6位");
        return a;
    }

    static Object email(User u, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(40002, "邮箱格式不正确");
        u.prof.put("email", email);
        return "绑定成功";
    }

    static JsonObject personal(StubServer sv, User u) {
        return o("uid", String.valueOf(u.uid), "nick", u.get("nick"), "avatar", u.get("avatar"), "phone", u.phone, "coins", u.coins,
                "credits", u.credits, "rebate_balance", u.rebateBalance, "class_id", u.cls == null ? "0" : s(u.cls, "id"),
                "unread", unread(u), "is_vip", u.vipDays > 0 ? 1 : 0, "vip_days", u.vipDays);
    }

    static JsonObject detail(StubServer sv, User u) {
        List<JsonObject> subjects = new ArrayList<>();
        List<String> chosen = java.util.Arrays.asList(u.get("subjects").split(","));
        for (JsonElement e : sv.seedArr("subjects")) {
            JsonObject x = e.getAsJsonObject();
            subjects.add(o("id", s(x, "id"), "name", s(x, "name"), "chose", chosen.contains(s(x, "id")) ? 1 : 0));
        }
        // the place screen sends only area_id: its city and province follow from it
        JsonObject area = sv.find("areas", "id", u.get("area_id"));
        JsonObject city = sv.find("cities", "id", area != null ? s(area, "parent_id") : u.get("city_id"));
        JsonObject prov = sv.find("provinces", "id", city != null ? s(city, "parent_id") : u.get("province_id"));
        JsonObject user = o("username", u.get("username"), "nick", u.get("nick"), "avatar", u.get("avatar"), "sex", u.get("sex"),
                "email", u.get("email"), "phone", u.phone, "grade", u.get("grade"), "school", o("id", u.get("school_id"), "name", u.get("school")), "classes", u.get("classes"),
                "birthday_year", u.get("birthday_year"), "birthday_month", u.get("birthday_month"), "birthday_day", u.get("birthday_day"),
                "province", prov, "city", city, "area", area, "role", u.get("role"),
                "openid_qq", u.openids.containsKey("qq") ? 1 : 0, "openid_weixin", u.openids.containsKey("weixin") ? 1 : 0,
                "openid_weibo", u.openids.containsKey("weibo") ? 1 : 0);
        JsonObject grades = new JsonObject();
        for (JsonElement e : sv.seedArr("school_grades")) grades.add(s(e.getAsJsonObject(), "id"), e);
        // fields never set go out as null (UserInfoCallback shows "未设置" for null); no class is 0
        for (String k : new String[]{"username", "email", "grade", "birthday_year", "birthday_month", "birthday_day"})
            if (s(user, k).isEmpty()) user.add(k, com.google.gson.JsonNull.INSTANCE);
        if (s(user, "classes").isEmpty()) user.addProperty("classes", "0");
        return o("user", user, "grades", grades, "subjects", subjects);
    }

    static JsonObject below(StubServer sv, String parent) {
        JsonObject out = children(sv, "cities", parent);
        for (java.util.Map.Entry<String, JsonElement> e : children(sv, "areas", parent).entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    static JsonObject children(StubServer sv, String seedName, String parent) {
        JsonObject out = new JsonObject();
        for (JsonElement e : sv.seedArr(seedName))
            if (parent == null || s(e.getAsJsonObject(), "parent_id").equals(parent)) out.add(s(e.getAsJsonObject(), "id"), e);
        return out;
    }

    static List<JsonObject> kind(User u, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : u.messages) if (kind.equals(s(m, "kind"))) out.add(m);
        return out;
    }

    static int unread(User u) {
        int n = 0;
        for (JsonObject m : u.messages) if ("0".equals(s(m, "status"))) n++;
        return n;
    }

    static List<JsonObject> mine(User u, String ids) {
        List<String> want = java.util.Arrays.asList(ids.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : u.messages) if (want.contains(s(m, "id"))) out.add(m);
        if (out.isEmpty()) throw new ApiError(40003, "消息不存在");
        return out;
    }
}
