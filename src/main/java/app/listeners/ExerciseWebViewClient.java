/*
 * Filters the exercise page's resource loads through UrlFilter. Once a page has loaded, it marks
 * the activity as submitting and pushes the current question into the page if one is already
 * loaded.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

import app.util.UrlFilter;

public class ExerciseWebViewClient extends WebViewClient {
    public final ExerciseSingleActivity activity;

    public ExerciseWebViewClient(ExerciseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String s) {
        // The URL is lowercased before the check, and the lowercased form is what the default
        // handling receives.
        s = s.toLowerCase();
        // A blocked URL gets a response with no MIME type, encoding or body instead of a real
        // load.
        if (!UrlFilter.shouldBlock(activity.context, s))
            return super.shouldInterceptRequest(view, s);
        else
            return new WebResourceResponse(null, null, null);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-based overload delegates here, so both overloads share one filter.
        return this.shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ExerciseSingleActivity.setSubmitting(activity, true);
        if (ExerciseSingleActivity.getQuestion(activity) != null) {
            ExerciseSingleActivity.invokeBindQuestionToWeb(activity);
        }
    }
}
