/*
 * Turns numbered messages into actions on the online exercise activity, so work can be posted to
 * it as Messages. Each listed code calls one activity method, and unlisted codes do nothing.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseWebDisHandler extends Handler{
    public final OnlineExerciseWebDisActivity activity;
    /**
     * The Handler is created without a Looper argument, so it handles messages on the thread that
     * constructed it.
     */
    public OnlineExerciseWebDisHandler(OnlineExerciseWebDisActivity activity){
        this.activity=activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 0 is accepted but does nothing, the same as any code not listed.
            case 0:
                break;
            case 2://居顶显示
                activity.scrollView.scrollTo(0, 0);
                break;
            case 3:
                // Code 3 expects the answer text in the Bundle under "answerStr"; if that key is
                // missing, null is passed on.
                Bundle data = msg.getData();
                OnlineExerciseWebDisActivity.submitAnswerFor(activity,data.getString("answerStr"));
                break;
            case 4:
                OnlineExerciseWebDisActivity.triggerNextQuestion(activity);
                break;
            case 5:
                OnlineExerciseWebDisActivity.triggerAdvanceProgress(activity);
                break;
            case 6:
                OnlineExerciseWebDisActivity.triggerShowFeedback(activity);
                break;
            case 7:
                OnlineExerciseWebDisActivity.showResultDialogFor(activity, false);
                break;
        }
    }
}
