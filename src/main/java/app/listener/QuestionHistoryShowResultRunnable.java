package app.listener;

import app.util.JsStringEscaper;

/**
 * Posted by QuestionHistoryFragment's JsBridge.showResult: passes the true answer to the page's
 * showResult on the WebView's thread.
 */
public class QuestionHistoryShowResultRunnable implements Runnable {
    public final QuestionHistoryFragment.JsBridge bridge;
    public final String answer;

    public QuestionHistoryShowResultRunnable(QuestionHistoryFragment.JsBridge bridge, String answer) {
        this.bridge = bridge;
        this.answer = answer;
    }

    @Override
    public void run() {
        QuestionHistoryFragment.getWebView(bridge.fragment).loadUrl("javascript: showResult('" + JsStringEscaper.escape(answer, true) + "')");
    }
}
