/*
 * Drives the app's course screens end to end under Robolectric, tapping views by id or label
 * through the inherited host and seeding or inspecting state on the inherited stub server. Most
 * tests log in their own phone number, so bought courses, history, orders and answers on the
 * server stay apart between them. Helpers grant a course by writing an expiry into the user's
 * bought chapters, read a TextView's text, and play the first video of course 101, so the history
 * and statistics tests start from a watched video. An idle follows most taps, so requests and
 * screen changes can finish before the next step or assertion.
 */
package com.valrira.hpcalligraphy;

import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.activity.CourseRecordActivity;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.activity.VideoHistoryActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends AppTest {

    /** Logs in and gives the user the course (as a paid order would). */
    static void owns(String phone, String cid) {
        // The expiry is a unix time one year ahead: 365 * 86400L = 31,536,000 seconds added to
        // now, and the L keeps the product in long arithmetic.
        server.usersByPhone.get(phone).boughtChapters.put(cid, StubServer.unix() + 365 * 86400L);
    }

    String text(String id) {
        // Looks the view up by its id name and casts it, so an id that names a view other than a
        // TextView fails with a ClassCastException.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** My-course tab, open the course, play its first video for ms, leave it (the player reports), back to the tabs. */
    void watchFirstVideo(String phone, int ms) {
        host.network("wifi");
        login(phone);
        // Course 101 is granted right after login and before the my-course tab opens, so the tab's
        // first load already lists the course tapped next.
        owns(phone, "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("tv_play");
        host.idle(500);
        // the course's player preloads the video; the controller's play button starts it
        host.tap("polyv_mediacontroller_play_pause");
        // ms sets how long the video plays: the history test passes 5000 and the statistics test
        // 61000, just over a minute.
        host.idle(ms);
        host.back();
        host.idle(1000);
    }

    @Test
    public void myCoursesShowBoughtCoursesBySubjectAndRefresh() {
        login("13900000401");
        owns("13900000401", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.find("语文");
        // The helper's result is unused; the call only looks up the subject heading.
        assertEquals("硬笔楷书基本笔画", text("tv_course_title"));
        // Read before any video has played, so the first number of the count is 0.
        assertEquals("0/3", text("tv_video_count"));
        // Course 102 is granted only after the list has loaded, so it can appear only through the
        // refresh that follows.
        owns("13900000401", "102");
        // the pull-down gesture ends in the page's header-refresh listener
        host.swipe("refresh_view", "down");
        host.idle(1500);
        host.find("楷书间架结构");
    }

    @Test
    public void myCoursesNameSubjectsAsTheCourseCenter() {
        login("13900000408");
        owns("13900000408", "105");
        owns("13900000408", "106");
        host.tap("tv_my_course");
        host.idle(1500);
        host.find("小学数学");
        host.find("英语");
    }

    @Test
    public void noCoursesLeadsToTheCourseCenter() {
        login("13900000402");
        host.tap("tv_my_course");
        host.idle(1500);
        host.find("还没有课程哦");
        host.tap("去选课");
        host.idle(1000);
        // host.current() is the foreground activity, and the exact class comparison checks that
        // the button started the course center.
        assertEquals(CourseCenterActivity.class, host.current().getClass());
        host.idle(1500);
        assertTrue(host.screen(), host.screen().contains("小学数学·数字规范书写")); // the subject it opens holds a course
    }

    @Test
    public void packageSubjectListsThePackages() {
        login("13900000409");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("去选课");
        host.idle(1500);
        // The package subject is picked from the course center's title.
        host.tap("tv_title");
        host.tap("套餐");
        host.idle(1500);
        assertTrue(host.screen(), host.screen().contains("楷书全套"));
    }

    @Test
    public void courseRecordsAndDownloadsOpenFromMyCourses() {
        login("13900000403");
        owns("13900000403", "101");
        host.tap("tv_my_course");
        host.idle(1500);
        host.tap("课程记录");
        host.idle(1000);
        assertEquals(CourseRecordActivity.class, host.current().getClass());
        assertEquals("硬笔楷书基本笔画", text("tvCourseName"));
        assertEquals("0/3", text("tv_video_progress_num"));
        // Returns to my courses, where the download entry is tapped next.
        host.back();
        host.tap("下载");
        host.idle(500);
        assertEquals(DownloadListActivity.class, host.current().getClass());
        host.find("暂无下载的视频");
    }

    @Test
    public void watchHistoryListsWhatWasPlayed() {
        watchFirstVideo("13900000404", 5000);
        host.tap("观看历史");
        host.idle(1000);
        assertEquals(VideoHistoryActivity.class, host.current().getClass());
        host.find("横与竖");
        // Besides the screen, the server must hold exactly one history entry for this user after a
        // single play.
        assertEquals(1, server.usersByPhone.get("13900000404").history.size());
    }

    @Test
    public void onDemandVideoPurchaseListedFromMyOrdersAndPlaysFullScreen() throws Exception {
        String phone = "13900000407";
        host.network("wifi");
        login(phone);
        // a single video ordered as AI practice's recommended-video purchase sends it
        com.obvimex.libhttp.RetrofitClient.getAPIService().postSubmitOrder("", "", "10202").execute();
        host.tap("ll_mine");
        host.idle(500);
        host.tap("piv_order");
        host.idle(1500);
        host.tap("上下结构 视频");
        host.idle(1000);
        assertEquals(MyOndemandListActivity.class, host.current().getClass());
        // unpaid, it gives nothing to watch
        host.find("ll_blank");
        host.back();
        // Marks paid each stored order whose uid is this user's, so the order posted above becomes
        // paid.
        for (com.google.gson.JsonObject o : server.orders.values())
            if (o.get("uid").getAsInt() == server.usersByPhone.get(phone).uid) server.markOrderPaid(o.get("orderid").getAsString());
        host.tap("上下结构 视频");
        host.idle(1000);
        // After payment the blank placeholder must be hidden, where before payment it was found.
        assertEquals(android.view.View.GONE, host.current().findViewById(R.id.ll_blank).getVisibility());
        android.widget.ListView list = (android.widget.ListView) host.find("lv_ondemand");
        // Clicks the first laid-out row as a real item click would, passing position 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.idle(1500);
        assertEquals(VideoFullActivity.class, host.current().getClass());
        // The full-screen player's video id must carry the ordered id 10202.
        assertEquals("pl10202", ((com.easefun.polyvsdk.video.PolyvVideoView) host.find("pb_videoview")).getVideo().getVid());
    }

    @Test
    public void videoStatisticsCountWhatWasWatched() {
        watchFirstVideo("13900000405", 61000);
        host.tap("硬笔楷书基本笔画"); // opened again and left before it plays: a report with start 0
        host.idle(1500);
        host.back();
        host.idle(1000);
        host.tap("tv_orbit");
        host.idle(1500);
        // The second opening left before playing, so only one video counts as watched.
        assertEquals("1", text("tvAllWatchedVideoNum"));
        // the app's clock (real time, not the test's) ran for seconds: no hours of watching
        assertTrue(text("tvAllWatchedVideoTime"), text("tvAllWatchedVideoTime").matches("--|[0-9]mins"));
    }

    @Test
    public void exerciseStatisticsCountAnswers() throws Exception {
        login("13900000406");
        // two answers (one right, one wrong) as the exercise page posts them
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAnswer("5001", "A", "30").execute();
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAnswer("5002", "A", "30").execute();
        host.tap("tv_orbit");
        host.idle(1500);
        host.tap("练习统计");
        host.idle(500);
        assertEquals("2", text("tv_total_complete_question_num"));
        // One right answer out of two gives 50%.
        assertEquals("50%", text("tv_total_tightRate"));
    }

    /** 本周 in the time chooser asks for this week's answers only, not every answer. */
    @Test
    public void exerciseStatisticsTimeChoiceFiltersByPeriod() throws Exception {
        login("13900000407");
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAnswer("5001", "A", "30").execute();
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAnswer("5002", "A", "30").execute();
        // The stored day of answer 5002 is moved into the past, so only 5001 falls in this week
        // and the count drops from 2 to 1.
        server.usersByPhone.get("13900000407").answers.get("5002").addProperty("day", "2000-01-01"); // an answer of long ago
        host.tap("tv_orbit");
        host.idle(1500);
        host.tap("练习统计");
        host.idle(500);
        host.tap("tv_time_choose");
        host.tap("本周");
        host.idle(1000);
        assertEquals("1", text("tv_total_complete_question_num"));
    }

    /** A bought course's row in a package's course list: its action opens that course's video page. */
    @Test
    public void packageCourseRowOpensItsCourse() {
        login("13900000410");
        // The item is built by hand rather than loaded; cid 101 is the course its action must
        // open.
        app.model.PackageCourseItem item = new app.model.PackageCourseItem();
        item.status = 1;
        item.cid = "101";
        item.id = "7";
        com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter adapter = new com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter(
                host.current(), java.util.Collections.singletonList(item));
        // The row is inflated into a throwaway FrameLayout parent; clicking its action view starts
        // the course page, whose intent extra cid is then checked.
        adapter.getView(0, null, new android.widget.FrameLayout(host.current())).findViewById(R.id.action_package_course_text).performClick();
        host.idle(1500);
        assertEquals("101", host.current().getIntent().getStringExtra("cid"));
    }
}
