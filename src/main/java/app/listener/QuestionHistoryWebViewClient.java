/*
 * WebViewClient for the history page. It answers blocked URLs with an empty response, and asks the
 * fragment to fetch questions each time a page finishes loading.
 */
package app.listener;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;

/**
 * 拦截被过滤的请求，并在页面加载完成后通知宿主。
 */
public class QuestionHistoryWebViewClient extends WebViewClient {
    /**
     * 持有该对象的宿主。
     */
    public final QuestionHistoryFragment owner;

    /**
     * 构造函数。
     *
     * @param owner 持有该对象的宿主。
     */
    public QuestionHistoryWebViewClient(QuestionHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        QuestionHistoryFragment.fetchQuestions(owner, true);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Because of this, UrlFilter.isBlocked only ever sees lowercase URLs, and the lowercased
        // URL is also what reaches super.
        url = url.toLowerCase();// 将Url转成小写
        if (UrlFilter.isBlocked(owner.context, url)) {
            // A response with null MIME type, encoding and data gives the WebView nothing to load,
            // so the request never goes out.
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Routes this overload through the String version, so both overloads share one filter.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
