/*
 * Resets a video description WebView to its one-line form whenever a page finishes loading. It
 * switches the JavaScript interface to single-line mode, marks the holder's expand state as 0,
 * then pushes the description with its line breaks removed.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;
import com.obvimex.libhttp.model.VideoDetailBean;

public class DescWebViewClient extends WebViewClient { private final VideoDetailListAdapter adapter;
    private final VideoDetailListAdapter.DescJavaScriptInterface jsInterface;
    private final VideoDetailBean.VideosBean bean;
    private final VideoDetailListAdapter.ViewHolder holder;

    public DescWebViewClient(VideoDetailListAdapter adapter, VideoDetailListAdapter.DescJavaScriptInterface jsInterface, VideoDetailBean.VideosBean bean, VideoDetailListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.jsInterface = jsInterface;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        jsInterface.setSingleLine();
        String txt = bean.getDesc().replace("\n", "");
        holder.expandState = 0;
        jsInterface.setContent(txt);
    }
}
