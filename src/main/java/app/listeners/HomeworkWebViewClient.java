/*
 * Ties the exercise WebView to its activity, so that each finished page load starts the question
 * fetch. Every resource request, arriving through either interception overload, is checked against
 * UrlFilter before it loads.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

/**
 * Fetches the homework questions once the exercise page has loaded, and answers blocked resource
 * loads with an empty response.
 */
public class HomeworkWebViewClient extends WebViewClient {
    public final HomeworkExerciseActivity activity;

    public HomeworkWebViewClient(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs on each finished page load, so every load starts a fetch.
        activity.fetchQuestions();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String loweredUrl = url.toLowerCase();
        if (UrlFilter.isBlocked(activity.context, loweredUrl)) {
            // A response with null MIME type, encoding and data makes the blocked resource load as
            // empty.
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, loweredUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This overload reduces the request to its URL string, so both paths share one
        // lowercase-and-check step.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
