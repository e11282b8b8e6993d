/*
 * Robolectric tests that drive the message center, the older personal message list, articles, ads,
 * feedback and the question-and-answer screens through the shared host helper. They check both the
 * screen and the stub server's per-user records. Every test starts signed out, logs in by phone
 * number and moves by view id or visible text. Between steps that load from the server it calls
 * host.idle so the screen can fill in. Assertions read server.usersByPhone records (messages,
 * feedback, asks) to confirm what the app sent, and the latest toast for refused input.
 */
package com.valrira.hpcalligraphy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.AdsActivity;
import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;
import com.valrira.hpcalligraphy.activity.FeedbackActivity;
import com.valrira.hpcalligraphy.activity.InfoCenterActivity;
import com.valrira.hpcalligraphy.activity.MessageActivity;
import com.valrira.hpcalligraphy.activity.MessageDetailActivity;
import com.valrira.hpcalligraphy.activity.MyAskActivity;
import com.valrira.hpcalligraphy.activity.NewsActivity;
import com.valrira.hpcalligraphy.activity.NewsDetailActivity;
import com.valrira.hpcalligraphy.activity.OrderActivity;
import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.valrira.hpcalligraphy.stubserver.StubServer.o;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test logs in with a phone number no other test in this class uses, so the records it checks
 * are looked up under its own number.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTest {

    /** The token is kept in a static store across tests: start each test signed out. */
    @Before
    public void signedOut() {
        TokenStore.getTokenStore().refreshTokenData.setToken(null);
        TokenStore.getTokenStore().refreshTokenData.setCsrf_code_value(null);
    }

    /** Logs in and opens an entry of the Mine page (the 个人中心 tab). */
    private void fromMine(String phone, String entry) {
        login(phone);
        host.tap("ll_personal");
        host.tap(entry);
        // Waits after the last tap so the opened screen can load its data before the caller
        // asserts on it.
        host.idle(1500);
    }

    private StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    private void assertShows(String text) {
        // The whole screen text is the failure message, so a miss shows what was displayed.
        assertTrue(host.screen(), host.screen().contains(text));
    }

    @Test
    public void messageCenterMarksReadAndDeletes() {
        fromMine("13800120001", "layout_message");
        assertShows("欢迎加入！");
        // Edit mode shows the row check boxes; ticking cb_cs selects the first message, which the
        // read action must move from status 0 to 1 on the server.
        host.tap("编辑");
        host.tap("cb_cs");
        host.tap("btn_readed");
        host.idle(800);
        assertEquals("1", user("13800120001").messages.get(0).get("status").getAsString());
        // Edit mode is entered again and the same row is ticked before deleting; the user's
        // message list must then be empty and the text gone from the screen.
        host.tap("编辑");
        host.tap("cb_cs");
        host.tap("btn_delete");
        host.idle(800);
        assertTrue(user("13800120001").messages.isEmpty());
        assertFalse(host.screen().contains("欢迎加入！"));
    }

    @Test
    public void emptySelectionIsRefused() {
        fromMine("13800120002", "layout_message");
        host.tap("编辑");
        // With nothing ticked, both actions are refused with a toast each, and the message stays
        // unread ("0").
        host.tap("btn_readed");
        assertEquals("还未选择已读信息", ShadowToast.getTextOfLatestToast());
        host.tap("btn_delete");
        assertEquals("还未选择删除内容", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user("13800120002").messages.get(0).get("status").getAsString());
    }

    @Test
    public void orderMessageLeadsToMyOrders() {
        login("13800120003");
        // An order message carrying order id A1 is added after login but before the list is
        // opened, so it shows among the order messages.
        server.message(user("13800120003"), "order", "您的订单A1已支付成功", "A1");
        host.tap("ll_personal");
        host.tap("layout_message");
        host.idle(1500);
        host.tap("订单消息");
        host.idle(1500);
        assertEquals(OrderMessageActivity.class, host.current().getClass());
        host.tap("您的订单A1已支付成功");
        host.idle(1500);
        assertEquals(MessageDetailActivity.class, host.current().getClass());
        assertShows("订单详情");
        // Opening the detail marks the message read on the server; its detail link then leads to
        // the orders screen.
        assertEquals("1", user("13800120003").messages.get(0).get("status").getAsString());
        host.tap("tv_detail");
        host.idle(1500);
        assertEquals(OrderActivity.class, host.current().getClass());
    }

    @Test
    public void oldPersonalMessagesOpenDetail() {
        login("13800120004");
        // Opens the older personal message list, where tapping an entry shows it in
        // NewsDetailActivity.
        banner(NewsActivity.class);
        host.tap("欢迎加入！");
        host.idle(500);
        assertEquals(NewsDetailActivity.class, host.current().getClass());
        assertShows("欢迎加入！");
    }

    @Test
    public void oldPersonalMessageWithLinksAndANumberShowsItsText() {
        login("13800120010");
        // The content holds a phone number and two HTML links; the list and the detail both show
        // the number text followed by one link label in place of the two anchors.
        server.message(user("13800120010"), "remind", "咨询13800138000：<a href=\"course\">课程</a><a href=\"video\">视频</a>", "");
        banner(NewsActivity.class);
        assertShows("咨询13800138000：点击查看");
        host.tap("咨询13800138000：点击查看");
        host.idle(500);
        assertEquals(NewsDetailActivity.class, host.current().getClass());
        assertShows("咨询13800138000：点击查看");
    }

    @Test
    public void pullingOldPersonalMessagesDownOpensNone() {
        login("13800120011");
        // Twelve reminders are seeded. Pulling the list down must stay on NewsActivity without
        // opening an entry, and the twelfth reminder must still show.
        for (int i = 1; i <= 12; i++) server.message(user("13800120011"), "remind", "提醒" + i, "");
        banner(NewsActivity.class);
        host.swipe("lv_news_message", "down");
        assertEquals(NewsActivity.class, host.current().getClass());
        assertShows("提醒12");
    }

    @Test
    public void newsArticlesList() {
        login("13800120005");
        banner(InfoCenterActivity.class);
        host.tap("如何选择第一支毛笔");
        // The tapped article's jump_url must be the server base URL joined with its page path.
        assertEquals(server.baseUrl() + "files/page/article1.html", host.current().getIntent().getStringExtra("jump_url"));
    }

    @Test
    public void adListFromMessageCenter() {
        fromMine("13800120006", "layout_message");
        // The activity-messages entry opens AdsActivity, which must list the seeded ad.
        host.tap("活动消息");
        host.idle(1500);
        assertEquals(AdsActivity.class, host.current().getClass());
        assertShows("新课上线");
    }

    @Test
    public void feedbackWithPhotoIsSentAndListed() throws Exception {
        fromMine("13800120007", "rl_feedback");
        host.tap("tv_right");
        host.idle(500);
        assertEquals(SubmitFeedActivity.class, host.current().getClass());
        host.type("edit_feedback", "视频无法播放");
        host.type("et_qq", "12345678");
        // Attaches a 20×20 PNG, small enough that the upload path is exercised without scaling.
        pickPhoto(20);
        host.tap("tv_right");
        host.idle(1000);
        // The server keeps what was posted: the content starts with the typed text, and the first
        // image URL lies under the server's files/ path.
        JsonObject fb = user("13800120007").feedback.get(0);
        assertTrue(fb.get("content").getAsString().startsWith("视频无法播放"));
        assertTrue(fb.toString(), fb.getAsJsonArray("images").get(0).getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals(FeedbackActivity.class, host.current().getClass());
        // Back on the Mine page, reopening feedback must list the entry just sent.
        host.back();
        host.tap("rl_feedback");
        host.idle(1500);
        assertShows("视频无法播放");
    }

    @Test
    public void feedbackPhotoIsScaledDownBeforeUpload() throws Exception {
        fromMine("13800120012", "rl_feedback");
        host.tap("tv_right");
        host.idle(500);
        pickPhoto(1500);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds of the compressed upload file are decoded; a 1500×1500 pick must have
        // been scaled to 750 pixels wide.
        BitmapFactory.decodeFile(AppConfig.getPhotoDir() + AppConfig.compressFileName, bounds);
        assertEquals("uploaded width of a 1500x1500 photo", 750, bounds.outWidth);
    }

    @Test
    public void feedbackNeedsTextAndValidQq() {
        fromMine("13800120008", "rl_feedback");
        host.tap("tv_right");
        host.idle(500);
        // Sending with empty text is refused first; text with QQ 0123 is then refused too, and no
        // feedback reaches the server.
        host.tap("tv_right");
        assertEquals("请输入您的问题描述", ShadowToast.getTextOfLatestToast());
        host.type("edit_feedback", "问题");
        host.type("et_qq", "0123");
        host.tap("tv_right");
        host.idle(500);
        assertEquals("请输入正确的QQ号码", ShadowToast.getTextOfLatestToast());
        assertTrue(user("13800120008").feedback.isEmpty());
    }

    @Test
    public void myQuestionAnswersAndEmojiComment() throws Exception {
        login("13800120009");
        StubServer.User u = user("13800120009");
        JsonArray answers = new JsonArray();
        // The first ask gets one answer with an empty comments array; the second ask gets no
        // answers.
        answers.add(o("id", 900001, "uid", "0", "nick", "王老师", "avatar", server.baseUrl() + "files/avatar/t.png", "content", "笔要立起来", "create_time", StubServer.now(), "comments", new JsonArray()));
        u.asks.add(o("id", 900002, "uid", String.valueOf(u.uid), "vid", "10101", "video_id", "10101", "video_title", "横画", "question",
                "横怎么写", "content", "横怎么写", "create_time", StubServer.now(), "answer", answers));
        u.asks.add(o("id", 900003, "uid", String.valueOf(u.uid), "vid", "10101", "video_id", "10101", "video_title", "横画", "question",
                "竖怎么写", "content", "竖怎么写", "create_time", StubServer.now(), "answer", new JsonArray()));
        banner(MyAskActivity.class);
        // The browse count starts at 0. List position 2 is the ask without answers and only
        // toasts; position 1 opens the answer detail.
        assertEquals("0", ((android.widget.TextView) host.find("tv_browse_num")).getText().toString());
        host.tap("lv_ask_answer", 2);
        assertEquals("此评价暂无回复", ShadowToast.getTextOfLatestToast());
        host.tap("lv_ask_answer", 1);
        host.idle(1500);
        assertEquals(AnswerDetailActivity.class, host.current().getClass());
        assertShows("王老师");
        // Replying to the answer: open the face panel, pick grid item 1, then append text straight
        // to the input.
        host.tap("answerlistView", 1);
        host.tap("face_icon");
        host.tap("face_gridview", 1);
        android.widget.EditText edit = (android.widget.EditText) host.find("comment_to_post");
        host.tap("comment_to_post");
        edit.append("好的");
        host.tap("post_button");
        host.idle(1500);
        // The comment lands on the first ask's first answer; its content must be the face token
        // (digits between cjkt- and -cjkt) followed by the typed text.
        JsonArray comments = u.asks.get(0).getAsJsonArray("answer").get(0).getAsJsonObject().getAsJsonArray("comments");
        String c = comments.get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(c, c.matches("\\[cjkt-\\d+-cjkt\\]好的"));
        // After sending, the input is empty but keeps focus, and the answer list holds two rows.
        assertEquals("", edit.getText().toString());
        assertTrue(edit.isFocused());
        assertEquals(2, ((android.widget.ListView) host.find("answerlistView")).getAdapter().getCount());
    }

    /** The user picks an image file in the phone's gallery. */
    private void pickPhoto(int side) throws Exception {
        // Writes a side×side blank PNG to the app cache, then adds an image, chooses the photo
        // option, grants permissions and hands back the file path as the picked result.
        File file = new File(host.app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.tap("iv_add");
        host.tap("dialog_tv_photo");
        host.answerPermissions(true);
        host.answer(file.getPath());
        host.idle(1500);
    }
}
