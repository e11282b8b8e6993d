/*
 * Filters the resource requests of the AI practice page's WebView and reacts when a page finishes
 * loading. Both request overloads route through one URL check, and blocked URLs never reach the
 * network.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

import app.util.UrlFilter;

public class AiPracticeWebViewClient extends WebViewClient {
    public final AIPracticeMatchActivity activity;

    public AiPracticeWebViewClient(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only acts once result data exists. It shows the top bar's right-hand view and hands off
        // to the activity. Before any result data, a finished page changes nothing.
        if (AIPracticeMatchActivity.getResultData(activity) != null) {
            activity.topbar.getTv_right().setVisibility(View.VISIBLE);

            AIPracticeMatchActivity.handlePageFinished(activity);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Matching is done on the lowercased URL, and that lowercased form is also what reaches
        // the default handler.
        String lowerCaseUrl = url.toLowerCase();
        WebResourceResponse response = null;

        // Blocked URLs get an empty response
        if (!UrlFilter.shouldBlock(activity.context, lowerCaseUrl)) {
            response = super.shouldInterceptRequest(view, lowerCaseUrl);
        } else {
            response = new WebResourceResponse(null, null, null);
        }
        return response;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-based overload delegates to the string overload, so both API levels apply
        // the same blocking rule.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
