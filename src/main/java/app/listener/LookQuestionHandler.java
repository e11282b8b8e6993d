/*
 * Handles messages posted to the look-question fragment. A what of 1 opens the video detail screen
 * for the current question, passing its cid and vid as intent extras. A what of 2 scrolls the
 * fragment's scroll view back to the top, and other values are ignored.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class LookQuestionHandler extends Handler {
    public final LookQuestionFragment owner;

    public LookQuestionHandler(LookQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //跳转至视频解析页面
                if (LookQuestionFragment.getQuestionIndex(owner) < LookQuestionFragment.getQuestions(owner).size()) {
                    Intent intent = new Intent(owner.getActivity(), VideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", LookQuestionFragment.getQuestions(owner).get(LookQuestionFragment.getQuestionIndex(owner)).getCid());
                    bundle.putString("vid", LookQuestionFragment.getQuestions(owner).get(LookQuestionFragment.getQuestionIndex(owner)).getVid());
                    intent.putExtras(bundle);
                    owner.startActivity(intent);
                }
                break;
            case 2:
                LookQuestionFragment.getScrollView(owner).scrollTo(0, 0);
                break;
        }
    }
}
