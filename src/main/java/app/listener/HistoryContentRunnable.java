package app.listener;

import app.util.JsStringEscaper;

/**
 * Posted by QuestionHistoryFragment's JsBridge.setContent so that loadUrl runs on the WebView's
 * thread: question, options A to D and the explanation, each escaped inside single quotes.
 */
public class HistoryContentRunnable implements Runnable {
    public final QuestionHistoryFragment.JsBridge bridge;
    public final String[] parts;

    public HistoryContentRunnable(QuestionHistoryFragment.JsBridge bridge, String question, String optionA, String optionB, String optionC, String optionD, String explanation) {
        this.bridge = bridge;
        this.parts = new String[]{question, optionA, optionB, optionC, optionD, explanation};
    }

    @Override
    public void run() {
        StringBuilder script = new StringBuilder("javascript: setContent(");
        for (int i = 0; i < parts.length; i++) {
            script.append(i == 0 ? "'" : ",'").append(JsStringEscaper.escape(parts[i], true)).append("'");
        }
        QuestionHistoryFragment.getWebView(bridge.fragment).loadUrl(script.append(")").toString());
    }
}
