/*
 * Shows one exercise question inside a local HTML page in a WebView and lets the user send
 * feedback about it. initViews builds the WebView and its JavaScript bridge, and initData reads
 * the "qid" extra and fetches the question when that id is non-zero. The fetch callback, answer
 * listener, dialog listeners and submit listener receive this activity and reach its state through
 * the static accessors at the end: they store the fetched question, push it into the page, track
 * the chosen feedback type and the submitting flag, and trigger the feedback post.
 * createFeedbackDialog must run before submitFeedback, because submitting reads the description
 * from the dialog's holder.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseAnswerListener;
import app.listeners.ExerciseSingleCallback;
import app.listeners.ExerciseSingleDismissListener;
import app.listeners.ExerciseSingleFeedbackCallback;
import app.listeners.ExerciseSingleHolder;
import app.listeners.ExerciseSubmitListener;
import app.listeners.ExerciseWebViewClient;

import app.webbridge.ExerciseJsBridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.QuestionBean;

import app.util.UrlFilter;
import app.util.DeviceInfoUtil;

public class ExerciseSingleActivity extends BaseActivity {

    public WebView wvExercise;
    public ExerciseJsBridge jsBridge;
    public FeedBackViewHolder feedbackHolder;
    /**
     * -1 means no feedback type has been chosen yet; createFeedbackDialog resets it to this value
     * each time it builds the dialog.
     */
    public int selectedType=-1;
    /**
     * 0 means no question id was passed, and then nothing is fetched; once a question arrives,
     * bindQuestionToWeb replaces this with that question's own id.
     */
    public int questionId;
    public boolean submitting;
    public QuestionBean question;
    public AlertDialog feedbackDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_single;
    }

    @Override
    public void initListeners() {
        // jsBridge is created in initWebView, so this needs initViews to have run first, or the
        // call fails with a NullPointerException.
        jsBridge.setListener(new ExerciseAnswerListener(this));
    }

    @Override
    public void initData() {
        questionId = getIntent().getIntExtra("qid",0);
        if(questionId!=0){
            // The request is asynchronous; ExerciseSingleCallback gets the response, and question
            // stays null until something stores a result through setQuestion.
            fetchQuestion();
        }
    }

    @Override
    public void initViews() {
        initWebView();
    }

    public final void initWebView() {
        jsBridge = new ExerciseJsBridge(context,wvExercise);
        wvExercise.setWebViewClient(new ExerciseWebViewClient(this));

        String userAgent = this.wvExercise.getSettings().getUserAgentString();
        wvExercise.getSettings().setSavePassword(false);

        // The tag from UrlFilter is appended to the WebView's default user agent rather than
        // replacing it, so the page still sees the normal browser string.
        wvExercise.getSettings().setUserAgentString(userAgent+ UrlFilter.getUserAgentTag(500));
        wvExercise.getSettings().setJavaScriptEnabled(true);
        wvExercise.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge is exposed to page scripts under the global name "android", so the HTML page
        // must call it by that name.
        wvExercise.addJavascriptInterface(jsBridge, "android");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try{
                // On KitKat and later, text autosizing is requested inside a try block so that an
                // exception thrown by the setting is only printed and page setup continues.
                wvExercise.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            wvExercise.getSettings()
                    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wvExercise.setWebChromeClient(new WebChromeClient());
        // The page comes from the app's assets and loads before any question is known; question
        // content is pushed into it later through the bridge.
        wvExercise.loadUrl("file:///android_asset/questionWeb/onlineExercise.html");
    }

    public void fetchQuestion() {
        apiService.getQuestion(questionId).enqueue(new ExerciseSingleCallback(this));
    }

    public final void bindQuestionToWeb() {
        // Requires question and its options to be non-null; it is normally called after the
        // fetched question has been stored with setQuestion.
        questionId  = question.getId();
        QuestionBean.OptionsBean mOptionsBean = question.getOptions();
        String title = question.getQuestion();
        String optionA = mOptionsBean.getA();
        String optionB = mOptionsBean.getB();
        String optionC = mOptionsBean.getC();
        String optionD = mOptionsBean.getD();
        // The description field is passed as the last argument to setContent, after the four
        // option texts A to D.
        String answer = question.getDescription();
        jsBridge.setContent(title, optionA, optionB, optionC, optionD, answer);
    }



    public final void createFeedbackDialog() {
        // The two arrays are parallel: feedbackTypes supplies the labels shown in the grid, and
        // questionTypes, read from the matching index-keys array, is handed to the touch listener
        // together with the grid.
        String[] feedbackTypes =
                getResources().getStringArray(R.array.exercise_feedback_types);
        String[] questionTypes =
                getResources().getStringArray(R.array.exercise_feedback_types_index_keys);

        View feedbackView = LayoutInflater.from(context).inflate(
                R.layout.alertdialog_question_feedback, null, false);
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setView(feedbackView, true);
        builder.setWidthRatio(0.84f);
        builder.create();
        feedbackDialog = builder.show();
        Window window = feedbackDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the description EditText
        // inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The holder is bound against the dialog returned by show, so its four widgets come from
        // the inflated feedback layout.
        feedbackHolder = new FeedBackViewHolder(feedbackDialog);
        //反馈类型
        SimpleRvAdapter typeListRvAdapter = new SimpleRvAdapter(context, R.layout.item_question_feedback_rv, feedbackTypes);
        feedbackHolder.rvQuestionType.setAdapter(typeListRvAdapter);
        // The feedback type labels are laid out three per row.
        feedbackHolder.rvQuestionType.setLayoutManager(new GridLayoutManager(context, 3));
        feedbackHolder.rvQuestionType.addOnItemTouchListener(new ExerciseSingleHolder(this,feedbackHolder.rvQuestionType,questionTypes));
        feedbackHolder.iconFeedbackClose.setOnClickListener(new ExerciseSingleDismissListener(this));

        // Any type chosen in an earlier dialog is forgotten, so each new dialog starts with
        // nothing selected.
        selectedType = -1;
        //提交
        feedbackHolder.tvSure.setOnClickListener(new ExerciseSubmitListener(this));
    }

    public final void submitFeedback(int problemType, int mSelectedType) {
        // 获取反馈信息，提交
        String feedBack_content = feedbackHolder.editDesc.getText().toString() + "\n 来源:android \n" +
                DeviceInfoUtil.getDeviceInfo(this);
        // The literal 3 is always sent as the third argument; the caller supplies both type
        // values, and ExerciseSingleFeedbackCallback handles the response.
        RetrofitClient.getAPIService().postExcerciseFeedback(
                        problemType, mSelectedType, 3, feedBack_content)
                .enqueue(new ExerciseSingleFeedbackCallback(this));
    }

    public static class FeedBackViewHolder{
        public TextView iconFeedbackClose;
        public RecyclerView rvQuestionType;
        public EditText editDesc;
        public TextView tvSure;

        public FeedBackViewHolder(Dialog dialog) {
            // ButterKnife fills the four public fields by looking them up in the dialog, using the
            // generated binding class for this holder.
            ButterKnife.bind(this,dialog);
        }
    }

    // accessors used by the listeners
    public static AlertDialog getFeedbackDialog(ExerciseSingleActivity a) {
        return a.feedbackDialog;
    }

    public static FeedBackViewHolder getFeedbackHolder(ExerciseSingleActivity a) {
        return a.feedbackHolder;
    }

    public static ExerciseJsBridge getJsBridge(ExerciseSingleActivity a) {
        return a.jsBridge;
    }

    public static QuestionBean getQuestion(ExerciseSingleActivity a) {
        return a.question;
    }

    public static int getQuestionId(ExerciseSingleActivity a) {
        return a.questionId;
    }

    public static int getSelectedType(ExerciseSingleActivity a) {
        return a.selectedType;
    }

    /**
     * In the activity's own code, submitting is only read and written through these two accessors,
     * never directly.
     */
    public static boolean isSubmitting(ExerciseSingleActivity a) {
        return a.submitting;
    }

    public static void setQuestion(ExerciseSingleActivity a, QuestionBean v) {
        a.question = v;
    }

    public static void setSelectedType(ExerciseSingleActivity a, int v) {
        a.selectedType = v;
    }

    public static void setSubmitting(ExerciseSingleActivity a, boolean v) {
        a.submitting = v;
    }

    public static void invokeBindQuestionToWeb(ExerciseSingleActivity a) {
        a.bindQuestionToWeb();
    }

    public static void invokeSubmitFeedback(ExerciseSingleActivity a, int problemType, int selectedType) {
        a.submitFeedback(problemType, selectedType);
    }

    public static void showFeedbackDialog(ExerciseSingleActivity a) {
        // Each call inflates and shows a new dialog and replaces both feedbackDialog and
        // feedbackHolder.
        a.createFeedbackDialog();
    }
}
