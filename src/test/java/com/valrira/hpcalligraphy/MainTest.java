/*
 * Robolectric tests of the main screen and the shopping paths that lead off it. They cover tab
 * switching and the exit prompts, the login-streak dialog, device reporting, the rating prompt
 * after a first purchase, the class popup's web page, the home feed and its refresh, support
 * contacts, the course center, special-price courses, packages, custom packages, search and the
 * older course detail. Most tests sign in, reach a screen through a banner or a tab, and act by
 * view id or text. They then check both the views and the stub server's records for the user, such
 * as cartChapters, cartPackages and orders. click and grant run only the main looper, so an
 * activity they start stays queued for getNextStartedActivity instead of being followed by the
 * host. Seed data changed for a test is restored in finally.
 */
package com.valrira.hpcalligraphy;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.PackageListActivity;
import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.valrira.hpcalligraphy.fragment.StatisticsFragment;
import com.valrira.hpcalligraphy.stubserver.StubServer;
import com.valrira.hpcalligraphy.view.TopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import java.util.List;

import event.EventBus;
import event.EventMessage;
import event.EventSubscriber;
import events.NewUserEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

    /** A tap whose started activity is looked at before the host follows it. */
    void click(String idOrText) {
        android.view.View v = host.find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        // The id may name a child of a clickable container, so the walk climbs to the first
        // clickable ancestor. If there is none, it clicks the topmost view it reached.
        v.performClick();
        // Only the main looper runs here, not host.idle, so a started activity still waits in the
        // shadow application for getNextStartedActivity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Grants the last permission request without letting the host follow started activities. */
    void grant() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(host.current()).getLastRequestedPermission();
        shadowOf(host.app()).grantPermissions(r.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        int[] ok = new int[r.requestedPermissions.length];
        // Calling the activity's result method by hand feeds the grant back the way the system
        // would.
        host.current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, ok);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    void banner(int pos) {
        tapBanner(pos);
        // Taps the home banner at that position and gives the target screen 1.5 s to load. In the
        // tests below, positions 2, 3 and 4 lead to the special-price list, the custom package and
        // the package list.
        host.idle(1500);
    }

    Class<?> shownTab() {
        // Returns the class of the first visible fragment of the current activity, or null if none
        // is visible.
        for (Fragment f : ((AppCompatActivity) host.current()).getSupportFragmentManager().getFragments())
            if (f.isVisible()) return f.getClass();
        return null;
    }

    /** The app started again from the launcher, past the entry ad if one shows. */
    void relaunch() {
        host.closeAll();
        host.launch(SplashActivity.class);
        // 3.5 s of app time cover the splash before the check for the entry ad.
        host.idle(3500);
        if (host.current() instanceof com.valrira.hpcalligraphy.activity.GuideAdsActivity) {
            host.tap("tv_skip");
            host.idle(1000);
        }
    }

    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        List<Boolean> events = new ArrayList<>();
        EventSubscriber<NewUserEvent> s = (EventMessage<NewUserEvent> m) -> events.add(m.getData().newUser);
        // The subscriber is registered only around login and removed in finally. It collects
        // exactly the events this sign-in raises, and none reach it in later tests.
        EventBus.getInstance().register(s, NewUserEvent.class);
        try {
            login("13900000301");
        } finally {
            EventBus.getInstance().unregister(s);
        }
        // A first sign-in raises one NewUserEvent, and it is flagged as new.
        assertEquals(1, events.size());
        assertTrue(events.get(0));
        host.tap("ll_orbit");
        host.idle(800);
        assertEquals(StatisticsFragment.class, shownTab());
        host.tap("ll_mine");
        host.idle(800);
        assertEquals(MajiaMineFragment.class, shownTab());
        assertEquals("用户0301", text("tv_user_name"));
        host.tap("ll_host");
        // a fresh install asks for feedback on the first back press
        host.back();
        // Declining the feedback prompt leaves the exit toast to the next press. A third press
        // closes the last activity and empties the host's stack.
        host.tap("不提了");
        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        host.back();
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void streakDialogOnAutoLoginAndReloginOnRevokedToken() {
        String phone = "13900000302";
        login(phone);
        StubServer.User u = user(phone);
        // A last login of yesterday (now minus 86400000 ms, as yyyy-MM-dd) with two days counted
        // makes the relaunch a third day in a row.
        u.lastLoginDay = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        u.loginDays = 2;
        relaunch();
        assertTrue(host.current() instanceof MainRevisionActivity);
        assertEquals("3", text("tv_days"));
        host.idle(4000);
        // Four seconds later, no dialog is left showing.
        assertNull(host.dialog());

        // Every token of the user is revoked, so whichever one the app holds fails on the
        // relaunch.
        for (StubServer.Token t : server.tokens.values()) if (t.uid == u.uid) t.revoked = true;
        relaunch();
        boolean asked = false;
        for (org.robolectric.android.controller.ActivityController<?> c : host.stack)
            asked |= c.get() instanceof com.obvimex.libhttp.token.DialogLoginOutActivity;
        assertTrue(host.screen(), asked);
    }

    @Test
    public void reportsDeviceOnStart() {
        login("13900000303");
        JsonObject d = user("13900000303").devices.get(0);
        assertEquals("android", d.get("client_type").getAsString());
        assertEquals(Build.MODEL, d.get("device_name").getAsString());
        assertEquals("Official", d.get("app_market").getAsString());   // the manifest's channel
    }

    @Test
    public void ratePromptAfterFirstPurchaseOpensMarket() throws Exception {
        login("13900000304");
        // the first purchase: a package paid with coins topped up by a study card
        server.registerStudyCard("HPSC2026030401", 100);
        // The card is redeemed through the API on the test thread, so the coins are in the account
        // before the purchase begins.
        com.obvimex.libhttp.RetrofitClient.getAPIService().postRechargeCard("HPSC2026030401").execute();
        banner(4);
        host.tap("tv_package_buy");
        host.idle(1000);
        host.tap("tv_submit_order");
        host.idle(300);
        host.tap("btn_pay");
        host.idle(1500);
        // Paying ends back on the main screen, where the next back press brings the rating prompt.
        assertTrue(host.current() instanceof MainRevisionActivity);
        host.back();
        assertTrue(host.screen().contains("评价应用程序"));
        // click is used rather than host.tap, so the market intent can be read before the host
        // follows it.
        click("去评分");
        Intent market = shadowOf(host.app()).getNextStartedActivity();
        assertEquals("market://details?id=" + host.app().getPackageName(), market.getDataString());
        host.idle(0);
        // the prompt comes once; the next back press gives the weekly feedback prompt
        host.back();
        assertTrue(host.screen().contains("提交建议反馈"));
        host.tap("不提了");
        host.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classPopupShowsItsPageThatLeadsOn() throws Exception {
        login("13900000305");
        // Joining class HP801 through the API before the relaunch makes the home screen show the
        // class popup, a web view that loads camp_popup.html.
        com.obvimex.libhttp.RetrofitClient.getAPIService().postJoinClass("HP801").execute();
        relaunch();
        String page = server.baseUrl() + "files/page/camp.html";
        assertEquals(server.baseUrl() + "files/page/camp_popup.html", shadowOf((android.webkit.WebView) host.find("web_action")).getLastLoadedUrl());
        // Calls the page's "android" bridge method intentActionWindow as the popup's script would;
        // the screen it opens carries the URL as jump_url.
        host.js("android", "intentActionWindow", page);
        host.idle(1000);
        assertEquals(page, host.current().getIntent().getStringExtra("jump_url"));
    }

    @Test
    public void classPopupLinkToAPageAnchorOpensIt() throws Exception {
        login("13900000316");
        com.obvimex.libhttp.RetrofitClient.getAPIService().postJoinClass("HP801").execute();
        relaunch();
        String page = server.baseUrl() + "files/page/camp.html#id=3";
        host.js("android", "intentActionWindow", page);
        host.idle(1000);
        // The #id=3 anchor reaches jump_url unchanged.
        assertEquals(page, host.current().getIntent().getStringExtra("jump_url"));
    }

    @Test
    public void homeFeedShowsServerDataAndRefreshes() {
        login("13900000306");
        String s = host.screen();
        assertTrue(s, s.contains("横与竖"));           // free trial lesson
        assertTrue(s, s.contains("楷书间架结构"));      // special-price course
        assertTrue(s, s.contains("硬笔楷书基本笔画"));  // sync-course pager
        ConvenientBanner<?> b = (ConvenientBanner<?>) host.find("cb_fragment_my_index");
        com.google.gson.JsonArray ads = server.seedArr("banners");
        // The banner shows one item per banner in the seed.
        assertEquals(ads.size(), b.mDatas.size());
        // The seed's banner array gains a copy of its first entry for the refresh only and loses
        // it again in finally, so later tests see the original list.
        ads.add(ads.get(0));
        try {
            host.swipe("crl_refresh", "down");  // the pull-down gesture reloads the feed
            host.idle(1000);
        } finally {
            ads.remove(ads.size() - 1);
        }
        // ads is back to its old size here, hence the + 1: the banner reloaded with the extra
        // entry.
        assertEquals(ads.size() + 1, b.mDatas.size());
    }

    @Test
    public void contactSupportByPhoneAndWechat() {
        login("13900000307");
        host.tap("iv_contract_wechat");
        assertEquals("微信号:calligraphy_service 已复制", text("tv_hint"));
        host.tap("tv_copy_wechat_number");
        assertEquals("微信号已复制！", ShadowToast.getTextOfLatestToast());
        host.idle(300); // WeChat opens and the user comes back
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The support ID is on the system clipboard.
        assertEquals("calligraphy_service", cm.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("iv_dismiss_cover");
        host.tap("iv_contract_phone");
        assertEquals("400-000-0000", text("tv_webcaht_number"));
        host.tap("tv_contract_now");
        // Calling needs a permission; grant answers the request without the host following the
        // call screen.
        grant();
        Intent call = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is dialled without its dashes: 400-000-0000 becomes tel:4000000000.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void courseCenterListsAndTogglesCart() {
        String phone = "13900000308";
        login(phone);
        courseCenter();
        // the subject menu under the title: the first subject
        host.tap("tv_title");
        host.tap("语文");
        host.idle(1500);
        assertEquals("语文", text("tv_title"));
        assertTrue(host.screen().contains("楷书间架结构"));
        List<TextView> adds = new ArrayList<>();
        // Gathers every add-to-cart button in the window in view-tree order; the second of them
        // adds chapter 102.
        collect(host.current().getWindow().getDecorView(), R.id.tv_add_shoppingcar, adds);
        TextView add = adds.get(1);
        add.performClick();
        host.idle(800);
        assertEquals("[102]", user(phone).cartChapters.toString());
        // A second tap takes the chapter back out of the cart.
        add.performClick();
        host.idle(800);
        assertTrue(user(phone).cartChapters.isEmpty());
        ((TopBar) host.find("topbar")).rightText.performClick();
        // The top bar's right text opens search.
        host.idle(500);
        assertTrue(host.current() instanceof SearchActivity);
    }

    /** The course center as a user without courses reaches it: my-course tab, "去选课". */
    void courseCenter() {
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("去选课");
        host.idle(1500);
    }

    void search() {
        courseCenter();
        ((TopBar) host.find("topbar")).rightText.performClick();
        host.idle(1500);
    }

    static void collect(android.view.View v, int id, List<TextView> out) {
        // Collects views with the id depth-first, each parent before its children. A match that is
        // not a TextView throws ClassCastException.
        if (v.getId() == id) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void specialPriceCoursesAddToCart() {
        String phone = "13900000309";
        login(phone);
        banner(2);
        assertTrue(host.current() instanceof SaleCourseListActivity);
        assertEquals("楷书间架结构", text("tv_title"));
        host.tap("add_shopping_car");
        host.idle(800);
        // The course goes into the cart as chapter 102, the same as from the course center.
        assertEquals("[102]", user(phone).cartChapters.toString());
    }

    @Test
    public void packagesListDetailAndBuy() {
        String phone = "13900000310";
        login(phone);
        banner(4);
        assertTrue(host.current() instanceof PackageListActivity);
        assertEquals("楷书全套", text("tv_package_title"));
        host.tap("tv_package_buy");
        host.idle(1000);
        // Buying from the list creates one order on the server before the confirm screen opens.
        assertEquals(1, orders(phone));
        assertTrue(host.current() instanceof com.valrira.hpcalligraphy.activity.ConfirmOrderActivity);
    }

    @Test
    public void packageDetailWithoutDataDropsTheLoading() {
        startApp();
        // The detail of package 201 is started directly, with no one signed in.
        host.current().startActivity(new Intent(host.current(), com.valrira.hpcalligraphy.activity.PackageDetailActivity.class).putExtra("sid", "201"));
        host.idle(1500);
        com.valrira.hpcalligraphy.activity.PackageDetailActivity a = (com.valrira.hpcalligraphy.activity.PackageDetailActivity) host.current();
        a.showLoading("加载中...");
        // The callback receives a null call and an empty response, a reply carrying no data, and
        // the loading dialog must still close.
        new app.listeners.PackageDetailInfoCallback(a).onSuccess(null, new com.obvimex.libhttp.base.BaseResponse<com.obvimex.libhttp.model.PackageDetailBean>());
        assertFalse(a.loadingDialog.isShowing());
    }

    @Test
    public void packageDetailBuyAddToCartAndShare() {
        String phone = "13900000314";
        login(phone);
        banner(4);
        host.tap("ll_package_item");
        host.idle(2000);
        assertTrue(host.current() instanceof com.valrira.hpcalligraphy.activity.PackageDetailActivity);
        assertEquals("课程 : 2个", text("tv_course"));
        // The course count and price come from the seed's package.
        assertEquals("25", text("tv_price"));
        // the description image, sized for a device whose GPU limit isn't known
        assertEquals(1, ((android.widget.ListView) host.find("mlv_img_list")).getAdapter().getCount());
        host.tap("btn_addcart");
        host.idle(800);
        assertEquals("[201]", user(phone).cartPackages.toString());
        // Once the package is in the cart, the button leads to the cart instead.
        assertEquals("前往购物车", text("btn_addcart"));
        ((TopBar) host.find("topbar")).rightText.performClick();
        // The top bar's right text opens the share panel, and the WeChat item reports success by
        // toast.
        host.tap("ll_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        host.tap("btn_buy");
        host.idle(1000);
        // Buying creates one order on the server and opens the confirm screen.
        assertEquals(1, orders(phone));
        assertTrue(host.current() instanceof com.valrira.hpcalligraphy.activity.ConfirmOrderActivity);
    }

    @Test
    public void packageInCartLeadsToCartAndBoughtHidesBuying() throws Exception {
        String phone = "13900000315";
        login(phone);
        // Package 201 is added to the cart through the API before its detail opens, so the button
        // reads as a link to the cart.
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAddShopCar("201", 1).execute();
        banner(4);
        host.tap("ll_package_item");
        host.idle(1500);
        assertEquals("前往购物车", text("btn_addcart"));
        host.tap("btn_addcart");
        host.idle(1000);
        assertTrue(host.current() instanceof com.valrira.hpcalligraphy.activity.ShoppingCartActivity);
        host.back();
        // Two back presses leave the cart and then the detail.
        host.back();
        com.obvimex.libhttp.RetrofitClient.getAPIService().postSubmitOrder("", "201", "").execute();
        // The order for package 201 is submitted through the API, and every order of this user is
        // marked paid on the stub, so the reopened detail shows the package as bought.
        for (JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == user(phone).uid) server.markOrderPaid(o.get("orderid").getAsString());
        host.tap("ll_package_item");
        host.idle(1500);
        // A bought package hides the whole button bar, buy button included.
        assertEquals(android.view.View.GONE, host.current().findViewById(R.id.layout_btn).getVisibility());
        assertFalse(host.screen().contains("#btn_buy"));
    }

    int orders(String phone) {
        int n = 0;
        // Counts server orders whose uid is this user's; an unknown phone throws a
        // NullPointerException.
        for (JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == user(phone).uid) n++;
        return n;
    }

    @Test
    public void customPackageByClassAndTextbook() {
        login("13900000311");
        banner(3);
        assertTrue(host.current() instanceof CustomizedPackageActivity);
        List<GridView> grids = new ArrayList<>();
        grids(host.current().getWindow().getDecorView(), grids);
        // The first item of each of the first two grids in the window picks a class and a
        // textbook.
        grids.get(0).performItemClick(grids.get(0).getChildAt(0), 0, 0);
        host.idle(300);
        grids.get(1).performItemClick(grids.get(1).getChildAt(0), 0, 0);
        host.idle(300);
        host.tap("tv_customized");
        host.idle(1000);
        assertTrue(host.screen(), host.screen().contains("楷书全套"));
    }

    static void grids(android.view.View v, List<GridView> out) {
        // Collects GridViews depth-first in tree order, which decides which grid is 0 and which is
        // 1.
        if (v instanceof GridView) out.add((GridView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) grids(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void searchHotWordsHistoryAndResults() {
        login("13900000313");
        search();
        // A hot word shows before anything is typed.
        assertTrue(host.screen().contains("行书"));     // a hot word
        host.type("et_search", "楷书");
        host.enter("et_search");
        host.idle(1500);
        assertTrue(host.screen().contains("楷书间架结构"));
        // Leaving the results and opening search again shows the history.
        host.back();
        ((TopBar) host.find("topbar")).rightText.performClick();
        host.idle(1500);
        // The first history entry is the word just searched.
        assertEquals("楷书", ((TextView) host.find("result_lv").findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void oldCourseDetailChaptersAndCart() {
        String phone = "13900000312";
        login(phone);
        // The older detail screen opens directly for course 102, and its chapters load from the
        // server.
        host.current().startActivity(new Intent(host.current(), com.valrira.hpcalligraphy.activity.CourseDetailActivity.class).putExtra("cid", "102"));
        host.idle(1500);
        assertTrue(host.screen().contains("左右结构"));
        host.tap("activity_course_detail_cart_buy_btn");
        host.idle(800);
        // Its cart button adds chapter 102.
        assertEquals("[102]", user(phone).cartChapters.toString());
    }
}
