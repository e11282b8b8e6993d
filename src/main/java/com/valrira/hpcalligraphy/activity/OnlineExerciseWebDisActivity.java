/*
 * Runs a timed quiz whose questions are drawn by a local HTML page in a WebView and answered
 * through a JavaScript bridge. Page events reach JsBridge, which either posts content and result
 * work onto the WebView or sends numbered messages to mHandler. Questions are served from
 * questionList first and then from skippedList, with questionIndex and skipIndex marking the
 * position in each. Moving on through advanceProgress, or through the first two branches of
 * showNextQuestion, restarts a java.util.Timer. Requests go out through Retrofit with callback
 * objects, and the static accessors and forwarders at the end let those objects and the click
 * listeners read the activity's fields and call back into it.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseDismissListener;
import app.listeners.ExerciseResultCallback;
import app.listeners.ExerciseRuleClickListener;
import app.listeners.ExerciseTimerHandler;
import app.listeners.LotteryClickListener;
import app.listeners.OnlineExerciseLotteryAgainClickListener;
import app.listeners.MessageSendTimerTask;
import app.listeners.OnlineExerciseBackListener;
import app.listeners.OnlineExerciseCallback;
import app.listeners.OnlineExerciseQuestionsCallback;
import app.listeners.OnlineExerciseDismissClickListener;
import app.listeners.OnlineExerciseDismissListener;
import app.listeners.OnlineExerciseNoMoreListener;
import app.listeners.OnlineExerciseNoPrizeClickListener;
import app.listeners.OnlineExerciseResultNextClickListener;
import app.listeners.OnlineExerciseSubmitCallback;
import app.listeners.OnlineExerciseTimerTask;
import app.listeners.OnlineExerciseViewHolder;
import app.listeners.OnlineExerciseWebDisHandler;
import app.listeners.OnlineExerciseWebViewClient;
import app.listeners.OnlinePublishClickListener;
import app.listeners.SetContentRunnable;
import app.listeners.ShowResultRunnable;
import app.listeners.SubmitAnswerCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SimpleRvAdapter;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.OnlineExcerciseData;

import app.util.DeviceInfoUtil;
import app.util.UrlFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class OnlineExerciseWebDisActivity extends ShareActivity {



    /**
     * Holds the feedback dialog's close icon, question-type grid, description box and confirm
     * button. The constructor fills these fields through ButterKnife from the dialog's window, so
     * it must run after the dialog's content view is set, as showFeedbackDialog does.
     */
    public static class FeedBackViewHolder {
        public TextView iconFeedbackClose;
        public RecyclerView rvQuestionType;
        public EditText editDesc;
        public TextView tvSure;
        public FeedBackViewHolder(Dialog view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the result dialog's views. Like FeedBackViewHolder it binds in its constructor, so it
     * must be created after setContentView has been called on the dialog's window.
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

        public ResultDialogViewHolder(Dialog view) {
            ButterKnife.bind(this,view);
        }
    }
    public class JsBridge {

        public Context context;
        // Outer activity, read by the runnables this bridge posts
        public final OnlineExerciseWebDisActivity activity = OnlineExerciseWebDisActivity.this;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setContent(final String question, final String a, final String b, final String c, final String d, final String answer) {
            // post queues the runnable on the UI thread, where views may be changed. The runnable
            // gets the bridge itself and can reach the activity through its activity field.
            // showQuestion and showNextQuestion also call this directly from Java, passing the
            // question's description as answer.
            webviewContent.post(new SetContentRunnable(this, question, a, b, c, d, answer));
        }

        @JavascriptInterface
        public void showResult(final String result) {
            // The result string goes unchanged to ShowResultRunnable, handled the same way as
            // setContent.
            webviewContent.post(new ShowResultRunnable(this, result));
        }
        @JavascriptInterface
        public void showToast(final String str) {
            Toast.makeText(OnlineExerciseWebDisActivity.this, str, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void confirmClick(String answerStr) {
            // Only this message carries data, the page's answer under the key "answerStr". The
            // other bridge methods send just a what code.
            Message message = new Message();
            message.what = MSG_CONFIRM_CLICK;
            Bundle data = new Bundle();
            data.putString("answerStr", answerStr);
            message.setData(data);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void skipClick() {
            Message message = new Message();
            message.what = MSG_SKIP_CLICK;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void nextClick() {
            Message message = new Message();
            message.what = MSG_NEXT_CLICK;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void paintComplete() {
            Message message = new Message();
            message.what = MSG_PAINT_COMPLETE;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void exerciseEnd() {
            Message message = new Message();
            message.what = MSG_EXERCISE_END;
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void showFeedbackWindow() {
            Message message = new Message();
            message.what = MSG_SHOW_FEEDBACK;
            mHandler.sendMessage(message);
        }

    }
    public TextView iconGrade;
    public float    rightRate;
    public int      lotteryCount;//还有多少个抽奖机会次
    public int      bonusCount;
    public int      progressCount;
    public String hardLevel;
    public int retryCount;
    public String fromSource;
    public TextView tvGrade;
    public TextView iconRightrate;
    public TextView iconCridits;
    public TextView iconTime;
    public TextView tvTitlename;
    public LinearLayout     layoutInfo;
    public ProgressBar    process;
    public WebView webviewContent;
    public RelativeLayout LayoutAll;
    public RelativeLayout layoutTopbar;
    public RelativeLayout layoutTitle;
    public RelativeLayout layoutBack;
    public View viewLine;
    public TextView iconBack;
    public ScrollView scrollView;
    public View viewBlank;
    public RelativeLayout layoutBuleBg;
    public FrameLayout layoutCommiting;
    public FrameLayout layoutLoading;
    public LinearLayout layoutProgress;
    public RelativeLayout layoutMultiple;
    public TextView imageLogo;
    public ImageView imageMultiple;
    public ProgressBar progressBar;
    public TextView tvProgress;
    public TextView tvMultiple;
    public TextView tvCheckrule;
    public TextView tvCridits;
    public TextView tvTime;
    public TextView tvRightrate;
    public TextView tvMaxnum;
    public RelativeLayout layoutAnswerResult;
    public ImageView imageAnswerResult;
    public TextView tvAnswerResult;

    /**
     * Null until initWebView runs, and showQuestion and showNextQuestion dereference it.
     */
    public JsBridge jsBridge;

    /**
     * Set to 102 for a 1000 ms tick and 103 for a 100 ms tick by initTimeUnit. Any other stored
     * tick length keeps this starting value.
     */
    public int timeUnitCode = 103;

    /**
     * Main questions are served in order from questionList. Skipped ones are appended to
     * skippedList and served once questionList runs out.
     */
    public List<OnlineExcerciseData.QuestionsBean> questionList = new ArrayList<>();
    public List<OnlineExcerciseData.QuestionsBean> skippedList  = new ArrayList<>();

    /**
     * When questionIndex equals questionList.size(), the main list is finished and skipIndex
     * points at the current question in skippedList.
     */
    public int questionIndex = 0;
    public int skipIndex = 0;
    public String vid;
    public int credits;
    public int retryTimes = 1;
    public int maxSkipCount = 10;
    public int totalCount;
    public int doneCount;

    public long elapsedTime = 0;
    public String answerStr;

    /**
     * Both the first delay and the period of each Timer schedule, in milliseconds, as read by
     * initTimeUnit.
     */
    public long timeUnit = 100; //millisecond
    public Timer timer = null;
    public TimerTask timerTask = null;
    /**
     * Assigned only through setTimerMessage. stopTimer and triggerRequestQuestion use its what
     * code to purge queued messages from timerHandler.
     */
    public Message timerMessage = null;
    public boolean  timerRunning = false;
    public long startTime = 0;

    public AlertDialog       resultDialog;
    public ResultDialogViewHolder viewHolder;
    public AlertDialog feedbackDialog;
    public FeedBackViewHolder    feedbackHolder;
    public String answerResult;
    public int answerType;
    public Handler timerHandler;

    /**
     * what codes put on messages for mHandler. Each JsBridge method that messages the handler uses
     * one code from 2 to 7.
     */
    public final int MSG_UNUSED_0          = 0;
    public final int MSG_UNUSED_1          = 1;
    public final int MSG_PAINT_COMPLETE    = 2;
    public final int MSG_CONFIRM_CLICK     = 3;
    public final int MSG_SKIP_CLICK        = 4;
    public final int MSG_NEXT_CLICK        = 5;
    public final int MSG_SHOW_FEEDBACK    = 6;
    public final int MSG_EXERCISE_END     = 7;

    public Handler mHandler = new OnlineExerciseWebDisHandler(this);

    /**
     * Makes question the displayed one: it stores its credits and difficulty, shows the difficulty
     * in tvGrade, and sends the text and options to the page. It moves neither index and does not
     * touch the timer; callers do that.
     */
    public final void showQuestion(OnlineExcerciseData.QuestionsBean question) {
        credits = question.getCredits();
        hardLevel = question.getHard();
        OnlineExcerciseData.QuestionsBean.OptionsBean optionsBean = question.getOptions();
        tvGrade.setText(hardLevel);
        jsBridge.setContent(question.getQuestion(), optionsBean.getA(),
                optionsBean.getB(),
                optionsBean.getC(),
                optionsBean.getD(),
                question.getDescription());
    }

    /**
     * Restarts the per-question clock. It tears down any running Timer and its queued handler
     * messages, sets elapsedTime to 0, resets the label, then schedules a new
     * MessageSendTimerTask. With timeUnit 100, the task first runs about 100 ms after this call
     * and then about every 100 ms.
     */
    public final void triggerRequestQuestion() {
        if (timer != null) {
            // A cancelled TimerTask cannot be scheduled again. Setting it to null forces the
            // creation of a new task below.
            timerTask.cancel();
            timerTask = null;
            timer.cancel();
            timer.purge();
            timer = null;
            // Messages the old task already queued would otherwise still reach timerHandler after
            // the reset. This line needs timerMessage to be set.
            timerHandler.removeMessages(timerMessage.what);
        }
        elapsedTime = 0;
        timerRunning = false;
        if (102 == timeUnitCode) {
            tvTime.setText("00:00:0");
        }else if (103 == timeUnitCode) {
            tvTime.setText("00:00:0");
        }
        if (timer == null) {
            if (timerTask == null) {
                timerTask = new MessageSendTimerTask(this);
            }
            // Timer(true) runs its thread as a daemon, so that thread does not keep the process
            // alive.
            timer = new Timer(true);
            timer.schedule(timerTask, timeUnit, timeUnit);
        }
    }

    /**
     * Creates a timer only when none exists, so repeated calls while one is running do nothing.
     * Unlike triggerRequestQuestion, it leaves elapsedTime and the label as they are.
     */
    public final void startTimer() {
        if (timer == null) {
            if (timerTask == null) {
                timerTask = new OnlineExerciseTimerTask(this);
            }
            timer = new Timer(true);
            timer.schedule(timerTask, timeUnit, timeUnit);
        }
    }

    /**
     * Same teardown order as triggerRequestQuestion. timerRunning is cleared first, before
     * anything can throw. With no timer running, the cancel call throws NullPointerException,
     * which is caught and printed, and the remaining steps are skipped. This lets onDestroy call
     * it whether or not a timer was started.
     */
    public final void stopTimer() {
        try {
            timerRunning = false;
            timerTask.cancel();
            timerTask = null;
            timer.cancel();
            timer.purge();
            timer = null;
            timerHandler.removeMessages(timerMessage.what);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves on after an answer. Trace with 5 main and 2 skipped questions: at questionIndex 3, it
     * goes to 4 and shows questionList[4]. At 4, the second branch sets questionIndex to 5 and
     * shows skippedList[0]. At 5, the third branch moves skipIndex from 0 to 1. With skipIndex 1,
     * the last branch raises it to 2 and opens the final result dialog.
     */
    public final void advanceProgress() {
        // Shows doneCount + 1 before any branch runs. The last branch overwrites it with
        // totalCount.
        tvProgress.setText("" + (doneCount + 1));

        if (questionList.size() > questionIndex + 1) {
            questionIndex++;
            OnlineExcerciseData.QuestionsBean question = questionList.get(questionIndex);
            showQuestion(question);
        } else if ((questionList.size() == questionIndex + 1) && (skippedList.size() > 0)) {
            questionIndex++;
            OnlineExcerciseData.QuestionsBean question = skippedList.get(skipIndex);
            showQuestion(question);
        } else if (skippedList.size() > skipIndex + 1) {
            skipIndex++;
            OnlineExcerciseData.QuestionsBean question = skippedList.get(skipIndex);
            showQuestion(question);
        } else {
            skipIndex++;
            tvProgress.setText("" + totalCount);
            showResultDialog(true);
        }
        // Runs after every branch, so the clock restarts even when the final result dialog has
        // just opened.
        triggerRequestQuestion();
    }

    /**
     * Handles a skip. The current main question is reported with skipQuestion, appended to
     * skippedList, and replaced by the next one. Once the main list is finished, a skip is refused
     * with a toast. When skipIndex is past skippedList, the result dialog opens instead.
     */
    public final void showNextQuestion() {
        if (questionList.size() > questionIndex + 1) {
            OnlineExcerciseData.QuestionsBean question = questionList.get(questionIndex);

            skipQuestion("" + question.getId());
            skippedList.add(question);
            questionIndex++;
            question = questionList.get(questionIndex);

            credits = question.getCredits();
            tvGrade.setText(question.getHard());
            OnlineExcerciseData.QuestionsBean.OptionsBean optionsBean = question.getOptions();

            jsBridge.setContent(question.getQuestion(), optionsBean.getA(),
                    optionsBean.getB(),
                    optionsBean.getC(),
                    optionsBean.getD(),
                    question.getDescription());

            triggerRequestQuestion();
        } else if (questionList.size() == questionIndex + 1) {
            OnlineExcerciseData.QuestionsBean question = questionList.get(questionIndex);

            skipQuestion("" + question.getId());
            skippedList.add(question);
            questionIndex++;
            question = skippedList.get(skipIndex);

            credits = question.getCredits();
            tvGrade.setText(question.getHard());
            OnlineExcerciseData.QuestionsBean.OptionsBean optionsBean = question.getOptions();

            // The second credits/tvGrade pair replaces the first, so in this branch the grade
            // label shows the prefixed text.
            credits = question.getCredits();
            tvGrade.setText("难度系数" + question.getHard());
            jsBridge.setContent(question.getQuestion(), optionsBean.getA(),
                    optionsBean.getB(),
                    optionsBean.getC(),
                    optionsBean.getD(),
                    question.getDescription());
            triggerRequestQuestion();
        } else if (skippedList.size() >= skipIndex + 1) {
            Toast.makeText(this, "已经跳过的题目不能再次跳过了哦", Toast.LENGTH_SHORT).show();
        } else {
            showResultDialog(true);
        }
    }

    public final void requestQuestion() {
        RetrofitClient.getAPIService().getQuestion(vid).enqueue(new OnlineExerciseQuestionsCallback(this));
    }
    public final void postAnswer(String answerStr, String questionId) {
        showLoading("正在提交");
        // answerType is sent as a string, and SubmitAnswerCallback also receives questionId.
        // showLoading runs first, so the overlay is up before the request starts.
        RetrofitClient.getAPIService().postAnswer(questionId, answerStr, "" + answerType).enqueue(new SubmitAnswerCallback(this,questionId));
    }

    public final void loadExerciseResult(String vid) {
        // vid must parse as a decimal int. Otherwise Integer.parseInt throws NumberFormatException
        // and no request is sent.
        apiService.getExcersizeResult(Integer.parseInt(vid)).enqueue(new ExerciseResultCallback(this));
    }

    /**
     * Only reports the skip to the server. The list and index changes are made by
     * showNextQuestion.
     */
    public final void skipQuestion(String questionId) {
        RetrofitClient.getAPIService().postSkipQuestion(questionId).enqueue(new OnlineExerciseCallback(this));
    }

    /**
     * Reads the description from feedbackHolder, so showFeedbackDialog must have run first. The
     * text sent is the user's input followed by a source line and DeviceInfoUtil's device details.
     * questionId must parse as an int.
     */
    public final void sendFeedback(String questionId, int type) {
        String desc = feedbackHolder.editDesc.getText().toString();
        desc = desc + "\n 来源:android \n" + DeviceInfoUtil.getDeviceInfo(OnlineExerciseWebDisActivity.this);
        RetrofitClient.getAPIService().postExcerciseFeedback(Integer.parseInt(questionId),type,3,desc).enqueue(new OnlineExerciseSubmitCallback(this));
    }

    /**
     * Builds a new dialog on each call, replacing feedbackDialog and feedbackHolder.
     */
    public final void showFeedbackDialog() {
        feedbackDialog = new AlertDialog.Builder(this, R.style.TransparentDialogTheme).create();
        final Window window = feedbackDialog.getWindow();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier. The holder bound below depends on
        // dialog_feedback being in place.
        feedbackDialog.show();
        window.setContentView(R.layout.dialog_feedback);
        // AlertDialog sets this flag when its layout has no text input, which keeps the soft
        // keyboard away. Clearing it lets editDesc receive the keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Display windowManager = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 84% of the display width, truncated: a 1080 px display gives 907 px.
        lp.width = (int) (windowManager.getWidth() * 0.84);
        window.setAttributes(lp);

        TextView ivFeedbackDismiss = window.findViewById(R.id.iconFeedbackClose);
        ivFeedbackDismiss.setTypeface(typeface);
        ivFeedbackDismiss.setOnClickListener(new ExerciseDismissListener(this));

        // Bound after setContentView so the ids in dialog_feedback are found. Its
        // iconFeedbackClose is the same view that got the dismiss listener above.
        feedbackHolder = new FeedBackViewHolder(feedbackDialog);
        String[] mDatas = new String[]{"答案错误", "解析不全", "题目超纲", "图片错误", "其他"};
        feedbackHolder.rvQuestionType.setAdapter(new SimpleRvAdapter(context, R.layout.item_question_type,mDatas));
        // Three columns, so the five type labels lay out as a row of three and a row of two.
        feedbackHolder.rvQuestionType.setLayoutManager(new GridLayoutManager(context,3));
        feedbackHolder.rvQuestionType.addOnItemTouchListener(new OnlineExerciseViewHolder(this,feedbackHolder.rvQuestionType));
        feedbackHolder.tvSure.setOnClickListener(new OnlinePublishClickListener(this));


    }
    /**
     * Posts the answer for the current question: questionList[questionIndex] while the main list
     * lasts, otherwise skippedList[skipIndex]. The timer is stopped in every case, including when
     * neither list has a current question and nothing is posted.
     */
    public final void submitAnswer(String answerStr) {
        if (questionList.size() >= questionIndex + 1) {
            OnlineExcerciseData.QuestionsBean question = questionList.get(questionIndex);
            postAnswer(answerStr, "" + question.getId());
        } else if (skippedList.size() >= skipIndex + 1) {
            OnlineExcerciseData.QuestionsBean question = skippedList.get(skipIndex);
            postAnswer(answerStr, "" + question.getId());
        }
        stopTimer();
    }

    /**
     * Creates a new result dialog on each call, binds its views, and starts loading the session
     * result for vid. With isFinish true, the go-on button gets the filled style and the dialog is
     * not cancelable, so back cannot close it. With isFinish false, the button is outlined and the
     * dialog is cancelable.
     */
    public final void showResultDialog(boolean isFinish) {
        resultDialog = new AlertDialog.Builder(this, R.style.OrderDialogTheme).create();
        final Window window = resultDialog.getWindow();
        resultDialog.show();
        window.setContentView(R.layout.dialog_result);
        Display windowManager = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (windowManager.getWidth() * 0.84);
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setAttributes(lp);
        viewHolder = new ResultDialogViewHolder(resultDialog);
        viewHolder.btnNext.setOnClickListener(new OnlineExerciseResultNextClickListener(this));

        loadExerciseResult(vid);

        if (isFinish) {
            viewHolder.btnGoOn.setBackgroundResource(R.drawable.blue_round_btn);
            viewHolder.btnGoOn.setTextColor(Color.WHITE);
            viewHolder.btnGoOn.setOnClickListener(new OnlineExerciseNoMoreListener(this));
            resultDialog.setCancelable(false);
        }else {
            viewHolder.btnGoOn.setBackgroundResource(R.drawable.border_round_btn_translucent);
            viewHolder.btnGoOn.setTextColor(getResources().getColor(R.color.colorCoal));
            viewHolder.btnGoOn.setOnClickListener(new OnlineExerciseDismissClickListener(this));
            resultDialog.setCancelable(true);
        }

        // When lotteryCount is above zero, the button gets the outlined style and
        // LotteryClickListener. At zero or below, it gets the filled style and
        // OnlineExerciseNoPrizeClickListener.
        viewHolder.btnLottery.setBackgroundResource(lotteryCount > 0 ? R.drawable.border_round_btn_translucent : R.drawable.blue_round_btn);
        if (lotteryCount > 0) {
            viewHolder.btnLottery.setTextColor(getResources().getColor(R.color.colorCoal));
            viewHolder.btnLottery.setOnClickListener(new LotteryClickListener(this));
        } else {
            viewHolder.btnLottery.setTextColor(getResources().getColor(R.color.colorHalfWhite));
            viewHolder.btnLottery.setOnClickListener(new OnlineExerciseNoPrizeClickListener(this));
        }
        viewHolder.ivCancel.setOnClickListener(new OnlineExerciseDismissListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 25) {
            lotteryCount = data.getExtras().getInt("hasLotteryCount");
            if (lotteryCount > 0) {
                viewHolder.btnLottery.setBackgroundResource(R.drawable.border_round_btn_translucent);
                viewHolder.btnLottery.setTextColor(getResources().getColor(R.color.colorCoal));
            } else {
                viewHolder.btnLottery.setBackgroundResource(R.drawable.blue_round_btn);
                viewHolder.btnLottery.setTextColor(getResources().getColor(R.color.colorHalfWhite));
            }

            viewHolder.btnLottery.setOnClickListener(new OnlineExerciseLotteryAgainClickListener(this));
        }
    }

    /**
     * Reads the tick length from the "mytimer_unit" preferences, defaulting to 100 ms. The final
     * setText always wins, so the label reads 00:00:00 afterwards. timerHandler is created here,
     * so the timer methods require this to have run.
     */
    public final void initTimeUnit() {
        SharedPreferences resultSettings = getSharedPreferences("mytimer_unit", Context.MODE_PRIVATE);
        timeUnit = resultSettings.getLong("time_unit", 100);
        if (1000 == timeUnit) {
            timeUnitCode = 102;
            tvTime.setText("00:00:0");
        } else if (100 == timeUnit) {
            timeUnitCode = 103;
            tvTime.setText("00:00:0");
        }
        timerHandler = new ExerciseTimerHandler(this);
        tvTime.setText("00:00:00");
    }

    public final void initWebView() {
        jsBridge = new JsBridge(this);
        webviewContent.setWebViewClient(new OnlineExerciseWebViewClient(this));
        String userAgent = webviewContent.getSettings().getUserAgentString();
        webviewContent.getSettings().setSavePassword(false);
        // UrlFilter's suffix is appended to the WebView's default user agent rather than replacing
        // it.
        webviewContent.getSettings().setUserAgentString(userAgent + UrlFilter.getUserAgentSuffix(500));
        webviewContent.getSettings().setJavaScriptEnabled(true);
        webviewContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewContent.addJavascriptInterface(jsBridge, "android");
        // TEXT_AUTOSIZING exists from KitKat on; older versions get NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                webviewContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            webviewContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webviewContent.setWebChromeClient(new WebChromeClient());
        webviewContent.loadUrl("file:///android_asset/questionWeb/onlineExercise.html");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_exercise;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView();
        initTimeUnit();
    }
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
    }

    @Override
    public void initListeners() {

        layoutBack.setOnClickListener(new OnlineExerciseBackListener(this));
        tvCheckrule.setOnClickListener(new ExerciseRuleClickListener(this));

    }

    @Override
    public void initData() {
        // The value stored here lasts until onDestroy removes it. The launching Intent must carry
        // extras, and vid is later parsed as an int.
        AppConfigHelper.putInt(this, "APP_SHARE_KEY", 4);
        vid = getIntent().getExtras().getString("vid");
        fromSource = getIntent().getExtras().getString("from");
    }

    // accessors used by the listeners
    public static String getAnswerResult(OnlineExerciseWebDisActivity a) {
        return a.answerResult;
    }

    public static int getBonusCount(OnlineExerciseWebDisActivity a) {
        return a.bonusCount;
    }

    public static int getDoneCount(OnlineExerciseWebDisActivity a) {
        return a.doneCount;
    }

    public static long getElapsedTime(OnlineExerciseWebDisActivity a) {
        return a.elapsedTime;
    }

    public static AlertDialog getFeedbackDialog(OnlineExerciseWebDisActivity a) {
        return a.feedbackDialog;
    }

    public static FeedBackViewHolder getFeedbackHolder(OnlineExerciseWebDisActivity a) {
        return a.feedbackHolder;
    }

    public static String getFromSource(OnlineExerciseWebDisActivity a) {
        return a.fromSource;
    }

    public static int getLotteryCount(OnlineExerciseWebDisActivity a) {
        return a.lotteryCount;
    }

    public static List<OnlineExcerciseData.QuestionsBean> getQuestionList(OnlineExerciseWebDisActivity a) {
        return a.questionList;
    }

    public static AlertDialog getResultDialog(OnlineExerciseWebDisActivity a) {
        return a.resultDialog;
    }

    public static float getRightRate(OnlineExerciseWebDisActivity a) {
        return a.rightRate;
    }

    public static List<OnlineExcerciseData.QuestionsBean> getSkippedList(OnlineExerciseWebDisActivity a) {
        return a.skippedList;
    }

    public static int getTimeUnitCode(OnlineExerciseWebDisActivity a) {
        return a.timeUnitCode;
    }

    public static Handler getTimerHandler(OnlineExerciseWebDisActivity a) {
        return a.timerHandler;
    }

    public static Message getTimerMessage(OnlineExerciseWebDisActivity a) {
        return a.timerMessage;
    }

    public static int getTotalCount(OnlineExerciseWebDisActivity a) {
        return a.totalCount;
    }

    public static String getVid(OnlineExerciseWebDisActivity a) {
        return a.vid;
    }

    public static void setAnswerStr(OnlineExerciseWebDisActivity a, String v) {
        a.answerStr = v;
    }

    public static void setBonusCount(OnlineExerciseWebDisActivity a, int v) {
        a.bonusCount = v;
    }

    public static void setDoneCount(OnlineExerciseWebDisActivity a, int v) {
        a.doneCount = v;
    }

    public static void setProgressCount(OnlineExerciseWebDisActivity a, int v) {
        a.progressCount = v;
    }

    public static void setRightRate(OnlineExerciseWebDisActivity a, float v) {
        a.rightRate = v;
    }

    public static void setTimerMessage(OnlineExerciseWebDisActivity a, Message v) {
        a.timerMessage = v;
    }

    public static void setTotalCount(OnlineExerciseWebDisActivity a, int v) {
        a.totalCount = v;
    }

    /**
     * Within this class, only the static accessors below touch these fields. bankIndex has no
     * setter here and keeps its default of 0.
     */
    public int accuracy;
    public int answeredCount;
    public int correctCount;
    public int multiple;
    public int earnedCredits;
    public int levelUpState;
    public boolean finished;
    public int seconds;
    public int bankIndex;
    public List<Object> questionBanks = new ArrayList<>();

    public static int getAccuracy(OnlineExerciseWebDisActivity a) {
        return a.accuracy;
    }

    public static void setAccuracy(OnlineExerciseWebDisActivity a, int v) {
        a.accuracy = v;
    }

    /**
     * Returns elapsedTime before adding one: at 5 it returns 5 and leaves 6.
     * triggerRequestQuestion resets the count to 0.
     */
    public static long getAndIncrementElapsed(OnlineExerciseWebDisActivity a) {
        return a.elapsedTime++;
    }

    public static int getAnsweredCount(OnlineExerciseWebDisActivity a) {
        return a.answeredCount;
    }

    public static void setAnsweredCount(OnlineExerciseWebDisActivity a, int v) {
        a.answeredCount = v;
    }

    public static int getCorrectCount(OnlineExerciseWebDisActivity a) {
        return a.correctCount;
    }

    public static void setCorrectCount(OnlineExerciseWebDisActivity a, int v) {
        a.correctCount = v;
    }

    public static int getBankIndex(OnlineExerciseWebDisActivity a) {
        return a.bankIndex;
    }

    public static List<Object> getQuestionBanks(OnlineExerciseWebDisActivity a) {
        return a.questionBanks;
    }

    public static int getMaxSkip(OnlineExerciseWebDisActivity a) {
        return a.maxSkipCount;
    }

    public static void setMaxSkip(OnlineExerciseWebDisActivity a, int v) {
        a.maxSkipCount = v;
    }

    public static JsBridge getQuestionView(OnlineExerciseWebDisActivity a) {
        return a.jsBridge;
    }

    /**
     * Returns multiple, the same field setMultiple writes.
     */
    public static int getRewardTarget(OnlineExerciseWebDisActivity a) {
        return a.multiple;
    }

    public static void setMultiple(OnlineExerciseWebDisActivity a, int v) {
        a.multiple = v;
    }

    public static int getSeconds(OnlineExerciseWebDisActivity a) {
        return a.seconds;
    }

    public static void setSeconds(OnlineExerciseWebDisActivity a, int v) {
        a.seconds = v;
    }

    public static int getCredits(OnlineExerciseWebDisActivity a) {
        return a.earnedCredits;
    }

    public static void setCredits(OnlineExerciseWebDisActivity a, int v) {
        a.earnedCredits = v;
    }

    /**
     * Uses earnedCredits, the field getCredits and setCredits use, so setTimeLimit and setCredits
     * overwrite each other.
     */
    public static int getTimeLimit(OnlineExerciseWebDisActivity a) {
        return a.earnedCredits;
    }

    public static void setTimeLimit(OnlineExerciseWebDisActivity a, int v) {
        a.earnedCredits = v;
    }

    public static int getTargetCredits(OnlineExerciseWebDisActivity a) {
        // Returns bonusCount, the same value getBonusCount gives.
        return a.bonusCount;
    }

    public static void setFinished(OnlineExerciseWebDisActivity a, boolean v) {
        a.finished = v;
    }

    public static void setLevelUpState(OnlineExerciseWebDisActivity a, int v) {
        a.levelUpState = v;
    }

    /**
     * Writes answerResult, which getAnswerResult reads. answerStr is set separately by
     * setAnswerStr.
     */
    public static void setSubmittedAnswer(OnlineExerciseWebDisActivity a, String v) {
        a.answerResult = v;
    }

    /**
     * This forwarder and the ones after it pass their arguments unchanged to the instance methods,
     * so listener objects can drive the activity.
     */
    public static void sendFeedbackFor(OnlineExerciseWebDisActivity a, String questionId, int type) {
        a.sendFeedback(questionId, type);
    }

    public static void showQuestionFor(OnlineExerciseWebDisActivity a, OnlineExcerciseData.QuestionsBean q) {
        a.showQuestion(q);
    }

    public static void showResultDialogFor(OnlineExerciseWebDisActivity a, boolean isFinish) {
        a.showResultDialog(isFinish);
    }

    public static void submitAnswerFor(OnlineExerciseWebDisActivity a, String answerStr) {
        a.submitAnswer(answerStr);
    }

    public static void triggerAdvanceProgress(OnlineExerciseWebDisActivity a) {
        a.advanceProgress();
    }

    public static void triggerNextQuestion(OnlineExerciseWebDisActivity a) {
        a.showNextQuestion();
    }

    public static void triggerRequestQuestionFor(OnlineExerciseWebDisActivity a) {
        a.requestQuestion();
    }

    public static void triggerShowFeedback(OnlineExerciseWebDisActivity a) {
        a.showFeedbackDialog();
    }

    public static void triggerStartTimer(OnlineExerciseWebDisActivity a) {
        a.startTimer();
    }
}
