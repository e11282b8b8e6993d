/*
 * Calls the page's setSingleLine function in the description web view held by the JavaScript
 * interface's holder, in the same Runnable form as SetExpandRunnable.
 */
package app.ui;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;

public class SetSingleLineRunnable implements Runnable {
    private final VideoDetailListAdapter.DescJavaScriptInterface jsInterface;

    public SetSingleLineRunnable(VideoDetailListAdapter.DescJavaScriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        jsInterface.holder.descWebView.loadUrl("javascript: setSingleLine()");
    }
}
