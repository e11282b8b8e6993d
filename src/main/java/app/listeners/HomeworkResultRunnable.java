/*
 * Runnable that hands a homework result string to the page in the bridge activity's web view by
 * calling the page's showResult function.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import org.json.JSONObject;

public class HomeworkResultRunnable implements Runnable {
    public final HomeworkExerciseActivity.JavascriptBridge bridge;
    /**
     * Raw result text; the page receives it as a string argument, not as parsed JSON.
     */
    public final String resultJson;

    public HomeworkResultRunnable(HomeworkExerciseActivity.JavascriptBridge bridge, String resultJson) {
        this.bridge = bridge;
        this.resultJson = resultJson;
    }

    @Override
    public void run() {
        // the result is passed as an escaped JS string literal
        bridge.activity.webviewContent.loadUrl("javascript: showResult(" + JSONObject.quote(resultJson) + ")");
    }
}
