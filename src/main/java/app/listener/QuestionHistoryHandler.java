/*
 * Handles messages for the question-history fragment. A what of 1 opens the video detail screen
 * with the current question's cid and vid, and a what of 2 scrolls the content back to the top. A
 * what of 3 passes the current question's true answer to the JS bridge's showResult.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class QuestionHistoryHandler extends Handler {
    public final QuestionHistoryFragment owner;

    public QuestionHistoryHandler(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //跳转至视频解析页面
                if (QuestionHistoryFragment.getQuestionIndex(owner) < QuestionHistoryFragment.getQuestions(owner).size()) {
                    Intent intent = new Intent(owner.getActivity(), VideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", QuestionHistoryFragment.getQuestions(owner).get(QuestionHistoryFragment.getQuestionIndex(owner)).getCid());
                    bundle.putString("vid", QuestionHistoryFragment.getQuestions(owner).get(QuestionHistoryFragment.getQuestionIndex(owner)).getVid());
                    intent.putExtras(bundle);
                    owner.startActivity(intent);
                }
                break;
            case 2:
                QuestionHistoryFragment.getContentScroll(owner).scrollTo(0, 0);
                break;
            case 3:
                // This is the same bounds guard as in case 1; case 3 is the last branch, so it
                // falls out of the switch without a break.
                if (QuestionHistoryFragment.getQuestionIndex(owner) < QuestionHistoryFragment.getQuestions(owner).size()) {
                    QuestionHistoryFragment.getJsBridge(owner).showResult(QuestionHistoryFragment.getQuestions(owner).get(QuestionHistoryFragment.getQuestionIndex(owner)).getTrue_answer());
                }
        }
    }
}
