package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

import app.util.JsStringEscaper;

public class SetContentRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface holder;
    private final String content;

    public SetContentRunnable(VideoDetailListAdapter.DescJavaScriptInterface holder, String content) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    public void run() {
        // The content goes through JsStringEscaper because it is placed inside a single-quoted
        // JavaScript string literal.
        holder.holder.descWebView.loadUrl("javascript: setContent('" + JsStringEscaper.escape(content, true) + "')");
    }
}
