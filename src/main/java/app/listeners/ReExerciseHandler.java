/*
 * A handler that runs work for the practice-again screen on the thread of its looper, chosen by
 * the message code. The codes cover scrolling to the top, checking a submitted answer, moving to
 * the next question with or without hiding the result, and leaving the screen. Code 0 and any code
 * not listed do nothing.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

/**
 * Description:再练一次界面的Handler的处理类
 */
public class ReExerciseHandler extends Handler {

    public final ReExerciseActivity2 activity;

    public ReExerciseHandler(ReExerciseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only codes 2 through 6 have effects.
        switch (msg.what) {
            case 0:
                break;
            // Code 2 scrolls the screen's scroll view back to the top.
            case 2:
                //滚到顶部
                ReExerciseActivity2.getScrollView(activity).scrollTo(0,0);
                break;
            case 3:
                // Code 3 shows "正在提交" and then checks the "answerStr" string carried in the
                // message data bundle.
                activity.showLoading("正在提交");
                Bundle bundle = msg.getData();
                String answerStr = bundle.getString("answerStr");
                ReExerciseActivity2.callCheckAnswer(activity,answerStr);
                break;
            case 4:
                ReExerciseActivity2.callNextQuestion(activity);
                break;
            case 5:
                ReExerciseActivity2.callNextQuestionHideResult(activity);
                break;
            // Code 6 closes the screen through its normal back handling.
            case 6:
                activity.onBackPressed();
                break;
        }
    }
}
