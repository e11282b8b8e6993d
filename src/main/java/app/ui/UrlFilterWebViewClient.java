/*
 * Filters a WebView's resource loads through UrlFilter.shouldBlock, using the adapter's context.
 * Allowed requests fall through to the default handling, and blocked ones get a response with null
 * type, encoding and data.
 */
package app.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;

import com.valrira.hpcalligraphy.adapter.MyListViewKantiAdapter;

public class UrlFilterWebViewClient extends WebViewClient {
    public final MyListViewKantiAdapter adapter;

    public UrlFilterWebViewClient(MyListViewKantiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Lowercasing first makes the check case-insensitive, and super also receives the
        // lowercased form.
        String filteredUrl = url.toLowerCase();
        if (!UrlFilter.shouldBlock(adapter.context, filteredUrl)) {
            return super.shouldInterceptRequest(view, filteredUrl);
        }
        // blocked requests get an empty response
        return new WebResourceResponse(null, null, null);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-based overload delegates to the string overload, so both paths go through
        // the same filter.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
