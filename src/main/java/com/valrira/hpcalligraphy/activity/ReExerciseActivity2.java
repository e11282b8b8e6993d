/*
 * Runs a one-at-a-time question sequence whose text, options and result marking are drawn by a
 * bundled HTML page in a WebView. The page talks back through WebBridge, whose methods hand work
 * to the UI thread either by posting a runnable on the WebView or by sending a message code to
 * mHandler. The handler, the data callback and the runnables receive this activity and use the
 * static accessors to read questions and the views, and to call loadQuestion, checkAnswer and the
 * next-question methods. currentIndex is the shared cursor into questions: the next methods
 * advance it, and checkAnswer grades the entry it points at.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ReExerciseHandler;
import app.listeners.CloseClickListener;
import app.listeners.ReExerciseWebClient;
import app.listeners.ReExerciseDataCallback;
import app.listeners.HideViewRunnable;
import app.listeners.ExerciseResultShowRunnable;
import app.listeners.JsSetContentTask;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.OnlineExcerciseData;

import app.util.BitmapUtils;
import app.util.UrlFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 二次测试
 */

public class ReExerciseActivity2 extends BaseActivity {
    public TextView tvIconLeft;
    public TextView tvIconRight;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvIndex;
    public TextView tvHard;
    public TextView tvResult;
    public RelativeLayout layoutResult;
    public RelativeLayout layoutNext;
    public ImageView ivResult;
    public FrameLayout flContainer;
    public ScrollView svContent;
    public WebView webView;
    public WebBridge webBridge;
    public Typeface iconTypeface;
    public String questionId;
    public List<OnlineExcerciseData.QuestionsBean> questions;
    /**
     * Kept at null here; requests in this class go through apiService.
     */
    public RequestQueue requestQueue = null;
    public String cachedText = "";
    /**
     * Written only through setLastAnswer; checkAnswer compares its own parameter, not this field.
     */
    public String lastAnswer;
    public int questionCount;
    /**
     * Zero-based position in questions of the question on screen; the index shown to the user is
     * this plus one.
     */
    public int currentIndex = 0;

    /**
     * Values placed in Message.what by WebBridge for mHandler to dispatch on; each must be
     * distinct.
     */
    public final int msgNone = 0x0;
    public final int msgLoad = 0x1;
    public final int msgPaintComplete = 0x2;
    public final int msgConfirm = 0x3;
    public final int msgSkip = 0x4;
    public final int msgNext = 0x5;
    public final int msgExerciseEnd = 0x6;

    /**
     * Built during construction, before any view exists, and given this activity for use when
     * messages arrive.
     */
    public Handler mHandler = new ReExerciseHandler(this);

    //WebView初始化
    public final void initWebView() {
        webView = (WebView) findViewById(R.id.wv_content);
        webBridge = new WebBridge(this);
        webView.setWebViewClient(new ReExerciseWebClient(this));
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setSavePassword(false);
        // Appends the suffix from UrlFilter to the default user agent string, so requests from the
        // page still carry the original agent text.
        webView.getSettings().setUserAgentString(userAgent + UrlFilter.getAgentSuffix(500));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge is exposed to page scripts under the name android, so the HTML must call
        // window.android methods by that name.
        webView.addJavascriptInterface(webBridge, "android");
        // Text autosizing is requested on KitKat and later, inside a try so that a failure there
        // is only logged; older versions use NORMAL layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebChromeClient(new WebChromeClient());
        // The page comes from the app's assets; its callbacks such as paintComplete arrive through
        // the bridge after it loads.
        webView.loadUrl("file:///android_asset/questionWeb/reExercise.html");
    }

