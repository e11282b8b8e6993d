/*
 * Chrome client that puts the title of the loaded page into the WebDisActivity top bar.
 */
package app.listeners;

import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

//实现对WebView标题的管理
public class WebTitleChromeClient extends WebChromeClient {
    public final WebDisActivity activity;

    public WebTitleChromeClient(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title is skipped when the activity has a fixed title, when the title is a valid URL,
        // or when it appears in the page URL.
        if (!WebDisActivity.hasFixedTitle(activity) && !URLUtil.isValidUrl(title) && !view.getUrl().contains(title)) {
            activity.topbar.setTitle(title);
        }
    }
}
