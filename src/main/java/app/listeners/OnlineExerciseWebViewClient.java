/*
 * Filters network loads in the online exercise web view and starts the question request once a
 * page finishes loading. Each intercepted URL is lowercased and checked with UrlFilter. Blocked
 * URLs get an empty response instead of going to the network.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseWebViewClient extends WebViewClient {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseWebViewClient(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request-object overload reduces to the URL string, so both overloads share one
        // filter path.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String request) {

        //拦截网络请求处理
        request=request.toLowerCase();
        if (!UrlFilter.isBlocked(activity.context,request)){
            return super.shouldInterceptRequest(view,request);
        }else{
            // A response with null MIME type, encoding and data is returned, so the WebView gets
            // no content for that URL.
            return new WebResourceResponse(null, null, null);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        OnlineExerciseWebDisActivity.triggerRequestQuestionFor(activity);
    }
}
