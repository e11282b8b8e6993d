package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A5VideoTest extends AppTest {

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Logs in on Wi-Fi with course 101 bought and opens it from the My-course tab. */
    void openBoughtCourse(String phone) {
        A4CoursesTest.wifi(host);
        login(phone);
        A4CoursesTest.owns(phone, "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
    }

    @Test
    public void openCourseShowsIntroVideoListAndEpisodes() {
        openBoughtCourse("13900000501");
        assertEquals(VideoDetailActivity.class, host.current().getClass());
        assertEquals("硬笔楷书基本笔画", text("tv_title"));
        assertEquals("3集", text("ep"));
        assertEquals("（已全部更新）", text("tv_update_status"));
        host.find("01  横与竖");
        host.find("03  点与折");
        assertEquals("即将播放 : 横与竖", text("tv_video_name"));
    }

    @Test
    public void playVideoAndReportWhereItStopped() {
        openBoughtCourse("13900000502");
        host.tap("tv_play");
        host.idle(500);
        host.tap("polyv_mediacontroller_play_pause");
        host.idle(5000);
        PolyvVideoView player = (PolyvVideoView) host.find("videoview");
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 5000);
        host.back();
        host.idle(1000);
        JsonObject h = server.usersByPhone.get("13900000502").history.get("10101");
        assertTrue(Integer.parseInt(h.get("position").getAsString()) >= 5);
        assertTrue(!h.get("start_time").getAsString().isEmpty());
    }

    @Test
    public void likeVideoAndRateCourse() {
        openBoughtCourse("13900000503");
        host.tap("tv_play");
        host.idle(500);
        host.tap("polyv_mediacontroller_like_layout");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000503").likedVideos.contains("10101"));
        host.tap("评价课程");
        ((ViewGroup) host.find("star_layout")).getChildAt(3).performClick();
        host.tap("tv_submit");
        host.idle(500);
        assertEquals(Integer.valueOf(4), server.usersByPhone.get("13900000503").stars.get("101"));
    }

    @Test
    public void ratingNeedsTheCourseBought() {
        openBoughtCourse("13900000504");
        server.usersByPhone.get("13900000504").boughtChapters.clear();
        host.tap("评价课程");
        ((ViewGroup) host.find("star_layout")).getChildAt(4).performClick();
        host.tap("tv_submit");
        host.idle(500);
        assertEquals("购买后才能评价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get("13900000504").stars.isEmpty());
    }

    /** Taps (touch down and up) the row of a list that reacts to touches, found by its text. */
    static void touchRow(RecyclerView list, String text) {
        View v = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) v = list.getChildAt(i);
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A new user picks subject 语文 in the course center and opens the paid course 102. */
    void openUnboughtCourse(String phone) {
        A4CoursesTest.wifi(host);
        login(phone);
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("去选课");
        host.idle(1500);
        host.tap("tv_title");
        touchRow(((CourseCenterActivity) host.current()).subjectRecycler, "语文");
        host.idle(1500);
        host.tap("楷书间架结构");
        host.idle(2000);
    }

    @Test
    public void nonBuyerGetsTheTrialAndCanAddToCartOrBuy() {
        openUnboughtCourse("13900000505");
        assertEquals("即将播放 : 预览视频", text("tv_video_name"));
        host.tap("tv_play");
        host.idle(500);
        assertEquals("pl10201", ((PolyvVideoView) host.find("videoview")).getVideo().getVid());
        host.tap("btn_addcart");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000505").cartChapters.contains("102"));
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
        for (JsonObject o : server.orders.values()) order = o;
        assertEquals("unpaid", order.get("status").getAsString());
        assertTrue(server.usersByPhone.get("13900000505").boughtChapters.isEmpty());
    }

    /** The host's gallery and crop tool: answer the app's pick (request 2) and crop (request 3). */
    void pickAndCropPhoto() throws Exception {
        VideoDetailActivity a = (VideoDetailActivity) host.current();
        IntentFilter f = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        f.addDataType("image/*");
        f.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName gallery = new ComponentName("host.gallery", "host.gallery.Pick");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(gallery, f);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host.tap("iv_play");
        host.answerPermissions(true);
        ShadowActivity.IntentForResult r;
        do r = shadowOf(a).getNextStartedActivityForResult(); while (r.requestCode != 2);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://host.gallery/1")));
        do r = shadowOf(a).getNextStartedActivityForResult(); while (r.requestCode != 3);
        try (FileOutputStream out = new FileOutputStream(new File(a.cropFilePath))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        host.idle(0);
    }

    @Test
    public void commentWithCroppedPhoto() throws Exception {
        openBoughtCourse("13900000506");
        host.tap("书法晒图");
        assertTrue(!host.find("btn_confirm_crop").isEnabled());
        pickAndCropPhoto();
        host.type("et_comment", "我的横画");
        host.tap("btn_confirm_crop");
        host.idle(1500);
        JsonObject c = server.comments.get(server.comments.size() - 1);
        assertEquals("我的横画", c.get("content").getAsString());
        assertEquals("10101", c.get("vid").getAsString());
        assertTrue(c.get("img").getAsString().startsWith(server.baseUrl() + "files/comment/"));
        // the pull-down gesture ends in the discussion list's refresh listener
        ((VideoDetailActivity) host.current()).onRefresh();
        host.idle(1000);
        host.find("我的横画");
    }

    @Test
    public void likeAndReplyToAComment() {
        String id = server.newId();
        A4CoursesTest.wifi(host);
        login("13900000507");
        StubServer.User u = server.usersByPhone.get("13900000507");
        server.comments.add(StubServer.o("id", id, "vid", "10101", "parent", "0", "uid", u.uid, "content", "横要平稳", "img", "",
                "create_time", String.valueOf(StubServer.unix()), "to_uid", 0));
        A4CoursesTest.owns("13900000507", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("iv_likes");
        host.idle(500);
        assertTrue(u.likedComments.contains(id));
        host.tap("横要平稳");
        host.idle(1000);
        assertEquals(DiscussDetailActivity.class, host.current().getClass());
        host.type("et_discuss", "写得很好看");
        host.tap("tv_send_comment");
        host.idle(1000);
        JsonObject reply = server.comments.get(server.comments.size() - 1);
        assertEquals("写得很好看", reply.get("content").getAsString());
        assertEquals(id, reply.get("parent").getAsString());
    }

    @Test
    public void boughtVideoPlaysFullScreenByVid() {
        A4CoursesTest.wifi(host);
        login("13900000508");
        server.usersByPhone.get("13900000508").boughtVideos.put("10202", StubServer.unix() + 86400);
        // the on-demand list opens from a paid video order (ConfirmOrder, My orders)
        host.launch(MyOndemandListActivity.class);
        host.idle(1000);
        android.widget.ListView list = (android.widget.ListView) host.find("lv_ondemand");
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.idle(1500);
        assertEquals(VideoFullActivity.class, host.current().getClass());
        assertEquals("pl10202", ((PolyvVideoView) host.find("pb_videoview")).getVideo().getVid());
    }

}
