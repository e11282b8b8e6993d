/*
 * Robolectric tests for the Mine tab and its sub-screens: profile editing, account safety,
 * settings, the update download, the about page, QR scanning and the JavaScript bridge of the
 * cashback rules web page. The helpers chain. mine logs in and opens the tab, and settings and
 * userSettings go one screen further. personal opens the older fifth tab, and page goes on from
 * there to the rules page. Each test then acts through host and checks the stub server's user,
 * order and token records, shared preferences, toasts or the current activity. Some tests call app
 * objects directly (fragment callbacks, the WebViewClient, the bridge object) to reach states a
 * tap does not.
 */
package com.valrira.hpcalligraphy;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;
import com.valrira.hpcalligraphy.activity.AccountSafeActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.NickSettingActivity;
import com.valrira.hpcalligraphy.activity.OrderActivity;
import com.valrira.hpcalligraphy.activity.PassWordSetting;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.WalletActivity;
import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import com.obvimex.libhttp.callback.HttpCallback;

import app.listener.OrderListCallback;
import app.listener.OrderRefreshCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    String text(String id) {
        // Casts the found view to TextView, so an id of a non-text view fails with
        // ClassCastException.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The describe text of a PersonalItemView row. */
    String row(String id) {
        // Reads the inner tv_describe of the row found by id, the value the row displays.
        return ((TextView) host.find(id).findViewById(R.id.tv_describe)).getText().toString();
    }

    /** A tap whose started activity is looked at before the host follows it. */
    void click(String idOrText) {
        // host.find may return an inner label for visible text. The loop climbs to the nearest
        // clickable ancestor and stops at the root, where the parent is no longer a View.
        View v = host.find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Only the main looper is idled, so the click's posted work runs and a started intent can
        // then be read with getNextStartedActivity, as the about-page test does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the Mine tab. */
    void mine(String phone) {
        login(phone);
        host.tap("ll_mine");
        host.idle(800);
    }

    void settings(String phone) {
        mine(phone);
        host.tap("piv_setting");
        host.idle(800);
        // Fails early if the entry did not open SettingActivity, so later steps do not act on the
        // wrong screen.
        assertTrue(host.current() instanceof SettingActivity);
    }

    @Test
    public void mineTabShowsProfileContactAndEntries() {
        mine("13900001401");
        assertEquals("用户1401", text("tv_user_name"));
        assertEquals("账号：13900001401", text("tv_user_account"));
        host.tap("piv_custom");
        // The customer entry shows a dialog with the contact number; cancelling must leave no
        // dialog open.
        assertEquals("400-000-0000", text("tv_personal_account"));
        host.tap("tv_personal_cancel");
        assertNull(host.dialog());
        host.tap("piv_wallet");
        host.idle(800);
        assertTrue(host.current() instanceof WalletActivity);
        host.back();
        host.tap("piv_order");
        host.idle(800);
        assertTrue(host.current() instanceof OrderActivity);
        OrderFragment orders = (OrderFragment) ((OrderActivity) host.current()).fragments.get(0);
        // Drives the order list callbacks directly, a load-more followed by a network error; the
        // fragment's page must still read 1 afterwards.
        new OrderRefreshCallback(orders).onLoadMore(false);
        new OrderListCallback(orders).onError(HttpCallback.ERROR_NETWORK, "");
        host.idle(800);
        assertEquals(1, OrderFragment.getPage(orders));
        host.back();
        host.tap("iv_avatar");
        host.idle(800);
        assertTrue(host.current() instanceof UserSettingActivity);
        host.back();
        host.tap("piv_setting");
        assertTrue(host.current() instanceof SettingActivity);
    }

    @Test
    public void editProfileNickNameAndSex() {
        String phone = "13900001403";
        mine(phone);
        host.tap("iv_avatar");
        host.idle(800);
        host.tap("piv_nick");
        host.type("et_nick", "墨香");
        host.tap("btn_confirm");
        // A two-character nick is refused with the length-rule toast; the four-character one must
        // be stored as nick.
        assertEquals("昵称由4-12个字符组成，支持中文、英文和数字,下划线", ShadowToast.getTextOfLatestToast());
        host.type("et_nick", "墨香书友");
        host.tap("btn_confirm");
        host.idle(800);
        assertEquals("墨香书友", user(phone).get("nick"));
        host.tap("piv_name");
        host.type("et_name", "王小明");
        host.tap("btn_save");
        host.idle(800);
        assertEquals("王小明", user(phone).get("username"));
        // Saving the real name must return to UserSettingActivity.
        assertTrue(host.current() instanceof UserSettingActivity);
        host.tap("piv_sex");
        host.tap("layout_man");
        host.tap("btn_ok");
        host.idle(800);
        assertEquals("0", user(phone).get("sex"));
        assertEquals("女", row("piv_sex"));
    }

    @Test
    public void changePasswordBySms() {
        String phone = "13900001408";
        settings(phone);
        host.tap("piv_account_safe");
        assertTrue(host.current() instanceof AccountSafeActivity);
        host.tap("rlChangePhone");
        assertTrue(host.current() instanceof PassWordSetting);
        // Sends a code, then first tries a wrong one. When the real code is 000000 it types
        // 111111, otherwise 000000, so the guess never matches.
        host.tap("tv_send_captcha");
        host.idle(800);
        String code = server.lastSmsCode(phone);
        host.type("et_verification_code", "000000".equals(code) ? "111111" : "000000");
        host.type("et_new_password", "abc12345");
        host.type("et_sure_password", "abc12345");
        String old = user(phone).password;
        host.tap("btn_sure");
        host.idle(800);
        // The wrong code leaves the password unchanged; retyping the real code with the same
        // new-password fields must store abc12345.
        assertEquals(old, user(phone).password);
        host.type("et_verification_code", code);
        host.tap("btn_sure");
        host.idle(800);
        assertEquals("abc12345", user(phone).password);
    }

    @Test
    public void settingsSwitchesCacheAndLocalLogout() {
        String phone = "13900001409";
        settings(phone);
        host.tap("sb_night_style");
        // Night mode sets its preference and dims the current window to brightness 0.2, within
        // 0.001.
        assertTrue(prefs.SpUtils.getBoolean(host.app(), "NIGHT_SWITCH"));
        assertEquals(0.2f, host.current().getWindow().getAttributes().screenBrightness, 0.001f);
        host.tap("sb_push");
        assertTrue(prefs.SpUtils.getBoolean(host.app(), "PUSH_SWITCH"));
        // Turning push on records the switch and also a registration flag in a separate
        // preferences file.
        assertTrue(host.app().getSharedPreferences("umeng_push", 0).getBoolean("registered", false));
        host.tap("sb_net_set");
        assertTrue(prefs.SpUtils.getBoolean(host.app(), "CARD_NET_SWITCH"));
        host.tap("piv_dir_store");
        android.widget.ListView volumes = (android.widget.ListView) host.find("storage_list_view");
        // Clicks the first storage volume row; its path, saved under Storage/path, must equal the
        // external storage directory.
        volumes.performItemClick(volumes.getChildAt(0), 0, 0);
        assertEquals(android.os.Environment.getExternalStorageDirectory().getPath(), host.app().getSharedPreferences("Storage", 0).getString("path", null));
        host.back();
        host.idle(300);
        host.tap("piv_clear_cache");
        host.tap("确定");
        host.idle(500);
        // Counted before logout. Logging out must clear the local token and open
        // FastLoginActivity, while adding no server token and revoking none of this user's.
        int tokensBefore = server.tokens.size();
        host.tap("cv_logout");
        host.idle(800);
        assertTrue(host.screen(), host.current() instanceof FastLoginActivity);
        assertNull(host.app().getSharedPreferences("Login", 0).getString("token", null));
        assertEquals(tokensBefore, server.tokens.size());
        for (StubServer.Token t : server.tokens.values()) if (t.uid == user(phone).uid) assertTrue(!t.revoked);
    }

    /** Taps the row of a list view that shows the given text. */
    void item(String listId, String label) {
        // Only child views are searched, that is, rows currently laid out; a label that is not
        // laid out fails with the screen dump.
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) host.find(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rowHas(row, label)) {
                // The child index counts from the first visible row, so the adapter position adds
                // getFirstVisiblePosition; for example, child 2 with first visible 5 is position
                // 7.
                int pos = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                host.idle(800);
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + host.screen());
    }

    static boolean rowHas(View v, String label) {
        // Depth-first: a TextView matches on its exact text, and a ViewGroup matches if any
        // descendant does.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (rowHas(((android.view.ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    void userSettings(String phone) {
        mine(phone);
        host.tap("iv_avatar");
        host.idle(800);
    }

    @Test
    public void regionAndSchool() {
        String phone = "13900001404";
        userSettings(phone);
        host.tap("piv_place");
        host.idle(800);
        // Province, city and district are tapped in turn (the first two share a name); the stored
        // area id must be 310101.
        item("listview_place", "上海市");
        item("listview_place", "上海市");
        item("listview_place", "黄浦区");
        assertEquals("310101", user(phone).get("area_id"));
        host.tap("piv_grades");
        host.tap("rv_grade", 2);   // 一年级
        host.tap("tv_confirm");
        host.idle(800);
        assertEquals("1001", user(phone).get("grade"));
        // the settings screen reloads the profile when shown again
        host.back();
        host.tap("iv_avatar");
        host.idle(800);
        host.tap("piv_school");
        host.idle(800);
        item("lv_school", "黄浦实验学校");
        assertEquals("黄浦实验学校", user(phone).get("school"));
        host.back();
        host.tap("iv_avatar");
        host.idle(800);
        // The place row joins the province, city and district names with no separator.
        assertEquals("上海市上海市黄浦区", row("piv_place"));
        assertEquals("黄浦实验学校", row("piv_school"));
        assertEquals("一年级", row("piv_grades"));
    }

    @Test
    public void bindEmail() {
        String phone = "13900001405";
        userSettings(phone);
        host.tap("piv_email");
        host.type("et_emailsetting_input", "not-an-email");
        host.tap("btn_emailsetting_save");
        // An invalid address is not saved: the stored email stays empty.
        assertEquals("", user(phone).get("email"));
        host.type("et_emailsetting_input", "mo@example.com");
        host.tap("btn_emailsetting_save");
        host.idle(800);
        assertEquals("mo@example.com", user(phone).get("email"));
    }

    @Test
    public void changePhoneBySms() {
        String phone = "13900001406", next = "13900001416";
        settings(phone);
        host.tap("piv_account_safe");
        host.tap("btnBind");
        assertTrue(host.current() instanceof PhoneSettingActivity);
        host.type("et_phone", phone);
        host.type("et_newphone", next);
        host.tap("btn_getcode");
        host.idle(800);
        // The code typed is the one sent to the new number. Afterwards the user is found under the
        // new number, and the old number finds no user.
        host.type("et_code", server.lastSmsCode(next));
        host.tap("btn_confirm");
        host.idle(800);
        assertEquals(next, user(next).phone);
        assertNull(user(phone));
    }

    @Test
    public void bindQqAndUnbindWechat() {
        String phone = "13900001407";
        login(phone);
        // A weixin openid is seeded before the screen opens, so there is a binding to remove.
        user(phone).openids.put("weixin", "wx-openid-1407");
        host.tap("ll_mine");
        host.idle(800);
        host.tap("iv_avatar");
        host.idle(800);
        host.tap("btn_bind_qq");
        host.idle(800);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user(phone).openids.containsKey("qq"));
        host.tap("btn_bind_wechat");
        // Unbinding asks for confirmation, which button_ok gives.
        host.tap("button_ok");
        host.idle(800);
        assertTrue(!user(phone).openids.containsKey("weixin"));
    }



    @Test
    public void updateDownloadsButKeepsSignatureCheck() {
        // The seed's app_version object is edited in place to offer 9.9. The finally block
        // restores version 1, an empty url and the old name even if the check throws, before the
        // dialog is inspected.
        com.google.gson.JsonObject v = server.seed.getAsJsonObject("app_version");
        settings("13900001410");
        v.addProperty("versionCode", 99);
        v.addProperty("versionName", "9.9");
        v.addProperty("url", "files/app-99.apk");
        try {
            host.tap("piv_check_updata");
            host.idle(800);
        } finally {
            v.addProperty("versionCode", 1);
            v.addProperty("versionName", "1.0");
            v.addProperty("url", "");
        }
        assertTrue(host.screen().contains("发现新版本 V9.9"));
        click("立即更新");
        android.app.NotificationManager nm = (android.app.NotificationManager) host.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Polls up to 50 times, 100 ms each, until no service is running and the upgrade
        // notification channel exists.
        for (int i = 0; i < 50 && (!host.services.isEmpty() || nm.getNotificationChannel("upgrade") == null); i++) host.idle(100);
        // the service downloads the served file, which is no APK signed like this app: it is dropped,
        // nothing is installed, and the service stops
        assertNotNull(nm.getNotificationChannel("upgrade"));
        assertTrue(host.services.isEmpty());
        // The download state is back at 0, no APK file is left, and no install screen was started.
        assertEquals(0, com.valrira.hpcalligraphy.service.UpDataService.downloadState);
        assertFalse(new java.io.File(host.app().getFilesDir(), "CJKT9_9.apk").exists());
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    @Test
    public void aboutPhoneMailQqAndPages() {
        settings("13900001411");
        host.tap("piv_about");
        assertTrue(host.current() instanceof AboutCJKTActivity);
        click("pivEmail");
        // The email entry starts an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, shadowOf(host.app()).getNextStartedActivity().getAction());
        click("pivQQqun");
        Intent qq = shadowOf(host.app()).getNextStartedActivity();
        // The group entry's intent must resolve to the named messaging app package.
        assertEquals("com.tencent.mobileqq", host.app().getPackageManager().resolveActivity(qq, 0).activityInfo.packageName);
        host.tap("pivPhone");
        host.tap("tv_click_copy");
        // The call needs a permission. The recorded request is granted on the shadow app and its
        // result delivered by hand; the new int array holds zeros, which equal PERMISSION_GRANTED,
        // so ACTION_CALL starts.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(host.current()).getLastRequestedPermission();
        shadowOf(host.app()).grantPermissions(r.requestedPermissions);
        host.current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        assertEquals(Intent.ACTION_CALL, shadowOf(host.app()).getNextStartedActivity().getAction());
        host.tap("tv_click_forward");
        // The agreement entry shows its text on screen; after going back, the policy entry starts
        // WebDisActivity.
        host.tap("pivAgreement");
        assertTrue(host.screen().contains("用户协议"));
        host.back();
        click("pivPolicy");
        Intent web = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(com.valrira.hpcalligraphy.activity.WebDisActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void webPageBridgeBuysSavesTokenAndCopiesWechat() {
        String phone = "13900001412";
        page(phone);
        // No dialog covers the rules page before the bridge is called.
        assertNull(host.dialog());
        // host.js calls a bridge method under the interface name android; goBuy with package 201
        // must create exactly one order for this user.
        host.js("android", "goBuy", "201");
        host.idle(1000);
        int n = 0;
        for (com.google.gson.JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == user(phone).uid) n++;
        assertEquals(1, n);
        host.back();
        host.idle(300);
        // toWechatService must put its argument on the clipboard as the first item.
        host.js("android", "toWechatService", "calligraphy_service");
        host.idle(300);
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("calligraphy_service", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // the rules page was opened from the cashback screen: "open cashback" goes back to it
        host.js("android", "toCashBack", "1");
        host.idle(500);
        assertTrue(host.screen(), host.current() instanceof com.valrira.hpcalligraphy.activity.CashBackActivity);
        host.tap("tv_cash_back_detail");
        host.idle(500);
        // saveToken2Client must store the given token in the shared TokenStore.
        host.js("android", "saveToken2Client", "web-token");
        assertEquals("web-token", com.obvimex.libhttp.token.TokenStore.getTokenStore().getRefreshTokenData().getToken());
    }

    /** Logs in and opens the old Mine page, the fifth tab. */
    void personal(String phone) {
        login(phone);
        host.tap("ll_personal");
        host.idle(800);
    }

    /** Scans a code from the old Mine page: the camera reads it and the capture screen hands it back. */
    void scan(String code) {
        host.tap("iv_scan");
        host.answerPermissions(true);
        // Camera permission is granted, then the capture activity must be current before the code
        // is fed in.
        assertTrue(host.screen(), host.current() instanceof com.obvimex.libraryzxing.CaptureActivity);
        host.scan(code);
        host.idle(800);
    }

    @Test
    public void oldMinePageScansCodesAndOpensEntries() {
        String phone = "13900001421";
        personal(phone);
        assertEquals("账号：" + phone, text("tv_account"));
        // A study card worth 50 coins is registered; scanning its JSON payload and confirming must
        // add exactly 50 to the balance.
        server.registerStudyCard("TRY0CARD12345", 50);
        int coins = user(phone).coins;
        scan("{\"action\":\"TRYOUT_CHARGE\",\"content\":\"TRY0CARD12345\"}");
        host.tap("positive");
        host.idle(800);
        assertEquals(coins + 50, user(phone).coins);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        scan(server.baseUrl() + "qr/book1");
        // The book's video list loads from the server: waits up to 30 × 100 ms for a lesson title
        // to show.
        for (int i = 0; i < 30 && !host.screen().contains("撇与捺"); i++) host.idle(100);
        assertTrue(host.screen(), host.current() instanceof com.valrira.hpcalligraphy.activity.QrCodeVideoListActivity);
        host.back();
        // Neither JSON nor a URL: the raw code goes to the next screen as the CardPass extra.
        scan("AB12CD34EF56G");
        assertEquals("AB12CD34EF56G", host.current().getIntent().getStringExtra("CardPass"));
        // Pairs of entry view id and the simple class name of the activity it must open.
        String[][] entries = {{"layout_message", "MessageActivity"}, {"rl_task_centre", "MyTaskActivity"}, {"rl_rank", "RankActivity"},
                {"rl_medal_management", "MedalActivity"}, {"fl_coupon", "MyCouponActivity"}, {"ll_my_shopping_cart", "ShoppingCartActivity"},
                {"ll_my_watch_history", "VideoHistoryActivity"}, {"rl_feedback", "FeedbackActivity"}, {"ll_promotion_cashback", "CashBackActivity"}};
        for (String[] e : entries) {
            // Backs out at most three times until the main activity is current again, then opens
            // the next entry.
            for (int k = 0; k < 3 && !(host.current() instanceof com.valrira.hpcalligraphy.activity.MainRevisionActivity); k++) host.back();
            host.tap(e[0]);
            host.idle(500);
            assertEquals(host.screen(), e[1], host.current().getClass().getSimpleName());
        }
    }

    /** Logs in and opens the cashback rules, an H5 page in WebDisActivity. */
    void page(String phone) {
        personal(phone);
        host.tap("ll_promotion_cashback");
        host.idle(500);
        host.tap("tv_cash_back_detail");
        host.idle(700);
        assertTrue(host.screen(), host.screen().contains("shareRebates"));
    }

    /** The order the user's latest purchase made. */
    com.google.gson.JsonObject lastOrder(String phone) {
        com.google.gson.JsonObject order = null;
        // Keeps the last match in the map's iteration order; returns null when the user has no
        // order.
        for (com.google.gson.JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == user(phone).uid) order = o;
        return order;
    }

    @Test
    public void webPageBridgeOpensScreensSharesAndPaysUnpaid() {
        String phone = "13900001422";
        page(phone);
        android.app.Activity web = host.current();
        host.js("android", "goBuy", "201");
        host.idle(1000);
        com.google.gson.JsonObject order = lastOrder(phone);
        String id = order.get("orderid").getAsString();
        host.back();
        host.idle(300);
        // Opens the order by id from the page; the order screen is marked as opened from the web
        // by its type extra.
        host.js("android", "intentOrderWindow", id);
        host.idle(1500);
        // the order's total in the bottom bar; the package row above it shows its own price
        assertEquals("25元", ((android.widget.TextView) host.find("rl_bottom_bar").findViewById(R.id.tv_price)).getText().toString());
        assertEquals("web", host.current().getIntent().getStringExtra("type"));
        host.back();
        host.idle(300);
        host.js("android", "goToCourseDetail", "2");
        host.idle(800);
        assertTrue(host.current() instanceof com.valrira.hpcalligraphy.activity.VideoDetailActivity);
        host.back();
        host.idle(300);
        // The share row of the share dialog reports success by toast. goInvite then shows the
        // invite card, which cancel dismisses.
        host.js("android", "goShare", "标题", "内容", "https://learnsite.example/p");
        host.idle(300);
        host.tap("ll_share_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        host.js("android", "goInvite", "邀请");
        host.idle(300);
        assertTrue(host.screen(), host.screen().contains("扫码下载，和我一起练字"));
        host.tap("btn_cancel");
        host.js("android", "toCalligraphyServer", id, "alipay");
        // Waits up to 30 × 200 ms for the payment failure toast; String.valueOf turns a missing
        // toast into "null" so startsWith does not throw.
        for (int k = 0; k < 30 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"); k++) host.idle(200);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        // The failed payment records the chosen channel on the order but leaves it unpaid.
        assertEquals("alipay", order.get("payport").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // a recorded lesson in the page: on mobile data it asks first; allowed in settings, it plays
        android.webkit.WebView wv = (android.webkit.WebView) web.findViewById(R.id.webview);
        shadowOf(wv).getWebViewClient().onPageStarted(wv, "https://learnsite.example/course?pl_id=pl10101", null);
        // The mobile-data prompt leads to settings. Enabling the data switch there and going back
        // plays the lesson, with a toast and the pl_id extra.
        host.tap("前往设置");
        host.idle(500);
        android.app.Activity set = host.current();
        assertTrue(host.screen(), set instanceof SettingActivity);
        host.tap("sb_net_set");
        host.back();
        host.idle(500);
        assertEquals("您正在使用流量观看", ShadowToast.getTextOfLatestToast());
        assertEquals("pl10101", host.current().getIntent().getStringExtra("pl_id"));
    }

    /** A WebView calls the bridge on its own thread, JavaBridge, which has a looper of its own. */
    @Test
    public void webPageInviteCallFromTheBridgeThreadShowsTheCard() throws Exception {
        page("13900001429");
        android.webkit.WebView wv = (android.webkit.WebView) host.current().findViewById(R.id.webview);
        // Uses the object registered under android directly, not host.js, so the call can run on a
        // real second thread named JavaBridge.
        app.webbridge.JsBridge bridge = (app.webbridge.JsBridge) shadowOf(wv).getJavascriptInterface("android");
        android.os.HandlerThread javaBridge = new android.os.HandlerThread("JavaBridge");
        javaBridge.start();
        // The FutureTask has a null result; get blocks until the call has run on that thread and
        // rethrows any failure as ExecutionException.
        java.util.concurrent.FutureTask<Void> call = new java.util.concurrent.FutureTask<>(() -> bridge.toInviteGetCash(0), null);
        new android.os.Handler(javaBridge.getLooper()).post(call);
        call.get();
        javaBridge.quit();
        // Idling the main looper runs whatever the call posted there; only then is the invite card
        // checked.
        host.idle(1000);
        assertTrue(host.screen(), host.screen().contains("扫码下载，和我一起练字"));
    }

    @Test
    public void webCourseLinkWithMoreParametersPlaysItsVideo() {
        // On wifi no mobile-data prompt comes first, so the link plays at once; only the pl_id
        // value before the & must be passed on.
        host.network("wifi");
        page("13900001428");
        android.webkit.WebView wv = (android.webkit.WebView) host.current().findViewById(R.id.webview);
        // a recorded lesson whose address goes on after the play id
        shadowOf(wv).getWebViewClient().onPageStarted(wv, "https://learnsite.example/course?pl_id=pl10101&course_id=101", null);
        host.idle(500);
        assertEquals("pl10101", host.current().getIntent().getStringExtra("pl_id"));
    }

    /** FileProvider keeps its roots in a static cache that outlives a test; each test has its own storage. */
    static void storageMounted() throws Exception {
        // Clearing the private static cache by reflection makes FileProvider build its roots again
        // from this test's storage.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** A small picture the device's camera or crop screen writes. */
    static void picture(java.io.OutputStream out) throws java.io.IOException {
        // A 180×180 square filled with one opaque colour, written as PNG at quality 100. The
        // stream is closed here, so callers pass a fresh one.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(180, 180, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Test
    public void editAvatarBirthdayAndSubject() throws Exception {
        String phone = "13900001423";
        storageMounted();
        userSettings(phone);
        host.tap("layout_avatar");
        host.tap("relative_headimage_camera");
        host.answerPermissions(true);
        // the camera takes a picture, the crop screen keeps it whole
        java.io.File shot = new java.io.File(host.app().getCacheDir(), "shot.png");
        picture(new java.io.FileOutputStream(shot));
        host.answer(shot.getPath());
        host.answer("ok");
        host.idle(800);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        // The stored avatar URL must contain files/avatar/ followed by the uid and a dash.
        assertTrue(user(phone).get("avatar").contains("files/avatar/" + user(phone).uid + "-"));
        host.tap("piv_birthday");
        ((com.valrira.hpcalligraphy.view.datepick.WheelView) host.find("year")).setCurrentItem(1990 - 1946);
        ((com.valrira.hpcalligraphy.view.datepick.WheelView) host.find("month")).setCurrentItem(4);
        ((com.valrira.hpcalligraphy.view.datepick.WheelView) host.find("day")).setCurrentItem(6);
        // The wheel indexes set above are zero-based: year 44 is 1990 (1946 + 44), month 4 is May
        // and day 6 is the 7th, giving 1990-5-7.
        host.tap("tv_ok");
        host.idle(800);
        assertEquals("1990-5-7", row("piv_birthday"));
        assertEquals("1990", user(phone).get("birthday_year"));
        host.tap("piv_subject");
        host.tap("语文");
        host.tap("基本笔画");
        host.tap("tv_confirm");
        host.idle(800);
        // The subject and the stroke module are stored as codes 1 and 11; both rows are read back
        // after the screen is reopened.
        assertEquals("1", user(phone).get("subjects"));
        assertEquals("11", user(phone).get("module"));
        host.back();
        host.tap("iv_avatar");
        host.idle(800);
        assertEquals("1990-5-7", row("piv_birthday"));
        assertEquals("语文", row("piv_subject").trim());
    }

    @Test
    public void scanRefusesUnknownPagesAndSpentCards() {
        String phone = "13900001424";
        personal(phone);
        scan(server.baseUrl() + "qr/none");
        // An unknown course URL: waits up to 30 × 100 ms for the unrecognised-code toast.
        for (int i = 0; i < 30 && !"未识别到课程二维码".equals(ShadowToast.getTextOfLatestToast()); i++) host.idle(100);
        assertEquals("未识别到课程二维码", ShadowToast.getTextOfLatestToast());
        int coins = user(phone).coins;
        // An unregistered card is refused with a toast, the dialog closes, and the coin balance is
        // unchanged.
        scan("{\"action\":\"TRYOUT_CHARGE\",\"content\":\"NOSUCHCARD123\"}");
        host.tap("positive");
        host.idle(800);
        assertEquals("充值卡号无效或已使用", ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
        assertEquals(coins, user(phone).coins);
    }

    @Test
    public void avatarCropCancelledUploadsNothing() throws Exception {
        String phone = "13900001426";
        storageMounted();
        userSettings(phone);
        String before = user(phone).get("avatar");
        host.tap("layout_avatar");
        host.tap("relative_headimage_camera");
        host.answerPermissions(true);
        // The camera answer carries no picture file, only ok, and the crop screen is cancelled.
        // The result must be a cancel toast, no dialog and an unchanged avatar URL.
        host.answer("ok");
        host.answer("cancel");
        host.idle(500);
        assertEquals("取消选择", ShadowToast.getTextOfLatestToast());
        assertNull(host.dialog());
        assertEquals(before, user(phone).get("avatar"));
    }

    @Test
    public void webPageRefusesUndefinedOrderAndPaidOrders() {
        String phone = "13900001427";
        page(phone);
        android.app.Activity web = host.current();
        // The string undefined as order id is refused without leaving the web page.
        host.js("android", "toPayOrder", "undefined");
        host.idle(300);
        assertTrue(host.current() == web);
        host.js("android", "goBuy", "201");
        host.idle(1000);
        host.back();
        host.idle(300);
        com.google.gson.JsonObject order = lastOrder(phone);
        // The order is marked paid on the server before paying, so the pay call is refused and no
        // payport is written to the order.
        server.markOrderPaid(order.get("orderid").getAsString());
        host.js("android", "toCalligraphyServer", order.get("orderid").getAsString(), "alipay");
        host.idle(800);
        assertEquals("订单状态不可支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.has("payport"));
    }
}
