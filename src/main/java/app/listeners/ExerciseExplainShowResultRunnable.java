package app.listeners;

import app.util.JsStringEscaper;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

/**
 * Must run on the UI thread, because WebView methods have to be called there.
 */
public class ExerciseExplainShowResultRunnable implements Runnable {
    public final LookExerciseExplainActivity.JsBridge holder;
    public final String result;
    public ExerciseExplainShowResultRunnable(LookExerciseExplainActivity.JsBridge holder, String result) {
        this.holder = holder; this.result = result;
    }
    @Override public void run() {
        // Passes result to the page's showResult function as a single-quoted JavaScript string,
        // escaped so quotes, backslashes and line breaks in it stay inside the string.
        LookExerciseExplainActivity.getWebView(holder.activity).loadUrl("javascript: showResult('" + JsStringEscaper.escape(result, true) + "')");
    }
}
