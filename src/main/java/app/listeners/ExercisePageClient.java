/*
 * WebView client for the online exercise page. When a page finishes loading, it marks the activity
 * as answered and, if an exercise is already set, triggers showing the question. Every resource
 * request is lower-cased and checked with UrlFilter, and a blocked one gets an empty response with
 * no MIME type, encoding or body.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

import app.util.UrlFilter;

public class ExercisePageClient extends WebViewClient {


    public final ExerciseOnlineActivity activity;

    public ExercisePageClient(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ExerciseOnlineActivity.setAnswered(activity, true);
        if (ExerciseOnlineActivity.getExercise(activity) != null) {
            ExerciseOnlineActivity.triggerShowQuestion(activity);
        }
    }

    //拦截请求
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // The lower-cased URL is also what the super call receives.
        url = url.toLowerCase();

        if (!UrlFilter.shouldBlock(activity.context, url)) {
            return super.shouldInterceptRequest(view, url);
        } else {
            // 被过滤的请求返回空响应
            return new WebResourceResponse(null, null, null);
        }


    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Routes the request-based callback through the string overload, so both callbacks share
        // one filter.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
