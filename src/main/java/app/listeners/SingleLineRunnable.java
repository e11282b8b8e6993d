/*
 * Calls the page's setSingleLine JavaScript function in the old video detail web view of the
 * bridge's activity.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class SingleLineRunnable implements Runnable {
    public final VideoDetailActivityOld.VideoDescJsBridge holder;
    public SingleLineRunnable(VideoDetailActivityOld.VideoDescJsBridge holder) { this.holder = holder; }
    @Override public void run() { VideoDetailActivityOld.getWebView(holder.activity).loadUrl("javascript: setSingleLine()"); }
}
