/*
 * Runnable that pushes one exercise into the page shown in the exercise WebView. It calls the
 * page's setContent JavaScript function with six string arguments in a fixed order: title, author,
 * content, analysis, answer, tip. Each value is escaped before it is placed inside single quotes.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

import app.util.JsStringEscaper;

/**
 * 在WebView中调用JS的setContent方法显示新的内容
 */
public class JsSetContentTask implements Runnable {
    public final ReExerciseActivity2.WebBridge holder;
    public final String title;
    public final String author ;
    public final String content ;
    public final String analysis;
    public final String answer;
    public final String tip;

    public JsSetContentTask(ReExerciseActivity2.WebBridge holder, String title, String author, String content, String analysis, String answer,String tip){
        this.holder=holder;
        this.title=title;
        this.author=author;
        this.content=content;
        this.analysis=analysis;
        this.answer=answer;
        this.tip=tip;
    }
    @Override
    public void run() {
        // WebView calls must run on the view's UI thread, so post this task there. The argument
        // order must match the page's setContent parameters.
        ReExerciseActivity2.getWebView(holder.activity).loadUrl("javascript: setContent('" + JsStringEscaper.escape(title, true)
                + "','" + JsStringEscaper.escape(author, true)
                + "','" + JsStringEscaper.escape(content, true)
                + "','" + JsStringEscaper.escape(analysis, true)
                + "','" + JsStringEscaper.escape(answer,true)
                + "','" + JsStringEscaper.escape(tip,true)
                + "')");

    }
}
