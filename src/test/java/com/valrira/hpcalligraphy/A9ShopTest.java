package com.valrira.hpcalligraphy;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obvimex.libhttp.RetrofitClient;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Courses reach the cart through the app's own cart call (buy/cart_add), as the course pages send it. */
@RunWith(RobolectricTestRunner.class)
public class A9ShopTest extends AppTest {

    StubServer.User fresh(String phone, String... cartCourses) throws Exception {
        login(phone);
        for (String id : cartCourses) RetrofitClient.getAPIService().postAddShopCar(id, 0).execute();
        return server.usersByPhone.get(phone);
    }

    void openCart() {
        host.current().startActivity(new Intent(host.current(), ShoppingCartActivity.class));
        host.idle(1000);
    }

    JsonObject lastOrder(StubServer.User u) {
        JsonObject last = null;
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
        assertEquals("80呐样币", ((android.widget.TextView) host.current().findViewById(R.id.tvPrice)).getText().toString());
        host.tap("tvRight");
        assertEquals("取消编辑", ((android.widget.TextView) host.find("tvRight")).getText().toString());
        host.tap("tvDelete");
        host.idle(800);
        assertTrue(u.cartChapters.isEmpty());
        host.find("frameLayout_shoppingcart_no_course");
    }

    @Test
    public void checkOutConfirmsOrderButCoinsShortRefused() throws Exception {
        StubServer.User u = fresh("13812000002", "102");
        openCart();
        host.tap("tvAccounts");
        host.idle(1500);
        assertEquals(ConfirmOrderActivity.class, host.current().getClass());
        assertEquals("30元", ((android.widget.TextView) host.find("tv_price")).getText().toString());
        assertEquals("unpaid", lastOrder(u).get("status").getAsString());
        assertEquals("30", ((android.widget.TextView) host.find("tv_payprice")).getText().toString());
        host.tap("tv_submit_order");
        host.idle(1000);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", lastOrder(u).get("status").getAsString());
        assertEquals(0, u.coins);
    }

    @Test
    public void ordersListAndCancel() throws Exception {
        StubServer.User u = fresh("13812000003", "102");
        openCart();
        host.tap("tvAccounts");
        host.idle(1500);
        host.back();
        host.back();
        host.idle(500);
        host.tap("ll_mine");
        host.idle(500);
        host.tap("piv_order");
        host.idle(1500);
        assertTrue(host.screen().contains("订单号:" + lastOrder(u).get("orderid").getAsString()));
        host.tap("btn_cancel_order");
        host.tap("确定");
        host.idle(1000);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", lastOrder(u).get("status").getAsString());
        assertTrue(host.screen().contains("已取消"));
    }

    /** Tops up 100 coins the way a study card does, pays the cart's course with coins and opens the orders. */
    StubServer.User paidOrder(String phone, String card) throws Exception {
        StubServer.User u = fresh(phone, "102");
        server.registerStudyCard(card, 100);
        RetrofitClient.getAPIService().postRechargeCard(card).execute();
        openCart();
        host.tap("tvAccounts");
        host.idle(1500);
        host.tap("tv_submit_order");
        host.idle(300);
        host.tap("btn_pay");
        host.idle(1500);
        return u;
    }

    void openOrders() {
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
        host.tap("btn_refund");
        host.idle(800);
        host.type("et_reason", "不想学了");
        host.tap("btn_submit");
        host.idle(1000);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("refunding", lastOrder(u).get("status").getAsString());
        host.tap("退款");
        host.idle(1500);
        host.tap("btn_refundway");
        host.idle(1500);
        assertEquals("申请原因：不想学了", ((android.widget.TextView) host.find("tv_refund_no")).getText().toString());
        assertEquals("审核中", ((android.widget.TextView) host.find("tv_detail")).getText().toString());
        host.back();
        host.idle(500);
        host.tap("btn_cancel_refund");
        host.idle(1000);
        assertEquals("paid", lastOrder(u).get("status").getAsString());
        assertTrue(host.screen().contains("您没有退款的订单哦"));
    }

    @Test
    public void couponClaimedShowsInMyCoupons() throws Exception {
        fresh("13812000006");
        server.registerCoupon("CPN202612006", "满减券", 1, 10, "");
        RetrofitClient.getAPIService().postValidCoupon("CPN202612006").execute();
        Intent i = new Intent(host.current(), com.valrira.hpcalligraphy.activity.MyCouponActivity.class);
        i.putExtra("type", "dialog");
        host.current().startActivity(i);
        host.idle(1500);
        String s = host.screen();
        assertTrue(s.contains("满减券") && s.contains("抵用券"));
    }
}
