/*
 * Robolectric end-to-end tests that drive the app through the inherited Host and then check the
 * shared server's records. Helpers build on one another: teacher registers a user who owns a
 * class, mine logs in and opens the personal tab, joinByPhone joins a class by its teacher's
 * phone, and homeworkList sets VIP days and opens the class's homework list. Because one server
 * lives for the whole run, most tests use phone numbers of their own, and several seed data
 * straight into server objects before opening the screen that loads it.
 */
package com.valrira.hpcalligraphy;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.activity.UserVipActivity;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;
import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;
import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;
import com.valrira.hpcalligraphy.activity.MyClassActivity;
import com.valrira.hpcalligraphy.activity.MyClassNewActivity;
import com.valrira.hpcalligraphy.adapter.LeaveMessageHistoryAdapter;
import com.valrira.hpcalligraphy.fragment.TeacherMemberFragment;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import com.google.gson.JsonParser;
import com.valrira.hpcalligraphy.activity.ClassMessageActivity;
import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;
import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;
import app.listener.ClassMessageFragment;
import app.listener.ClassesMessageFragment;

import com.obvimex.libraryzxing.CaptureActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Classes, homework, class messages and VIP. The class entry sits on MineFragment, the main
 * screen's fifth tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends AppTest {
    /** The seed class's teacher: his phone is what a student types to join 三年二班. */
    static final String SEED_TEACHER = "13700000001";

    /** A teacher (registered on the server) with a class. */
    StubServer.User teacher(String phone, String key) {
        // Registers the phone as a user and creates a class under the key, then binds the server's
        // user record to that class directly, so the teacher owns a class without going through
        // the app.
        server.registerUser(phone, "pass1234");
        server.registerClassKey(key, "三年二班");
        StubServer.User t = server.usersByPhone.get(phone);
        t.cls = server.classKeys.get(key);
        // Role and nick live in the profile the app reads; the class page tests expect this nick
        // as the teacher's title.
        t.prof.put("role", "teacher");
        t.prof.put("nick", "王老师");
        return t;
    }

    /** Logs in and opens the fifth tab, "个人中心", which hosts MineFragment. */
    MineFragment mine(String phone) {
        login(phone);
        return personalTab(host);
    }

    /**
     * Static so any Host can use it; after tapping the tab it returns the first MineFragment among
     * the current activity's support fragments and fails with the screen dump as message when
     * there is none.
     */
    static MineFragment personalTab(Host host) {
        host.tap("ll_personal");
        host.idle(1500);
        for (android.support.v4.app.Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return (MineFragment) f;
        throw new AssertionError(host.screen());
    }

    /**
     * Before a class is joined, the class row opens the class-code prompt; the teacher's phone is
     * typed in as the code and submitted with the query button.
     */
    void joinByPhone(MineFragment f, String teacherPhone) {
        f.llMyClass.performClick();
        host.idle(300);
        host.type("et_class_code", teacherPhone);
        host.tap("query");
        host.idle(1000);
    }

    @Test
    public void joinSeedClassByTeacherPhoneUpToVipGate() {
        MineFragment f = mine("13808200001");
        joinByPhone(f, SEED_TEACHER);
        // Checked on the server record rather than on screen, so the join itself is verified.
        assertEquals("三年二班", server.usersByPhone.get("13808200001").cls.get("name").getAsString());
        // With a class joined, the same row now opens the homework list.
        f.llMyClass.performClick();
        host.idle(1500);
        assertEquals(HomeworkListActivity.class, host.current().getClass());
        assertEquals("第一周作业：基本笔画", ((TextView) host.find("item_title")).getText().toString());
        // A user with no VIP days taps the first homework and stays on the list, which shows the
        // VIP notice instead.
        tapHomework(0);
        assertEquals(HomeworkListActivity.class, host.current().getClass());
        assertEquals("你不是vip会员哦，快去充值vip吧", ((TextView) host.find("tv_vip_msg")).getText().toString());
    }


    /** A student of a teacher's class, on the class page (from the homework list's class button). */
    MyClassActivity myClass(String phone, String teacherPhone, String key) {
        teacher(teacherPhone, key);
        MineFragment f = mine(phone);
        joinByPhone(f, teacherPhone);
        f.llMyClass.performClick();
        host.idle(1500);
        // The homework list's class button; the cast below fails if any other screen ends up on
        // top.
        host.tap("image_end2");
        host.idle(1500);
        return (MyClassActivity) host.current();
    }

    @Test
    public void myClassShowsTeachers() {
        // The nick set by teacher() appears as the title on the class page.
        myClass("13808200003", "13808200019", "KB");
        assertEquals("王老师", ((TextView) host.find("title")).getText().toString());
    }

    /** A student of the seed class, on the class's homework list. */
    MineFragment homeworkList(String phone, int vipDays) {
        MineFragment f = mine(phone);
        joinByPhone(f, SEED_TEACHER);
        // VIP days are set on the server after joining but before the list is opened, so the
        // list's load sees them.
        server.usersByPhone.get(phone).vipDays = vipDays;
        f.llMyClass.performClick();
        host.idle(1500);
        return f;
    }

    void tapHomework(int pos) {
        // getChildAt counts only rows currently laid out, so pos must be one of them.
        ListView lv = (ListView) host.find("ListView_homework");
        lv.performItemClick(lv.getChildAt(pos), pos, 0);
        host.idle(1500);
    }

    @Test
    public void vipOpensStartedHomework() {
        // With 30 VIP days the same first homework opens the homework screen instead of the VIP
        // notice.
        homeworkList("13808200006", 30);
        assertEquals("第一周作业：基本笔画", ((TextView) host.find("item_title")).getText().toString());
        tapHomework(0);
        assertEquals(DoHomeworkActivity.class, host.current().getClass());
    }

    @Test
    public void buyVipCreatesUnpaidOrder() {
        homeworkList("13808200007", 0);
        // image_left on the homework list opens the VIP page; with 0 days it reports the expired
        // trial.
        host.tap("image_left");
        host.idle(1000);
        assertEquals(UserVipActivity.class, host.current().getClass());
        assertEquals("你的会员体验已经过期了", ((TextView) host.find("tv_expire_info")).getText().toString());
        host.tap("btn_subscribe");
        host.idle(1500);
        assertEquals(VipRechargeActivity.class, host.current().getClass());
        assertEquals("13808200007", ((TextView) host.find("tv_month_discount_two")).getText().toString());
        // Picks the second plan, which the order checks below expect to be 90 days.
        host.tap("rl_price_two");
        host.tap("btn_pay");
        host.idle(2500);
        JsonObject ord = null;
        // Looks for this user's VIP order among all orders on the shared server; with several
        // matches the last one iterated wins, and with none ord stays null and the next line
        // throws.
        for (JsonObject o : server.orders.values())
            if ("vip".equals(o.get("otype").getAsString()) && o.get("uid").getAsInt() == server.usersByPhone.get("13808200007").uid) ord = o;
        assertEquals("unpaid", ord.get("status").getAsString());
        assertEquals(90, ord.get("days").getAsInt());
        // An unpaid order grants no days yet.
        assertEquals(0, server.usersByPhone.get("13808200007").vipDays);
        host.back();
        host.idle(500);
        // tv_title_right on the VIP page opens the recharge history.
        host.tap("tv_title_right");
        host.idle(1500);
        assertEquals(VipRechargeHistoryActivity.class, host.current().getClass());
        assertEquals("an unpaid order is no recharge", 0, ((VipRechargeHistoryActivity) host.current()).records.size());
        host.back();
        server.markOrderPaid(ord.get("orderid").getAsString()); // the payment provider's notice
        host.tap("tv_title_right");
        host.idle(1500);
        // Once paid, the order shows up in the history as a three-month recharge row.
        host.find("+3月");
        assertEquals(90, server.usersByPhone.get("13808200007").vipDays);
    }

    @Test
    public void vipHistoryWithoutRecordsShowsEmptyLayout() {
        // Same path to the history for a user with no orders: once loaded, the loading layout is
        // gone and the empty layout is shown.
        homeworkList("13808200021", 0);
        host.tap("image_left");
        host.idle(1000);
        host.tap("tv_title_right");
        host.idle(1500);
        VipRechargeHistoryActivity a = (VipRechargeHistoryActivity) host.current();
        assertEquals("loading hidden", View.GONE, a.layoutLoading.getVisibility());
        assertEquals("empty shown", View.VISIBLE, a.layoutEmpty.getVisibility());
    }

    @Test
    public void videoHomeworkReportsPlaybackProblem() {
        homeworkList("13808200008", 30);
        tapHomework(0);
        assertEquals(DoHomeworkActivity.class, host.current().getClass());
        host.tap("取消"); // no wifi on the host: don't play over mobile data
        // feedback_layout opens the report dialog; a preset reason is chosen, then free text is
        // typed and submitted.
        host.tap("feedback_layout");
        host.tap("无法播放");
        host.type("dg_video_error_input", "一直黑屏");
        host.tap("dg_video_error_submit");
        host.idle(1000);
        JsonObject fb = server.usersByPhone.get("13808200008").feedback.get(0);
        // 10101 is the first video of homework 701, the object being reported.
        assertEquals("10101", fb.get("object_id").getAsString());
        // Only the start is required, so the stored content may carry more than the typed text.
        assertTrue(fb.get("content").getAsString().startsWith("一直黑屏"));
    }

    @Test
    public void inviteTeacherBySms() {
        MyClassActivity a = myClass("13808200010", "13808200079", "KH");
        host.tap("ll_invite_teacher");
        host.type("et_input_phone", "13808200098");
        host.type("et_remark", "李老师");
        host.tap("btn_invite");
        host.idle(1000);
        JsonObject inv = null;
        // The invitation is recorded as an entry with an invite key in the inviting student's
        // devices list; the last such entry is taken.
        for (JsonObject d : server.usersByPhone.get("13808200010").devices) if (d.has("invite")) inv = d;
        assertEquals("13808200098", inv.get("invite").getAsString());
        assertEquals("teacher", inv.get("role").getAsString());
    }

    /** Answers every question of the page shown, each then confirmed empty to go on. */
    void answerAll(HomeworkExerciseActivity e, String... answers) {
        // Each answer goes through the page's JavaScript bridge named android: confirmClick with
        // the answer, then an empty confirmClick to move on, with idle calls letting the page and
        // the answer request run between them.
        host.idle(1000);
        for (String ans : answers) {
            host.js("android", "confirmClick", ans);
            host.idle(600);
            host.js("android", "confirmClick", "");
            host.idle(300);
        }
    }

    /** A VIP student of the seed class answers homework 701's questions video by video, as DoHomeworkActivity opens them. */
    void doHomeworkQuestions(String phone) {
        homeworkList(phone, 30);
        tapHomework(0);
        // One answer list per lesson video: two questions for the first video, one for the second.
        String[][] answers = {{"A", "B"}, {"B"}};
        for (int k = 0; k < answers.length; k++) {
            if (k == 1) host.tap("frag_do_homework_tab2_text"); // on to the second lesson video
            host.tap("取消"); // no wifi on the host: don't play over mobile data
            host.tap("frag_do_homework_action_btn");
            host.idle(1000);
            answerAll((HomeworkExerciseActivity) host.current(), answers[k]);
            // The exercise screen is finished directly instead of navigating back through it.
            host.current().finish();
            host.idle(300);
            host.tap("取消"); // back on the homework screen (onRestart reloads it): asked again
        }
        // Leaves the homework screen and returns to the list.
        host.back();
        host.idle(500);
    }

    @Test
    public void homeworkQuestionsAnswered() {
        doHomeworkQuestions("13808200011");
        StubServer.User u = server.usersByPhone.get("13808200011");
        // For answers A, B and then B, the seeded answer key marks 5001 and 5002 right and 5009
        // wrong.
        assertEquals(1, u.answers.get("5001").get("istrue").getAsInt());
        assertEquals(0, u.answers.get("5009").get("istrue").getAsInt());
        assertEquals(1, u.answers.get("5002").get("istrue").getAsInt());
    }

    @Test
    public void homeworkExplanations() {
        doHomeworkQuestions("13808200012");
        tapHomework(0); // every question answered: the button leads to the explanations
        host.tap("取消");
        assertEquals("查看习题解析", ((TextView) host.find("frag_do_homework_action_text")).getText().toString());
        host.tap("frag_do_homework_action_btn");
        host.idle(1500);
        LookExerciseExplainActivity x = (LookExerciseExplainActivity) host.current();
        host.idle(1000);
        // ExerciseTest.page returns what the WebView was last given; the explanation page must be
        // loaded before the bridge is used.
        String js = ExerciseTest.page(x.webView);
        assertTrue(js, js.contains("横"));
        host.js("android", "showResult", "第1题：A\n第2题：B"); // the page hands back a two-line result
        host.idle(300);
        // The result is sent back into the page as a javascript: URL, with the newline escaped as
        // \n inside the quoted string.
        assertEquals("javascript: showResult('第1题：A\\n第2题：B')", ExerciseTest.page(x.webView));
    }

    @Test
    public void homeworkHistoryAndRank() {
        doHomeworkQuestions("13808200013");
        // image_center on the list opens the homework history.
        host.tap("image_center");
        host.idle(1500);
        assertEquals(HomeworkHistoryActivity.class, host.current().getClass());
        host.find("第一周作业：基本笔画");
        // The rank tab is tapped by its label.
        host.tap("班级排行");
        host.idle(1500);
        assertEquals(HomeworkRankActivity.class, host.current().getClass());
        // Two of the three answers from doHomeworkQuestions were right, and 2/3 is shown truncated
        // as 66%.
        assertEquals("66%", ((TextView) host.find("tv_homework_score")).getText().toString());
    }

    @Test
    public void leaveMessageReachesTeacher() {
        myClass("13808200014", "13808200119", "KL");
        StubServer.User t = server.usersByPhone.get("13808200119");
        host.tap("王老师"); // the class's teacher
        host.idle(1200);
        assertEquals(LeaveMessageActivity.class, host.current().getClass());
        assertEquals("王老师", ((TextView) host.find("tv_teacher_name")).getText().toString());
        host.type("et_message", "老师，第二题不会");
        // tvOpenTeachers sends the typed message.
        host.tap("tvOpenTeachers");
        host.idle(1000);
        // The message lands first in the teacher's classMessages, since the teacher had none
        // before.
        assertEquals("老师，第二题不会", t.classMessages.get(0).get("content").getAsString());
    }

    @Test
    public void classMessagesReadDeleteReply() {
        StubServer.User t = teacher("13808200129", "KM");
        MineFragment f = mine("13808200015");
        joinByPhone(f, "13808200129");
        StubServer.User u = server.usersByPhone.get("13808200015");
        // Messages are seeded straight into the server lists after joining and before the message
        // screen opens, so its first load sees them; Gson's parser accepts the unquoted keys and
        // single quotes.
        u.classMessages.add(new JsonParser().parse("{id:'s1',kind:'system',from_id:0,to_id:" + u.uid + ",content:'放假通知',isread:0,create_time:'2024-01-01 10:00:00'}").getAsJsonObject());
        u.classMessages.add(new JsonParser().parse("{id:'s2',kind:'system',from_id:0,to_id:" + u.uid + ",content:'开学通知',isread:0,create_time:'2024-01-02 10:00:00'}").getAsJsonObject());
        JsonObject m = new JsonParser().parse("{id:'t1',kind:'teacher',from_id:" + t.uid + ",to_id:" + u.uid + ",content:'记得交作业',isread:0,create_time:'2024-01-01 10:00:00',reply_text:[{uid:" + t.uid + ",content:'记得交作业',create_time:'2024-01-01 10:00:00'}]}").getAsJsonObject();
        u.classMessages.add(m);
        // The teacher message is one object shared by both users' lists, so a reply added through
        // either list shows in m.
        t.classMessages.add(m);
        f.llMyClass.performClick();
        host.idle(1500);
        host.tap("icon_message");
        host.idle(1500);
        ClassMessageActivity c = (ClassMessageActivity) host.current();
        ClassMessageFragment sys = (ClassMessageFragment) c.fragments.get(0);
                // Menu actions go straight to the list's listener instead of a swipe; read as
                // (row, menu, action), the first call marks row 0 read with action 1 and the
                // second deletes row 1 with action 0, which the asserts below confirm.
                sys.listView.menuItemClickListener.onMenuItemClick(0, null, 1);
        host.idle(800);
        sys.listView.menuItemClickListener.onMenuItemClick(1, null, 0);
        host.idle(800);
        assertEquals(1, u.classMessages.get(0).get("isread").getAsInt());
        assertEquals("s1", u.classMessages.get(0).get("id").getAsString());
        assertEquals(2, u.classMessages.size());
        // The second tab, teacher messages, is tapped by its label from the class_tab array.
        host.tap(c.getResources().getStringArray(R.array.class_tab)[1]);
        host.idle(1500);
        ClassesMessageFragment tf = (ClassesMessageFragment) c.fragments.get(1);
        tf.listView.performItemClick(tf.listView.getChildAt(0), 0, 0);
        host.idle(1500);
        assertEquals(TeacherMessageActivity.class, host.current().getClass());
        ListView lm = (ListView) host.find("list_messages");
        lm.performItemClick(lm.getChildAt(0), 0, 0);
        host.type("et_reply", "好的");
        host.tap("btn_reply");
        host.idle(1000);
        // The reply is appended to the shared message's reply_text after the seeded entry at index
        // 0.
        assertEquals("好的", m.getAsJsonArray("reply_text").get(1).getAsJsonObject().get("content").getAsString());
    }

    /** A conversation opened without replies shows empty; after a reply the screen shows the conversation opened, not the first one. */
    @Test
    public void teacherMessageWithoutRepliesAndReplyInLaterOne() {
        StubServer.User t = teacher("13808200169", "KS");
        MineFragment f = mine("13808200023");
        joinByPhone(f, "13808200169");
        StubServer.User u = server.usersByPhone.get("13808200023");
        // Two teacher messages, each with a single reply.
        for (String c : new String[]{"记得交作业", "周五考试"})
            u.classMessages.add(new JsonParser().parse("{id:'" + c + "',kind:'teacher',from_id:" + t.uid + ",to_id:" + u.uid + ",content:'" + c + "',isread:0,create_time:'2024-01-01 10:00:00',reply_text:[{uid:" + t.uid + ",content:'" + c + "',create_time:'2024-01-01 10:00:00'}]}").getAsJsonObject());
        f.llMyClass.performClick();
        host.idle(1500);
        host.tap("icon_message");
        host.idle(1500);
        ClassMessageActivity c = (ClassMessageActivity) host.current();
        host.tap(c.getResources().getStringArray(R.array.class_tab)[1]);
        host.idle(1500);
        // a new message, no reply yet, arrives first in the list while the old list shows
        u.classMessages.add(0, new JsonParser().parse("{id:'n1',kind:'teacher',from_id:" + t.uid + ",to_id:" + u.uid + ",content:'新通知',isread:0,create_time:'2024-01-02 10:00:00',reply_text:[]}").getAsJsonObject());
        ClassesMessageFragment tf = (ClassesMessageFragment) c.fragments.get(1);
        tf.listView.performItemClick(tf.listView.getChildAt(0), 0, 0);
        host.idle(1500);
        assertEquals(0, ((ListView) host.find("list_messages")).getCount());
        // Back on the list, the new message is counted too, which moves the second seeded message
        // to row 2.
        host.back();
        host.idle(1500);
        tf.listView.performItemClick(tf.listView.getChildAt(2), 2, 0); // 周五考试
        host.idle(1500);
        ListView lm = (ListView) host.find("list_messages");
        lm.performItemClick(lm.getChildAt(0), 0, 0);
        host.type("et_reply", "好的");
        host.tap("btn_reply");
        host.idle(1500);
        // After replying, the screen still shows the conversation that was opened, with two
        // replies: the seeded one and the new one.
        assertEquals("周五考试", ((TextView) host.find("tv_date")).getText().toString());
        assertEquals(2, ((ListView) host.find("list_messages")).getCount());
    }

    /** The student deletes a class notice already read: the next notice, unread, takes its row and shows as unread. */
    @Test
    public void unreadNoticeAfterDeletedReadOneShowsUnread() {
        teacher("13808200159", "KR");
        MineFragment f = mine("13808200022");
        joinByPhone(f, "13808200159");
        StubServer.User u = server.usersByPhone.get("13808200022");
        u.classMessages.add(new JsonParser().parse("{id:'s1',kind:'system',from_id:0,to_id:" + u.uid + ",content:'放假通知',isread:1,create_time:'2024-01-01 10:00:00'}").getAsJsonObject());
        u.classMessages.add(new JsonParser().parse("{id:'s2',kind:'system',from_id:0,to_id:" + u.uid + ",content:'开学通知',isread:0,create_time:'2024-01-02 10:00:00'}").getAsJsonObject());
        f.llMyClass.performClick();
        host.idle(1500);
        host.tap("icon_message");
        host.idle(1500);
        ClassMessageFragment sys = (ClassMessageFragment) ((ClassMessageActivity) host.current()).fragments.get(0);
        // The view is held across the delete; the list reuses it for the next notice, so text and
        // colour are checked on that same view.
        TextView first = (TextView) host.find("放假通知");
        // Text colour of an unread notice, taken before the delete as the reference.
        int unreadColor = ((TextView) host.find("开学通知")).getCurrentTextColor();
        sys.listView.menuItemClickListener.onMenuItemClick(0, null, 0);
        host.idle(800);
        assertEquals("开学通知", first.getText().toString());
        assertEquals(unreadColor, first.getCurrentTextColor());
    }

    /** The Mine tab's scan: the camera reads the code and the capture screen hands it back. */
    void scan(String code) {
        host.tap("iv_scan");
        // The permission the scan button asks for is granted.
        host.answerPermissions(true);
        host.idle(300);
        assertEquals(CaptureActivity.class, host.current().getClass());
        // Feeds the code text to the capture screen as if the camera had read it.
        host.scan(code);
        host.idle(1500);
    }

    @Test
    public void joinClassByQrCode() {
        StubServer.User t = teacher("13808200139", "KN");
        mine("13808200016");
        // The code is JSON naming the JOIN_CLASS action and the id of the teacher's class.
        scan("{\"action\":\"JOIN_CLASS\",\"class_id\":\"" + t.cls.get("id").getAsString() + "\"}");
        assertEquals(t.cls, server.usersByPhone.get("13808200016").cls);
        // A successful join by scan lands on the class page.
        assertEquals(MyClassActivity.class, host.current().getClass());
        assertEquals("王老师", ((TextView) host.find("title")).getText().toString());
    }

    @Test
    public void joinClassByKeyAmongTeachersClasses() {
        teacher("13808200149", "KO");
        server.registerClassKey("KP", "三年三班");
        // A second class bound to the same teacher's phone, so the phone lookup finds two classes.
        server.classKeys.get("KP").addProperty("teacher", "13808200149");
        MineFragment f = mine("13808200017");
        joinByPhone(f, "13808200149");
        assertNull("two classes: the user picks one", server.usersByPhone.get("13808200017").cls);
        // The class is picked by its label, then confirmed.
        host.tap("三年三班");
        host.tap("confirm");
        host.idle(1000);
        assertEquals(server.classKeys.get("KP"), server.usersByPhone.get("13808200017").cls);
        f.llMyClass.performClick();
        host.idle(1500);
        assertEquals(HomeworkListActivity.class, host.current().getClass());
    }

    @Test
    public void reopenedClassListJoinsTheHighlightedFirstRow() {
        teacher("13808200159", "KQ");
        server.registerClassKey("KR", "三年三班");
        server.classKeys.get("KR").addProperty("teacher", "13808200159");
        MineFragment f = mine("13808200018");
        joinByPhone(f, "13808200159");
        // The second class is highlighted and the dialog left with back; on reopening, confirm
        // with no new pick joins the first class, so the earlier highlight is not kept.
        host.tap("三年三班");
        host.back();
        joinByPhone(f, "13808200159");
        host.tap("confirm");
        host.idle(1000);
        assertEquals(server.classKeys.get("KQ"), server.usersByPhone.get("13808200018").cls);
    }

    @Test
    public void unknownPhoneOrClassJoinsNothing() {
        MineFragment f = mine("13808200002");
        // A class id with no class behind it only raises the error toast.
        scan("{\"action\":\"JOIN_CLASS\",\"class_id\":\"99999\"}");
        assertEquals("班级不存在，请检查班级码", ShadowToast.getTextOfLatestToast());
        // Text that is not a class code leaves the user on the main screen.
        scan("not a class code");
        assertEquals(MainRevisionActivity.class, host.current().getClass());
        // A phone with no teacher behind it joins nothing.
        joinByPhone(f, "13808299999");
        assertNull(server.usersByPhone.get("13808200002").cls);
        f.llMyClass.performClick();
        host.idle(500);
        // Shows that the class-code field is on screen again by reading back its resource name.
        assertEquals("no class: the class code is asked again", "et_class_code", host.app().getResources().getResourceEntryName(host.find("et_class_code").getId()));
    }

    @Test
    public void videoHomeworkPlaysAndReportsProgress() {
        // With wifi on, no mobile-data prompt appears and the video can play.
        host.network("wifi");
        homeworkList("13808200019", 30);
        tapHomework(0);
        DoHomeworkActivity d = (DoHomeworkActivity) host.current();
        // 0 of 2 questions done before any answer.
        assertEquals("去做题（0/2）", ((TextView) host.find("frag_do_homework_action_text")).getText().toString());
        d.mediaController.playIcon.performClick();
        host.idle(4000);
        assertTrue(d.videoView.isPlaying());
        host.tap("frag_do_homework_tab2_text"); // on to the second lesson video
        host.idle(1000);
        StubServer.User u = server.usersByPhone.get("13808200019");
        int pos = u.homework.get("701/10101").get("position").getAsInt();
        // About 4 s of play must have been reported as a position of at least 3 for the first
        // video.
        assertTrue("reported " + pos, pos >= 3);
        host.back();
        host.idle(800);
        // Leaving the screen also reports progress for the second video.
        assertTrue(u.homework.containsKey("701/10102"));
    }

    @Test
    public void oldHomeworkBackIconLeaves() {
        // Built directly with Robolectric and the homework id extras, outside the login flow.
        com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity a = org.robolectric.Robolectric.buildActivity(com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity.class,
                new android.content.Intent().putExtra("id", "701").putExtra("hid", "1")).setup().get();
        a.backImage.performClick();
        assertTrue("the back icon leaves the screen", a.isFinishing());
    }

    @Test
    public void inviteStudentByShareLink() {
        MyClassActivity a = myClass("13808200020", "13808200179", "KS");
        host.tap("ll_invite_student");
        host.tap("ll_link");
        // The share link is copied to the clipboard: the server's base URL, the invite path, the
        // class key and role student.
        String link = ((android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString();
        assertEquals(server.baseUrl() + "invite/class?key=KS&role=student", link);
        // The share option reports success with a toast.
        host.tap("ll_wechat");
        host.idle(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaveMessageHistoryRowShowsTheClassTeacher() {
        login("13700000002");   // 小书童 of 三年二班, whose teacher is 王芳
        // The class page is launched directly, after the login.
        MyClassNewActivity a = host.launch(MyClassNewActivity.class);
        host.idle(1500);
        // A history adapter is built over the teachers of the activity's teacher fragment, and its
        // first row is made with no parent; the name field must show the seed class's teacher.
        View row = new LeaveMessageHistoryAdapter(a, TeacherMemberFragment.getTeachers(a.teacherFragment)).getView(0, null, null);
        assertEquals("王芳", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
