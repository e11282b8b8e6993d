/*
 * Pushes one exercise into the activity's WebView by calling the page's setContent function with
 * the question, four options, analysis, answer and type. All values are captured when the object
 * is built, so later changes in the caller do not affect what gets sent. run() touches the
 * WebView, so it has to run on that view's UI thread.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import app.util.JsStringEscaper;

public class ExerciseContentLoader implements Runnable {
    public final HomeworkExerciseActivity.JavascriptBridge bridge;
    public final String question;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String analysis;
    public final String answer;
    public final int type;

    public ExerciseContentLoader(HomeworkExerciseActivity.JavascriptBridge bridge, String question, String optionA, String optionB, String optionC, String optionD, String analysis, String answer, int type) {
        this.bridge = bridge;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.analysis = analysis;
        this.answer = answer;
        this.type = type;
    }

    @Override
    public void run() {
        // Each text argument passes through JsStringEscaper.escape(..., true) and is then wrapped
        // in single quotes. type is an int written as its digits and quoted too, so type 2 reaches
        // the script as '2'. The argument order must match setContent's parameter order.
        this.bridge.activity.webviewContent.loadUrl("javascript: setContent('" + JsStringEscaper.escape(question, true) + "','" + JsStringEscaper.escape(optionA, true) + "','" + JsStringEscaper.escape(optionB, true) + "','" + JsStringEscaper.escape(optionC, true) + "','" + JsStringEscaper.escape(optionD, true) + "','" + JsStringEscaper.escape(analysis, true) + "','" + JsStringEscaper.escape(answer, true) + "','" + type + "')");
    }
}
