/*
 * Calls the page's setExpand function in the row's description web view; as a Runnable, it can be
 * posted to run on the view's thread.
 */
package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

public class SetExpandRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface jsInterface;

    public SetExpandRunnable(VideoDetailListAdapter.DescJavaScriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.holder.descWebView.loadUrl("javascript: setExpand()");
    }
}
