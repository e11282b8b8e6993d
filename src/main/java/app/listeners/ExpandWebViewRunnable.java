/*
 * Calls the JavaScript function setExpand in the web view of the activity held by a video
 * description bridge, once for each call to run.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class ExpandWebViewRunnable implements Runnable {

    public final VideoDetailActivityOld.VideoDescJsBridge holder;

    public ExpandWebViewRunnable(VideoDetailActivityOld.VideoDescJsBridge holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        VideoDetailActivityOld.getWebView(holder.activity).loadUrl("javascript: setExpand()");
    }
}
