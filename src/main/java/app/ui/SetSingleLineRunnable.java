package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

public class SetSingleLineRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface holder;

    public SetSingleLineRunnable(VideoDetailListAdapter.DescJavaScriptInterface holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Calls the page's setSingleLine function in the WebView.
        holder.holder.descWebView.loadUrl("javascript: setSingleLine()");
    }
}
