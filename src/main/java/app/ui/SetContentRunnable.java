/*
 * Pushes text into the row's description web view by calling the page's setContent function. The
 * text is first escaped with JsStringEscaper because it is placed inside a single-quoted
 * JavaScript string.
 */
package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

import app.util.JsStringEscaper;

public class SetContentRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface jsInterface;
    private final String content;

    public SetContentRunnable(VideoDetailListAdapter.DescJavaScriptInterface jsInterface, String content) {
        this.jsInterface = jsInterface;
        this.content = content;
    }

    @Override
    public void run() {
        jsInterface.holder.descWebView.loadUrl("javascript: setContent('" + JsStringEscaper.escape(content, true) + "')");
    }
}
