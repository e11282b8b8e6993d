/*
 * Passes a result string to the page in the exercise WebView by calling its showResult JavaScript
 * function. The text is escaped so it cannot break out of the single-quoted literal.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

import java.util.Locale;

/**
 * Runnable to show exercise result in the WebView.
 */
public class ShowResultRunnable implements Runnable {

    public final OnlineExerciseWebDisActivity.JsBridge owner;
    public final String result;

    public ShowResultRunnable(OnlineExerciseWebDisActivity.JsBridge owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // String.valueOf turns a null result into the text null before escaping.
        owner.activity.webviewContent.loadUrl("javascript: showResult('" + toJsStringContent(String.valueOf(result)) + "')");
    }

    /**
     * Keeps ASCII letters and digits and writes every other char as a backslash, a u and four hex
     * digits; a space becomes 0020 after that prefix. Surrogate pairs are escaped one char at a
     * time.
     */
    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
