package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * Handles messages for the look exercise screen.
 */
public class LookQuestionHandler extends Handler {
    public final LookExerciseFragment owner;

    public LookQuestionHandler(LookExerciseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // What 1 opens video details and 2 scrolls to the top; other values are ignored.
        switch (msg.what) {
            case 1:
                //跳转至视频解析页面
                if (LookExerciseFragment.getQuestionIndex(owner) < LookExerciseFragment.getQuestions(owner).size()) {
                    Intent intent = new Intent(owner.getActivity(), VideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", LookExerciseFragment.getQuestions(owner).get(LookExerciseFragment.getQuestionIndex(owner)).getCid());
                    bundle.putString("vid", LookExerciseFragment.getQuestions(owner).get(LookExerciseFragment.getQuestionIndex(owner)).getVid());
                    intent.putExtras(bundle);
                    owner.startActivity(intent);
                }
                break;
            case 2:
                LookExerciseFragment.getScrollView(owner).scrollTo(0, 0);
                break;
        }
    }
}
