/*
 * Runnable posted by ExerciseWebViewClient onto the UI thread; it passes the current question's
 * stored choice to the JS bridge's showChoice, then its answer to showResult, in that order.
 */
package app.listener;

import android.util.Log;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

// 在UI线程中执行选项加载钩子
public class ShowChoiceTask implements Runnable {

    public final ExerciseWebViewClient client;

    public ShowChoiceTask(ExerciseWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        Log.e("TAG","questionBean.getChoice()" + ExerciseWebFragment.getQuestion(client.fragment).getChoice());
        // 执行客观题选择钩子
        ExerciseWebFragment.getJsBridge(this.client.fragment).showChoice(ExerciseWebFragment.getQuestion(this.client.fragment).getChoice());
        // 执行正确答案加载钩子
        ExerciseWebFragment.getJsBridge(this.client.fragment).showResult(ExerciseWebFragment.getQuestion(this.client.fragment).getAnswer());
    }
}
