/*
 * Drives the app's course, player, comment, download, cast and small-window screens under
 * Robolectric through the host inherited from AppTest. Each test checks both the views and the
 * records the StubServer keeps, such as per-user history, likes, stars, cart and the shared
 * comments and orders. Most tests log in, call CoursesTest.owns for course 101 and open it from
 * the My-course tab, as openBoughtCourse does; openUnboughtCourse reaches course 102 through the
 * course center instead. Time passes only in host.idle, so each wait has to cover the app's own
 * delays, such as the autoplay countdown or the cast start.
 */
package com.valrira.hpcalligraphy;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.DiscussBigPicActivity;
import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.GuideAdsActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.activity.SetDownloadPath;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.valrira.hpcalligraphy.stubserver.StubServer;
import com.valrira.hpcalligraphy.view.PolyvScreencastStatusLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTest {

    /** Each test is a new process: the download databases' helpers are static singletons. */
    @Before
    public void newProcess() {
        // Robolectric starts a new application for each test, but static fields can survive
        // between tests run in the same class loader. Clearing both fields makes the next use
        // build new helpers instead of reusing ones opened in an earlier test.
        video.db.FinishedVideoDbHelper.instance = null;
        video.db.DownloadingVideoDbHelper.instance = null;
    }

    String text(String id) {
        // host.find accepts an id name or a visible text. The cast throws ClassCastException if
        // the view found is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Logs in on Wi-Fi with course 101 bought and opens it from the My-course tab. */
    void openBoughtCourse(String phone) {
        // Wi-Fi is set first because on mobile data the player stops at a prompt, as
        // mobileDataAsksUntilAllowedInSettings shows.
        host.network("wifi");
        login(phone);
        // owns runs after login, once the user's record exists in server.usersByPhone.
        CoursesTest.owns(phone, "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
    }

    @Test
    public void openCourseShowsIntroVideoListAndEpisodes() {
        // A phone number that no other test uses keeps this user's server records, such as
        // history, likes and stars, apart from those of other tests.
        openBoughtCourse("13900000501");
        assertEquals(VideoDetailActivity.class, host.current().getClass());
        host.find("01  横与竖");
        host.find("03  点与折");
        // Before anything plays, the header already names the first episode.
        assertEquals("即将播放 : 横与竖", text("tv_video_name"));
        host.tap("简介");
        host.idle(800);
        assertEquals("硬笔楷书基本笔画", text("tv_title"));
        // ep and tv_update_status are only checked after the 简介 tab is shown.
        assertEquals("3集", text("ep"));
        assertEquals("（已全部更新）", text("tv_update_status"));
    }

    @Test
    public void playVideoAndReportWhereItStopped() {
        openBoughtCourse("13900000502");
        host.tap("tv_play");
        host.idle(500);
        // tv_play only brings up the player. This play/pause tap starts playback, so the 5000 ms
        // idle that follows must carry the position to 5000 ms or more.
        host.tap("polyv_mediacontroller_play_pause");
        host.idle(5000);
        PolyvVideoView player = (PolyvVideoView) host.find("videoview");
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 5000);
        // Leaving the player is what makes the app report the stopped position to the server.
        host.back();
        host.idle(1000);
        JsonObject h = server.usersByPhone.get("13900000502").history.get("10101");
        // The player was at 5000 ms or more, but the stored position is compared with 5, so the
        // history holds whole seconds; the start time must not be empty.
        assertTrue(Integer.parseInt(h.get("position").getAsString()) >= 5);
        assertTrue(!h.get("start_time").getAsString().isEmpty());
    }

    @Test
    public void switchingVideosReportsWhereTheFirstStopped() {
        openBoughtCourse("13900000522");
        host.tap("tv_play");
        host.idle(500);
        host.tap("polyv_mediacontroller_play_pause");
        host.idle(5000);
        // The episode list is opened and another episode picked without leaving the screen. The
        // first video's position must be reported by the switch alone.
        host.tap("目录");
        host.tap("02  撇与捺");
        host.idle(1000);
        assertEquals("即将播放 : 撇与捺", text("tv_video_name"));
        JsonObject h = server.usersByPhone.get("13900000522").history.get("10101");
        // The history JSON is the failure message, so a failure shows what was stored.
        assertTrue(h.toString(), Integer.parseInt(h.get("position").getAsString()) >= 5);
    }

    @Test
    public void likeVideoAndRateCourse() {
        openBoughtCourse("13900000503");
        host.tap("tv_play");
        host.idle(500);
        // The like control of the player is checked against likedVideos under the video id 10101.
        host.tap("polyv_mediacontroller_like_layout");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000503").likedVideos.contains("10101"));
        host.tap("评价课程");
        // The index form of tap picks the 4th match of star_layout, which must reach the server as
        // a 4-star rating stored under course 101.
        host.tap("star_layout", 4);
        host.tap("tv_submit");
        host.idle(500);
        assertEquals(Integer.valueOf(4), server.usersByPhone.get("13900000503").stars.get("101"));
    }

    @Test
    public void ratingNeedsTheCourseBought() {
        openBoughtCourse("13900000504");
        // The purchase is removed only on the server while the course screen stays open as bought.
        // The rating must then be refused with the toast, and no stars are stored.
        server.usersByPhone.get("13900000504").boughtChapters.clear();
        host.tap("评价课程");
        host.tap("star_layout", 5);
        host.tap("tv_submit");
        host.idle(500);
        assertEquals("购买后才能评价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get("13900000504").stars.isEmpty());
    }

    static boolean has(View v, String text) {
        // Searches v and all its descendants depth-first and returns at the first TextView whose
        // characters equal text exactly. contentEquals compares against the CharSequence itself,
        // so styled text matches by its characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        // A view that is not a ViewGroup fails the instanceof check before getChildCount, so a
        // leaf ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A new user picks subject 语文 in the course center and opens the paid course 102. */
    void openUnboughtCourse(String phone) {
        host.network("wifi");
        login(phone);
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("去选课");
        host.idle(1500);
        // tv_title opens the subject choice, and the wait after 语文 lets that subject's courses
        // load before the course is tapped by its title.
        host.tap("tv_title");
        host.tap("语文");
        host.idle(1500);
        host.tap("楷书间架结构");
        host.idle(2000);
    }

    @Test
    public void nonBuyerGetsTheTrialAndCanAddToCartOrBuy() {
        openUnboughtCourse("13900000505");
        // A user who has not bought the course sees a preview as the first item instead of an
        // episode.
        assertEquals("即将播放 : 预览视频", text("tv_video_name"));
        host.tap("tv_play");
        host.idle(500);
        assertEquals("pl10201", ((PolyvVideoView) host.find("videoview")).getVideo().getVid());
        host.tap("btn_addcart");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000505").cartChapters.contains("102"));
        // After a successful add, the same button changes its label, and its next tap opens the
        // cart instead of adding again.
        assertEquals("前往购物车", text("btn_addcart"));
        host.tap("btn_addcart");
        host.idle(1000);
        assertEquals(ShoppingCartActivity.class, host.current().getClass());
        host.back();
        host.idle(500);
        host.tap("fl_to_buy_container");
        host.idle(1000);
        assertEquals(ConfirmOrderActivity.class, host.current().getClass());
        JsonObject order = null;
        // The loop leaves the last value of server.orders in order. If no order was made it stays
        // null, and the next line throws.
        for (JsonObject o : server.orders.values()) order = o;
        assertEquals("unpaid", order.get("status").getAsString());
        // Reaching the confirm screen creates an unpaid order but buys nothing for the user.
        assertTrue(server.usersByPhone.get("13900000505").boughtChapters.isEmpty());
    }

    /** The user picks a photo in the phone's gallery and keeps it whole in the crop screen. */
    void pickAndCropPhoto() throws Exception {
        File photo = new File(host.app().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 20x20 bitmap is written as a JPEG at quality 90, so the gallery answer
            // points at a real image file.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The order matters. The tap asks for permission first, the first answer returns the
        // photo's path as the gallery result, and the second answers the crop screen with ok.
        host.tap("iv_play");
        host.answerPermissions(true);
        host.answer(photo.getPath());
        host.answer("ok");
    }

    @Test
    public void commentWithCroppedPhoto() throws Exception {
        openBoughtCourse("13900000506");
        host.tap("书法晒图");
        // Before a photo is picked the send button is disabled.
        assertTrue(!host.find("btn_confirm_crop").isEnabled());
        pickAndCropPhoto();
        host.type("et_comment", "我的横画");
        host.tap("btn_confirm_crop");
        host.idle(1500);
        // New comments are appended, so the one just sent is the last element of server.comments.
        JsonObject c = server.comments.get(server.comments.size() - 1);
        assertEquals("我的横画", c.get("content").getAsString());
        assertEquals("10101", c.get("vid").getAsString());
        // The image URL lies under the stub server's files/comment/ path, which shows the photo
        // was uploaded before the comment was posted.
        assertTrue(c.get("img").getAsString().startsWith(server.baseUrl() + "files/comment/"));
        // the pull-down gesture ends in the discussion list's refresh listener
        host.swipe("refreshLayout", "down");
        host.idle(1000);
        host.find("我的横画");
    }

    @Test
    public void buyerLikesAndRepliesToAComment() {
        // The id is drawn before seeding so the like check can look for this exact comment.
        String id = server.newId();
        host.network("wifi");
        login("13900000507");
        StubServer.User u = server.usersByPhone.get("13900000507");
        // parent "0" makes the seeded comment top-level on video 10101, written by the user
        // themself.
        server.comments.add(StubServer.o("id", id, "vid", "10101", "parent", "0", "uid", u.uid, "content", "横要平稳", "img", "",
                "create_time", String.valueOf(StubServer.unix()), "to_uid", 0));
        CoursesTest.owns("13900000507", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("iv_likes");
        host.idle(500);
        // Tapping iv_likes finds the first like icon on screen, which here belongs to the only
        // seeded comment.
        assertTrue(u.likedComments.contains(id));
        host.tap("横要平稳");
        host.idle(1000);
        assertEquals(DiscussDetailActivity.class, host.current().getClass());
        host.type("et_discuss", "谢谢你的提醒");
        host.tap("tv_send_comment");
        host.idle(1000);
        assertEquals("谢谢你的提醒", server.comments.get(server.comments.size() - 1).get("content").getAsString());
        // the face button while the keyboard shows: the keyboard goes and the face panel opens
        DiscussDetailActivity d = (DiscussDetailActivity) host.current();
        // The root view is laid out with its bottom halved, so a bottom of 800 becomes 400. After
        // the tap it is laid out at full height again, and the face panel must end up visible.
        int l = d.rootView.getLeft(), t = d.rootView.getTop(), r = d.rootView.getRight(), b = d.rootView.getBottom();
        d.rootView.layout(l, t, r, b / 2); // the keyboard shows
        host.tap("icon_face");
        d.rootView.layout(l, t, r, b); // the keyboard has gone
        assertEquals(View.VISIBLE, d.llFaceContainer.getVisibility());
    }

    /** Many replies under a comment, scrolled to the end: the user's own reply shows in a row that showed another reply; its like icon likes no other reply. */
    @Test
    public void likeOnOwnReplyLikesNoOtherReply() {
        String id = server.newId();
        host.network("wifi");
        login("13900000523");
        StubServer.User u = server.usersByPhone.get("13900000523");
        StubServer.User other = server.usersByPhone.get("19900000002");
        server.comments.add(StubServer.o("id", id, "vid", "10101", "parent", "0", "uid", other.uid, "content", "竖要写直", "img", "",
                "create_time", String.valueOf(StubServer.unix()), "to_uid", 0));
        // k runs from 1 to 10, giving ten replies from 第1遍 to 第10遍 under the comment with this id.
        // That makes the reply list long enough to reuse rows once it is scrolled.
        for (int k = 1; k <= 10; k++)
            server.comments.add(StubServer.o("id", server.newId(), "vid", "10101", "parent", id, "uid", other.uid, "content", "第" + k + "遍", "img", "",
                    "create_time", String.valueOf(StubServer.unix()), "to_uid", 0));
        CoursesTest.owns("13900000523", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("竖要写直");
        host.idle(1000);
        // Two upward swipes bring the end of the list into view before the user's own reply is
        // sent.
        host.swipe("lv_normal_discuss", "up");
        host.swipe("lv_normal_discuss", "up");
        host.idle(500);
        host.type("et_discuss", "我也照着练了");
        host.tap("tv_send_comment");
        host.idle(1000);
        android.widget.ListView lv = (android.widget.ListView) host.find("lv_normal_discuss");
        // The last attached child is the bottom visible row, where the new reply must show.
        View row = lv.getChildAt(lv.getChildCount() - 1);
        assertEquals("我也照着练了", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The click goes through this row's own like icon, so the icon tested is the one bound to
        // the user's reply.
        row.findViewById(R.id.iv_like).performClick();
        host.idle(500);
        // Liking one's own reply must add nothing, and no other reply may be liked. The set is the
        // failure message.
        assertTrue(u.likedComments.toString(), u.likedComments.isEmpty());
    }

    @Test
    public void replySentWithFacePanelOpen() {
        login("13900000521");
        CoursesTest.owns("13900000521", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        // The seeded comment text opens its discussion when tapped.
        host.tap("横要写得平稳，起笔收笔都要顿一下。");
        host.idle(1000);
        host.type("et_discuss", "照着练了一遍");
        host.tap("icon_face");
        // iv_face_item taps the first face in the panel while the typed text is still in the box.
        host.tap("iv_face_item");
        host.tap("tv_send_comment");
        host.idle(1000);
        String c = server.comments.get(server.comments.size() - 1).get("content").getAsString();
        // The content must be the typed text followed by exactly one face code, for example
        // 照着练了一遍[cjkt-3-cjkt].
        assertTrue(c, c.matches("照着练了一遍\\[cjkt-\\d+-cjkt\\]"));
    }

    @Test
    public void boughtVideoPlaysFullScreenByVid() {
        host.network("wifi");
        login("13900000508");
        // Video 10202 is recorded as bought with a timestamp 86400 s, one day, after now.
        server.usersByPhone.get("13900000508").boughtVideos.put("10202", StubServer.unix() + 86400);
        // the on-demand list opens from a paid video order (ConfirmOrder, My orders)
        host.launch(MyOndemandListActivity.class);
        host.idle(1000);
        android.widget.ListView list = (android.widget.ListView) host.find("lv_ondemand");
        // The list has only the one bought video, so child 0 at position 0 is that video.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.idle(1500);
        assertEquals(VideoFullActivity.class, host.current().getClass());
        assertEquals("pl10202", ((PolyvVideoView) host.find("pb_videoview")).getVideo().getVid());
    }

    /** A view with the given id inside row i of the list on screen. */
    View row(String list, String title, String id) {
        // Scans only the rows currently attached to the list for the first one whose subtree holds
        // the exact title, then hands its child index to the index form. A row scrolled off screen
        // is not found and fails the test.
        ViewGroup g = (ViewGroup) host.find(list);
        for (int i = 0; i < g.getChildCount(); i++) if (has(g.getChildAt(i), title)) return row(list, i, id);
        throw new AssertionError("no row " + title + " in " + list);
    }

    View row(String list, int i, String id) {
        // i is a child index among the attached rows, not an adapter position. The id name is
        // resolved through the app's resources, and findViewById returns null when the row lacks
        // that view.
        View r = ((ViewGroup) host.find(list)).getChildAt(i);
        return r.findViewById(r.getResources().getIdentifier(id, "id", r.getContext().getPackageName()));
    }

    @Test
    public void playerSpeedBitrateFullscreenAndAutoContinue() {
        openBoughtCourse("13900000509");
        host.tap("tv_play");
        host.idle(500);
        host.tap("polyv_mediacontroller_play_pause");
        host.tap("polyv_mediacontroller_speed");
        host.tap("ppw_speed_1_5");
        // The speed button's label shows the chosen speed.
        assertEquals("1.5X", ((TextView) host.current().findViewById(R.id.polyv_mediacontroller_speed)).getText().toString());
        PolyvVideoView player = (PolyvVideoView) host.find("videoview");
        int before = player.getCurrentPosition();
        host.idle(2000);
        // At 1.5x speed, 2000 ms of idle should move the video 3000 ms. The check allows 2900 to
        // leave room for timing.
        assertTrue(player.getCurrentPosition() - before >= 2900);
        ((VideoDetailActivity) host.current()).mediaController.show();  // a tap on the video
        host.tap("polyv_mediacontroller_bitrate");
        host.tap("ppw_bitrate_high");
        // The high-quality choice must switch the player to the gaoQing bitrate number.
        assertEquals(PolyvBitRate.gaoQing.getNum(), player.getBitRate());
        ((VideoDetailActivity) host.current()).mediaController.show();
        host.tap("polyv_mediacontroller_next");
        // After the tap on polyv_mediacontroller_next, the screen asks for landscape. Back then
        // returns it to portrait instead of leaving the player.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.current().getRequestedOrientation());
        host.back();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.current().getRequestedOrientation());
        // the end of the video: a 5 s countdown, then the next one plays
        player.seekTo(player.getDuration() - 300);
        host.idle(8000);
        assertEquals("pl10102", player.getVideo().getVid());
    }

    @Test
    public void downloadsPauseDeleteResumeAndPlayOffline() {
        openBoughtCourse("13900000511");
        // The loop runs i = 2, 1, 0, so the last row is queued first. Each click may raise the
        // storage permission request, which is granted.
        for (int i = 2; i >= 0; i--) {   // 点与折, 撇与捺, then 横与竖
            row("lv_video", i, "fl_download_wrap").performClick();
            host.answerPermissions(true);
            host.idle(300);
            android.widget.ListView rates = (android.widget.ListView) host.find("lv_bitrate");
            // Item 2 of lv_bitrate is the third rate, which shows up as the _3 suffix of the
            // downloaded files.
            rates.performItemClick(rates.getChildAt(2), 2, 2);     // 超清
        }
        host.back();
        host.tap("下载");
        host.idle(300);
        assertEquals(DownloadListActivity.class, host.current().getClass());
        row("download_outers_list", "横与竖", "btn_downloadinglist_download").performClick();  // pause
        row("download_outers_list", "撇与捺", "iv_downloadinglist_badge").performClick();      // delete
        // Within the 3 s after the pause and the delete, only 点与折 finishes; 横与竖 stays paused with
        // its button reading 开始.
        host.idle(3000);
        assertEquals("开始", ((TextView) row("download_outers_list", "横与竖", "btn_downloadinglist_download")).getText().toString());
        assertTrue(has(host.find("downloaded_list"), "点与折"));
        row("download_outers_list", "横与竖", "btn_downloadinglist_download").performClick();  // resume
        host.idle(3000);
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        String[] files = dir.list();
        // dir.list() has no set order, so the names are sorted before comparing. Only
        // pl10101_3.mp4 and pl10103_3.mp4 remain, because the deleted download left no file.
        Arrays.sort(files);
        assertEquals(Arrays.asList("pl10101_3.mp4", "pl10103_3.mp4"), Arrays.asList(files));
        row("downloaded_list", 0, "iv_downloadinglist_badge").performClick();           // delete 点与折
        host.idle(100);
        // Deleting from the finished list removes the file itself. Row 0 then holds 横与竖, which
        // plays from the offline file as pl10101.
        assertFalse(new File(dir, "pl10103_3.mp4").exists());
        row("downloaded_list", 0, "btn_downloadedlist_play").performClick();
        host.idle(1000);
        assertEquals(VideoFullActivity.class, host.current().getClass());
        PolyvVideoView player = (PolyvVideoView) host.find("pb_videoview");
        assertEquals("pl10101", player.getVideo().getVid());
    }

    @Test
    public void downloadOneVideoAtAChosenBitrate() {
        openBoughtCourse("13900000519");
        // Row 1 is chosen so the download is of a video other than the one currently playing.
        row("lv_video", 1, "fl_download_wrap").performClick();   // 撇与捺, while 横与竖 is the current one
        host.answerPermissions(true);
        host.idle(300);
        host.find("选择下载清晰度");
        android.widget.ListView rates = (android.widget.ListView) host.find("lv_bitrate");
        // Item 1 of lv_bitrate is the second rate, giving the file pl10102_2.mp4.
        rates.performItemClick(rates.getChildAt(1), 1, 1);     // 高清
        host.idle(3000);
        // The finished list is read from the download database, which must hold exactly this one
        // task.
        java.util.List<model.DownloadTask> done = new video.db.VideoDownloadDao(host.app()).getFinishedList();
        assertEquals(1, done.size());
        assertEquals("撇与捺", done.get(0).getTitle());
        assertEquals("pl10102", done.get(0).getVid());
        assertTrue(new File(PolyvSDKClient.getInstance().getDownloadDir(), "pl10102_2.mp4").exists());
    }

    @Test
    public void downloadsGoToTheChosenStorageVolume() {
        login("13900000512");
        host.tap("ll_mine");
        host.idle(800);
        host.tap("piv_setting");
        host.idle(800);
        host.tap("piv_dir_store");
        host.idle(300);
        assertEquals(SetDownloadPath.class, host.current().getClass());
        android.widget.ListView list = (android.widget.ListView) host.find("storage_list_view");
        // The text view is inside the row, so the loop climbs to the list's direct child. That
        // gives performItemClick the item view and its index.
        View sd = host.find("SD卡");
        while (sd.getParent() != list) sd = (View) sd.getParent();
        list.performItemClick(sd, list.indexOfChild(sd), 0);
        android.content.SharedPreferences sp = host.app().getSharedPreferences("Storage", Context.MODE_PRIVATE);
        // The chosen volume is the directory card beside external storage. Its path goes into the
        // Storage preferences under path, and the download directory becomes
        // card/cjkt/VideoDownload.
        File card = new File(Environment.getExternalStorageDirectory().getParentFile(), "card");
        assertEquals(card.getPath(), sp.getString("path", null));
        assertEquals(new File(card, "cjkt/VideoDownload"), PolyvSDKClient.getInstance().getDownloadDir());
    }

    @Test
    public void castPlayingVideoToTheTelevision() {
        openBoughtCourse("13900000513");
        host.tap("tv_play");
        host.idle(500);
        host.tap("iv_media_land_top_Screencast");   // the portrait button pauses or resumes
        host.tap("客厅电视");
        // Choosing the device hides the search panel at once, before the connection succeeds.
        assertEquals(View.GONE, host.current().findViewById(R.id.layout_screencast_search_land).getVisibility());
        host.idle(3500); // the app plays 3 s after the TV reports connected
        assertEquals("客厅电视连接成功", ShadowToast.getTextOfLatestToast());
        PolyvScreencastStatusLayout status = (PolyvScreencastStatusLayout) host.find("layout_screencast_status");
        assertEquals("正在投屏: 客厅电视", status.statusView.getText().toString());
        host.idle(5000);
        // 5000 ms of idle after the cast starts must advance the cast clock to 00:05.
        assertEquals("00:05", status.currentTimeView.getText().toString());
        host.back(); // leaving the player ends the cast
        // The status bar hides as soon as the screen closes, while the disconnect toast shows only
        // after the 300 ms idle.
        assertEquals(View.GONE, status.getVisibility());
        host.idle(300);
        assertEquals("客厅电视断开连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smallWindowKeepsPlayingAndReturnsToFullScreen() {
        host.network("wifi");
        login("13900000514");
        server.usersByPhone.get("13900000514").boughtVideos.put("10202", StubServer.unix() + 86400);
        host.launch(MyOndemandListActivity.class);
        host.idle(1000);
        android.widget.ListView list = (android.widget.ListView) host.find("lv_ondemand");
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.idle(1500);
        host.tap("polyv_mediacontroller_fullscreen_icon");
        // 去开启 is the prompt to allow drawing over other apps, and the ok answer stands for the
        // user returning from the system screen.
        host.tap("去开启");
        // the user allows drawing over other apps in the system screen and comes back
        host.answer("ok");
        host.idle(300);
        // The player screen closes and the list is current again, while the video goes on in the
        // service's window.
        assertEquals(MyOndemandListActivity.class, host.current().getClass());
        // host.services maps a service class name to a reference to the running instance.
        SmallVideoService window = (SmallVideoService) host.services.get(SmallVideoService.class.getName()).get();
        assertEquals("pl10202", window.playlistId);
        host.idle(1000);
        assertTrue(window.videoView.isPlaying());
        window.actionButton.performClick();
        host.idle(1000);
        assertEquals(VideoFullActivity.class, host.current().getClass());
        assertEquals("pl10202", host.current().getIntent().getStringExtra("pl_id"));
        // The window's action button reopens the full-screen player with the same pl_id and stops
        // the service, so no service is left.
        assertTrue(host.services.isEmpty());
    }

    @Test
    public void shareVideoToWeChat() {
        openBoughtCourse("13900000515");
        host.tap("iv_detail_share");
        host.tap("ll_wechat_share");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The screen text is the failure message, so a stuck loading text is shown if the check
        // fails.
        assertFalse(host.screen(), host.screen().contains("正在加载..."));
    }

    @Test
    public void newCommentsRepliesAndBigPicture() {
        host.network("wifi");
        login("13900000516");
        StubServer.User u = server.usersByPhone.get("13900000516");
        String id = server.newId();
        long now = StubServer.unix();
        // create_time gives 后写的 one second more than 先写的, so it must be listed first. The reply 同意
        // belongs to it through parent.
        server.comments.add(StubServer.o("id", server.newId(), "vid", "10101", "parent", "0", "uid", u.uid, "content", "先写的", "img",
                server.baseUrl() + "files/comment/a.png", "create_time", String.valueOf(now), "to_uid", 0));
        server.comments.add(StubServer.o("id", id, "vid", "10101", "parent", "0", "uid", u.uid, "content", "后写的", "img",
                server.baseUrl() + "files/comment/b.png", "create_time", String.valueOf(now + 1), "to_uid", 0));
        server.comments.add(StubServer.o("id", server.newId(), "vid", "10101", "parent", id, "uid", u.uid, "content", "同意", "img", "",
                "create_time", String.valueOf(now), "to_uid", 0));
        CoursesTest.owns("13900000516", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (com.obvimex.libhttp.model.VideoCommentBeanNew.DataBean c : ((VideoDetailActivity) host.current()).commentList) shown.add(c.getContent());
        // The order is read from the activity's commentList rather than from the views, so rows
        // not yet laid out still count.
        assertTrue(shown.indexOf("后写的") < shown.indexOf("先写的"));
        View first = host.find("后写的");
        while (first.getParent() != host.find("rv_comments")) first = (View) first.getParent();
        first.findViewById(R.id.iv_pic).performClick();
        host.idle(500);
        assertEquals(DiscussBigPicActivity.class, host.current().getClass());
        // The big-picture screen receives the clicked comment's image URL, b.png, in the imgUrl
        // extra.
        assertEquals(server.baseUrl() + "files/comment/b.png", host.current().getIntent().getStringExtra("imgUrl"));
        host.tap("btn_finish");
        host.tap("后写的");
        host.idle(1000);
        assertEquals(DiscussDetailActivity.class, host.current().getClass());
        host.find("同意");
    }

    @Test
    public void mobileDataAsksUntilAllowedInSettings() {
        host.network("mobile");
        login("13900000517");
        CoursesTest.owns("13900000517", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("tv_play");
        // On mobile data, tv_play shows the prompt instead of playing.
        host.find("当前无wifi，是否允许用流量播放");
        host.tap("前往设置");
        host.idle(500);
        assertEquals(SettingActivity.class, host.current().getClass());
        // sb_net_set is toggled in the settings to allow mobile data. Back then returns to the
        // player, which plays at the liuChang bitrate with a toast.
        host.tap("sb_net_set");
        host.back();
        host.idle(500);
        assertEquals("您正在使用流量观看", ShadowToast.getTextOfLatestToast());
        PolyvVideoView player = (PolyvVideoView) host.find("videoview");
        assertEquals("pl10101", player.getVideo().getVid());
        assertEquals(PolyvBitRate.liuChang.getNum(), player.getBitRate());
    }

    @Test
    public void downloadsNeedThePurchaseAndStoragePermission() {
        openUnboughtCourse("13900000518");
        row("lv_video", 0, "fl_download_wrap").performClick();
        host.answerPermissions(true);
        // The permission is granted, but a course that has not been bought is still refused with
        // this toast.
        assertEquals("您尚未购买此课程，暂不能进行下载", ShadowToast.getTextOfLatestToast());
        // the user takes the storage permission back in the system settings, then comes again
        shadowOf(host.app()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Buying the course only on the server does not change the open screen, so the test goes
        // back and reopens the course to reload it.
        CoursesTest.owns("13900000518", "102");
        host.back();
        host.idle(500);
        host.tap("楷书间架结构");
        host.idle(2000);
        row("lv_video", 0, "fl_download_wrap").performClick();
        // With the permission now denied, the app shows the message pointing to the settings, and
        // nothing is queued in the download database.
        host.answerPermissions(false);
        host.find("文件存储权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        host.idle(1000);
        assertEquals(0, new video.db.VideoDownloadDao(host.app()).getDownloadingList().size());
    }

    @Test
    public void oldPlayerDanmuAndKeyboardFollowTheUser() {
        host.network("wifi");
        login("13900000524");
        CoursesTest.owns("13900000524", "101");
        // The old player is started directly with the course id in the cid extra, since no tab
        // leads to it.
        host.current().startActivity(new android.content.Intent(host.current(), VideoDetailActivityOld.class).putExtra("cid", "101"));
        host.idle(2000);
        VideoDetailActivityOld old = (VideoDetailActivityOld) host.current();
        host.tap("ll_detail_playing");
        host.idle(1000);
        // the danmu stops with the video and moves on with it
        old.mediaController.show();
        host.tap("polyv_mediacontroller_play_pause");
        assertFalse(old.videoView.isPlaying());
        // Pausing the video must also pause the danmu fragment, and resuming must set it playing
        // again.
        assertTrue(old.danmuFragment.paused);
        old.mediaController.show();
        host.tap("polyv_mediacontroller_play_pause");
        assertTrue(app.listener.DanmuFragment.isPlaying(old.danmuFragment));
        // the danmu input bar (its switch shows in landscape) opens with the keyboard up, closes with it down
        android.view.inputmethod.InputMethodManager keys = (android.view.inputmethod.InputMethodManager) host.app().getSystemService(Context.INPUT_METHOD_SERVICE);
        old.mediaController.danmuSwitch.performClick();
        // The danmu switch raises the soft keyboard, and hiding the media controller must lower
        // it.
        assertTrue(shadowOf(keys).isSoftInputVisible());
        old.mediaController.hide();
        assertFalse(shadowOf(keys).isSoftInputVisible());
        // once closed, the screen no longer receives the app's events
        host.back();
        host.idle(500);
        // No registration on the EventBus may still point at the closed activity.
        for (event.EventBus.Registration r : event.EventBus.getInstance().registrations) assertTrue(r.subscriber != old);
    }

    @Test
    public void oldPlayerOpensFromALaunchAdButNamesNoCourse() {
        // The first relaunch runs with the seeded guide page before its link is changed.
        LoginTest.signIn(this, "13900000520");
        LaunchTest start = new LaunchTest();
        start.host = host;
        start.relaunch();
        JsonObject page = server.seed.getAsJsonObject("guide_page");
        String link = page.get("linkurl").getAsString();
        // The ad's link becomes JSON that names only the old player's class for Android, with no
        // extras.
        page.addProperty("linkurl", "{\"Android\":{\"className\":\"" + VideoDetailActivityOld.class.getName() + "\"}}");
        try {
            start.relaunch();
            start.waitFor(GuideAdsActivity.class);
            host.idle(300);
            host.tap("iv_bg");
            host.idle(1000);
            assertEquals(VideoDetailActivityOld.class, host.current().getClass());
            // a class name carries no extras: without a cid the server has no video to give
            assertEquals("缺少参数cid", ShadowToast.getTextOfLatestToast());
        } finally {
            // The seed is restored in finally so later launches get the original link, even when
            // an assertion above fails.
            page.addProperty("linkurl", link);
        }
    }

}
