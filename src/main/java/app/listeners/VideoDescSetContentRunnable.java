/*
 * Runnable that puts a content string into the WebView of the old video-detail page by loading a
 * javascript: URL that calls setContent. The content is escaped first, so its quotes cannot end
 * the single-quoted JS string.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

import app.util.JsStringEscaper;

/**
 * Evaluates JS: setContent('<escaped content>')
 */
public class VideoDescSetContentRunnable implements Runnable {
    private final VideoDetailActivityOld.VideoDescJsBridge owner;
    private final String content;

    public VideoDescSetContentRunnable(VideoDetailActivityOld.VideoDescJsBridge owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public void run() {
        String escaped = JsStringEscaper.escape(content, true);
        VideoDetailActivityOld.getWebView(owner.activity).loadUrl("javascript: setContent('" + escaped + "')");
    }
}
