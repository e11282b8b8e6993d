package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

public class SetExpandRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface holder;

    public SetExpandRunnable(VideoDetailListAdapter.DescJavaScriptInterface holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Calls the page's setExpand function in the WebView.
        holder.holder.descWebView.loadUrl("javascript: setExpand()");
    }
}
