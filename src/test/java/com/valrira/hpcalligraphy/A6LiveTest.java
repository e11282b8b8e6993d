package com.valrira.hpcalligraphy;

import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.activity.LiveCourseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class A6LiveTest extends AppTest {

    /** The live list has no entry in the app (no screen starts it); it is opened as its own screen after logging in. */
    void openList(String phone) {
        login(phone);
        host.launch(LiveCourseListActivity.class);
        host.idle(1000);
    }

    void openCourse(String phone) {
        openList(phone);
        ListView lv = (ListView) host.find("lv_course");
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        host.idle(2000);
    }

    void waitJoined(String phone) {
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
            for (org.java_websocket.WebSocket c : server.chat.getConnections()) c.close();
            waitJoined("13900000603");
        }
        assertEquals("6011", server.usersByPhone.get("13900000603").prof.get("live_vid"));
        host.type("et_discuss", "老师好");
        ((TextView) host.find("et_discuss")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.idle(1500);
        assertEquals("老师好", server.liveDiscuss.get(server.liveDiscuss.size() - 1).get("content").getAsString());
        host.tap("讨论");
        host.idle(500);
        assertEquals("用户0603 : 老师好", text("tv_comment"));
    }

    @Test
    public void bookAndLikeLiveCourse() {
        openCourse("13900000604");
        host.tap("tv_order");
        host.idle(500);
        assertEquals("已预约", text("tv_order"));
        assertTrue(server.usersByPhone.get("13900000604").bookedLive.contains("601"));
        host.tap("like_container");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000604").likedVideos.contains("live6011"));
        host.tap("tv_order");
        host.idle(500);
        assertTrue(server.usersByPhone.get("13900000604").bookedLive.isEmpty());
    }
}
