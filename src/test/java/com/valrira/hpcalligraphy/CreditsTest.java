/*
 * Exercises the credit screens (overview, store, log and rules, lottery, medals, tasks, ranks) and
 * the store home's sorting, search, favourites, addresses and exchanges against the stub server.
 * Screens start either directly from an intent with no extras (open) or through a home banner
 * (banner, inherited), then are driven by taps and checked against both the shown text and the
 * server's per-user records: credits, favourite gifts, addresses and gift orders. The helpers
 * shows and row search nested view trees for a label and tap a matching list row, and addAddress
 * and exchangeTwoBooks chain the address and exchange steps that several tests reuse. Tests that
 * replace a server route with a failing one put the saved handler back in finally, so later tests
 * see the normal route.
 */
package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import app.model.GiftItem;
import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;
import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;
import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;
import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;
import com.valrira.hpcalligraphy.activity.MedalActivity;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;
import com.valrira.hpcalligraphy.activity.MyTaskActivity;
import com.valrira.hpcalligraphy.activity.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Most credit screens are started here as their entries start them (no extras). The store home
 * CriditsStoreMainActivity, which leads to sorting, search, favourites, addresses and exchange
 * history, and the credit rules have no launcher in the app: the seed's home banners open them.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest extends AppTest {

    /**
     * Only logs in; tests that use it start from the user's seeded state.
     */
    void fresh(String phone) {
        login(phone);
    }

    void open(Class<? extends Activity> cls) {
        // Started from the current activity with a bare intent, and the 1200 ms idle lets the new
        // screen's requests complete before it is read.
        host.current().startActivity(new Intent(host.current(), cls));
        host.idle(1200);
    }

    String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    @Test
    public void creditsOverviewShowsLoginCredits() {
        fresh("13811000001");
        open(MyCreditsActivity.class);
        // The shown total must match whatever the server holds for this user, so the test does not
        // depend on the seeded amount.
        assertEquals(String.valueOf(server.usersByPhone.get("13811000001").credits), text("tv_my_credits"));
        // The 5 added is the first-login reward that the rules screen states in creditLogAndRules.
        assertEquals("5", text("tv_add_credits"));
        assertEquals("0", text("tv_consume_credits"));
    }

    @Test
    public void creditStoreListsGifts() {
        fresh("13811000002");
        open(CreditsStoreActivity.class);
        String s = host.screen();
        assertTrue(s.contains("练字本") && s.contains("狼毫毛笔") && s.contains("书签"));
        // A freshly logged-in user can spend 5, the credits just earned by logging in.
        assertEquals("5", text("tv_can_exchange_credits"));
    }

    @Test
    public void creditLogAndRules() {
        fresh("13811000003");
        open(CriditsDetailActivity.class);
        assertTrue(host.screen().contains("每日登录"));
        host.back();
        banner(CriditsRuleActivity.class);
        assertTrue(host.screen().contains("(每天首次登录得5积分)"));
    }

    @Test
    public void lotteryNeedsTwoHundredCredits() {
        fresh("13811000004");
        open(CreditsLotteryActivity.class);
        assertEquals("我的积分：5", text("activity_credits_lottery_mycredits_tv"));
        assertEquals("您今天还剩3次抽奖机会，快来试试手气", text("activity_credits_lottery_havecredits_tv"));
        host.tap("activity_credits_lottery_button_ie");
        host.idle(500);
        // With only 5 credits the draw is refused with a toast, and the server balance stays 5.
        assertEquals("积分不足，请赚点积分再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.usersByPhone.get("13811000004").credits);
    }

    @Test
    public void medalWallShowsOwnedMedals() {
        fresh("13811000005");
        open(MedalActivity.class);
        assertEquals("(已获得1枚)", text("tv_basic_num"));
        assertEquals("(已获得0枚)", text("tv_special_num"));
    }

    @Test
    public void taskCenterShowsTipThenTaskGroups() {
        fresh("13811000011");
        open(MyTaskActivity.class);
        assertTrue(host.screen().contains("做任务就会获得丰厚的积分奖励"));
        host.tap("我知道了");
        host.idle(500);
        String s = host.screen();
        // Two headings are matched up to "(" so that the text after the bracket is not part of the
        // check.
        assertTrue(s.contains("每日任务") && s.contains("成长任务") && s.contains("新人任务(") && s.contains("呐样币任务("));
    }

    @Test
    public void rankingsShowCreditRank() {
        // the honor board (HonorActivity) is left out: its rank page's tab colours are hidden
        // in the code (Color.parseColor("")) and building them throws
        fresh("13811000012");
        open(RankActivity.class);
        String s = host.screen();
        // The whole screen is passed as the failure message, so a miss prints what was shown.
        assertTrue(s, s.contains("墨香") && s.contains("3000") && s.contains("用户0012"));
    }

    @Test
    public void advanceRankLeftBeforeItsAnswerIsQuiet() throws InterruptedException {
        // the honor board's third page, on the rank screen: the user leaves before the answer is handled
        fresh("13811000013");
        open(RankActivity.class);
        android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) host.current()).getSupportFragmentManager();
        app.listener.AdvanceRankFragment f = new app.listener.AdvanceRankFragment();
        // commitNow attaches the fragment at once over the rank screen's content, so its request
        // starts before the sleep.
        fm.beginTransaction().add(android.R.id.content, f).commitNow();
        // Thread.sleep waits in real time, not on Robolectric's clock, so the reply can arrive and
        // sit queued while the main looper is not run.
        Thread.sleep(1500); // the answer arrives and waits for the main thread
        // Removal happens before the queued reply is run, so the idle that follows handles the
        // reply for a fragment that is already detached.
        fm.beginTransaction().remove(f).commitNow();
        host.idle(300);
        assertFalse(f.isAdded());
    }

    // ---- store screens opened from the store home (CriditsStoreMainActivity), as its entries do ----

    void store(String phone) {
        login(phone);
        banner(CriditsStoreMainActivity.class);
    }

    /** Titles of the gifts a grid shows. */
    static String titles(java.util.List<GiftItem> gifts) {
        StringBuilder sb = new StringBuilder();
        // Titles are joined by single spaces and the trailing space is trimmed, so an empty list
        // gives "".
        for (GiftItem g : gifts) sb.append(g.getTitle()).append(' ');
        return sb.toString().trim();
    }

    /** Taps the row of a list (an AdapterView) that shows the label. */
    void row(String listId, String label) {
        AdapterView<?> list = (AdapterView<?>) host.find(listId);
        // Only rows currently laid out as children are searched, and the child index is used as
        // the adapter position, which matches while the list shows its first item at the top.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), label)) {
                // The adapter's item id is passed, so listeners get the same id a real tap would
                // give.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                host.idle(800);
                return;
            }
        }
        // The failure message carries the whole screen, showing which rows were there.
        throw new AssertionError("no row " + label + " in " + host.screen());
    }

    static boolean shows(View v, String label) {
        // contentEquals compares characters with any CharSequence, so spanned text matches as well
        // as a plain String.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return true;
        // Depth-first search through view groups; a leaf that is not a TextView falls through to
        // false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    /** On the address list: adds an address in 上海市 上海市 黄浦区 through the editor and the region picker. */
    void addAddress(String name, String street) {
        host.tap("add_new_address_btn");
        host.idle(300);
        host.type("etName", name);
        host.type("etPhone", "13800138000");
        host.type("etAddress", street);
        host.tap("rlArea");
        host.idle(800);
        // The picker shows one level after another, and 上海市 is tapped twice because it is both the
        // province and the city row.
        row("listview_place", "上海市");
        row("listview_place", "上海市");
        row("listview_place", "黄浦区");
        // The area field joins the three picks with spaces.
        assertEquals("上海市 上海市 黄浦区", text("tvArea"));
        host.tap("btnSave");
        host.idle(800);
    }

    @Test
    public void sortFilterAndPageGifts() {
        store("13811000021");
        host.tap("text_goods_more_a");
        host.idle(1000);
        // Before any sort is chosen, the gifts come in the order the server lists them.
        assertEquals("练字本 狼毫毛笔 书签", titles(((CriditsStoreSortActivity) host.current()).giftList));
        for (String order : new String[]{"书签 练字本 狼毫毛笔", "狼毫毛笔 练字本 书签"}) { // by times exchanged: most, then fewest first
            host.tap("rl_exchange_sort");
            host.idle(800);
            assertEquals(order, titles(((CriditsStoreSortActivity) host.current()).giftList));
        }
        host.tap("rl_price_sort");
        host.idle(800);
        // A price sort tapped after the exchange sort yields its own order.
        assertEquals("狼毫毛笔 练字本 书签", titles(((CriditsStoreSortActivity) host.current()).giftList));
        host.tap("rl_credits_sort");
        // Choosing the 0-500 range and confirming leaves only the two gifts inside it.
        row("lv_time", "0-500");
        host.tap("btn_purchase_confirm");
        host.idle(800);
        assertEquals("练字本 书签", titles(((CriditsStoreSortActivity) host.current()).giftList));
        // The activity is kept before the swipe so its page counter can be read on the same
        // instance afterwards.
        CriditsStoreSortActivity sort = (CriditsStoreSortActivity) host.current();
        host.swipe("prv_credits", "up");
        host.idle(1500);
        // Swiping up asks for the next page, moving page to 2, and the empty result produces the
        // no-more-data toast.
        assertEquals(2, sort.page);
        assertEquals("没有更多数据啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchGiftsKeepsHistory() {
        store("13811000022");
        host.tap("layout_search");
        host.type("input_keyword", "毛笔");
        // Submitting the keyword runs the search and records the word in the search history.
        host.enter("input_keyword");
        host.idle(1000);
        assertEquals("狼毫毛笔", titles(((CriditsStoreSearchActivity) host.current()).gifts));
        host.back();
        host.tap("layout_search");
        host.idle(300);
        // The remembered keyword is now a row; tapping it refills the input and runs the search
        // again.
        row("list_keyword", "毛笔");
        assertEquals("毛笔", text("input_keyword"));
        assertEquals("狼毫毛笔", titles(((CriditsStoreSearchActivity) host.current()).gifts));
    }

    @Test
    public void favouriteAGiftAndSeeFavourites() {
        String phone = "13811000023";
        store(phone);
        host.tap("练字本");
        host.idle(1000);
        // tv_goods_credit shows the gift's title and tv_goods_name its price, 300.
        assertEquals("练字本", text("tv_goods_credit"));
        assertEquals("300", text("tv_goods_name"));
        host.tap("rl_header_back_goods");
        host.idle(500);
        assertEquals("成功收藏", ShadowToast.getTextOfLatestToast());
        // The server records the favourite by gift id, 301 for 练字本.
        assertEquals(java.util.Arrays.asList("301"), server.usersByPhone.get(phone).favGifts);
        host.back();
        host.tap("layout_favourite");
        host.idle(1000);
        assertEquals("练字本", titles(((MyGiftFavouriteActivity) host.current()).favouriteList));
        host.tap("iv_action");
        host.idle(800);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get(phone).favGifts.isEmpty());
        // After un-favouriting, the activity's own list is empty, so titles gives "".
        assertEquals("", titles(((MyGiftFavouriteActivity) host.current()).favouriteList));
    }

    @Test
    public void favouritesStopLoadingWhenTheLoginCannotBeRenewed() {
        store("13811000041");
        // The current token is expired first, so the favourites request must try to renew it.
        server.expireToken(com.obvimex.libhttp.token.TokenStore.getTokenStore().getToken());
        // The original handler is saved so the finally block can restore it even when the taps
        // throw.
        StubServer.Handler refresh = server.routes.get("token/refresh");
        server.route("token/refresh", r -> { throw new StubServer.ApiError(40011, "登录信息已失效，请重新登录"); });
        try {
            host.tap("layout_favourite");
            host.idle(1500);
        } finally {
            server.route("token/refresh", refresh);
        }
        // The assertion requires the loading view to be hidden after the failed renewal, not left
        // spinning.
        assertEquals(View.GONE, ((MyGiftFavouriteActivity) host.current()).loadingLayout.getVisibility());
    }

    @Test
    public void favouritesStopLoadingWhenTheCsrfTokenCannotBeRenewed() {
        store("13811000042");
        StubServer.Handler favourites = server.routes.get("mobile/credits/favorite"), csrf = server.routes.get("token/csrf");
        // The favourites route rejects the csrf token, and the csrf renewal fails as well, so
        // neither path can succeed.
        server.route("mobile/credits/favorite", r -> { throw new StubServer.ApiError(40009, "csrf_token无效"); });
        server.route("token/csrf", r -> { throw new StubServer.ApiError(40000, "请稍后再试"); });
        try {
            host.tap("layout_favourite");
            host.idle(1500);
        } finally {
            server.route("mobile/credits/favorite", favourites);
            server.route("token/csrf", csrf);
        }
        assertEquals(View.GONE, ((MyGiftFavouriteActivity) host.current()).loadingLayout.getVisibility());
    }

    @Test
    public void manageAddresses() {
        String phone = "13811000024";
        store(phone);
        host.tap("layout_address");
        host.idle(800);
        addAddress("王小明", "南京东路1号");
        assertEquals("增加成功", ShadowToast.getTextOfLatestToast());
        JsonObject a = server.usersByPhone.get(phone).addresses.get(0);
        // The picked region is stored as the area id that the picker resolves, here 310101.
        assertEquals("310101", a.get("area_id").getAsString());
        host.back();
        host.tap("layout_address");
        host.idle(800);
        assertTrue(host.screen().contains("上海市 上海市 黄浦区 南京东路1号"));
        host.tap("tv_editor");
        host.idle(800);
        assertEquals("王小明", text("etName"));
        host.type("etAddress", "南京东路2号");
        host.tap("btnSave");
        host.idle(800);
        // a is the record stored earlier, so saving the edit updates that same record rather than
        // adding another.
        assertEquals("南京东路2号", a.get("address").getAsString());
        host.back();
        host.tap("layout_address");
        host.idle(800);
        host.tap("tv_editor");
        host.idle(800);
        host.tap("btnDelete");
        // btnDelete opens a confirmation whose 删除 button confirms.
        host.tap("删除");
        host.idle(800);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get(phone).addresses.isEmpty());
    }

    /** A user of the seed data who has earned 1290 credits exchanges two exercise books. */
    void exchangeTwoBooks(String phone) {
        store(phone);
        host.tap("layout_address");
        host.idle(800);
        addAddress("李四", "人民路8号");
        host.back();
        host.tap("练字本");
        host.idle(1000);
        // One tap raises the quantity to 2, so the total becomes 600 (2 × 300).
        host.tap("btn_goods_collect");
        assertEquals("600", text("tv_goods_validity"));
        host.tap("btn_goods_buy");
        host.idle(1000);
        // The confirmation page fills in the address just added.
        assertEquals("李四", text("tv_name"));
        assertEquals("兑换数量x2", text("tv_exchang_num"));
        host.tap("comfirm_exchange");
        host.idle(800);
    }

    @Test
    public void exchangeAGiftWithQuantityAndAddress() {
        String phone = "19900000020";
        int before = server.usersByPhone.get(phone).credits;
        exchangeTwoBooks(phone);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        StubServer.User u = server.usersByPhone.get(phone);
        // The balance read before login gains the 5 login credits and loses 600 for two books:
        // 1290 + 5 - 600 = 695.
        assertEquals(before + 5 - 600, u.credits);
        assertEquals(2, u.giftOrders.get(0).get("quantity").getAsInt());
        // The order keeps a copy of the address object, whose id must match the stored address.
        assertEquals(u.addresses.get(0).get("id"), u.giftOrders.get(0).getAsJsonObject("address").get("id"));
    }

    @Test
    public void exchangeHistoryAndDetail() {
        exchangeTwoBooks("19900000021");
        host.back();
        host.tap("layout_exchange");
        host.idle(1000);
        String s = host.screen();
        assertTrue(s, s.contains("练字本") && s.contains("600"));
        row("list_view", "练字本");
        s = host.screen();
        assertTrue(s, s.contains("ExchangeDetailActivity") && s.contains("练字本") && s.contains("待发货"));
        host.back();
        for (String state : new String[]{"已发货", "待发货"}) { // the filter: shipped ones (none yet), then those waiting
            host.tap("txt_filter_button");
            host.tap(state);
            host.tap("btn_ok");
            host.idle(1000);
            // state is the failure message; the book must be listed exactly when the filter is
            // 待发货.
            assertEquals(state, "待发货".equals(state), host.screen().contains("练字本"));
        }
    }

    @Test
    public void exchangeDateFilterStartsAtToday() {
        store("13811000031");
        host.tap("layout_exchange");
        host.idle(1000);
        host.tap("txt_filter_button");
        host.tap("txt_meg_date");
        host.tap("btn_date_selected");
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar months start at 0, hence the + 1; the expected text is today's date as
        // yyyy-MM-dd.
        assertEquals(String.format("%d-%02d-%02d", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH)), text("txt_meg_date"));
    }

    View taskRow(String title, String button) {
        RecyclerView rv = (RecyclerView) host.find("rv_new_task");
        // A row matches only if it shows both the title and the button label, so the same task is
        // found as 领取 before the claim and 已领取 after; null is returned when no row matches.
        for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), title) && shows(rv.getChildAt(i), button)) return rv.getChildAt(i);
        return null;
    }

    @Test
    public void claimATaskReward() {
        String phone = "13811000025";
        fresh(phone);
        host.tap("ll_personal");
        host.idle(800);
        host.tap("rl_task_centre");
        host.idle(1200);
        host.tap("我知道了");
        host.idle(500);
        // taskRow gives null when no matching row exists, so a missing row fails here with a
        // NullPointerException.
        taskRow("每日登录", "领取").findViewById(R.id.itv_btn_2).performClick();
        host.idle(800);
        assertEquals("积分+5", ShadowToast.getTextOfLatestToast());
        // 5 from logging in plus the 5 reward gives 10.
        assertEquals(10, server.usersByPhone.get(phone).credits);
        assertTrue(taskRow("每日登录", "已领取") != null);
    }

    @Test
    public void exchangeNeedsCreditsAndAnAddress() {
        // 1380 credits: four books fit, five do not; the quantity stays at least 1
        String phone = "19900000019";
        store(phone);
        host.tap("练字本");
        host.idle(1000);
        host.tap("btn_goods_exchange");
        // Tapping the decrease at quantity 1 leaves it at 1.
        assertEquals("1", text("tv_goods_description"));
        for (int i = 0; i < 4; i++) host.tap("btn_goods_collect");
        // Four increases reach 5 books, 5 × 300 = 1500, more than the 1380 held, so a notice shows
        // and buying is disabled.
        assertEquals("1500", text("tv_goods_validity"));
        assertTrue(host.find("tv_goods_shared").isShown());
        assertFalse(host.find("btn_goods_buy").isEnabled());
        host.tap("btn_goods_exchange");
        // One step back to 4 books, 1200 credits, enables buying again.
        assertTrue(host.find("btn_goods_buy").isEnabled());
        // with no address the exchange is refused
        host.tap("btn_goods_buy");
        host.idle(1000);
        // With no address stored, the name field shows the add-an-address prompt instead of a
        // name.
        assertEquals("请添加收货地址", text("tv_name"));
        host.tap("comfirm_exchange");
        host.idle(500);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get(phone).giftOrders.isEmpty());
    }

    @Test
    public void addressEditorRefusesBadFields() {
        String phone = "13811000027";
        store(phone);
        host.tap("layout_address");
        host.idle(800);
        host.tap("add_new_address_btn");
        host.type("etName", "Tom");
        host.type("etPhone", "13800138000");
        host.type("etAddress", "南京东路1号");
        host.tap("btnSave");
        // The checks run in order (name, then phone, then area), so each fix reveals the next
        // message: Tom fails the name rule first.
        assertEquals("姓名格式不正确，请输入2-5个中文", ShadowToast.getTextOfLatestToast());
        host.type("etName", "王小明");
        host.type("etPhone", "2380013800");
        host.tap("btnSave");
        // 2380013800 has ten digits and does not start with 1, so the phone check rejects it.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        host.type("etPhone", "13800138000");
        host.tap("btnSave");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        host.idle(500);
        // None of the three refused saves reached the server.
        assertTrue(server.usersByPhone.get(phone).addresses.isEmpty());
    }
}
