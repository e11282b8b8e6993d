/*
 * Carries one question's text fields from JsBridge.setContent. When run on the WebView's queue, it
 * calls the page's setContent function with them by loading a javascript: URL. The fields are
 * fixed at construction, and the bridge is used only to reach the fragment's WebView.
 */
package app.listener;

import app.util.JsStringEscaper;

public class SetContentRunnable implements Runnable {

    public final LookQuestionFragment.JsBridge bridge;
    public final String question;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String description;
    public final String answer;
    public final String trueAnswer;

    public SetContentRunnable(LookQuestionFragment.JsBridge bridge, String question, String optionA, String optionB, String optionC, String optionD, String description, String answer, String trueAnswer) {
        this.bridge = bridge;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.description = description;
        this.answer = answer;
        this.trueAnswer = trueAnswer;
    }

    @Override
    public void run() {
        // Each value goes through JsStringEscaper.escape and is wrapped in single quotes. The
        // arguments appear in this order: question, options A to D, description, answer and true
        // answer.
        String script = "javascript: setContent('" + JsStringEscaper.escape(question, true) + "','" + JsStringEscaper.escape(optionA, true) + "','" + JsStringEscaper.escape(optionB, true) + "','" + JsStringEscaper.escape(optionC, true) + "','" + JsStringEscaper.escape(optionD, true) + "','" + JsStringEscaper.escape(description, true) + "','" + JsStringEscaper.escape(answer, true) + "','" + JsStringEscaper.escape(trueAnswer, true) + "')";
        LookQuestionFragment.getWebView(bridge.fragment).loadUrl(script);
    }
}
