/*
 * Drives the exercise, daily practice, question bank and AI practice screens end to end against
 * the stub server, through the inherited host and server. Helpers either open a screen directly
 * with extras or walk the user's real path there. Tests then act through taps and direct bridge
 * calls, and check two things: the per-user records the server keeps (answers, prof, feedback,
 * aiSets, credits, orders) and the text on screen or in the page script. Each test logs in with
 * its own phone number, so records from different tests stay apart on the shared server.
 */
package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;
import com.valrira.hpcalligraphy.activity.AIStudyFirstInActivity;
import com.valrira.hpcalligraphy.activity.AISubjectChooseActivity;
import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.ExerciseRuleActivity;
import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;
import com.valrira.hpcalligraphy.activity.LotteryActivity;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;
import com.valrira.hpcalligraphy.activity.QuestionBankSActivity;
import app.listener.LookQuestionFragment;
import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;
import com.valrira.hpcalligraphy.stubserver.StubServer;
import android.widget.GridView;
import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.valrira.hpcalligraphy.activity.AIStatisticsActivity;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises, daily practice, question bank and AI practice. The exercise pages are local HTML with
 * a JS bridge; under Robolectric a WebView runs no JavaScript, so the tests call the bridge's
 * JavascriptInterface methods (and the WebView's page-finished callback) as the page would, and
 * read what the app sent to the page from the WebView's last loaded javascript: URL.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest extends AppTest {

    /** Opens a screen from the current one with the extras its caller passes. */
    Activity open(Class<? extends Activity> cls, Object... kv) {
        // Arguments are read in pairs, a key at each even index and its value after it, so an odd
        // count runs kv[k + 1] past the end and throws. Integer values become int extras; anything
        // else becomes its String.valueOf text, so an int passed for "vid" could not be read back
        // with getStringExtra.
        Bundle b = new Bundle();
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] instanceof Integer) b.putInt((String) kv[k], (Integer) kv[k + 1]);
            else b.putString((String) kv[k], String.valueOf(kv[k + 1]));
        }
        // The intent starts from whatever activity is on top, so the new screen stacks above it
        // and a back press returns there.
        Activity from = host.current();
        from.startActivity(new Intent(from, cls).putExtras(b));
        // The idle lets the new activity finish creating and loading before host.current() is
        // read; without it the old screen could still be returned.
        host.idle(800);
        return host.current();
    }

    /** The last script the app sent to the page, its \\uXXXX escapes decoded. */
    static String page(WebView web) {
        // Only the most recent load is kept, so each call sees just the latest script the app
        // sent, not earlier ones.
        String js = shadowOf(web).getLastLoadedUrl();
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < js.length(); k++) {
            if (js.startsWith("\\u", k) && k + 6 <= js.length()) {
                sb.append((char) Integer.parseInt(js.substring(k + 2, k + 6), 16));
                k += 5;
            } else sb.append(js.charAt(k));
        }
        return sb.toString();
    }

    /** Back to the main screen. */
    void home() {
        // Presses back at most four times, stopping early once the main screen is on top; if it is
        // still not reached after four presses, the loop simply ends without failing.
        for (int k = 0; k < 4 && !(host.current() instanceof com.valrira.hpcalligraphy.activity.MainRevisionActivity); k++) {
            host.back();
            host.idle(300);
        }
    }

    /**
     * Returns whatever banner gives for the class after the login.
     */
    Activity loginVia(String phone, Class<? extends Activity> cls) {
        login(phone);
        return banner(cls);
    }

    static JsonObject seedVideo(String vid) {
        // Walks every video of every seeded course and returns the first object whose vid matches,
        // or null when none does.
        for (JsonElement c : server.seedArr("courses"))
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("videos"))
                if (v.getAsJsonObject().get("vid").getAsString().equals(vid)) return v.getAsJsonObject();
        return null;
    }

    /** Course 101 bought, on Wi-Fi: its first lesson is played to the end and the exercise button tapped. */
    ExerciseOnlineActivity afterVideo(String phone) {
        // The network is set to Wi-Fi before anything loads, and ownership of course 101 is
        // granted after login, so My courses lists it when tapped.
        host.network("wifi");
        login(phone);
        CoursesTest.owns(phone, "101");
        host.tap("tv_my_course");
        host.idle(1500);
        // playLessonToEnd starts from My courses, which the tap and idle above leave on top.
        playLessonToEnd(host);
        host.tap("ll_do_exercise");
        host.idle(800);
        return (ExerciseOnlineActivity) host.current();
    }

    /** The page loads; the user answers the first question (A, wrong), reads why, then the second (C): the result shows. */
    static void answerBoth(Host host, ExerciseOnlineActivity a) {
        // The first idle lets the page load before the bridge is called; the back press after the
        // first btn_next leaves the explanation screen, so the second btn_next reaches question
        // two.
        host.idle(800);
        host.js("android", "confirmClick", "A");
        host.tap("btn_next");
        host.idle(1000);
        host.back();
        host.tap("btn_next");
        host.idle(800);
        host.js("android", "confirmClick", "C");
        host.tap("btn_next");
        host.idle(1500);
    }

    /** From My courses: opens course 101 and plays its first lesson to the end. */
    static void playLessonToEnd(Host host) {
        // The course is picked by its visible title in the My courses list.
        host.tap("硬笔楷书基本笔画");
        host.idle(1500);
        host.tap("tv_play");
        host.idle(500);
        host.tap("polyv_mediacontroller_play_pause");
        com.easefun.polyvsdk.video.PolyvVideoView player = (com.easefun.polyvsdk.video.PolyvVideoView) host.find("videoview");
        // Seeking to 500 ms before the duration lets playback hit its end within the following
        // idle.
        player.seekTo(player.getDuration() - 500); // the user drags to the end
        host.idle(1500);
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    @Test
    public void videoExerciseAnswerResultAndLottery() {
        ExerciseOnlineActivity a = afterVideo("13807000001");
        host.idle(800);
        // The counter shows the current question over the total, here the first of two.
        assertEquals("1/2", text("tv_count"));
        assertTrue(page(a.webviewExercise), page(a.webviewExercise).contains("横"));
        host.js("android", "confirmClick", "A");
        host.tap("btn_next");
        host.idle(1000);
        // Answer A to question 5001 is stored on the server with istrue 1.
        assertEquals(1, user("13807000001").answers.get("5001").get("istrue").getAsInt());
        assertEquals("+2", text("tv_integration"));
        host.back();
        host.tap("btn_next");
        host.idle(800);
        assertEquals("2/2", text("tv_count"));
        host.js("android", "confirmClick", "C");
        host.tap("btn_next");
        host.idle(1500);
        // Both answers were right, so the rate reads 100%.
        assertEquals("100%", text("tvRightrate"));
        host.tap("btnLottery");
        host.idle(800);
        assertEquals(LotteryActivity.class, host.current().getClass());
        ((LotteryActivity) host.current()).imageStart.performClick(); // the result dialog behind is still the latest dialog
        host.idle(3000);
        // Starting the draw stores a lottery key for vid 10101 in the user's profile.
        assertTrue(user("13807000001").prof.containsKey("lottery_10101"));
        assertTrue(host.current().getWindow() != null && host.dialog() != null);
        // the result's picture goes with its title: the prize picture for a prize, else the no-prize one
        boolean won = ((TextView) host.dialog().findViewById(R.id.tv_dialog_title)).getText().toString().startsWith("恭喜");
        android.widget.ImageView pic = (android.widget.ImageView) host.dialog().findViewById(R.id.img_prizePic);
        // sameAs compares the bitmaps' pixels, so the check holds only if the shown picture
        // matches the resource chosen by won.
        assertTrue(((android.graphics.drawable.BitmapDrawable) pic.getDrawable()).getBitmap().sameAs(
                app.util.BitmapUtils.readBitmap(host.current(), won ? R.mipmap.img_lottery_haveprize : R.mipmap.img_lottery_noprize)));
    }

    @Test
    public void oldExerciseFlowSkipsAndReturns() {
        login("13807000002");
        // Opening the screen directly with vid and from skips the video path that afterVideo
        // walks.
        OnlineExerciseWebDisActivity a = (OnlineExerciseWebDisActivity) open(OnlineExerciseWebDisActivity.class, "vid", "10101", "from", "课程");
        host.idle(800);
        assertTrue(page(a.webviewContent).contains("横"));
        // A skip stores skip_5001 as "1" in the profile and moves the page to the next question,
        // whose text contains the second expected word.
        host.js("android", "skipClick");
        host.idle(800);
        assertEquals("1", user("13807000002").prof.get("skip_5001"));
        assertTrue(page(a.webviewContent).contains("收笔"));
        host.js("android", "confirmClick", "C");
        host.idle(1000);
        // Answer C to question 5009 is stored as right.
        assertEquals(1, user("13807000002").answers.get("5009").get("istrue").getAsInt());
        host.js("android", "nextClick");
        host.idle(800);
        assertTrue(page(a.webviewContent), page(a.webviewContent).contains("如何运笔"));
    }

    @Test
    public void oldExerciseSkipShowsNextThenTheSkippedOne() {
        login("13807000030");
        OnlineExerciseWebDisActivity a = (OnlineExerciseWebDisActivity) open(OnlineExerciseWebDisActivity.class, "vid", "10101", "from", "课程");
        host.idle(800);
        host.js("android", "skipClick");
        host.idle(800);
        // After the first skip, the page shows the next question rather than ending.
        assertTrue(page(a.webviewContent), page(a.webviewContent).contains("的收笔应当"));
        // the last question skipped too: the first skipped one comes back
        host.js("android", "skipClick");
        host.idle(800);
        // Skipping the last question records it too and brings back the earliest skipped one,
        // 5001.
        assertEquals("1", user("13807000030").prof.get("skip_5009"));
        assertTrue(page(a.webviewContent), page(a.webviewContent).contains("应当如何运笔"));
    }

    @Test
    public void reportWrongQuestion() {
        ExerciseOnlineActivity a = afterVideo("13807000003");
        host.idle(800);
        host.js("android", "showFeedbackWindow");
        host.idle(300);
        // Index 1 chooses the second entry in the question type list.
        host.tap("rv_question_type", 1);
        host.type("edit_desc", "短");
        host.tap("tv_sure");
        host.idle(500);
        // The one-character description is refused, so nothing is stored; the longer text that
        // follows is accepted and tied to question 5001.
        assertEquals(0, user("13807000003").feedback.size());
        host.type("edit_desc", "答案和解析对不上，请核对一下");
        host.tap("tv_sure");
        host.idle(800);
        assertEquals("5001", user("13807000003").feedback.get(0).get("object_id").getAsString());
    }

    @Test
    public void singleQuestionFromMyFeedback() {
        login("13807000004");
        // Seeds a feedback record for question 5002 straight into the server user, so My feedback
        // lists it with a link to view the question.
        user("13807000004").feedback.add(com.valrira.hpcalligraphy.stubserver.StubServer.o("question_id", "5002", "object_id", "5002", "type", "1",
                "submit_type", "3", "content", "答案有误", "images", new com.google.gson.JsonArray(), "qq", "", "reply", "", "create_time", com.valrira.hpcalligraphy.stubserver.StubServer.now()));
        host.tap("ll_personal");
        host.tap("rl_feedback");
        host.idle(1500);
        host.tap("查看题目");
        host.idle(800);
        ExerciseSingleActivity s = (ExerciseSingleActivity) host.current();
        host.idle(800);
        assertTrue(page(s.wvExercise), page(s.wvExercise).contains("竖"));
    }

    @Test
    public void rulesThenReTestOnceAllDone() {
        ExerciseOnlineActivity a = afterVideo("13807000006");
        // The toolbar's right text opens the rules screen; the back press returns to the exercise
        // before answering starts.
        a.tb.getTv_right().performClick();
        host.idle(500);
        assertEquals(ExerciseRuleActivity.class, host.current().getClass());
        host.back();
        answerBoth(host, a);
        host.tap("iv_cancel");
        host.back();
        host.idle(1500);
        host.back();
        host.idle(500);
        playLessonToEnd(host); // the course opened again knows its questions are all done
        host.tap("ll_do_exercise");
        // Once all questions are done, tapping ll_do_exercise offers a choice, and btn_right1
        // leads to the re-test screen.
        host.tap("btn_right1");
        host.idle(800);
        ReExerciseActivity2 r = (ReExerciseActivity2) host.current();
        host.idle(800);
        host.js("android", "confirmClick", "B");
        host.idle(500);
        assertEquals("啊哦~回答错了哟", text("tv_result"));
        host.js("android", "showResult", "第1题：A\n第2题：B"); // the page hands back a two-line result
        host.idle(300);
        // The newline from the page comes back as a backslash-n escape inside single quotes. The
        // Java literal "\\n" is that backslash plus n, which page() leaves alone because it
        // decodes only backslash-u.
        assertEquals("javascript: showResult('第1题：A\\n第2题：B')", page(ReExerciseActivity2.getWebView(r)));
    }

    @Test
    public void questionBankHistory() throws Exception {
        ExerciseOnlineActivity a = afterVideo("13807000005");
        host.idle(800);
        host.js("android", "confirmClick", "B");
        host.tap("btn_next");
        host.idle(1000);
        home();
        host.tap("ll_personal");
        host.tap("ll_my_question_bank");
        host.idle(1500);
        // Only the one answered question, 5001, is counted.
        assertEquals("1", text("tv_question_num"));
        GridView gv = (GridView) host.find("gv_course_type");
        // performItemClick with the first child and position 0 opens the first subject's history.
        gv.performItemClick(gv.getChildAt(0), 0, 0);
        host.idle(1500);
        LookQuestionFragment f = (LookQuestionFragment) ((QuestionBankSActivity) host.current()).fragments.get(0);
        host.idle(800);
        assertTrue(page(f.webView), page(f.webView).contains("如何运笔"));
        // an answer in another subject (小学数学), as the exercise page posts it; 全部 lists both
        com.obvimex.libhttp.RetrofitClient.getAPIService().postAnswer("5010", "A", "20").execute();
        host.back();
        host.tap("全部");
        host.idle(1500);
        // The all-subjects view now holds both answered questions, starting at the first.
        assertEquals("1/2", text("tv_look_question_progress"));
        host.tap("btn_look_question_next");
        host.idle(500);
        assertEquals("小学数学·数字规范书写", text("tv_look_question_title"));
    }

    /** AI onboarding: the intro GIF ends, the user opens AI practice and picks the first subject and grade. */
    AIPracticeMatchActivity aiOnboard(String phone) {
        loginVia(phone, AIStudyFirstInActivity.class);
        host.idle(1500);
        host.tap("tvOpenAiStudy");
        host.idle(1500);
        assertEquals(AISubjectChooseActivity.class, host.current().getClass());
        host.tap("tvOpenAiPractice");
        host.idle(1500);
        return (AIPracticeMatchActivity) host.current();
    }

    @Test
    public void aiOnboardingChoosesModule() {
        AIPracticeMatchActivity m = aiOnboard("13807000010");
        // Choosing a subject and grade stores the chosen module id in the profile as ai_mid.
        String mid = user("13807000010").prof.get("ai_mid");
        assertTrue(mid != null && !mid.isEmpty());
        home();
        // Reopened from the main screen, the entry shows a bracketed subject and grade and passes
        // the stored mid on.
        banner(AIStudyFirstInActivity.class);
        host.idle(1500);
        assertTrue(text("tvSubjectGrade"), text("tvSubjectGrade").startsWith("【"));
        host.tap("tvOpenAiStudy");
        host.idle(1500);
        assertEquals(mid, host.current().getIntent().getStringExtra("mid"));
    }

    @Test
    public void aiPracticeAnswersReachServer() {
        AIPracticeMatchActivity m = aiOnboard("13807000011");
        // The answer goes straight to the bridge; tapping tv_choose then submits it, and the first
        // AI set on the server holds one answer.
        m.jsBridge.confirmClick("A");
        host.idle(300);
        host.tap("tv_choose");
        host.idle(1000);
        assertEquals(1, user("13807000011").aiSets.get(0).getAsJsonObject("answers").size());
        // The label depends on whether questions remain after this one.
        assertTrue(text("tv_choose"), text("tv_choose").equals("下一题") || text("tv_choose").equals("完成"));
    }

    @Test
    public void aiResultShowsScore() {
        AIPracticeMatchActivity m = aiOnboard("13807000012");
        // Each round answers C, then taps tv_choose twice, once to submit and once to move on. The
        // bound of ten rounds stops the loop if the result screen never opens.
        for (int k = 0; k < 10 && !(host.current() instanceof AIPracticeResultActivity); k++) {
            m.jsBridge.confirmClick("C"); // the module's four questions: two answered C, two not
            host.idle(300);
            host.tap("tv_choose");
            host.idle(1000);
            host.tap("tv_choose");
            host.idle(1500);
        }
        // The answers given above must produce this score on the result screen.
        assertEquals("40分", text("tvFinalMarks"));
    }

    @Test
    public void dailyPracticeSubmitsForCredits() {
        ExerciseOnceDayActivity a = (ExerciseOnceDayActivity) loginVia("13807000020", ExerciseOnceDayActivity.class);
        host.tap("fm_state");
        host.idle(4500);
        for (int k = 0; k < a.fragments.size(); k++) {
            ExerciseWebFragment f = (ExerciseWebFragment) a.fragments.get(k);
            // Answering with each question's own answer makes every one right, whichever questions
            // the stub serves that day.
            f.jsBridge.confirmClick(f.question.getAnswer()); // each right, whatever questions the day brings
            host.idle(300);
            // The first click submits the answer and the second moves on, the same two-step
            // pattern as in the AI rounds.
            a.tvChoose.performClick();
            host.idle(300);
            a.tvChoose.performClick();
            host.idle(1200);
        }
        // Worked example: with three questions the expected text is "+75", since 10 + 5 × 3 + 50 =
        // 75.
        assertEquals("+" + (10 + 5 * a.fragments.size() + 50), text("tv_add_credits")); // all right
        host.tap("tv_check");
        host.tap("share_wechat");
        host.idle(1500);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The profile's daily_day must equal the stub's today after the set is done.
        assertEquals(com.valrira.hpcalligraphy.stubserver.StubServer.today(), user("13807000020").prof.get("daily_day"));
        assertTrue(host.screen(), user("13807000020").credits > 0);
        home();
        banner(ExerciseOnceDayActivity.class); // one set a day
        host.idle(1000);
        assertEquals("已完成", text("tv_state_des"));
    }

    @Test
    public void aiReportWithoutPracticeShowsNothing() {
        loginVia("13807000014", AIStatisticsActivity.class);
        host.idle(800);
        assertEquals("", text("tvSubjectGrade"));
        assertEquals(0, ((RecyclerView) host.find("rv_practice_statistic")).getAdapter().getItemCount());
    }

    @Test
    public void wrongAnswerRecommendsVideoToBuyOrPlay() {
        host.network("wifi");
        ExerciseOnceDayActivity a = (ExerciseOnceDayActivity) loginVia("13807000021", ExerciseOnceDayActivity.class);
        host.tap("fm_state");
        host.idle(4500);
        ExerciseWebFragment f = (ExerciseWebFragment) a.fragments.get(0);
        // Picks a wrong answer on purpose: B when the right one is A, otherwise A.
        f.jsBridge.confirmClick("A".equals(f.question.getAnswer()) ? "B" : "A");
        host.idle(300);
        a.tvChoose.performClick();
        host.idle(1000);
        // The fragment's orderId is the vid of the recommended lesson, so its seeded entry gives
        // the title the page should show.
        JsonObject v = seedVideo(f.orderId);
        assertTrue(page(f.wvExercise), page(f.wvExercise).contains(v.get("title").getAsString()));
        String free = v.get("isfree").getAsString();
        v.addProperty("isfree", "0"); // a paid lesson, not bought
        // The try ensures the isfree flag is put back in finally whatever the outcome, so the
        // change does not outlive this test.
        try {
            f.jsBridge.recommendVideo(); // the page's video link
            host.idle(800);
            host.tap("tv_not_buy_buy");
            host.idle(1000);
            assertEquals(ConfirmOrderActivity.class, host.current().getClass());
            JsonObject order = null;
            // Takes the last order in iteration order whose uid is this user's; if none exists,
            // order stays null and the next line throws.
            for (JsonObject o : server.orders.values()) if (o.get("uid").getAsInt() == user("13807000021").uid) order = o;
            assertEquals(v.get("vid").getAsString(), order.getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString());
            // Once the order is paid, the same link opens full-screen playback of that lesson
            // instead of the buy prompt.
            server.markOrderPaid(order.get("orderid").getAsString());
            host.back();
            host.idle(500);
            f.jsBridge.recommendVideo();
            host.idle(800);
            assertEquals(VideoFullActivity.class, host.current().getClass());
            assertEquals(v.get("vid").getAsString(), host.current().getIntent().getStringExtra("vid"));
        } finally {
            v.addProperty("isfree", free);
        }
    }

    @Test
    public void aiReportShowsPracticeAndLeadsOn() {
        AIPracticeMatchActivity m = aiOnboard("13807000013");
        m.jsBridge.confirmClick("A");
        host.idle(300);
        host.tap("tv_choose");
        host.idle(1000);
        home();
        banner(AIStatisticsActivity.class);
        host.idle(800);
        String mid = user("13807000013").prof.get("ai_mid");
        assertTrue(text("tvSubjectGrade"), text("tvSubjectGrade").startsWith("【"));
        assertTrue(host.screen(), text("tvComment").length() > 0);
        // With one AI answer given, the report's practice list holds two rows.
        assertEquals(2, ((RecyclerView) host.find("rv_practice_statistic")).getAdapter().getItemCount());
        host.tap("tvOpenAiStudy");
        host.idle(1500);
        assertEquals(AIPracticeMatchActivity.class, host.current().getClass());
        // The report's button leads back to AI practice for the same stored module.
        assertEquals(mid, host.current().getIntent().getStringExtra("mid"));
    }
}
