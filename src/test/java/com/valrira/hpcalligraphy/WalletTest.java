/*
 * Robolectric tests of the wallet screens. Each test drives the app through host taps and typing,
 * then checks the latest toast, the text of views found by id, or the records the StubServer
 * keeps. Most tests first log in with a phone number of their own and open the wallet, so each
 * test's user, coins and orders sit under its own number. Server state is set up just before the
 * step that needs it, such as registering a study card or coupon. It is read back afterwards
 * through user and lastOrder.
 */
package com.valrira.hpcalligraphy;

import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    /** Logs a fresh user in and opens Mine > wallet. */
    void wallet(String phone) {
        login(phone);
        host.tap("ll_mine");
        host.idle(500);
        host.tap("piv_wallet");
        host.idle(800);
    }

    /**
     * Robolectric gives null here when no toast has been shown yet, so callers that may run before
     * the first toast must allow for null.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The view must be a TextView or a subclass of it; any other view fails the cast.
     */
    String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    /**
     * Gives null for a phone the server holds no user for.
     */
    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    /**
     * Expects the wallet screen to be open already, as wallet leaves it.
     */
    void topUpByCard(String code) {
        host.tap("tv_wallet_recharge_card");
        host.idle(300);
        host.type("edit_password", code);
        host.tap("btn_pay");
        host.idle(800);
    }

    @Test
    public void studyCardTopsUpWalletBalance() {
        wallet("13810100001");
        // A new user's balance reads "0" before any top-up.
        assertEquals("0", text("tv_wallet_balance_value"));
        server.registerStudyCard("HPSC202612001", 300);
        topUpByCard("HPSC202612001");
        assertEquals("增加墨香币300", toast());
        assertEquals(300, user("13810100001").coins);
        // Leaving and reopening the wallet must show the new balance, not the 0 shown before.
        host.back();
        host.tap("piv_wallet");
        host.idle(800);
        assertEquals("300", text("tv_wallet_balance_value"));
    }

    @Test
    public void studyCardRefusedWhenEmptyUnknownOrUsed() {
        wallet("13810100002");
        host.tap("tv_wallet_recharge_card");
        // No idle before the check: the empty-code refusal must come at once from the tap.
        host.tap("btn_pay");
        assertEquals("学习卡密码不能为空！", toast());
        host.type("edit_password", "NOSUCHCARD001");
        host.tap("btn_pay");
        host.idle(800);
        assertEquals("充值卡号无效或已使用", toast());
        server.registerStudyCard("HPSC202612002", 50);
        // This first use of the card succeeds and is not checked; the topUpByCard that follows
        // uses the same code a second time.
        host.type("edit_password", "HPSC202612002");
        host.tap("btn_pay");
        host.idle(800);
        topUpByCard("HPSC202612002");
        assertEquals("充值卡号无效或已使用", toast());
        // Only the first use counted: 50 coins, not 100.
        assertEquals(50, user("13810100002").coins);
    }

    @Test
    public void onlineTopUpCreatesOrderButStaysUnpaid() {
        wallet("13810100003");
        host.tap("tv_wallet_recharge_online");
        host.idle(800);
        host.type("et_recharge", "66"); // an amount of the user's own, no tier's
        host.tap("btn_pay");
        host.idle(300);
        assertEquals("¥66", text("tv_paymoney"));
        // one check is blue at a time: the one picked last
        host.tap("layout_oppopay");
        // 0xFFE8E8E8 is the text color of a check that is not picked.
        assertEquals(0xFFE8E8E8, ((android.widget.TextView) host.find("icon_alipay_check")).getCurrentTextColor());
        host.tap("layout_alipay");
        assertEquals(0xFFE8E8E8, ((android.widget.TextView) host.find("icon_oppopay_check")).getCurrentTextColor());
        host.tap("tv_surepay");
        // Polls up to 50 times at 200 ms, 10 seconds in all; String.valueOf turns a null toast
        // into "null", so startsWith cannot throw before the first toast.
        for (int k = 0; k < 50 && !String.valueOf(toast()).startsWith("支付失败"); k++) host.idle(200);
        assertTrue(toast().startsWith("支付失败"));
        JsonObject order = lastOrder(user("13810100003"));
        assertEquals("unpaid", order.get("status").getAsString());
        // The typed amount of 66 becomes an order for 66 coins.
        assertEquals(66, order.get("coins").getAsInt());
        host.tap("layout_wechatpay");
        host.tap("tv_surepay");
        host.idle(800);
        // A WeChat attempt also leaves the order unpaid and adds no coins.
        assertEquals("unpaid", lastOrder(user("13810100003")).get("status").getAsString());
        assertEquals(0, user("13810100003").coins);
    }

    /**
     * Keeps the user's last order in the map's iteration order, which is the newest only if that
     * map keeps insertion order; null when the user has none, so callers that read its fields then
     * throw.
     */
    JsonObject lastOrder(StubServer.User u) {
        JsonObject last = null;
        for (JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == u.uid) last = o;
        return last;
    }

    @Test
    public void rechargeHistoryListsPaidTopUps() {
        wallet("13810100004");
        host.tap("tv_wallet_recharge_online");
        host.idle(800);
        host.tap("300元");
        host.tap("btn_pay");
        host.idle(300);
        host.tap("layout_alipay");
        host.tap("tv_surepay");
        host.idle(3000);
        // The order is marked paid on the server directly, so the history must list it.
        server.markOrderPaid(lastOrder(user("13810100004")).get("orderid").getAsString());
        host.back();
        host.back();
        host.tap("tv_activitytopbar_right");
        host.idle(1000);
        assertTrue(host.screen().contains("300元"));
    }

    @Test
    public void addCouponDialogSendsTheCodeAndShowsTheServersAnswer() {
        wallet("13810100005");
        host.tap("tv_wallet_recharge_addcoupon");
        assertTrue(host.screen().contains("添加优惠券"));
        host.tap("添加");
        assertEquals("请输入有效优惠券码", toast());
        host.tap("tv_wallet_recharge_addcoupon");
        // The coupon code is typed into the box with id reject_reason.
        host.type("reject_reason", "ABC");
        host.tap("添加");
        host.idle(800);
        assertEquals("兑换码无效", toast());
        server.registerCoupon("CPN201005", "满减券", 1, 10, "");
        host.tap("tv_wallet_recharge_addcoupon");
        host.type("reject_reason", "CPN201005");
        host.tap("添加");
        host.idle(800);
        assertEquals("成功", toast());
        // The new coupon is the user's first ticket, so the user had none before.
        assertEquals("满减券", user("13810100005").tickets.get(0).get("name").getAsString());
    }

    /** The card-code box group, made in code with a box count, has that many boxes. */
    @Test
    public void codeBoxGroupMadeInCodeHasItsCount() {
        // The 6 given to the constructor is the box count, and startApp() supplies the Context.
        assertEquals(6, new com.obvimex.libraryzxing.view.SingleEditTextViewGroup(startApp(), 6).getChildCount());
    }
}
