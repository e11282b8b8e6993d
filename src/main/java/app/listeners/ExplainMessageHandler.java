/*
 * Dispatches messages to the explanation screen by their what code: 2 scrolls the explanation to
 * the top, 3 goes back, and 4 and 5 show the previous and next question. Any other code is
 * ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

/**
 * 解析页面Handler回调
 * 处理UI更新消息
 */
public class ExplainMessageHandler extends Handler {

    public final LookExerciseExplainActivity activity;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so this must
     * be built on a thread that has one.
     */
    public ExplainMessageHandler(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                LookExerciseExplainActivity.getExplainScrollView(activity).scrollTo(0, 0);
                break;
            case 3:
                activity.onBackPressed();
                break;
            case 4:
                LookExerciseExplainActivity.showPreviousQuestionFromStatic(activity);
                break;
            case 5:
                LookExerciseExplainActivity.showNextQuestionFromStatic(activity);
                break;
        }
    }
}
