package app.listeners;

import app.util.JsStringEscaper;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

/**
 * Passes six strings to the page's setContent JavaScript function; like any WebView call, it must
 * run on the UI thread.
 */
public class SetContentRunnable implements Runnable {
    private final OnlineExerciseWebDisActivity.JsBridge host;
    private final String part1;
    private final String part2;
    private final String part3;
    private final String part4;
    private final String part5;
    private final String part6;

    public SetContentRunnable(OnlineExerciseWebDisActivity.JsBridge host, String part1, String part2, String part3, String part4, String part5, String part6) {
        this.host = host;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
    }

    @Override
    public void run() {
        // Each part goes through JsStringEscaper before it is wrapped in single quotes; the order
        // of the arguments must match setContent's parameters.
        host.activity.webviewContent.loadUrl(
                "javascript: setContent("
                        + "'" + JsStringEscaper.escape(part1, true) + "',"
                        + "'" + JsStringEscaper.escape(part2, true) + "',"
                        + "'" + JsStringEscaper.escape(part3, true) + "',"
                        + "'" + JsStringEscaper.escape(part4, true) + "',"
                        + "'" + JsStringEscaper.escape(part5, true) + "',"
                        + "'" + JsStringEscaper.escape(part6, true) + "')");
    }
}
