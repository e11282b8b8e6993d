/*
 * Runs one online exercise session for a video. It loads a question from the server, shows it in a
 * WebView page through a JavaScript bridge, times the answer and submits it, and at the end loads
 * the result and shows it in a dialog; a second dialog reports a problem with a question. Network
 * replies and clicks go to listener and callback objects that hold this activity and use the
 * static accessors at the bottom to read or change its state. That shared state is exercise,
 * questionId, answer, answered, selectedIndex, feedbackType and lotteryChances. The bridge is
 * created in initWebView, so that method must run before listeners are attached.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseFinishClickListener;
import app.listeners.ExerciseOnlineLotteryClickListener;
import app.listeners.ExerciseResultDialogDismissListener;
import app.listeners.ExerciseOnlineDismissListener;
import app.listeners.ExerciseOnlineFeedbackTypeListener;
import app.listeners.ExerciseFeedbackDialogDismissListener;
import app.listeners.SubmitQuestionClickListener;
import app.listeners.ExerciseOnlineRuleClickListener;
import app.listeners.ExerciseOnlineCallback;
import app.listeners.ExerciseOnlineClickListener;
import app.listeners.ExerciseOnlineEndClickListener;
import app.listeners.ExercisePageClient;
import app.listeners.ExerciseOnlineQuestionCallback;
import app.listeners.ExerciseSubmitCallback;
import app.listeners.ExerciseOnlineResultCallback;
import app.listeners.ExerciseOnlineSubmitCallback;

import app.webbridge.ExerciseJsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.ExerciseBean;

import app.util.UrlFilter;
import app.util.DeviceInfoUtil;
import app.util.ElapsedTimer;

import java.util.Arrays;

public class ExerciseOnlineActivity extends ShareActivity {
    public TopBar tb;
    public TextView iconHard;
    public TextView tvHard;
    public TextView tvCredits;
    public TextView tvTime;
    public TextView tvCorrectDegree;
    public WebView webviewExercise;
    public Button btnEnd;
    public TextView tvCount;
    public Button btnNext;
    public ImageView ivAnswerResult;
    public TextView tvAnswerResult;
    public RelativeLayout rlAnswerResult;
    public ImageView ivMultiple;
    public TextView tvMultiple;
    public RelativeLayout rlMultiple;
    /**
     * Times the current question: showQuestion restarts it, and submitAnswer reads it and then
     * resets it.
     */
    public ElapsedTimer timer;
    public int videoId;

    /**
     * The latest question payload from the server, set through setExercise; showQuestion does
     * nothing while it is null.
     */
    public ExerciseBean exercise;
    public boolean answered;  //是否已回答当前问题
    public String answer;
    public int questionId;  //当前所答习题的id
    public int selectedIndex;  //当前选项
    public ExerciseJsBridge jsBridge;
    public AlertDialog feedbackDialog;  //习题反馈dialog
    public FeedBackViewHolder feedbackHolder;  //引用反馈弹框控件
    /**
     * -1 means no problem type has been picked yet; createFeedbackDialog resets it each time the
     * dialog opens.
     */
    public int feedbackType = -1;  //记录当前选择的习题反馈问题
    public AlertDialog resultDialog;  //习题结果dialog
    public ResultDialogViewHolder resultHolder;
    /**
     * Read when the result dialog opens; the lottery button is enabled only when this is above
     * zero.
     */
    public int lotteryChances;  //当前抽奖机会数
    public String from;  //页面来源

    @Override public int getLayoutId() {
        return R.layout.activity_exercise_online;
    }
    @Override public void initData() {
        // The share key is written here and removed in onDestroy, so it exists only while this
        // screen is alive.
        AppConfigHelper.putInt(this, "APP_SHARE_KEY", 4);
        Intent intent = getIntent();
        // A missing vid extra gives 0.
        videoId = intent.getIntExtra("vid", 0);
        from = intent.getStringExtra("from");
        loadVideoQuestion();
    }
    public void loadVideoQuestion() {
        // Sends the id of the last question shown, which is 0 on the first call because
        // showQuestion has not set it yet. The third argument is always 0 here, and the reply is
        // handled asynchronously by ExerciseOnlineQuestionCallback.
        apiService.getVideoQuestion(videoId, questionId, 0).enqueue(new ExerciseOnlineQuestionCallback(this));
    }

    @Override public void initViews() {
        // initWebView creates jsBridge and initListeners then uses it, so this method must run
        // before initListeners.
        initWebView();
        timer = new ElapsedTimer(context);
        timer.setPattern("mm:ss:S", tvTime);
    }

    @Override public void initListeners() {
        // Each click target gets its own listener object that holds this activity, and the bridge
        // is given a callback that also holds it.
        tb.setRightOnClickListener(new ExerciseOnlineRuleClickListener(this));

        jsBridge.setListener(new ExerciseOnlineCallback(this));

        btnNext.setOnClickListener(new ExerciseOnlineClickListener(this));

        btnEnd.setOnClickListener(new ExerciseOnlineEndClickListener(this));
    }
    public final void initWebView() {
        // The bridge wraps this WebView and is later registered with the page as the JavaScript
        // object named android.
        jsBridge = new ExerciseJsBridge(context, webviewExercise);

        webviewExercise.setWebViewClient(new ExercisePageClient(this));

        String ua = webviewExercise.getSettings().getUserAgentString();
        webviewExercise.getSettings().setSavePassword(false);
        // The UrlFilter suffix is appended to the default user agent, so the page's requests still
        // carry the stock string.
        webviewExercise.getSettings().setUserAgentString(ua + UrlFilter.getUserAgentSuffix(500));

        webviewExercise.getSettings().setJavaScriptEnabled(true);
        webviewExercise.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //将自定义JS接口和WebView相关联
        webviewExercise.addJavascriptInterface(jsBridge, "android");

        //设置webview文字可缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Text autosizing exists only from API 19, hence the version check; an exception here
            // is logged and the default layout stays.
            try {
                webviewExercise.getSettings()
                        .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webviewExercise.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webviewExercise.setWebChromeClient(new WebChromeClient());
        // The local asset page is loaded last, once the client, settings and bridge are in place.
        webviewExercise.loadUrl("file:///android_asset/questionWeb/onlineExercise.html");
    }
    //将题目加载到webview中
    public final void showQuestion() {
        // With no exercise loaded, the screen is left as it is.
        if (exercise != null) {
            ExerciseBean.QuestionBean question = exercise.getQuestion();
            questionId = question.getId();
            ExerciseBean.QuestionBean.OptionsBean options = question.getOptions();
            String[] hardLabels = getResources().getStringArray(R.array.exercise_hard);
            String[] hardKeys = getResources().getStringArray(R.array.exercise_hard_keys);

            String key = question.getHard();
            // Keys and labels are parallel arrays, and the label shown is the one at the key's
            // position, so the server's hard value must appear in exercise_hard_keys. For example,
            // a key at index 2 shows hardLabels[2].
            int index = Arrays.asList(hardKeys).indexOf(key);
            String hardLabel = hardLabels[index];
            iconHard.setText(hardLabel);
            tvHard.setText(key);
            // Shows answered credits over total credits, for example 30/100.
            tvCredits.setText(exercise.getAnswered_credits() + "/" + exercise.getTotal_credits());
            //开始计时
            timer.restart();
            tvCorrectDegree.setText("正确率" + exercise.getCorrect_rate() + "%");

            String content = question.getQuestion();
            String A = options.getA();
            String B = options.getB();
            String C = options.getC();
            String D = options.getD();
            String explain = question.getDescription();
            // The question text, the four options and the explanation are handed to the page
            // through the bridge.
            jsBridge.setContent(content, A, B, C, D, explain);
            tvCount.setText(exercise.getCurrent() + "/" + exercise.getTotal());
            // selectedIndex and the button label go back to their starting state for the new
            // question.
            selectedIndex = 0;
            btnNext.setText("下一题");
        }
    }
    public void submitAnswer() {
        showLoading("正在提交...");
        // Elapsed milliseconds are truncated to whole seconds, so 65,900 ms is sent as 65. The
        // timer is reset after it is read, and showQuestion restarts it for the next question.
        long elapsed = timer.getElapsed();
        int timeSec = (int) (elapsed / 1000);
        Log.e("TAG", "timeSec" + timeSec);
        timer.reset();
        // Posts the answer last stored through setAnswer for the current questionId; the reply
        // goes to ExerciseSubmitCallback.
        apiService.postSubmitAnswer(questionId, answer, timeSec)
                .enqueue(new ExerciseSubmitCallback(this));
    }
    //显示反馈弹框
    public final void createFeedbackDialog() {
        // The grid shows these labels while the touch listener gets the key array, so both
        // resource arrays must list their entries in the same order.
        String[] feedbackTypes = getResources().getStringArray(R.array.exercise_feedback_types);
        String[] options =
                getResources().getStringArray(R.array.exercise_feedback_types_index_keys);
        //引入弹窗布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_exercise_feedback, null, false);
        //设置自定义弹窗显示在窗口中央并弹出
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setView(view, true);
        builder.setWidthRatio(0.84f);
        builder.create();
        // The dialog is shown before the holder is built so that ButterKnife can find the inflated
        // views in the dialog's window.
        feedbackDialog = builder.show();
        //解决EditText获取焦点但无法弹出键盘的问题
        feedbackDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        feedbackHolder = new FeedBackViewHolder(feedbackDialog);
        feedbackHolder.rvQuestionType.setAdapter(
                new SimpleRvAdapter(context, R.layout.holder_exercise_feedback, feedbackTypes));
        feedbackHolder.rvQuestionType.setLayoutManager(new GridLayoutManager(context, 3));
        feedbackHolder.rvQuestionType.addOnItemTouchListener(
                new ExerciseOnlineFeedbackTypeListener(this, feedbackHolder.rvQuestionType, options));
        feedbackHolder.iconFeedbackClose.setOnClickListener(new ExerciseFeedbackDialogDismissListener(this));
        // Reset on every open so that a choice from an earlier dialog is not reused.
        feedbackType = -1; //初始化反馈类型
        //把反馈内容传给服务器
        feedbackHolder.tvSure.setOnClickListener(new SubmitQuestionClickListener(this));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When this request code comes back, the lottery button is disabled. The null checks cover
        // a return before any result dialog has been shown.
        if (requestCode == 5012) {
            if (resultHolder != null && resultHolder.btnLottery != null) {
                resultHolder.btnLottery.setEnabled(false);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
    }
    public final void loadExerciseResult() {
        // Requests the session result for this video; the reply goes to
        // ExerciseOnlineResultCallback.
        apiService.getExcersizeResult(videoId).enqueue(new ExerciseOnlineResultCallback(this));
    }
    public final void postFeedback(int questionId, int type) {
        //用户留言
        String content = feedbackHolder.editDesc.getText().toString();
        // The message is the user's text, then a line naming the Android source, then the device
        // info string.
        String data = content + "\n 来源:android \n" + DeviceInfoUtil.getDeviceInfo(this);
        // Uses the client's API service directly instead of the inherited apiService; the third
        // argument is always 3.
        RetrofitClient.getAPIService()
                .postExcerciseFeedback(questionId, type, 3, data)
                .enqueue(new ExerciseOnlineSubmitCallback(this));
    }
    public final void showResultDialog(int status) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_exercise_result, null, false);
        //设置自定义弹窗显示在窗口中央并弹出
        MyDailogBuilder builder = new MyDailogBuilder(context, R.style.Theme_Transparent);
        builder.setView(view, true);
        builder.setWidthRatio(0.84f);
        builder.create();
        resultDialog = builder.show();
        resultHolder = new ResultDialogViewHolder(resultDialog);
        // Status 1 locks the dialog: the go-on button is disabled and the dialog cannot be
        // cancelled. Any other status allows both.
        boolean enabled = status != 1;
        resultHolder.btnGoOn.setEnabled(enabled);
        resultDialog.setCancelable(enabled);
        // For example, 0 lottery chances leave the lottery button disabled, and 2 chances enable
        // it.
        resultHolder.btnLottery.setEnabled(lotteryChances > 0);

        resultHolder.btnNext.setOnClickListener(new ExerciseFinishClickListener(this));

        resultHolder.btnLottery.setOnClickListener(new ExerciseOnlineLotteryClickListener(this));

        resultHolder.btnGoOn.setOnClickListener(new ExerciseResultDialogDismissListener(this));

        resultHolder.ivCancel.setOnClickListener(new ExerciseOnlineDismissListener(this));
    }

    /**
     * Holds the feedback dialog's views; binding against the dialog fills these fields by id.
     */
    public static class FeedBackViewHolder {

        public TextView iconFeedbackClose;
        public RecyclerView rvQuestionType;
        public EditText editDesc;
        public TextView tvSure;
        /**
         * Binding looks the views up in the dialog's window, so the dialog must already have its
         * content.
         */
        public FeedBackViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }
    /**
     * Holds the result dialog's views, filled the same way from the dialog passed in.
     */
    public static class ResultDialogViewHolder {
        public ImageView imageStatus;
        public TextView tvBeat;
        public TextView tvCridits;
        public TextView tvRightrate;
        public LinearLayout llContent;
        public Button btnGoOn;
        public Button btnShare;
        public Button btnNext;
        public Button btnLottery;
        public ImageView ivCancel;
        public ResultDialogViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }
    /**
     * The static accessors below let listener and callback objects read and change this activity's
     * state; each setter returns the value it stored.
     */
    public static String setAnswer(ExerciseOnlineActivity activity, String answer) {
        activity.answer = answer;
        return activity.answer;
    }
    public static ResultDialogViewHolder getResultHolder(ExerciseOnlineActivity activity) {
        return activity.resultHolder;
    }
    public static String getFrom(ExerciseOnlineActivity activity) {
        return activity.from;
    }
    public static AlertDialog getFeedbackDialog(ExerciseOnlineActivity activity) {
        return activity.feedbackDialog;
    }
    public static int getVideoId(ExerciseOnlineActivity activity) {
        return activity.videoId;
    }
    public static AlertDialog getResultDialog(ExerciseOnlineActivity activity) {
        return activity.resultDialog;
    }
    public static int getFeedbackType(ExerciseOnlineActivity activity) {
        return activity.feedbackType;
    }
    public static FeedBackViewHolder getFeedbackHolder(ExerciseOnlineActivity activity) {
        return activity.feedbackHolder;
    }
    public static int getQuestionId(ExerciseOnlineActivity activity) {
        return activity.questionId;
    }
    /**
     * Opens a new feedback dialog and replaces the stored dialog and holder.
     */
    public static void triggerFeedbackDialog(ExerciseOnlineActivity activity) {
        activity.createFeedbackDialog();
    }
    public static ExerciseBean getExercise(ExerciseOnlineActivity activity) {
        return activity.exercise;
    }
    public static ExerciseJsBridge getJsBridge(ExerciseOnlineActivity activity) {
        return activity.jsBridge;
    }
    public static void triggerLoadResult(ExerciseOnlineActivity activity) {
        activity.loadExerciseResult();
    }
    public static boolean isAnswered(ExerciseOnlineActivity activity) {
        return activity.answered;
    }
    public static void triggerShowQuestion(ExerciseOnlineActivity activity) {
        activity.showQuestion();
    }
    public static int getLotteryChances(ExerciseOnlineActivity activity) {
        return activity.lotteryChances;
    }
    public static int setFeedbackType(ExerciseOnlineActivity activity, int feedbackType) {
        activity.feedbackType = feedbackType;
        return activity.feedbackType;
    }
    public static int setLotteryChances(ExerciseOnlineActivity activity, int lotteryChances) {
        activity.lotteryChances = lotteryChances;
        return activity.lotteryChances;
    }
    /**
     * Passes status on unchanged; a status of 1 gives the locked dialog described in
     * showResultDialog.
     */
    public static void triggerResultDialog(ExerciseOnlineActivity activity, int status) {
        activity.showResultDialog(status);
    }
    public static int getSelectedIndex(ExerciseOnlineActivity activity) {
        return activity.selectedIndex;
    }
    public static int setSelectedIndex(ExerciseOnlineActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return activity.selectedIndex;
    }

    public static void triggerPostFeedback(ExerciseOnlineActivity activity, int questionId, int type) {
        activity.postFeedback(questionId, type);
    }

    public static ExerciseBean setExercise(ExerciseOnlineActivity activity, ExerciseBean exercise) {
        activity.exercise = exercise;
        return activity.exercise;
    }

    public static boolean setAnswered(ExerciseOnlineActivity activity, boolean answered) {
        activity.answered = answered;
        return activity.answered;
    }

    // accessors used by the listeners

    public static ExerciseBean getCurrentItem(ExerciseOnlineActivity a) {
        return a.exercise;
    }

    public static ExerciseJsBridge getQuestionView(ExerciseOnlineActivity a) {
        return a.jsBridge;
    }

    /** The selection state: 0 none chosen, 1 an answer confirmed on the page, 2 submitted. */
    public static int getState(ExerciseOnlineActivity a) {
        // Returns selectedIndex itself, the same value as getSelectedIndex; showQuestion sets it
        // back to 0 for each new question.
        return a.selectedIndex;
    }

    public static void submitQuestion(ExerciseOnlineActivity a, int questionId, int type) {
        // Does the same as triggerPostFeedback: sends the feedback text with the given question id
        // and type.
        a.postFeedback(questionId, type);
    }
}
