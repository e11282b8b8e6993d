/*
 * Shows one exercise question in a WebView loaded from a bundled asset page, then handles what
 * follows: the answer result, recommended videos, a video order check, order submission and a
 * feedback dialog. initView reads the question and position from the arguments and builds the
 * WebView with a JavaScript bridge exposed as "android". setListener then attaches an
 * ExerciseWebListener to that bridge, so initView must run first or jsBridge is null. Requests go
 * out through Retrofit to callback objects that receive this fragment and reach its fields through
 * the static accessors at the end.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.ExerciseWebListener;
import app.listener.ExerciseWebViewClient;
import app.listener.ExerciseSubmitCallback;
import app.listener.ExerciseWebFeedbackTypeListener;
import app.listener.DismissSubmitDialogListener;
import app.listener.SubmitQuestionClickListener;
import app.listener.SubmitOrderCallback;
import app.listener.RecommendVideoCallback;
import app.listener.VideoOrderCallback;

import app.webbridge.ExerciseJsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.QuestionBean;

import app.util.UrlFilter;
import app.util.DeviceInfoUtil;

public class ExerciseWebFragment extends BaseFragment {
    @BindView(R.id.wv_exercise)
    public WebView wvExercise;
    /**
     * Created in initWebView. showResult, setContent and setListener all go through it, so it
     * stays null until initView has run.
     */
    public ExerciseJsBridge jsBridge;
    /**
     * Read from the "exercise" argument and stays null without arguments. showAnswerResult,
     * loadRecommendVideos and setQuestionContent all need it to be non-null.
     */
    public QuestionBean question;
    /**
     * Index from the "position" argument, 0 when it is absent. It is only exposed through
     * getPosition.
     */
    public int position;
    /**
     * Only written through setLoaded. Nothing in this class reads it.
     */
    public boolean isLoaded;
    /**
     * The most recent dialog built by showFeedbackDialog, null before the first opening.
     */
    public AlertDialog feedbackDialog;
    public FeedBackViewHolder feedbackViewHolder;
    /**
     * -1 means no type has been chosen yet. showFeedbackDialog resets it to -1 on every opening,
     * before the submit listener is attached.
     */
    public int selectedFeedbackType = -1;//选中的反馈类型
    /**
     * Empty until setOrderId is called. checkVideoOrder and submitOrder send whatever value it
     * holds, including the empty string.
     */
    public String orderId = "";
    /**
     * Only read and written through the static accessors.
     */
    public String videoId = "";

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // No parent is passed, so the layout_* attributes on the layout's root element are not
        // turned into layout params.
        return layoutInflater.inflate(R.layout.fragment_exercise_web, null, false);
    }

    @Override
    public void initView(View rootView) {
        // Without arguments, question stays null and position stays 0. The WebView is set up
        // either way.
        Bundle arguments = getArguments();
        if (arguments != null) {
            question = (QuestionBean) arguments.getSerializable("exercise");
            position = arguments.getInt("position");
        }
        initWebView();
    }

    @Override
    public void setListener() {
        jsBridge.setListener(new ExerciseWebListener(this));
    }

    @Override
    public void initData() {

    }

    /**
     * 提交反馈
     */
    public final void postFeedback(int qType,int qcontent) {
        // Needs feedbackViewHolder, which means showFeedbackDialog must have run. The text sent is
        // the user's description, a newline, a source line naming android, another newline and the
        // device info string.
        String qContent = feedbackViewHolder.editDesc.getText().toString() + "\n 来源:android \n" + DeviceInfoUtil.getDeviceInfo(context);
        // Uses RetrofitClient's service rather than the inherited apiService.
        // ExerciseSubmitCallback handles the result asynchronously.
        RetrofitClient
                .getAPIService()
                .postExcerciseFeedback(qType,qcontent,3,qContent)
                .enqueue(new ExerciseSubmitCallback(this));
    }

    public void showAnswerResult(String choice, boolean isCorrect) {
        // The bridge gets the correct answer, the options and the user's choice so the page can
        // render the result. Only a wrong answer also starts the recommended-video request.
        jsBridge.showResult(question.getAnswer(), question.getChoice(), choice);
        if (!isCorrect) {
            //答错推荐视频
            loadRecommendVideos();
        }
    }

    /**
     * 加载推荐视频
     */
    public final void loadRecommendVideos() {
        // Only shows the loading state. Nothing in this method hides it; the request ends in
        // RecommendVideoCallback.
        showLoading("正在加载中...");
        apiService
                .getRecommendVideoData(question.getId())
                .enqueue(new RecommendVideoCallback(this));
    }


    //检查视频是否已购买
    public final void checkVideoOrder() {
        showLoading("正在加载中...");
        // Queries by orderId, not videoId.
        apiService
                .getVideoIsOrderData(orderId)
                .enqueue(new VideoOrderCallback(this));
    }

    //初始化webview
    public final void initWebView() {
        jsBridge = new ExerciseJsBridge(context, wvExercise);
        wvExercise.setWebViewClient(new ExerciseWebViewClient(this));
        String userAgentString = wvExercise.getSettings().getUserAgentString();
        wvExercise.getSettings().setSavePassword(false);//webview 默认保存密码，设置false
        // The default user agent is kept, and the suffix from UrlFilter is appended to it.
        String userAgentSuffix = UrlFilter.getUserAgentSuffix(500);
        wvExercise.getSettings().setUserAgentString(userAgentString + userAgentSuffix);
        wvExercise.getSettings().setJavaScriptEnabled(true);
        wvExercise.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts reach jsBridge as the global "android" object. This only works because
        // JavaScript was enabled above.
        wvExercise.addJavascriptInterface(jsBridge, "android");
        // TEXT_AUTOSIZING exists only from KitKat on. Any exception while setting it is printed
        // and the previous algorithm stays; older versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                wvExercise.getSettings().setLayoutAlgorithm(
                        WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            wvExercise
                    .getSettings()
                    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // Both clients are set before loadUrl so they are in place when the page starts loading.
        wvExercise.setWebChromeClient(new WebChromeClient());
        // The page itself is a fixed asset. The question content arrives later through the bridge
        // in setQuestionContent.
        wvExercise.loadUrl("file:///android_asset/questionWeb/onceDayExercise.html");
    }

    //设置题目内容
    public final void setQuestionContent() {
        QuestionBean.OptionsBean options = question.getOptions();
        // This local shadows the field, which is why the remaining reads use this.question.
        String question = this.question.getQuestion();
        String a = options.getA();
        String b = options.getB();
        String c = options.getC();
        String d = options.getD();
        String description = this.question.getDescription();
        // Sends the question text, difficulty, four options and description to the page. question
        // and its options must both be non-null.
        jsBridge.setContent(question, this.question.getHard(), a, b, c, d, description);
    }

    //提交订单
    public final void submitOrder() {
        showLoading("正在加载中...");
        apiService
                .postSubmitOrder("", "", orderId)
                .enqueue(new SubmitOrderCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5025 produces the toast. Every other result is passed to super and
        // otherwise ignored.
        if(resultCode == 5025){
            Toast.makeText(context, "点播成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the feedback dialog's views. ButterKnife fills the fields from the Dialog when the
     * holder is constructed, so the dialog must already show its content.
     */
    public static class FeedBackViewHolder {
        @BindView(R.id.icon_feedback_close)
        public TextView iconFeedbackClose;
        @BindView(R.id.rv_questionType)
        public RecyclerView rvQuestionType;
        @BindView(R.id.edit_desc)
        public EditText editDesc;
        @BindView(R.id.tv_sure)
        public TextView tvSure;

        public FeedBackViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }


    //显示反馈弹窗
    public void showFeedbackDialog(){
        // Each call builds a new dialog and a new holder and overwrites feedbackDialog and
        // feedbackViewHolder.
        String[] feedback = getResources().getStringArray(R.array.feedback_items);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_questions_feedback, null, false);
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setView(dialogView, true);
        builder.setWidthRatio(0.84f);
        builder.create();
        // The holder is bound only after show(), because the dialog's views are in place once it
        // has been shown.
        feedbackDialog = builder.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the description EditText
        // inside the dialog.
        feedbackDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        feedbackViewHolder = new FeedBackViewHolder(feedbackDialog);
        feedbackViewHolder.rvQuestionType.setAdapter(new SimpleRvAdapter(context, R.layout.item_questions_feedback, feedback));
        // Lays the entries of the feedback_items string array out three per row.
        feedbackViewHolder.rvQuestionType.setLayoutManager(new GridLayoutManager(context, 3));
        feedbackViewHolder.rvQuestionType.addOnItemTouchListener(new ExerciseWebFeedbackTypeListener(this, feedbackViewHolder.rvQuestionType));
        feedbackViewHolder.iconFeedbackClose.setOnClickListener(new DismissSubmitDialogListener(this));//关闭弹窗
        selectedFeedbackType = -1;
        feedbackViewHolder.tvSure.setOnClickListener(new SubmitQuestionClickListener(this));//提交反馈
    }

    // accessors used by the listeners
    public static AlertDialog getFeedbackDialog(ExerciseWebFragment a) {
        return a.feedbackDialog;
    }

    public static FeedBackViewHolder getFeedbackViewHolder(ExerciseWebFragment a) {
        return a.feedbackViewHolder;
    }

    public static ExerciseJsBridge getJsBridge(ExerciseWebFragment a) {
        return a.jsBridge;
    }

    public static String getOrderId(ExerciseWebFragment a) {
        return a.orderId;
    }

    public static int getPosition(ExerciseWebFragment a) {
        return a.position;
    }

    public static QuestionBean getQuestion(ExerciseWebFragment a) {
        return a.question;
    }

    public static int getSelectedFeedbackType(ExerciseWebFragment a) {
        return a.selectedFeedbackType;
    }

    public static String getVideoId(ExerciseWebFragment a) {
        return a.videoId;
    }

    public static void setLoaded(ExerciseWebFragment a, boolean v) {
        a.isLoaded = v;
    }

    public static void setOrderId(ExerciseWebFragment a, String v) {
        a.orderId = v;
    }

    public static void setSelectedFeedbackType(ExerciseWebFragment a, int v) {
        a.selectedFeedbackType = v;
    }

    public static void setVideoId(ExerciseWebFragment a, String v) {
        a.videoId = v;
    }

    public static void postFeedbackFor(ExerciseWebFragment a, int questionId, int type) {
        a.postFeedback(questionId, type);
    }

    public static void triggerCheckVideoOrder(ExerciseWebFragment a) {
        a.checkVideoOrder();
    }

    public static void triggerSetQuestionContent(ExerciseWebFragment a) {
        a.setQuestionContent();
    }

    public static void triggerSubmitOrder(ExerciseWebFragment a) {
        a.submitOrder();
    }
}
