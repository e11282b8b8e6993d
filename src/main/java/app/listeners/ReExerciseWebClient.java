/*
 * WebViewClient for the re-exercise page: once a page finishes loading it asks the activity to
 * load the question, and it screens every resource request through UrlFilter.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

import app.util.UrlFilter;

/**
 * 重做练习页面的 WebViewClient，被过滤的请求返回空响应
 */
public class ReExerciseWebClient extends WebViewClient {

    public final ReExerciseActivity2 activity;

    public ReExerciseWebClient(ReExerciseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ReExerciseActivity2.callLoadQuestion(activity);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The URL is lowercased before both the filter check and the default handling, so the
        // filter sees it without case differences.
        url = url.toLowerCase();
        boolean blocked = UrlFilter.isBlocked(activity.context, url);
        if (!blocked) {
            return super.shouldInterceptRequest(view, url);
        }
        return new WebResourceResponse(null, null, null);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-based overload delegates to the string one, so both WebView entry points go
        // through the same filter.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

}
