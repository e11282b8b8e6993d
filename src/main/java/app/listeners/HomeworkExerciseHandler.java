/*
 * Dispatches messages to the homework exercise activity by their what code. Code 2 scrolls to the
 * top, and code 4 goes to the previous question. Codes 3 and 5 pass the answer string from the
 * message bundle to the confirm or the timed-answer handler.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

/**
 * 作业答题Handler
 */
public class HomeworkExerciseHandler extends Handler {
    private final HomeworkExerciseActivity activity;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates it.
     */
    public HomeworkExerciseHandler(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                activity.scrollView.scrollTo(0, 0);
                break;
            case 3:
                // Senders must put the answer under the key answerStr; a missing key yields null.
                HomeworkExerciseActivity.handleAnswerConfirm(activity, msg.getData().getString("answerStr"));
                break;
            case 4:
                HomeworkExerciseActivity.previousQuestion(activity);
                break;
            case 5:
                HomeworkExerciseActivity.handleTimedAnswer(activity, msg.getData().getString("answerStr"));
                break;
            // Any other code, including 0 and 1, is ignored.
            default:
                break;
        }
    }
}