    /**
     * 下一题（结果面板隐藏）
     */
    public final void nextQuestionHideResult() {
        // 判断是否是最后一题，若为最后一题则结束答题
        if (questions.size() > currentIndex + 1) {
            // Advances only while another question exists: with 5 questions and currentIndex 3, 5
            // > 4 moves to index 4 and shows 5; at index 4, 5 > 5 fails and the activity finishes.
            currentIndex += 1;
            tvHard.setText(questions.get(currentIndex).getHard());
            tvIndex.setText(currentIndex + 1 + "");
            webBridge.setContent(
                    questions.get(currentIndex).getQuestion(),
                    questions.get(currentIndex).getOptions().getA(),
                    questions.get(currentIndex).getOptions().getB(),
                    questions.get(currentIndex).getOptions().getC(),
                    questions.get(currentIndex).getOptions().getD(),
                    questions.get(currentIndex).getDescription()
            );
        } else {
            Toast.makeText(this, "没有题目啦，请进行下一节的学习吧", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Runs on both branches, so the result panel is hidden even when the activity is
        // finishing.
        layoutResult.setVisibility(View.GONE);
    }

    /**
     * 下一题
     */
    public final void nextQuestion() {
        // 判断是否是最后一题，若为最后一题则结束答题
        if (questions.size() > currentIndex + 1) {
            // Same advance as nextQuestionHideResult, but the result panel keeps its current
            // visibility.
            currentIndex += 1;
            tvHard.setText(questions.get(currentIndex).getHard());
            tvIndex.setText(currentIndex + 1 + "");
            webBridge.setContent(
                    questions.get(currentIndex).getQuestion(),
                    questions.get(currentIndex).getOptions().getA(),
                    questions.get(currentIndex).getOptions().getB(),
                    questions.get(currentIndex).getOptions().getC(),
                    questions.get(currentIndex).getOptions().getD(),
                    questions.get(currentIndex).getDescription()
            );
        } else {
            Toast.makeText(this, "没有题目啦，请进行下一节的学习吧", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_re_exercise;
    }

    @Override
    public void initListeners() {
        layoutNext.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void initData() {
        // Requires the launching intent to carry extras; the vid string is the id later sent by
        // loadQuestion.
        questionId = getIntent().getExtras().getString("vid");
        questions = new ArrayList<>();
    }

    @Override
    public void initViews() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        tvIconLeft = (TextView) findViewById(R.id.icon_left);
        tvIconLeft.setTypeface(iconTypeface);
        tvIconRight = (TextView) findViewById(R.id.icon_right);
        tvIconRight.setTypeface(iconTypeface);
        tvTitle = (TextView) findViewById(R.id.tv_re_exercise);
        tvSubtitle = (TextView) findViewById(R.id.tv_subject);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        tvHard = (TextView) findViewById(R.id.tv_hard);
        tvResult = (TextView) findViewById(R.id.tv_result);
        layoutResult = (RelativeLayout) findViewById(R.id.rl_bottom);
        layoutNext = (RelativeLayout) findViewById(R.id.rl_next);
        ivResult = (ImageView) findViewById(R.id.iv_next);
        flContainer = (FrameLayout) findViewById(R.id.fl_answer);
        svContent = (ScrollView) findViewById(R.id.sv_content);
        initWebView();
    }

    public final void loadQuestion() {
        // The callback gets this activity so it can fill questions and the count through the
        // accessors.
        apiService.getQuestion(questionId).enqueue(new ReExerciseDataCallback(this));
    }

    public final void checkAnswer(String lastAnswer) {
        // Proceeds only while currentIndex is a valid position; otherwise nothing is shown and the
        // loading indicator is left as it is.
        if (questions.size() >= currentIndex + 1) {
            tvIndex.setText(currentIndex + 1 + "");
            webBridge.showResult(questions.get(currentIndex).getAnswer());
            layoutResult.setVisibility(View.VISIBLE);
            // The match ignores letter case, so a stored answer A and a submitted a both count as
            // correct.
            if (questions.get(currentIndex).getAnswer().equalsIgnoreCase(lastAnswer)) {
                ivResult.setImageBitmap(BitmapUtils.readBitmap(this, R.drawable.bg_hw_pass));
                tvResult.setText("恭喜你~回答正确");
            } else {
                ivResult.setImageBitmap(BitmapUtils.readBitmap(this, R.drawable.bg_hw_lose));
                tvResult.setText("啊哦~回答错了哟");
            }
            Handler handler = new Handler();
            // A fresh Handler on the calling thread runs HideViewRunnable 2000 ms after the
            // verdict appears.
            handler.postDelayed(new HideViewRunnable(this), 2000);
            dismissLoading();
        }
    }
    /**
     * WebView与Js交互
     * <p>
     * javascriptInterfaceName设置为android
     */
    public class WebBridge {

        public Context context;
        // Outer activity, read by the runnables this bridge posts
        public final ReExerciseActivity2 activity = ReExerciseActivity2.this;

        public WebBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setContent(String ques, String topA, String topB, String topC, String topD, String analyze) {
            // Methods called from JavaScript run off the UI thread, so the page update is posted
            // to the WebView instead of done here; nextQuestion also calls this method directly
            // from Java.
            webView.post(new JsSetContentTask(this, ques, topA, topB, topC, topD, analyze));
        }

        @JavascriptInterface
        public void exerciseEnd() {
            // A fresh Message carrying only a code; the handler decides what the end of the
            // exercise does.
            Message msg = new Message();
            msg.what = msgExerciseEnd;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void paintComplete() {
            Message msg = new Message();
            msg.what = msgPaintComplete;
            mHandler.sendMessage(msg);
        }

        /**
         * 显示结果面板
         */
        @JavascriptInterface
        public void showResult(String answer) {
            webView.post(new ExerciseResultShowRunnable(this, answer));
        }

        @JavascriptInterface
        public void skipClick() {
            Message msg = new Message();
            msg.what = msgSkip;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void nextClick() {
            Message msg = new Message();
            msg.what = msgNext;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void confirmClick(String answer) {
            Message msg = new Message();
            msg.what = msgConfirm;
            // The chosen answer travels in the message data under the key answerStr, which the
            // handler must read back by the same key.
            Bundle bundle = new Bundle();
            bundle.putString("answerStr", answer);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    // accessors used by the listeners
    public static int getCurrentIndex(ReExerciseActivity2 a) {
        return a.currentIndex;
    }

    public static RelativeLayout getLayoutResult(ReExerciseActivity2 a) {
        return a.layoutResult;
    }

    public static int getQuestionCount(ReExerciseActivity2 a) {
        return a.questionCount;
    }

    public static List<OnlineExcerciseData.QuestionsBean> getQuestions(ReExerciseActivity2 a) {
        return a.questions;
    }

    public static TextView getTvHard(ReExerciseActivity2 a) {
        return a.tvHard;
    }

    public static TextView getTvIndex(ReExerciseActivity2 a) {
        return a.tvIndex;
    }

    public static TextView getTvSubtitle(ReExerciseActivity2 a) {
        return a.tvSubtitle;
    }

    public static TextView getTvTitle(ReExerciseActivity2 a) {
        return a.tvTitle;
    }

    public static WebBridge getWebBridge(ReExerciseActivity2 a) {
        return a.webBridge;
    }

    public static WebView getWebView(ReExerciseActivity2 a) {
        return a.webView;
    }

    public static void setLastAnswer(ReExerciseActivity2 a, String v) {
        a.lastAnswer = v;
    }

    public static void setQuestionCount(ReExerciseActivity2 a, int v) {
        a.questionCount = v;
    }

    public static void callCheckAnswer(ReExerciseActivity2 a, String answer) {
        a.checkAnswer(answer);
    }

    public static void callLoadQuestion(ReExerciseActivity2 a) {
        a.loadQuestion();
    }

    public static void callNextQuestion(ReExerciseActivity2 a) {
        a.nextQuestion();
    }

    public static void callNextQuestionHideResult(ReExerciseActivity2 a) {
        a.nextQuestionHideResult();
    }

    public static ScrollView getScrollView(ReExerciseActivity2 a) {
        return a.svContent;
    }
}
