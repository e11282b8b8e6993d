/*
 * Drives the share, invite and cashback screens of the running app through host against the stub
 * server, and checks the results in the server's user records and the app's toasts and screen
 * text. Each test signs in on the app, while `call` and `otherUser` act as other users who post
 * forms straight to the server. `fromMine` reaches screens from the Mine tab, and `joinCashBack`
 * completes the SMS captcha form. Because the token lives in a static store, `signedOut` clears it
 * before every test.
 */
package com.valrira.hpcalligraphy;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.activity.AddAccountActivity;
import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.CashBackListActivity;
import com.valrira.hpcalligraphy.activity.InviteCodeActivity;
import com.valrira.hpcalligraphy.activity.RankActivity;
import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;
import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTest {

    /** The token is kept in a static store across tests: start each test signed out. */
    @Before
    public void signedOut() {
        TokenStore.getTokenStore().refreshTokenData.setToken(null);
        // The CSRF value is cleared too, so a value from an earlier test cannot go out with the
        // first call.
        TokenStore.getTokenStore().refreshTokenData.setCsrf_code_value(null);
    }

    /** Taps an entry of the Mine page, the main screen's fifth tab "个人中心". */
    private Activity fromMine(String entry) {
        host.tap("ll_personal");
        // Each 1500 ms idle lets the tab, and then the chosen screen, finish loading before the
        // next tap or read.
        host.idle(1500);
        host.tap(entry);
        host.idle(1500);
        return host.current();
    }

    private StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    private void assertShows(String text) {
        // The screen text is the failure message, so a failed check shows what was on display.
        assertTrue(host.screen(), host.screen().contains(text));
    }

    /** Another user of the server, on another device: a form POST, returns the envelope's data. */
    private static JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // kv alternates key and value. For ("phone", p) the body is "phone=" plus p, and later
        // pairs are joined with "&". Only the values are URL-encoded; an odd count throws when
        // kv[i + 1] is read.
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The "\A" delimiter makes next() return the whole response as one token.
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject env = new JsonParser().parse(sc.next()).getAsJsonObject();
            // The data member is returned when it is an object; otherwise the whole envelope comes
            // back.
            return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : env;
        }
    }

    /** Signs a user in by SMS on another device; returns its token. */
    private static String otherUser(String phone) throws Exception {
        call("verify/code", "phone", phone);
        // The token is read from the data of the SMS verify reply.
        return call("verify/sms", "phone", phone, "code", server.lastSmsCode(phone)).get("token").getAsString();
    }

    /** Joins cashback on CashBackActivity with the SMS captcha the server sends. */
    private void joinCashBack(String phone) {
        host.type("et_phone", phone);
        host.tap("tv_send_captcha");
        host.idle(500);
        // Types the last code the server sent to this phone, which is the one requested two steps
        // earlier.
        host.type("et_verification_code", server.lastSmsCode(phone));
        host.tap("tv_get_qualification");
        host.idle(800);
    }

    @Test
    public void shareInviteQrCodeToWechat() {
        login("13800130001");
        // The cast holds only if this entry opens CashBackActivity; any other screen throws
        // ClassCastException.
        CashBackActivity a = (CashBackActivity) fromMine("ll_promotion_cashback");
        host.tap("tv_invite_again");
        host.idle(800);
        // The invite URL must carry this user's own invite code from the server.
        assertTrue(a.inviteUrl, a.inviteUrl.contains("invite_code=" + user("13800130001").inviteCode));
        assertTrue(host.find("iv_qr_code") != null);
        host.tap("layout_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterInvitersCode() throws Exception {
        // Registers the inviter on the server first, so it has an invite code before the app user
        // enters it.
        otherUser("13800130002");
        String code = user("13800130002").inviteCode;
        login("13800130003");
        assertEquals(InviteCodeActivity.class, fromMine("rl_invite_code").getClass());
        host.type("et_invite_code", "NOSUCH");
        host.tap("tv_confirm");
        host.idle(800);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves invitedBy null on the server.
        assertNull(user("13800130003").invitedBy);
        host.type("et_invite_code", code);
        host.tap("tv_confirm");
        host.idle(800);
        // invitedBy holds the inviter's uid as a string.
        assertEquals(String.valueOf(user("13800130002").uid), user("13800130003").invitedBy);
        assertShows(code);
    }

    @Test
    public void joinCashBackWithSmsCaptcha() {
        login("13800130004");
        fromMine("ll_promotion_cashback");
        host.type("et_phone", "13800130004");
        host.tap("tv_send_captcha");
        host.idle(500);
        // The same always-wrong code choice as in NetTest, so the server answers with its
        // wrong-code toast.
        host.type("et_verification_code", "000000".equals(server.lastSmsCode("13800130004")) ? "111111" : "000000");
        host.tap("tv_get_qualification");
        host.idle(800);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user("13800130004").rebateJoined);
        joinCashBack("13800130004");
        assertEquals(1, user("13800130004").rebateJoined);
    }

    @Test
    public void withdrawToAlipayAndSeeDetails() throws Exception {
        login("13800130005");
        fromMine("ll_promotion_cashback");
        joinCashBack("13800130005");
        // an invited friend buys a 50 yuan course with coins: the inviter earns 5
        String friend = otherUser("13800130006");
        // The friend binds the app user's invite code over HTTP, which makes the app user the
        // inviter.
        call("mobile/user/inviteCode", "token", friend, "invite_code", user("13800130005").inviteCode);
        // Coins are set straight on the server record so the coin payment below can go through.
        user("13800130006").coins = 100;
        JsonObject order = call("buy/submit_order", "token", friend, "chapters", "103");
        call("buy/affirm_pay", "token", friend, "order_id", order.get("orderid").getAsString(), "is_coin", "1");
        assertEquals(5, user("13800130005").rebateBalance);
        host.back();
        // Reopening the screen makes it load the balance again, so the new 5 shows up.
        CashBackActivity cash = (CashBackActivity) fromMine("ll_promotion_cashback");
        assertEquals("5", cash.tvCashBalance.getText().toString());
        host.tap("tv_go_get_cash");
        host.idle(800);
        assertEquals(RequestCashBackActivity.class, host.current().getClass());
        host.tap("iv_add_cash_account");
        host.idle(500);
        assertEquals(AddAccountActivity.class, host.current().getClass());
        host.type("etAccount", "pay@example.com");
        host.type("etTrueName", "张三");
        host.tap("tvBindSure");
        host.idle(800);
        assertEquals("pay@example.com", user("13800130005").get("alipay_account"));
        // 9 is more than the balance of 5, so the request fails and the balance stays at 5.
        host.type("et_cash", "9");
        host.tap("tv_send_captcha");
        host.idle(500);
        host.type("et_captcha", server.lastSmsCode("13800130005"));
        host.tap("tv_sure_get_cash");
        host.idle(800);
        assertShows("提现失败");
        assertEquals(5, user("13800130005").rebateBalance);
        host.back();
        host.tap("tv_go_get_cash");
        host.idle(800);
        // Withdrawing the whole 5 should leave the balance at 0.
        host.type("et_cash", "5");
        host.tap("tv_send_captcha");
        host.idle(500);
        host.type("et_captcha", server.lastSmsCode("13800130005"));
        host.tap("tv_sure_get_cash");
        host.idle(800);
        assertShows("提现申请已提交");
        assertEquals(0, user("13800130005").rebateBalance);
        host.back();
        host.tap("tv_check_cash_detail");
        host.idle(1000);
        assertEquals(CashBackListActivity.class, host.current().getClass());
        assertShows("提现到pay@example.com");
        host.tap("iv_custom_service");
        // The customer-service tap must show the contact text on the current screen.
        assertShows("微信号：13800000000");
    }

    @Test
    public void shareWeeklyRankToWechat() {
        login("13800130007");
        assertEquals(RankActivity.class, fromMine("rl_rank").getClass());
        // This tap opens the weekly rank share card, whose text is checked on the next line.
        host.tap("tv_right");
        assertShows("我本周打败了全球");
        host.tap("layout_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineShowsInviter() throws Exception {
        otherUser("13800130008");
        String me = otherUser("13800130009"); // invited on another device before
        // The binding is made before the app signs in, so the Mine page can only know the inviter
        // by loading it from the server.
        call("mobile/user/inviteCode", "token", me, "invite_code", user("13800130008").inviteCode);
        login("13800130009");
        fromMine("rl_invite_code");
        assertEquals(user("13800130008").get("nick"), ((android.widget.TextView) host.find("tv_invite_name")).getText().toString());
        assertShows(user("13800130008").inviteCode);
    }

    @Test
    public void rebatePageOpensWithAppToken() {
        login("13800130010");
        fromMine("ll_promotion_cashback");
        host.tap("tv_cash_back_detail");
        host.idle(800);
        assertEquals(WebDisActivity.class, host.current().getClass());
        String page = host.screen();
        // The page must load the rebate address with the app's current token, followed directly by
        // ")".
        assertTrue(page, page.contains("shareRebates") && page.contains("apptoken=" + TokenStore.getTokenStore().getToken() + ")"));
    }

    @Test
    public void shareExerciseResultToWechat() {
        // The network is set to wifi before the lesson is played.
        host.network("wifi");
        login("13800130011");
        // Gives the user course 101 on the server, so it appears under My Courses.
        CoursesTest.owns("13800130011", "101");
        host.tap("ll_personal"); // the Mine page keeps the profile the share card shows
        host.idle(1500);
        host.tap("tv_my_course");
        host.idle(1500);
        ExerciseTest.playLessonToEnd(host);
        host.tap("ll_do_exercise");
        host.idle(1500);
        // Answers both exercises on the exercise screen, which then offers the share button tapped
        // next.
        ExerciseTest.answerBoth(host, (ExerciseOnlineActivity) host.current());
        host.tap("btnShare");
        assertShows("中击败了全球");
        host.tap("layout_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
