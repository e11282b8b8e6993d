/*
 * Web client for the main revision screen. Load errors are reported to the activity's handler.
 * Every resource request is checked against UrlFilter, and blocked URLs are answered locally.
 */
package app.listeners;

import android.os.Message;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;

import app.util.UrlFilter;

public class MainRevisionWebClient extends WebViewClient {
    private final MainRevisionActivity activity;

    public MainRevisionWebClient(MainRevisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The activity's handler receives message code 5 for a load error. No request or error
        // details are attached to the message.
        Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlR) {
        // The URL is lowercased before it is filtered. Super also receives this lowercased form.
        String url = urlR.toLowerCase();
        // filtered URLs get an empty response
        if (UrlFilter.isBlocked(activity.context, url)) {
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-based overload delegates here, so both overloads share one filtering path.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
