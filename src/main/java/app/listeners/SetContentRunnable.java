/*
 * Pushes one question into the activity's web view by loading a javascript: URL that calls the
 * page's setContent function. The question, four options and answer are captured at construction,
 * and each is run through JsStringEscaper.escape before being placed inside single quotes.
 */
package app.listeners;

import app.util.JsStringEscaper;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class SetContentRunnable implements Runnable {
    private final OnlineExerciseWebDisActivity.JsBridge host;
    private final String question;
    private final String optionA;
    private final String optionB;
    private final String optionC;
    private final String optionD;
    private final String answer;

    public SetContentRunnable(OnlineExerciseWebDisActivity.JsBridge host, String question, String optionA, String optionB, String optionC, String optionD, String answer) {
        this.host = host;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
    }

    @Override
    public void run() {
        // The arguments go in the order question, A, B, C, D, answer, which must match
        // setContent's parameter order; run this on the WebView's thread, as WebView requires.
        host.activity.webviewContent.loadUrl(
                "javascript: setContent("
                        + "'" + JsStringEscaper.escape(question, true) + "',"
                        + "'" + JsStringEscaper.escape(optionA, true) + "',"
                        + "'" + JsStringEscaper.escape(optionB, true) + "',"
                        + "'" + JsStringEscaper.escape(optionC, true) + "',"
                        + "'" + JsStringEscaper.escape(optionD, true) + "',"
                        + "'" + JsStringEscaper.escape(answer, true) + "')");
    }
}
