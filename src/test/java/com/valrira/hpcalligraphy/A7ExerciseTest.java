package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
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
public class A7ExerciseTest extends AppTest {

    /** Opens a screen from the current one with the extras its caller passes. */
    Activity open(Class<? extends Activity> cls, Object... kv) {
        Bundle b = new Bundle();
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] instanceof Integer) b.putInt((String) kv[k], (Integer) kv[k + 1]);
            else b.putString((String) kv[k], String.valueOf(kv[k + 1]));
        }
        Activity from = host.current();
        from.startActivity(new Intent(from, cls).putExtras(b));
        host.idle(800);
        return host.current();
    }

    /** The WebView reports its local page loaded. */
    void pageLoaded(WebView web) {
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/questionWeb/page.html");
        host.idle(800);
    }

    /** The last script the app sent to the page, its \\uXXXX escapes decoded. */
    static String page(WebView web) {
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

    /** A tap on a RecyclerView item, as touch events (item touch listeners see no performClick). */
    void touchItem(RecyclerView rv, int pos) {
        host.idle(100);
        View child = rv.getLayoutManager().findViewByPosition(pos);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.idle(300);
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    @Test
    public void videoExerciseAnswerResultAndLottery() {
        login("13807000001");
        ExerciseOnlineActivity a = (ExerciseOnlineActivity) open(ExerciseOnlineActivity.class, "vid", 10101, "from", "课程");
        pageLoaded(a.webviewExercise);
        assertEquals("1/2", text("tv_count"));
        assertTrue(page(a.webviewExercise), page(a.webviewExercise).contains("横"));
        a.jsBridge.confirmClick("A");
        host.tap("btn_next");
        host.idle(1000);
        assertEquals(1, user("13807000001").answers.get("5001").get("istrue").getAsInt());
        assertEquals("+2", text("tv_integration"));
        host.back();
        host.tap("btn_next");
        host.idle(800);
        assertEquals("2/2", text("tv_count"));
        a.jsBridge.confirmClick("C");
        host.tap("btn_next");
        host.idle(1500);
        assertEquals("100%", text("tvRightrate"));
        host.tap("btnLottery");
        host.idle(800);
        assertEquals(LotteryActivity.class, host.current().getClass());
        ((LotteryActivity) host.current()).imageStart.performClick(); // the result dialog behind is still the latest dialog
        host.idle(3000);
        assertTrue(user("13807000001").prof.containsKey("lottery_10101"));
        assertTrue(host.current().getWindow() != null && host.dialog() != null);
    }

    @Test
    public void oldExerciseFlowSkipsAndReturns() {
        login("13807000002");
        OnlineExerciseWebDisActivity a = (OnlineExerciseWebDisActivity) open(OnlineExerciseWebDisActivity.class, "vid", "10101", "from", "课程");
        pageLoaded(a.webviewContent);
        assertTrue(page(a.webviewContent).contains("横"));
        a.jsBridge.skipClick();
        host.idle(800);
        assertEquals("1", user("13807000002").prof.get("skip_5001"));
        assertTrue(page(a.webviewContent).contains("收笔"));
        a.jsBridge.confirmClick("C");
        host.idle(1000);
        assertEquals(1, user("13807000002").answers.get("5009").get("istrue").getAsInt());
        a.jsBridge.nextClick();
        host.idle(800);
        assertTrue(page(a.webviewContent), page(a.webviewContent).contains("如何运笔"));
    }

    @Test
    public void reportWrongQuestion() {
        login("13807000003");
        ExerciseOnlineActivity a = (ExerciseOnlineActivity) open(ExerciseOnlineActivity.class, "vid", 10101, "from", "课程");
        pageLoaded(a.webviewExercise);
        a.jsBridge.showFeedbackWindow();
        host.idle(300);
        touchItem(a.feedbackHolder.rvQuestionType, 0);
        host.type("edit_desc", "短");
        host.tap("tv_sure");
        host.idle(500);
        assertEquals(0, user("13807000003").feedback.size());
        host.type("edit_desc", "答案和解析对不上，请核对一下");
        host.tap("tv_sure");
        host.idle(800);
        assertEquals("5001", user("13807000003").feedback.get(0).get("object_id").getAsString());
    }

    @Test
    public void singleQuestionReTestAndRules() {
        login("13807000004");
        ExerciseSingleActivity s = (ExerciseSingleActivity) open(ExerciseSingleActivity.class, "qid", 5002);
        pageLoaded(s.wvExercise);
        assertTrue(page(s.wvExercise), page(s.wvExercise).contains("竖"));
        host.back();
        ReExerciseActivity2 r = (ReExerciseActivity2) open(ReExerciseActivity2.class, "vid", "10101");
        pageLoaded(r.webView);
        r.webBridge.confirmClick("B");
        host.idle(500);
        assertEquals("啊哦~回答错了哟", text("tv_result"));
        host.back();
        ExerciseOnlineActivity a = (ExerciseOnlineActivity) open(ExerciseOnlineActivity.class, "vid", 10101, "from", "课程");
        a.tb.getTv_right().performClick();
        host.idle(500);
        assertEquals(ExerciseRuleActivity.class, host.current().getClass());
    }

    @Test
    public void questionBankHistory() {
        login("13807000005");
        ExerciseOnlineActivity a = (ExerciseOnlineActivity) open(ExerciseOnlineActivity.class, "vid", 10101, "from", "课程");
        pageLoaded(a.webviewExercise);
        a.jsBridge.confirmClick("B");
        host.tap("btn_next");
        host.idle(1000);
        host.back();
        open(QuestionStoreActivity.class);
        assertEquals("1", text("tv_question_num"));
        GridView gv = (GridView) host.find("gv_course_type");
        gv.performItemClick(gv.getChildAt(0), 0, 0);
        host.idle(1500);
        LookQuestionFragment f = (LookQuestionFragment) ((QuestionBankSActivity) host.current()).fragments.get(0);
        pageLoaded(f.webView);
        assertTrue(page(f.webView), page(f.webView).contains("如何运笔"));
    }

    /** AI onboarding: the intro GIF ends, the user opens AI practice and picks the first subject and grade. */
    AIPracticeMatchActivity aiOnboard(String phone) {
        login(phone);
        AIStudyFirstInActivity f = (AIStudyFirstInActivity) open(AIStudyFirstInActivity.class);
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
        String mid = user("13807000010").prof.get("ai_mid");
        assertTrue(mid != null && !mid.isEmpty());
        m.finish();
        host.idle(300);
        open(AIStudyFirstInActivity.class);
        host.idle(1500);
        assertTrue(text("tvSubjectGrade"), text("tvSubjectGrade").startsWith("【"));
        host.tap("tvOpenAiStudy");
        host.idle(1500);
        assertEquals(mid, host.current().getIntent().getStringExtra("mid"));
    }

    @Test
    public void aiPracticeAnswersReachServer() {
        AIPracticeMatchActivity m = aiOnboard("13807000011");
        m.jsBridge.confirmClick("A");
        host.idle(300);
        host.tap("tv_choose");
        host.idle(1000);
        assertEquals(1, user("13807000011").aiSets.get(0).getAsJsonObject("answers").size());
        assertTrue(text("tv_choose"), text("tv_choose").equals("下一题") || text("tv_choose").equals("完成"));
    }

    @Test
    public void aiResultShowsScore() {
        AIPracticeMatchActivity m = aiOnboard("13807000012");
        for (int k = 0; k < 10 && !(host.current() instanceof AIPracticeResultActivity); k++) {
            m.jsBridge.confirmClick("A");
            host.idle(300);
            host.tap("tv_choose");
            host.idle(1000);
            host.tap("tv_choose");
            host.idle(1500);
        }
        assertTrue(text("tvFinalMarks"), text("tvFinalMarks").endsWith("分"));
    }

    @Test
    public void dailyPracticeSubmitsForCredits() {
        login("13807000020");
        ExerciseOnceDayActivity a = (ExerciseOnceDayActivity) open(ExerciseOnceDayActivity.class);
        host.idle(1000);
        host.tap("fm_state");
        host.idle(4500);
        for (int k = 0; k < a.fragments.size(); k++) {
            ExerciseWebFragment f = (ExerciseWebFragment) a.fragments.get(k);
            f.jsBridge.confirmClick("A");
            host.idle(300);
            a.tvChoose.performClick();
            host.idle(300);
            a.tvChoose.performClick();
            host.idle(1200);
        }
        host.tap("tv_ok");
        host.idle(1500);
        assertEquals(com.valrira.hpcalligraphy.stubserver.StubServer.today(), user("13807000020").prof.get("daily_day"));
        assertTrue(host.screen(), user("13807000020").credits > 0);
    }
}
