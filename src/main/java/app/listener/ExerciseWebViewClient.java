/*
 * WebViewClient for the exercise page. When a page finishes loading, it marks the fragment as
 * loaded and, if a question is set, injects it. For an answered question it also shows the saved
 * choice and the answer on the UI thread. Every resource request, from either interception
 * overload, passes the same URL filter.
 */
package app.listener;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UrlFilter;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

// 练习框webview加载监听类
public class ExerciseWebViewClient extends WebViewClient {

    // 承载的WebView的父Fragment
    public final ExerciseWebFragment fragment;

    public ExerciseWebViewClient(ExerciseWebFragment fragment) {
        this.fragment = fragment;
    }

    // 练习框网页加载结束时回调
    @Override
    public void onPageFinished(WebView view, String url) {
        // 标记网页已加载完成
        ExerciseWebFragment.setLoaded(this.fragment, true);

        // Without a question there is nothing to inject; the page still counts as loaded because
        // setLoaded ran first.
        if (ExerciseWebFragment.getQuestion(this.fragment) != null) {
            // 手动调用题目内容注入
            ExerciseWebFragment.triggerSetQuestionContent(this.fragment);
            Log.e("TAG","questionBean.isdo()" + ExerciseWebFragment.getQuestion(this.fragment).isdo());
            // 选择题如果存在用户选择答案，在UI线程中调用选项勾选钩子
            if (ExerciseWebFragment.getQuestion(this.fragment).isdo() && !this.fragment.isDetached() && this.fragment.getActivity() != null) {
                // Runs only while the fragment is attached and has an activity, because the task
                // is posted through that activity; ShowChoiceTask reads the question through this
                // client.
                this.fragment.getActivity().runOnUiThread(new ShowChoiceTask(this));
            }
        }
    }

    // 拦截被过滤的外链请求
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The URL is lowercased before the filter check, and the lowercased form is also the one
        // passed on to the default handler.
        String fuckUrl = url.toLowerCase();
        // A blocked URL gets a WebResourceResponse with null MIME type, encoding and data, so the
        // WebView gets no content for it instead of loading it.
        if (!UrlFilter.isBlocked(this.fragment.context, fuckUrl)) {
            return super.shouldInterceptRequest(view, fuckUrl);
        }
        // 对已被找到的外链进行拦截处理
        return new WebResourceResponse(null, null, null);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Routes the request-object overload through the string version, so both overloads use the
        // same filter.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
}
