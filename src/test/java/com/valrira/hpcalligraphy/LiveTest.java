/*
 * Robolectric tests that drive the live-course screens end to end: the course list, the course
 * center with its chat room, booking, likes and shares, replay playback with its watched-range
 * reports, and the date picker of the live calendar. The helpers build on one another.
 * openByBanner signs in and follows a home banner, openList and openCourse go on into a list row,
 * and playReplay adds wifi and a tap on play. Assertions read both the views on screen and the
 * stub server's records for the test's user, looked up by phone number. Each test signs in with a
 * number of its own.
 */
package com.valrira.hpcalligraphy;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.CalenderCourseActivity;
import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.activity.LiveCourseListActivity;
import com.valrira.hpcalligraphy.adapter.CalenderGridAdapter;
import com.valrira.hpcalligraphy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends AppTest {

    /** The live list and the calendar have no launcher in the app: a home banner of the seed names them by class. */
    void openByBanner(String phone, Class<? extends android.app.Activity> screen) {
        login(phone);
        banner(screen);
    }

    void openList(String phone) {
        openByBanner(phone, LiveCourseListActivity.class);
    }

    /** Opens the course of the list's row: 0 = 601 (lesson in 2099), 1 = 602 (lesson over: replay). */
    void openCourse(String phone, int row) {
        openList(phone);
        ListView lv = (ListView) host.find("lv_course");
        // The row's child view is passed, with row as both position and id. getChildAt counts only
        // rows laid out on screen, so the row must be a visible one.
        lv.performItemClick(lv.getChildAt(row), row, row);
        // Two seconds of app time let the course center load the course before the caller reads
        // it.
        host.idle(2000);
    }

    void openCourse(String phone) {
        openCourse(phone, 0);
    }

    /** The replay course: its past lesson is handed to the player at once; the controller starts it. */
    PolyvVideoView playReplay(String phone, int ms) {
        // Wifi is set before the course opens. Without it, row 1 first asks whether to play over
        // mobile data, as onMobileDataTheLessonAsksBeforePlaying shows, instead of handing the
        // lesson to the player.
        host.network("wifi");
        openCourse(phone, 1);
        host.tap("polyv_mediacontroller_play_pause");
        // The caller's ms of app time let playback advance, so the caller can check the position
        // reached: at least 3000 ms after playReplay(phone, 3000).
        host.idle(ms);
        return (PolyvVideoView) host.find("ivv_video");
    }

    void waitJoined(String phone) {
        // Polls up to 25 times, 200 ms each (5 s of app time), until the server has recorded a
        // live_vid for the user. On timeout it returns quietly and leaves the check to the caller.
        for (int k = 0; k < 25 && server.usersByPhone.get(phone).prof.get("live_vid") == null; k++) host.idle(200);
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void listLiveCourses() {
        openList("13900000601");
        assertEquals("楷书直播课", text("tv_course_name"));
        assertEquals("第1集", text("tv_which_ep"));
    }

    @Test
    public void openLiveCourseShowsItsLessons() {
        openCourse("13900000602");
        assertEquals(LiveCourseCenterActivity.class, host.current().getClass());
        assertEquals("楷书直播课 :", text("tv_catalog_title"));
        // The tab is tapped by its label; host.tap takes either a view id name or a visible text,
        // and these tests pass both.
        host.tap("直播间");
        host.idle(500);
        assertEquals("01 第一讲 笔画答疑", text("tv_video_name"));
    }

    @Test
    public void chatRoomJoinsAndSendsMessages() {
        openCourse("13900000603");
        // The socket greets on its own thread; the app joins the room at the greeting only if the
        // lesson list came first. Otherwise a dropped connection makes it reconnect (3 s) and join.
        waitJoined("13900000603");
        if (server.usersByPhone.get("13900000603").prof.get("live_vid") == null) {
            // Closing every server-side chat connection drops the socket. The second wait of 5 s
            // outlasts the 3 s reconnect, after which the app joins.
            for (org.java_websocket.WebSocket c : server.chat.getConnections()) c.close();
            waitJoined("13900000603");
        }
        assertEquals("6011", server.usersByPhone.get("13900000603").prof.get("live_vid"));
        host.type("et_discuss", "老师好");
        host.enter("et_discuss");
        host.idle(1500);
        // Only the newest entry of the server's discussion log is checked, so messages already
        // logged there do not matter.
        assertEquals("老师好", server.liveDiscuss.get(server.liveDiscuss.size() - 1).get("content").getAsString());
        host.tap("讨论");
        host.idle(500);
        // The discussion tab renders each message as sender name, " : " and content.
        assertEquals("用户0603 : 老师好", text("tv_comment"));
    }

    @Test
    public void bookLikeAndCancelBooking() {
        openCourse("13900000604");
        assertEquals("预约", text("tv_order"));
        host.tap("tv_order");
        host.idle(500);
        assertEquals("已预约", text("tv_order"));
        // Booking flips the label and adds course id 601 to the user's bookedLive on the server.
        assertTrue(server.usersByPhone.get("13900000604").bookedLive.contains("601"));
        host.tap("like_container");
        host.idle(500);
        // A like is stored under "live" plus the lesson id.
        assertTrue(server.usersByPhone.get("13900000604").likedVideos.contains("live6011"));
        // the booking is the server's: the course opened again shows it, and a tap cancels it
        host.back();
        host.idle(500);
        ListView lv = (ListView) host.find("lv_course");
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        host.idle(2000);
        assertEquals("已预约", text("tv_order"));
        assertEquals("1", text("tv_like_num"));
        host.tap("tv_order");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000604").bookedLive.isEmpty());
        assertEquals("预约", text("tv_order"));
    }

    @Test
    public void likeAddsToTheLessonsLikes() {
        server.registerUser("13900000612", "pass0612");
        // Another user's like on lesson 6021 is seeded first, so the count starts at 1 when this
        // user opens the replay course.
        server.usersByPhone.get("13900000612").likedVideos.add("live6021");
        openCourse("13900000613", 1);
        // No wifi was set, so the mobile-data prompt shows; cancelling it leaves the course center
        // open without playback.
        host.tap("取消");
        assertEquals("1", text("tv_like_num"));
        host.tap("like_container");
        host.idle(500);
        // This user's like takes the count from 1 to 2, adding to the other user's like rather
        // than replacing it.
        assertEquals("2", text("tv_like_num"));
    }

    @Test
    public void shareToWeChatIsCounted() {
        openCourse("13900000605");
        host.tap("share_container");
        host.tap("layout_share_wechat");
        host.idle(500);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text("tv_share_num"));
        // A share is stored as "liveshare" plus the lesson id, in the same set as likes.
        assertTrue(server.usersByPhone.get("13900000605").likedVideos.contains("liveshare6011"));
    }

    @Test
    public void playReplayOfPastLesson() {
        PolyvVideoView player = playReplay("13900000606", 3000);
        assertEquals("live6021", player.getVideo().getVid());
        // At least 3000 ms played after 3000 ms of idle means playback began as soon as play was
        // tapped.
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 3000);
        host.tap("直播间");
        host.idle(300);
        assertTrue(host.screen().contains("免费直播中"));
    }

    JsonObject playRecord(String phone) {
        // The first device record that holds a "live" key is the play report, or null when there
        // is none. Callers use the result at once, so a missing report fails with a
        // NullPointerException.
        for (JsonObject d : server.usersByPhone.get(phone).devices) if (d.has("live")) return d;
        return null;
    }

    @Test
    public void leavingTheLessonReportsTheWatchedRange() {
        playReplay("13900000607", 4000);
        host.back();
        host.idle(1000);
        JsonObject rec = playRecord("13900000607");
        assertEquals("6021", rec.get("live").getAsString());
        // start and end are in seconds. The replay began at 0, and 4 s of play give an end of at
        // least 4.
        assertEquals(0, rec.get("start").getAsInt());
        assertTrue(rec.get("end").getAsInt() >= 4);
    }

    @Test
    public void pickDateInLiveCalendar() {
        openByBanner("13900000608", CalenderCourseActivity.class);
        CalenderCourseActivity cal = (CalenderCourseActivity) host.current();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: in March the expected title is the year
        // followed by "年3月".
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", cal.topBar.titleText.getText().toString());
        // Page 500 of the pager is the current month and 501 the next, as the title checks show.
        // getDatas holds that month's cells, including the padding days of neighbouring months.
        List<model.CalendarDay> days = cal.gridAdapters.get(500).getDatas();
        int cell = 0;
        while (days.get(cell).isOtherMonth() || !days.get(cell).getDay().equals("15")) cell++;
        // The loop above skips padding cells from other months, which reuse day numbers, and stops
        // at this month's 15th. The grid click passes no view, only the position.
        gridOf(cal, 500).performItemClick(null, cell, cell);
        assertTrue(days.get(cell).isSelected());
        assertEquals("15", cal.selectedDate);
        // the next month: its title, and its 1st picked
        cal.vpCalender.setCurrentItem(501, true);
        host.idle(1000);
        // Calendar.add carries December into January of the next year, so the title check still
        // holds at year end.
        now.add(Calendar.MONTH, 1);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", cal.topBar.titleText.getText().toString());
        assertEquals("1", cal.selectedDate);
    }

    /**
     * Only pages the pager has laid out are its children, so the grid is found by its adapter's
     * page number. A page that is not laid out fails with an AssertionError.
     */
    static GridView gridOf(CalenderCourseActivity cal, int page) {
        ViewPager vp = cal.vpCalender;
        for (int i = 0; i < vp.getChildCount(); i++) {
            GridView g = (GridView) vp.getChildAt(i).findViewById(R.id.grid_calender);
            if (((CalenderGridAdapter) g.getAdapter()).getGridPosition() == page) return g;
        }
        throw new AssertionError("no page " + page);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void replayToTheEndReportsOnceAndEndsTheSeries() {
        PolyvVideoView player = playReplay("13900000609", 1000);
        assertEquals(3600 * 1000, player.getDuration());   // the replay's length as the server holds it
        // Seeking to 500 ms before the end and idling 1.5 s runs the replay to completion.
        player.seekTo(player.getDuration() - 500);
        host.idle(1500);
        assertTrue(player.isCompletedState());
        LiveCourseCenterActivity a = (LiveCourseCenterActivity) host.current();
        assertEquals("该课程系列视频已直播完成", a.tvVideoName.getText().toString());
        // The completion report's end is the duration in seconds: 3600000 / 1000 = 3600.
        assertEquals(player.getDuration() / 1000, playRecord("13900000609").get("end").getAsInt());
        // nothing is left to book once the series has aired
        host.tap("tv_order");
        host.idle(300);
        assertEquals("该课程系列视频已直播完成", ShadowToast.getTextOfLatestToast());
        assertTrue(server.usersByPhone.get("13900000609").bookedLive.isEmpty());
        // the finished lesson was reported at its end; leaving sends nothing more
        host.back();
        host.idle(1000);
        int n = 0;
        for (JsonObject d : server.usersByPhone.get("13900000609").devices) if (d.has("live")) n++;
        // Exactly one report exists, the one sent at completion, so leaving added none.
        assertEquals(1, n);
    }

    @Test
    public void replayToTheEndShowsTheNextButton() {
        PolyvVideoView player = playReplay("13900000614", 1000);
        player.seekTo(player.getDuration() - 500);
        host.idle(1500);
        assertEquals(android.view.View.VISIBLE, ((LiveCourseCenterActivity) host.current()).mediaController.nextButton.getVisibility());
    }

    @Test
    public void lessonLiveNowJoinsTheBroadcastWhereItIs() {
        // The seed's live course at index 1 is changed in place; its first video is the lesson
        // played below.
        JsonObject lesson = server.seedArr("live").get(1).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        String at = lesson.get("live_time").getAsString();
        // live_time is a unix time in seconds. Setting it to 20 s ago puts the lesson on air, so
        // opening it should join at about 20 s in.
        lesson.addProperty("live_time", String.valueOf(com.valrira.hpcalligraphy.stubserver.StubServer.unix() - 20));
        PolyvVideoView player;
        try {
            player = playReplay("13900000610", 1000);
        } finally {
            // The seed is restored in finally even if playback fails, so later tests see the
            // original time.
            lesson.addProperty("live_time", at);
        }
        assertTrue(player.getCurrentPosition() >= 20000);
        host.back();
        host.idle(1000);
        int start = playRecord("13900000610").get("start").getAsInt();
        // The reported start in seconds drifts with the time taken to open and play, hence the 19
        // to 30 window. On failure, the message shows the value.
        assertTrue(String.valueOf(start), start >= 19 && start <= 30);
    }

    @Test
    public void onMobileDataTheLessonAsksBeforePlaying() {
        openCourse("13900000611", 1);
        assertTrue(host.screen().contains("当前无wifi，是否允许用流量播放"));
        host.tap("取消");
        // Cancelling leaves the player with no video handed to it.
        assertEquals(null, ((PolyvVideoView) host.find("ivv_video")).getVideo());
    }
}
