/*
 * Robolectric tests of the shop: the cart, checkout on the confirm screen, coupons, paying with
 * coins, the online pay choices, and the order list with cancel, delete and refund. Setup calls
 * the app's Retrofit API service synchronously against the stub server to add to the cart, submit
 * orders, claim coupons and top up coins. The UI is then driven with host taps. Results are
 * checked both on screen and in the server's user and order records. The helpers share the
 * inherited host and server; openOrders and checkOut start from whatever screen is current.
 */
package com.valrira.hpcalligraphy;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.obvimex.libhttp.RetrofitClient;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.MyCouponActivity;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.UseCouponActivity;
import com.valrira.hpcalligraphy.activity.UselessCouponActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses reach the cart through the app's own cart call (buy/cart_add), as the course pages send it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTest {

    /**
     * Signs in, adds each course to the cart with kind 0 (course 201 goes in with 1 and lands in
     * cartPackages), and returns the server's record of the user.
     */
    StubServer.User fresh(String phone, String... cartCourses) throws Exception {
        login(phone);
        // execute() blocks until the server answers, so the cart is full before any screen loads
        // it.
        for (String id : cartCourses) RetrofitClient.getAPIService().postAddShopCar(id, 0).execute();
        return server.usersByPhone.get(phone);
    }

    void openCart() {
        // Opens the cart straight from the current screen rather than through the menus; the idle
        // gives the list time to load.
        host.current().startActivity(new Intent(host.current(), ShoppingCartActivity.class));
        host.idle(1000);
    }

    JsonObject lastOrder(StubServer.User u) {
        JsonObject last = null;
        // Keeps the last of the user's orders in the map's iteration order, and returns null when
        // the user has none, as checked at the empty-selection test.
        for (JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == u.uid) last = o;
        return last;
    }

    @Test
    public void cartListsAndDeletes() throws Exception {
        StubServer.User u = fresh("13812000001", "102", "103");
        openCart();
        ShoppingCartActivity cart = (ShoppingCartActivity) host.current();
        assertEquals(2, ShoppingCartActivity.getAdapter(cart).getItems().size());
        assertTrue(host.screen().contains("楷书间架结构(课程)"));
        // Courses 102 (30) and 103 (50) add up to 80.
        assertEquals("80呐样币", ((android.widget.TextView) host.current().findViewById(R.id.tvPrice)).getText().toString());
        // tvRight switches the cart into edit mode, and its label changes to the cancel-edit text.
        host.tap("tvRight");
        assertEquals("取消编辑", ((android.widget.TextView) host.find("tvRight")).getText().toString());
        // Deleting with both rows selected empties the server-side cart and shows the empty-cart
        // layout.
        host.tap("tvDelete");
        host.idle(800);
        assertTrue(u.cartChapters.isEmpty());
        host.find("frameLayout_shoppingcart_no_course");
    }

    @Test
    public void ordersListAndCancel() throws Exception {
        StubServer.User u = fresh("13812000003", "102");
        openCart();
        // Checking out creates the order on the server; the two backs return to the main screen.
        host.tap("tvAccounts");
        host.idle(1500);
        host.back();
        host.back();
        host.idle(500);
        host.tap("ll_mine");
        host.idle(500);
        host.tap("piv_order");
        host.idle(1500);
        // The order number on screen must match the orderid the server stored.
        assertTrue(host.screen().contains("订单号:" + lastOrder(u).get("orderid").getAsString()));
        host.tap("btn_cancel_order");
        host.tap("确定");
        host.idle(1000);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", lastOrder(u).get("status").getAsString());
        assertTrue(host.screen().contains("已取消"));
    }

    @Test
    public void cancelOnUnpaidAndDeleteOnCancelledMoveTheOrder() throws Exception {
        fresh("13812000024");
        // Submitting course 102 directly makes an unpaid order without going through the cart.
        RetrofitClient.getAPIService().postSubmitOrder("102", "", "").execute();
        openOrders();
        // Switches to the unpaid tab by its label.
        host.tap("待支付");
        host.idle(1000);
        host.tap("btn_cancel_order");
        host.tap("确定");
        host.idle(1000);
        assertFalse(host.screen().contains("正在加载中"));
        // After the cancel, no cancel button may remain in the screen dump and loading must have
        // finished.
        assertFalse(host.screen().contains("#btn_cancel_order"));
        host.tap("已取消");
        host.idle(1000);
        host.tap("btn_delete_order");
        host.tap("确定");
        host.idle(1000);
        assertFalse(host.screen().contains("正在加载中"));
        // Deleting the only cancelled order leaves the cancelled tab showing its empty text.
        host.find("您没有取消的订单哦");
    }

    /** Tops up 100 coins the way a study card does, pays the cart's course with coins and opens the orders. */
    StubServer.User paidOrder(String phone, String card) throws Exception {
        StubServer.User u = fresh(phone, "102");
        // The card is worth 100 coins; paying for course 102 (30) with coins leaves 70.
        server.registerStudyCard(card, 100);
        RetrofitClient.getAPIService().postRechargeCard(card).execute();
        openCart();
        host.tap("tvAccounts");
        host.idle(1500);
        host.tap("tv_submit_order");
        host.idle(300);
        // tv_submit_order places the order and btn_pay confirms paying it with coins.
        host.tap("btn_pay");
        host.idle(1500);
        return u;
    }

    void openOrders() {
        // Backs out screen by screen until the main screen is on top; it never stops if that
        // screen is not in the stack.
        while (!(host.current() instanceof MainRevisionActivity)) {
            host.back();
            host.idle(300);
        }
        host.tap("ll_mine");
        host.idle(500);
        host.tap("piv_order");
        host.idle(1500);
    }

    @Test
    public void payWithCoinsBuysTheCourse() throws Exception {
        StubServer.User u = paidOrder("13812000004", "HPSC202612104");
        assertEquals("购买成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("paid", lastOrder(u).get("status").getAsString());
        assertEquals(70, u.coins);
        assertTrue(u.boughtChapters.containsKey("102"));
    }

    @Test
    public void refundAskCancelAndFollow() throws Exception {
        StubServer.User u = paidOrder("13812000005", "HPSC202612105");
        openOrders();
        // Opens the refund form for the paid order, then submits a reason.
        host.tap("btn_refund");
        host.idle(800);
        host.type("et_reason", "不想学了");
        host.tap("btn_submit");
        host.idle(1000);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("refunding", lastOrder(u).get("status").getAsString());
        // The refund tab's detail must show the reason given and the under-review status.
        host.tap("退款");
        host.idle(1500);
        host.tap("btn_refundway");
        host.idle(1500);
        assertEquals("申请原因：不想学了", ((android.widget.TextView) host.find("tv_refund_no")).getText().toString());
        assertEquals("审核中", ((android.widget.TextView) host.find("tv_detail")).getText().toString());
        host.back();
        host.idle(500);
        // Cancelling the refund sets the order back to paid and empties the refund tab.
        host.tap("btn_cancel_refund");
        host.idle(1000);
        assertEquals("paid", lastOrder(u).get("status").getAsString());
        assertTrue(host.screen().contains("您没有退款的订单哦"));
    }

    @Test
    public void couponClaimedShowsInMyCoupons() throws Exception {
        fresh("13812000006");
        // Type 1 is a 10-off reduction coupon tied to no course.
        server.registerCoupon("CPN202612006", "满减券", 1, 10, "");
        RetrofitClient.getAPIService().postValidCoupon("CPN202612006").execute();
        Intent i = new Intent(host.current(), com.valrira.hpcalligraphy.activity.MyCouponActivity.class);
        // The "dialog" extra opens the coupon list in the mode the test checks for the claimed
        // coupon.
        i.putExtra("type", "dialog");
        host.current().startActivity(i);
        host.idle(1500);
        String s = host.screen();
        assertTrue(s.contains("满减券") && s.contains("抵用券"));
    }

    String text(String id) {
        if ("tv_price".equals(id)) {  // the order's total in the bottom bar, not a row's price
            // Rows carry their own tv_price, so the lookup is narrowed to the bottom bar.
            return ((android.widget.TextView) host.find("rl_bottom_bar").findViewById(R.id.tv_price)).getText().toString();
        }
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Claims a coupon code as the coupon box sends it (ticket/use_code). */
    void claim(String code, String name, int type, int value, String courseId) throws Exception {
        server.registerCoupon(code, name, type, value, courseId);
        RetrofitClient.getAPIService().postValidCoupon(code).execute();
    }

    void coins(String card, int n) throws Exception {
        server.registerStudyCard(card, n);
        RetrofitClient.getAPIService().postRechargeCard(card).execute();
    }

    /** Checks out the whole cart from the Mine page's cart entry. */
    ConfirmOrderActivity checkOut() {
        host.tap("ll_personal");
        host.idle(800);
        host.tap("ll_my_shopping_cart");
        host.idle(1000);
        host.tap("tvAccounts");
        host.idle(1500);
        toPayRows();
        return (ConfirmOrderActivity) host.current();
    }

    /** Scrolls the confirm screen to the coupon, coin and pay rows below the courses (this small screen shows the courses first). */
    void toPayRows() {
        // Three upward swipes are what bring the pay rows into view.
        for (int i = 0; i < 3; i++) host.swipe("lv_confirmorder", "up");
    }

    /** A user with course 103 (50) in the cart and four reduction coupons: the confirm screen then opens the coupon list. */
    StubServer.User couponUser(String phone) throws Exception {
        StubServer.User u = fresh(phone, "103");
        // Codes are "CPN" + phone + value, so each of the four coupons (5, 20, 10, 30 off) is
        // unique.
        for (int v : new int[]{5, 20, 10, 30}) claim("CPN" + phone + v, "满减" + v, 1, v, "");
        return u;
    }

    /** Taps the view with this id in the list row that shows the text. */
    void tapInRow(String rowText, int id) {
        View v = host.find(rowText);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // performClick runs the listener directly, without touch events.
        v.findViewById(id).performClick();
        host.idle(300);
    }

    /** Hands the finished screen's result to the screen that started it for a result, as Android does. */
    /** The WeChat app on the device (the SDK stand-in looks for its package). */
    void installWeChat() {
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.tencent.mm";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        // Registering the package with the shadow package manager makes the app's installed-app
        // check pass.
        shadowOf(host.app().getPackageManager()).installPackage(pi);
    }

    @Test
    public void cartSelectAllThenCheckOut() throws Exception {
        StubServer.User u = fresh("13812000011", "102", "103");
        // Kind 1 adds 201 as a package, priced 105 - 80 = 25 by the totals below.
        RetrofitClient.getAPIService().postAddShopCar("201", 1).execute();
        host.tap("ll_personal");
        host.idle(800);
        host.tap("ll_my_shopping_cart");
        host.idle(1000);
        host.tap("relativelayout_shoppingcart_selectAll");
        // All rows start selected, so the first tap clears them (0) and the second selects all
        // again: 30 + 50 + 25 = 105.
        assertEquals("0呐样币", text("tvPrice"));
        host.tap("relativelayout_shoppingcart_selectAll");
        assertEquals("105呐样币", text("tvPrice"));
        host.tap("tvAccounts");
        host.idle(1500);
        assertEquals(ConfirmOrderActivity.class, host.current().getClass());
        assertEquals(105, lastOrder(u).get("amount").getAsInt());
        assertEquals(3, lastOrder(u).getAsJsonArray("items").size());
        // Creating the order must empty both the course and the package parts of the cart.
        assertTrue(u.cartChapters.isEmpty() && u.cartPackages.isEmpty());
        host.back();
        host.idle(1000);
        // Back on the cart screen the list is empty, so the total reads 0.
        assertEquals("0呐样币", text("tvPrice"));
    }

    @Test
    public void confirmPicksCouponTogglesCoinsAndPays() throws Exception {
        StubServer.User u = couponUser("13812000012");
        coins("HPSC202612012", 40);
        checkOut();
        // With the 5-off coupon applied first, 50 - 5 = 45 is due; 40 coins cover 40, which leaves
        // 5 to pay by money.
        assertEquals("立减5元", text("tv_coupon_value"));
        assertEquals("5元", text("tv_price"));
        host.tap("rl_coupin");
        host.idle(1000);
        assertEquals(MyCouponActivity.class, host.current().getClass());
        tapInRow("满减20", R.id.btn_use_coupon);
        host.idle(0);
        assertEquals("立减20元", text("tv_coupon_value"));
        // With 20 off, 30 is due, and the 40 coins cover it all, so the price reads in coins.
        assertEquals("30呐样币", text("tv_price"));
        host.tap("switch_coins");
        // Switching coins off shows the same 30 as money; switching back restores the coin price.
        assertEquals("30元", text("tv_price"));
        host.tap("switch_coins");
        assertEquals("30呐样币", text("tv_price"));
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals("购买成功!", toast());
        assertEquals("paid", lastOrder(u).get("status").getAsString());
        // 40 coins - 30 = 10.
        assertEquals(10, u.coins);
        // the one main screen comes back on My courses
        assertEquals(MainRevisionActivity.class, host.current().getClass());
        assertEquals(1, ((MainRevisionActivity) host.current()).tabHelper.currentIndex);
        int mains = 0;
        // Counts main screens in the host's stack; one means checkout returned to the existing
        // instance rather than starting a second.
        for (org.robolectric.android.controller.ActivityController<?> c : host.stack) if (c.get() instanceof MainRevisionActivity) mains++;
        assertEquals(1, mains);
    }

    @Test
    public void onlinePaymentsAnswerUnpaid() throws Exception {
        StubServer.User u = fresh("13812000013", "102");
        checkOut();
        // pay type 2 (the default) pays by Alipay, 1 by WeChat, 3 by OPPO
        host.tap("tv_submit_order");
        // Polls up to 50 × 200 ms = 10 s for the failure toast; String.valueOf keeps a null toast
        // from throwing.
        for (int k = 0; k < 50 && !String.valueOf(toast()).startsWith("支付失败"); k++) host.idle(200);
        assertTrue(toast().startsWith("支付失败"));
        assertEquals("alipay", lastOrder(u).get("payport").getAsString());
        installWeChat();
        // rl_option1 selects pay option 1, which needs the app installed just above.
        host.tap("rl_option1");
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals("wxpay", lastOrder(u).get("payport").getAsString());
        // This pay option leaves the confirm screen.
        assertFalse(host.current() instanceof ConfirmOrderActivity);
        openOrders();
        host.tap("btn_pay");
        host.idle(1500);
        toPayRows();
        // Pay option 3 stays on the confirm screen and leaves the order unpaid, with no coins
        // spent.
        host.tap("rl_option3");
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals("kbpay", lastOrder(u).get("payport").getAsString());
        assertTrue(host.current() instanceof ConfirmOrderActivity);
        assertEquals("unpaid", lastOrder(u).get("status").getAsString());
        assertEquals(0, u.coins);
    }

    @Test
    public void freeCourseGoesToMyCourses() throws Exception {
        StubServer.User u = fresh("13812000014", "101");
        checkOut();
        // Course 101 costs nothing, so checkout needs no payment.
        assertEquals("0呐样币", text("tv_price"));
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals("购买成功!", toast());
        assertTrue(u.boughtChapters.containsKey("101"));
        // the open main screen (singleTask) gets the intent in onNewIntent and shows My courses
        assertEquals(1, ((MainRevisionActivity) host.current()).tabHelper.currentIndex);
    }

    @Test
    public void buyAfterMyCoursesWasOpenedShowsTheCourseThere() throws Exception {
        fresh("13812000023", "101");
        // My courses is opened before buying, so the test checks it reloads and lists the new
        // course afterwards.
        host.tap("ll_my_course");
        host.idle(1000);
        checkOut();
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals(1, ((MainRevisionActivity) host.current()).tabHelper.currentIndex);
        assertTrue(host.screen().contains("硬笔楷书基本笔画"));
    }

    @Test
    public void onDemandVideoPaidWithCoinsGoesToOnDemandList() throws Exception {
        StubServer.User u = fresh("13812000015");
        coins("HPSC202612015", 10);
        // A video-only order; the 10 coins drop to 7 after paying, so video 10202 costs 3.
        RetrofitClient.getAPIService().postSubmitOrder("", "", "10202").execute();
        openOrders();
        host.tap("btn_pay");
        host.idle(1500);
        host.tap("tv_submit_order");
        host.tap("btn_pay");
        host.idle(1500);
        assertEquals(MyOndemandListActivity.class, host.current().getClass());
        assertTrue(u.boughtVideos.containsKey("10202"));
        assertEquals(7, u.coins);
    }

    @Test
    public void deleteOrderAndBuyAgain() throws Exception {
        StubServer.User u = fresh("13812000016");
        String[] ids = new String[2];
        for (int k = 0; k < 2; k++) {
            // Orders for 102 and then 103 are made and cancelled straight away through the API.
            ids[k] = String.valueOf(RetrofitClient.getAPIService().postSubmitOrder(k == 0 ? "102" : "103", "", "").execute().body().getData().getId());
            RetrofitClient.getAPIService().postCancelOrder(ids[k]).execute();
        }
        openOrders();
        // The first delete button belongs to the 103 order (ids[1]), as the server check below
        // confirms.
        host.tap("btn_delete_order");
        host.tap("确定");
        host.idle(1000);
        assertEquals("删除成功", toast());
        assertEquals(1, server.orders.get(ids[1]).get("deleted").getAsInt());
        host.tap("btn_newly_buy");
        host.idle(1500);
        assertEquals(ConfirmOrderActivity.class, host.current().getClass());
        // Buy-again must leave the earlier 102 order unpaid on the server and open checkout at its
        // price of 30.
        assertEquals("unpaid", server.orders.get(ids[0]).get("status").getAsString());
        assertEquals("30元", text("tv_price"));
    }

    @Test
    public void couponTabsAndWhatACouponAppliesTo() throws Exception {
        fresh("13812000017");
        claim("CPN202612017A", "通用满减券", 1, 10, "");
        // Type 2 with value 0 is an exchange coupon for course 104.
        claim("CPN202612017B", "行书兑换券", 2, 0, "104");
        host.tap("ll_personal");
        host.idle(800);
        host.tap("fl_coupon");
        host.idle(1500);
        host.tap("兑换券");
        assertTrue(host.screen().contains("行书兑换券"));
        host.tap("优惠券");
        tapInRow("通用满减券", R.id.btn_use_coupon);
        host.idle(1500);
        assertEquals(UseCouponActivity.class, host.current().getClass());
        // The package-coupon tab lists the courses the coupon applies to.
        host.tap("套餐券");
        host.idle(500);
        assertTrue(host.screen().contains("硬笔楷书基本笔画") && host.screen().contains("楷书全套"));
    }

    @Test
    public void exchangeCouponForCourse() throws Exception {
        StubServer.User u = couponUser("13812000018");
        claim("CPN202612018X", "行书兑换券", 2, 0, "104");
        checkOut();
        host.tap("rl_coupin");
        host.idle(1000);
        tapInRow("行书兑换券", R.id.btn_use_coupon);
        // Confirming the exchange buys course 104 outright and returns to the main screen.
        host.tap("dialog_confirm");
        host.idle(1000);
        assertEquals("兑换成功", toast());
        assertTrue(u.boughtChapters.containsKey("104"));
        assertEquals(MainRevisionActivity.class, host.current().getClass());
    }

    @Test
    public void exchangeCouponConvertsTheRowTapped() throws Exception {
        StubServer.User u = couponUser("13812000025");
        claim("CPN202612025X", "行书兑换券", 2, 0, "104");
        claim("CPN202612025Y", "数字兑换券", 2, 0, "105");
        checkOut();
        host.tap("rl_coupin");
        host.idle(1000);
        tapInRow("行书兑换券", R.id.btn_use_coupon);
        // Cancelling the first dialog must not convert that row; only the second, confirmed one
        // (105) is bought.
        host.tap("dialog_cancel");
        tapInRow("数字兑换券", R.id.btn_use_coupon);
        host.tap("dialog_confirm");
        host.idle(1000);
        assertEquals("兑换成功", toast());
        assertTrue(u.boughtChapters.containsKey("105"));
        assertFalse(u.boughtChapters.containsKey("104"));
    }

    @Test
    public void expiredCouponsListAndClear() throws Exception {
        StubServer.User u = fresh("13812000019");
        claim("CPN202612019A", "过期满减券", 1, 10, "");
        claim("CPN202612019B", "过期兑换券", 2, 0, "104");
        // An expire of 0 puts both coupons in the past.
        for (JsonObject t : u.tickets) t.addProperty("expire", 0L);
        host.tap("ll_personal");
        host.idle(800);
        host.tap("fl_coupon");
        host.idle(1000);
        // tv_right on the coupon screen opens the expired list; on that list it clears them, and
        // once none are left it only shows a toast.
        host.tap("tv_right");
        host.idle(1000);
        assertEquals(UselessCouponActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("过期满减券") && host.screen().contains("过期兑换券"));
        host.tap("tv_right");
        host.idle(1000);
        for (JsonObject t : u.tickets) assertEquals(1, t.get("cleared").getAsInt());
        assertFalse(host.screen().contains("过期满减券"));
        host.tap("tv_right");
        assertEquals("已经没有优惠券可以清理！", toast());
    }

    @Test
    public void checkoutRefusesEmptySelectionSkipsExpiredCouponAndKeepsCoinsFirst() throws Exception {
        StubServer.User u = fresh("13812000021", "102");
        coins("HPSC202612021", 30);
        claim("CPN202612021", "过期满减券", 1, 10, "");
        u.tickets.get(0).addProperty("expire", 0L);
        host.tap("ll_personal");
        host.idle(800);
        host.tap("ll_my_shopping_cart");
        host.idle(1000);
        // The first tap clears the default selection, so checkout is refused and no order is
        // created.
        host.tap("relativelayout_shoppingcart_selectAll");
        host.tap("tvAccounts");
        assertEquals("请选择要购买的课程或套餐", toast());
        assertEquals(null, lastOrder(u));
        host.tap("relativelayout_shoppingcart_selectAll");
        host.tap("tvAccounts");
        host.idle(1500);
        toPayRows();
        // The expired coupon is not offered.
        assertEquals("无可用优惠券", text("tv_coupon_value"));
        // 30 coins cover course 102 in full.
        assertEquals("30呐样币", text("tv_price"));
        host.tap("rl_option1");
        // While coins cover the whole price, choosing option 1 is refused with a toast.
        assertEquals("您的账户余额足够支付，若需第三方支付，请先关闭呐样币支付", toast());
    }

    @Test
    public void coinsShortLeaveRestToPayByWeChatStaysUnpaid() throws Exception {
        StubServer.User u = fresh("13812000022", "102");
        coins("HPSC202612022", 10);
        checkOut();
        // 10 coins against a price of 30 leave 20 to pay by money.
        assertEquals("20元", text("tv_price"));
        host.tap("rl_option1");
        host.tap("tv_submit_order");
        host.idle(1500);
        assertEquals("unpaid", lastOrder(u).get("status").getAsString());
        // The order stays unpaid, so none of the 10 coins are spent.
        assertEquals(10, u.coins);
    }
}
