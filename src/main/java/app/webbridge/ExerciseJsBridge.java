/*
 * Carries exercise-page messages between the WebView's script and the app. Page calls of the
 * display methods are turned back into script calls: every string argument is escaped into a
 * single-quoted literal and the result is loaded as a javascript: URL. Confirm, feedback and
 * video-recommendation calls are forwarded to an optional ExerciseListener on the UI thread and
 * are dropped while no listener is set.
 */
package app.webbridge;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.util.JsStringEscaper;

/**
 * 跟练习相关的一些消息通信
 */

public class ExerciseJsBridge extends WebBridgeBase {
    /**
     * Assigned through setListener and read on the JavaBridge thread each time the page calls in;
     * while it is null, page events are ignored.
     */
    public ExerciseListener listener;

    public ExerciseJsBridge(Context context, WebView web) {
        super(context, web);
    }

    /**
     * 设置监听
     */
    public void setListener(ExerciseListener listener) {
        this.listener = listener;
    }


    /**
     * The page calls these methods on its JavaBridge thread, and a WebView may only be driven from
     * its own (UI) thread, so the script is posted to it; the listener's calls are posted there too.
     */
    private void loadJs(final String script) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    /**
     * 显示练习页面
     */
    @JavascriptInterface
    public void showChoice(String choice) {//显示练习页面
        Log.e("TAG","choice" + choice);
        // The argument sits inside a single-quoted JavaScript string, so it goes through
        // JsStringEscaper first; raw text containing a quote would end the literal early.
        loadJs("javascript: showChoice('" + JsStringEscaper.escape(choice, true) + "')");
    }

    /**
     * 显示题目文字和图片
     */
    @JavascriptInterface
    public void setContent(String title, String main_content, String word_details, String sim_words, String indulgence_words, String exam_rules) {

        // Six arguments, in the same order as the parameters, each escaped and quoted.
        loadJs("javascript: setContent('" + JsStringEscaper.escape(title, true) + "','" + JsStringEscaper.escape(main_content, true) + "','" + JsStringEscaper.escape(word_details, true) + "','" + JsStringEscaper.escape(sim_words, true) + "','" + JsStringEscaper.escape(indulgence_words, true)+ "','" + JsStringEscaper.escape(exam_rules, true) +  "')");
    }

    /**
     * 显示题目文字和图片,带例子
     */
    @JavascriptInterface
    public void setContent(String title, String main_content, String word_details, String sim_words, String indulgence_words, String example_title,String example_content, String exam_rules1,String exam_rules2,String exam_rules3) {
        // The ten-argument form puts the example title and content after the indulgence words and
        // ends with the three rule strings.
        loadJs("javascript: setContent('" + JsStringEscaper.escape(title, true) + "','" + JsStringEscaper.escape(main_content, true) + "','" + JsStringEscaper.escape(word_details, true) + "','" + JsStringEscaper.escape(sim_words, true) + "','" + JsStringEscaper.escape(indulgence_words, true)+ "','" + JsStringEscaper.escape(example_title, true) + "','" + JsStringEscaper.escape(example_content, true) + "','" + JsStringEscaper.escape(exam_rules1, true) + "','" + JsStringEscaper.escape(exam_rules2, true) + "','" + JsStringEscaper.escape(exam_rules3, true) + "')");
    }


    /**
     * 显示题目文字和图片
     */
    @JavascriptInterface
    public void setContent(String example_title, String example_content, String title, String main_content, String word_details, String sim_words, String indulgence_words) {
        // In this seven-argument form, the example title and content come first, which is the
        // reverse of the ten-argument form.
        loadJs("javascript: setContent('" + JsStringEscaper.escape(example_title, true) + "','" + JsStringEscaper.escape(example_content, true) + "','" + JsStringEscaper.escape(title, true) + "','" + JsStringEscaper.escape(main_content, true) + "','" + JsStringEscaper.escape(word_details, true) + "','" + JsStringEscaper.escape(sim_words, true) + "','" + JsStringEscaper.escape(indulgence_words, true) + "')");
    }

    /**
     * 显示视频
     */
    @JavascriptInterface
    public void showVideo(String video, boolean show) {
        // The boolean is concatenated inside quotes, so the page receives the string 'true' or
        // 'false' rather than a boolean.
        loadJs("javascript: showVideo('" + JsStringEscaper.escape(video, true) + "','" + show + "')");
    }


    /**
     * 显示结果
     */
    @JavascriptInterface
    public void showResult(String result) {
        loadJs("javascript: showResult('" + JsStringEscaper.escape(result, true) + "')");
    }


    /**
     * 显示作品评级
     */
    @JavascriptInterface
    public void showResult(String startList, String jdgList, String mode) {
        // Three escaped string arguments, in the same order as the parameters.
        loadJs("javascript: showResult('" + JsStringEscaper.escape(startList, true) + "','" + JsStringEscaper.escape(jdgList, true) + "','" + JsStringEscaper.escape(mode, true) + "')");
    }

    /**
     * 画完了
     */
    @JavascriptInterface
    public void paintComplete() {
        Log.i("TAG", "paintComplete");
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Scrolling is a view operation, so it is posted to the WebView's thread and
                // resets the page to its top-left corner.
                webView.scrollTo(0, 0);
            }
        });
    }


    /**
     * 确认了
     */
    @JavascriptInterface
    public void confirmClick(final String result) {
        // The null check runs on the calling thread, and the final result is captured by the
        // posted Runnable.
        if (listener != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConfirmed(result);
                }
            });
        }
    }

    /**
     * 确认之后显示反馈窗口
     */
    @JavascriptInterface
    public void showFeedbackWindow() {
        if (listener != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFeedbackWindow();
                }
            });
        }
    }


    /**
     * 推荐讲解视频
     */
    @JavascriptInterface
    public void recommendVideo() {
        if (listener != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRecommendVideo();
                }
            });
        }
    }


    /**
     * Its methods are always invoked from Runnables posted to the WebView, so they run on the UI
     * thread.
     */
    public interface ExerciseListener {

        /**
         * 用户点击了确认按钮
         *
         * @param result 网页传来的确认结果
         */
        void onConfirmed(String result);

        /**
         * 需要显示反馈窗口
         */
        void onFeedbackWindow();

        /**
         * 推荐讲解视频
         */
        void onRecommendVideo();

    }


}
