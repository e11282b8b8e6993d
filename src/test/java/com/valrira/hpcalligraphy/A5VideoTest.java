package com.valrira.hpcalligraphy;

import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

}
