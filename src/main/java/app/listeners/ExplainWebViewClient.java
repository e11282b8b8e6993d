/*
 * Web view client for the exercise explanation page. When a page finishes loading, it asks the
 * activity to request the re-exercise data, and every resource request is checked against
 * UrlFilter. The request-object overload forwards to the string overload, so both paths share one
 * filter.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class ExplainWebViewClient extends WebViewClient {
    public final LookExerciseExplainActivity activity;

    public ExplainWebViewClient(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LookExerciseExplainActivity.requestReExerciseFromStatic(activity);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String loweredUrl = url.toLowerCase();
        if (UrlFilter.isBlocked(activity.context, loweredUrl)) {
            // A response with no type, encoding or body means the web view gets nothing for a
            // blocked URL instead of loading it.
            return new WebResourceResponse(null, null, null);
        }
        // The lower-cased URL, not the original, is what the filter checks and what super
        // receives.
        return super.shouldInterceptRequest(view, loweredUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
