/*
 * Runs an AI practice question session inside a WebView page and talks to the page through an
 * ExerciseJsBridge. initData requests the practice by the "mid" extra, and outside callback and
 * listener classes read and change this activity's state through the static accessors at the end.
 * That shared state includes the current question, practice ID, answer, order ID and selected
 * feedback index. showQuestion pushes the current question into the page, and the network methods
 * submit the answer, fetch the next question, load recommended videos, submit an order or send
 * feedback. initViews must run before initListeners, because it creates jsBridge, and a current
 * question must be set before any method that reads it.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AIPracticeActionListener;
import app.listeners.AIPracticeCallback;
import app.listeners.AIPracticeDismissListener;
import app.listeners.AIPracticeMatchCallback;
import app.listeners.AIPracticeExerciseCallback;
import app.listeners.AIPracticeNextQuestionCallback;
import app.listeners.AIPracticeMatchItemListener;
import app.listeners.AIPracticeReportClickListener;
import app.listeners.AIPracticeSubmitCallback;
import app.listeners.AIPracticeSubmitListener;
import app.listeners.AIPracticeTimerRunnable;
import app.listeners.AiPracticeCallback;
import app.listeners.AiPracticeWebViewClient;
import app.listeners.PracticeVideoCallback;
import app.listeners.AIPracticeSubmitOrderCallback;

import app.webbridge.ExerciseJsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.AIPracticesBean;

import app.util.DeviceInfoUtil;
import app.util.UrlFilter;

import pl.droidsonroids.gif.GifDrawable;

import java.io.IOException;

public class AIPracticeMatchActivity extends BaseActivity {

    public ImageView ivParacticeMatch;
    public TopBar topbar;
    public WebView wvExercise;
    public TextView tvChoose;
    public RelativeLayout rlBottom;
    public LinearLayout llExercise;

    public String mid;
    public ExerciseJsBridge jsBridge;
    public AlertDialog feedbackDialog;
    public FeedBackViewHolder feedbackHolder;
    public AIPracticesBean practicesBean;

    /**
     * -1 means no feedback reason is chosen. initFeedbackDialog resets it each time the dialog is
     * built, and setSelectedIndex changes it.
     */
    public int selectedIndex = -1;//这里标记你所点中的选项（默认为-1）

    /**
     * Starts empty and is sent as is by loadVideoOrder and submitOrder until setOrderId replaces
     * it.
     */
    public String orderId = "";
    public AIPracticesBean.QuestionBean currentQuestion;
    public int practiceId;
    public String choiceText = "";
    public String answer = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_paractice_match;
    }

    @Override
    public void initViews() {
        topbar.getTv_right().setVisibility(View.GONE);

        // If the GIF cannot be decoded, the stack trace is printed, the image stays unset and the
        // WebView is still set up.
        try {
            //加载gif动图资源
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.ai_practice_match_gif);
            ivParacticeMatch.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        initWebView();
    }

    /**
     * Read and written only through getQuestionIndex and setQuestionIndex.
     */
    public int questionIndex = 0;

    @Override
    public void initData() {
        Bundle bundle;
        // With no intent or no extras, mid stays null and the request below still goes out with
        // it.
        if (null != getIntent()) {
            bundle = getIntent().getExtras();

            if (null != bundle) {
                mid = bundle.getString("mid");
            }
        }

        // The time the request started is handed to the callback along with this activity.
        long start = System.currentTimeMillis();
        apiService.getAIPractices(mid).enqueue(new AiPracticeCallback(this, start));
    }

    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(new AIPracticeReportClickListener(this));

        // jsBridge is created in initWebView, so this throws NullPointerException if initViews has
        // not run yet.
        jsBridge.setListener(new AIPracticeExerciseCallback(this));

        tvChoose.setOnClickListener(new AIPracticeActionListener(this));

    }


    public final void initWebView() {
        jsBridge = new ExerciseJsBridge(context, wvExercise);
        wvExercise.setWebViewClient(new AiPracticeWebViewClient(this));

        // The default user agent is read first so that the UrlFilter suffix is appended to it
        // rather than replacing it.
        String userAgentString = wvExercise.getSettings().getUserAgentString();

        wvExercise.getSettings().setSavePassword(false);
        wvExercise.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 缓存

        wvExercise.getSettings().setUserAgentString(userAgentString + UrlFilter.getSuffix(500));
        wvExercise.getSettings().setJavaScriptEnabled(true);
        wvExercise.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge is exposed to the page's JavaScript as the global object "android".
        wvExercise.addJavascriptInterface(jsBridge, "android");
        // TEXT_AUTOSIZING exists only from API 19, so older devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                wvExercise.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            wvExercise.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wvExercise.setWebChromeClient(new WebChromeClient());

        // showQuestion sends content into this page through the bridge, so it is useful only once
        // the page has loaded. handlePageFinished calls it.
        String url = "https://activity.dev.school-portal.example/onceDayExercise/onceDayExercise.html";
        wvExercise.loadUrl(url);
    }


    /**
     * Needs currentQuestion and practiceId to be set already. The question ID sent is the one
     * currently shown.
     */
    public final void loadNextPractice() {
        showLoading("加载中...");
        int questionId = currentQuestion.getId();
        apiService.getNextAIPractices(practiceId, questionId).enqueue(new AIPracticeNextQuestionCallback(this));
    }

    public final void submitAnswer() {
        showLoading("提交中...");

        // Sends whatever answer holds, so setAnswer must be called before this.
        apiService.submitAnswer(practiceId, currentQuestion.getId(), answer).enqueue(new AIPracticeCallback(this));
    }

    /**
     * This one handler is returned by both getHandler and getTimerHandler.
     */
    public Handler mHandler = new Handler();

    /**
     * The runnable is built with this activity. onTimerTick advances elapsedSeconds.
     */
    public Runnable pendingRunnable = new AIPracticeTimerRunnable(AIPracticeMatchActivity.this);

    public final void loadVideoOrder() {
        showLoading("正在加载中...");
        apiService.getVideoIsOrderData(orderId).enqueue(new PracticeVideoCallback(this));
    }

    public final void loadRecommendVideo() {
        showLoading("正在加载中...");
        apiService.getRecommendVideoData(currentQuestion.getId()).enqueue(new AIPracticeMatchCallback(this));
    }

    /**
     * 提交订单
     */
    public final void submitOrder() {
        showLoading("正在加载中...");
        // The first two arguments are always empty strings, and only orderId varies.
        apiService.postSubmitOrder("", "", orderId).enqueue(new AIPracticeSubmitOrderCallback(this));
    }

    public final void showQuestion() {
        // Both the question and its options must be non-null, or this throws.
        AIPracticesBean.QuestionBean.OptionsBean optionsBean = currentQuestion.getOptions();

        String desc = currentQuestion.getQuestion();
        String a = optionsBean.getA();
        String b = optionsBean.getB();
        String c = optionsBean.getC();
        String d = optionsBean.getD();
        String answerDesc = currentQuestion.getDescription();

        // Argument order is position, question count, difficulty, overall score, question text,
        // options A to D, then the explanation. The score comes from practicesBean, so
        // setPracticesBean must have been called.
        jsBridge.setContent(currentQuestion.getIndex(), currentQuestion.getCount(), currentQuestion.getDifficult(), practicesBean.getScore(), desc, a, b, c, d, answerDesc);
    }

    /**
     * Each call builds and shows a new dialog and holder and replaces the previous references. The
     * reasons come from the feedback_reason array and are shown three per row.
     */
    public void initFeedbackDialog() {
        final String[] types = getResources().getStringArray(R.array.feedback_reason);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_local_bg, null, false);
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setView(contentView, true);
        builder.setWidthRatio(0.84f);
        builder.create();
        feedbackDialog = builder.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring up the soft keyboard.
        feedbackDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        feedbackHolder = new FeedBackViewHolder(feedbackDialog);

        SimpleRvAdapter adapter = new SimpleRvAdapter(context, R.layout.layout_simple_tv, types);
        feedbackHolder.rvQuestionType.setAdapter(adapter);
        //设置为一个三列网格展示
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        feedbackHolder.rvQuestionType.setLayoutManager(layoutManager);//RecyclerView需要设置的
        /*
         * 网格展示RecyclerView的item点击事件
         */
        feedbackHolder.rvQuestionType.addOnItemTouchListener(new AIPracticeMatchItemListener(this, feedbackHolder.rvQuestionType));

        feedbackHolder.iconFeedbackClose.setOnClickListener(new AIPracticeDismissListener(this));

        //记得置空
        selectedIndex = -1;

        //设置点击提交的监听
        feedbackHolder.tvSure.setOnClickListener(new AIPracticeSubmitListener(this));
    }

    public final void postFeedback(int feedbackType, int type) {
        // The body is the user's text, then a fixed source marker, then the device info. It needs
        // feedbackHolder, so initFeedbackDialog must have run.
        String content = feedbackHolder.editDesc.getText().toString() + "\n 来源:android \n" + DeviceInfoUtil.getDeviceInfo(context);
        // This goes through RetrofitClient.getAPIService() instead of the inherited apiService,
        // with a fixed third argument of 3.
        RetrofitClient.getAPIService().postExcerciseFeedback(feedbackType, type, 3, content).enqueue(new AIPracticeSubmitCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. Only 5025 shows a toast, whatever request
        // produced it.
        switch (resultCode) {
            case 5025:
                Toast.makeText(context, "点播成功", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * The page gets the correct answer, the correct choice and the user's answer. Only a wrong
     * answer triggers a recommended-video load.
     */
    public void onAnswerChecked(String answer, boolean correct) {
        jsBridge.showResult(currentQuestion.getAnswer(), currentQuestion.getChoice(), answer);
        if (!correct) {
            loadRecommendVideo();
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * AIPracticeMatchActivity$FeedBackViewHolder_ViewBinding, with the dialog as the source.
     */
    public static class FeedBackViewHolder {
        public TextView iconFeedbackClose;
        public RecyclerView rvQuestionType;
        public EditText editDesc;
        public TextView tvSure;

        public FeedBackViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    // accessors used by the listeners
    public static String getAnswer(AIPracticeMatchActivity a) {
        return a.answer;
    }

    public static String getChoiceText(AIPracticeMatchActivity a) {
        return a.choiceText;
    }

    public static AIPracticesBean.QuestionBean getCurrentQuestion(AIPracticeMatchActivity a) {
        return a.currentQuestion;
    }

    public static AlertDialog getFeedbackDialog(AIPracticeMatchActivity a) {
        return a.feedbackDialog;
    }

    public static FeedBackViewHolder getFeedbackHolder(AIPracticeMatchActivity a) {
        return a.feedbackHolder;
    }

    /**
     * Returns the same handler as getTimerHandler.
     */
    public static Handler getHandler(AIPracticeMatchActivity a) {
        return a.mHandler;
    }

    public static ExerciseJsBridge getJsBridge(AIPracticeMatchActivity a) {
        return a.jsBridge;
    }

    public static String getMid(AIPracticeMatchActivity a) {
        return a.mid;
    }

    public static String getOrderId(AIPracticeMatchActivity a) {
        return a.orderId;
    }

    public static Runnable getPendingRunnable(AIPracticeMatchActivity a) {
        return a.pendingRunnable;
    }

    public static int getPracticeId(AIPracticeMatchActivity a) {
        return a.practiceId;
    }

    public static int getQuestionIndex(AIPracticeMatchActivity a) {
        return a.questionIndex;
    }

    public static int getSelectedIndex(AIPracticeMatchActivity a) {
        return a.selectedIndex;
    }

    public static void setAnswer(AIPracticeMatchActivity a, String v) {
        a.answer = v;
    }

    public static void setChoiceText(AIPracticeMatchActivity a, String v) {
        a.choiceText = v;
    }

    public static void setCurrentQuestion(AIPracticeMatchActivity a, AIPracticesBean.QuestionBean v) {
        a.currentQuestion = v;
    }

    public static void setOrderId(AIPracticeMatchActivity a, String v) {
        a.orderId = v;
    }

    public static void setPracticeId(AIPracticeMatchActivity a, int v) {
        a.practiceId = v;
    }

    public static void setPracticesBean(AIPracticeMatchActivity a, AIPracticesBean v) {
        a.practicesBean = v;
    }

    public static void setQuestionIndex(AIPracticeMatchActivity a, int v) {
        a.questionIndex = v;
    }

    /**
     * Listeners record the tapped feedback reason here, and initFeedbackDialog resets it to -1.
     */
    public static void setSelectedIndex(AIPracticeMatchActivity a, int v) {
        a.selectedIndex = v;
    }

    /**
     * Incremented only by onTimerTick. Nothing in this class resets it.
     */
    public int elapsedSeconds;

    /**
     * Returns the same object that setPracticesBean stored, which showQuestion reads the score
     * from.
     */
    public static AIPracticesBean getResultData(AIPracticeMatchActivity a) {
        return a.practicesBean;
    }

    public static Handler getTimerHandler(AIPracticeMatchActivity a) {
        return a.mHandler;
    }

    /**
     * Does exactly what triggerShowQuestion does.
     */
    public static void handlePageFinished(AIPracticeMatchActivity a) {
        a.showQuestion();
    }

    public static void onTimerTick(AIPracticeMatchActivity a) {
        a.elapsedSeconds++;
    }

    /**
     * The questionId argument becomes postFeedback's feedbackType parameter.
     */
    public static void submitFeedback(AIPracticeMatchActivity a, int questionId, int type) {
        a.postFeedback(questionId, type);
    }

    public static void triggerLoadNextPractice(AIPracticeMatchActivity a) {
        a.loadNextPractice();
    }

    public static void triggerLoadRecommendVideo(AIPracticeMatchActivity a) {
        a.loadRecommendVideo();
    }

    public static void triggerShowQuestion(AIPracticeMatchActivity a) {
        a.showQuestion();
    }

    public static void triggerSubmitAnswer(AIPracticeMatchActivity a) {
        a.submitAnswer();
    }

    public static void triggerSubmitOrder(AIPracticeMatchActivity a) {
        a.submitOrder();
    }
}
