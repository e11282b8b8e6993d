package app.listeners;

import app.util.JsStringEscaper;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

/**
 * Posted by LookExerciseExplainActivity's JsBridge.setContent: passes the question, options A to E,
 * answer, analysis (each escaped inside single quotes) and the bridge's lastFlag to the page's
 * setContent on the WebView's thread.
 */
public class ExplainSetContentRunnable implements Runnable {
    public final LookExerciseExplainActivity.JsBridge bridge;
    public final String[] parts;
    public final int lastFlag;

    public ExplainSetContentRunnable(LookExerciseExplainActivity.JsBridge bridge, String question, String optionA, String optionB, String optionC, String optionD, String optionE, String answer, String analysis, int lastFlag) {
        this.bridge = bridge;
        this.parts = new String[]{question, optionA, optionB, optionC, optionD, optionE, answer, analysis};
        this.lastFlag = lastFlag;
    }

    @Override
    public void run() {
        StringBuilder script = new StringBuilder("javascript: setContent(");
        for (String part : parts) {
            script.append("'").append(JsStringEscaper.escape(part, true)).append("',");
        }
        LookExerciseExplainActivity.getWebView(bridge.activity).loadUrl(script.append(lastFlag).append(")").toString());
    }
}
