/*
 * Runs an exercise whose questions are rendered by a bundled HTML page in a WebView and driven
 * through a JavaScript bridge. onCreate reads a homework id and a class-video id from the intent,
 * and fetchQuestions loads the question list from the matching API. showQuestion pushes one
 * question into the page and restarts a tick timer. Page buttons come back through
 * JavascriptBridge as messages on mHandler. The static wrappers such as handleAnswerConfirm and
 * handleTimedAnswer give listener classes a way to reach the answer handling, submitAnswer and the
 * answer-card popup. That popup lists answered and unanswered questions.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AnswerCardDismissListener;
import app.listeners.HomeworkExerciseHandler;
import app.listeners.HomeworkBackClickListener;
import app.listeners.HomeworkExerciseClickListener;
import app.listeners.HomeworkWebViewClient;
import app.listeners.HomeworkTimerHandler;
import app.listeners.HomeworkRefreshTask;
import app.listeners.MessageSendTask;
import app.listeners.HomeworkExerciseCallback;
import app.listeners.ClassVideoHomeworkQuestionsCallback;
import app.listeners.HomeworkResultRunnable;
import app.listeners.ExerciseContentLoader;
import app.listeners.ClassVideoAnswerSubmitCallback;
import app.listeners.HomeworkAnswerSubmitCallback;
import app.listeners.HomeworkExerciseDismissListener;
import app.listeners.HomeworkSubmitClickListener;
import app.listeners.HomeworkExerciseItemClickListener;
import app.listeners.HomeworkAnswerCardItemClickListener;
import app.listeners.HomeworkTouchListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.GridViewNunAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.HomeworkExerciseBean;
import com.umeng.analytics.MobclickAgent;

import app.util.UrlFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeworkExerciseActivity extends BaseActivity {

    public TextView iconBack;
    public TextView iconClock;
    public TextView iconAnswerCard;
    public TextView tvProgress;
    public TextView tvMaxnum;
    public TextView tvTitle;
    public TextView tvRight;
    public TextView tvGrade;
    public LinearLayout layoutAnswerCard;
    public LinearLayout layoutInfo;
    public View viewGrade;
    public TextView tvTitlename;
    public WebView webviewContent;
    public RelativeLayout layoutAnswerResult;
    public RelativeLayout LayoutAll;
    public TextView answerCard;
    public TextView tvTime;
    public LinearLayout layoutTopbar;
    public RelativeLayout layoutBuleBg;
    public ScrollView scrollView;
    public TextView tvAnswerResult;
    public ImageView imageAnswerResult;
    public ProgressBar process;
    public FrameLayout layoutCommiting;
    /**
     * Registered with the page under the name android, and also called directly from Java by
     * showQuestion.
     */
    public JavascriptBridge jsBridge;
    public Animation blinkAnimation;

    /**
     * Filled through setQuestions; every navigation and answer method indexes into it, so none of
     * them may run before it is set.
     */
    public List<HomeworkExerciseBean.QuestionsBean> questions;
    public String homeworkId;          //作业id
    public String classVideoId;        //视频id
    /**
     * Written through setPendingAnswer.
     */
    public String resultMessage;
    /**
     * Zero-based; the progress label and the answer-card numbers show it plus one.
     */
    public int currentIndex = 0;  //	当前题目位置
    public PopupWindow answerCardPopup;

    /**
     * Timer ticks since the last reset, raised through incrementElapsedTicks; with a 100 ms unit,
     * 25 ticks are 2.5 s.
     */
    public long elapsedTicks = 0; //已经流失的时间
    /**
     * Tick period in milliseconds, overwritten in startTimer from the mytimer_unit preferences.
     */
    public long timerUnit = 100; //定时器间隔(毫秒)
    public long lastTickTime = 0;//上次Tick的时间
    public Timer timer = null;
    public TimerTask timerTask = null;
    public Handler timerHandler;
    /**
     * Its what code is removed from timerHandler when the timer is reset, so it must be non-null
     * whenever a timer is running.
     */
    public Message pendingMessage = null;//消息对象
    public boolean timerRunning = false;//定时器是否启动
    /**
     * 102 goes with a 1000 ms unit and 103 with 100 ms; any other unit keeps the previous mode.
     */
    public int timerMode = 103;
    /**
     * Sent as a string with every answer submission.
     */
    public int submitType;

    /**
     * What codes posted to mHandler by JavascriptBridge.
     */
    public final int MSG_TIMER_TICK = 0x00000001;//定时器相关消息
    public final int MSG_PAINT_COMPLETE = 0x00000002;//画布完成消息
    public final int MSG_CONFIRM = 0x00000003;//确认消息
    public final int MSG_LAST = 0x00000004;//上一题消息
    public final int MSG_NEXT = 0x00000005;//下一题消息
    /**
     * Set and read only through setPendingIndex and getPendingIndex.
     */
    public int pendingIndex;

    public Handler mHandler = new HomeworkExerciseHandler(this);


    /**
     * Prefers the homework endpoint, passing the class-video id along with it. Only without a
     * homework id is the class-video endpoint used, and with neither id nothing is requested. The
     * results arrive later in the callbacks.
     */
    public final void fetchQuestions() {
        Log.d("HomeWork","homewokr: " + homeworkId);
        Log.d("HomeWork","class_video:  " + classVideoId);
        if (homeworkId != null) {//如果有作业id，则访问该接口
            RetrofitClient.getAPIService().getHomeWorkQuestion(homeworkId, classVideoId).enqueue(new HomeworkExerciseCallback(this));
        } else if (classVideoId != null) {
            RetrofitClient.getAPIService().getClassVideoHomeWorkQuestion(classVideoId).enqueue(new ClassVideoHomeworkQuestionsCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // The result code is set before super finishes the activity, so the caller receives 5026.
        this.setResult(5026);
        super.onBackPressed();
    }

    public final void startTimer() {
        // Falls back to 100 ms when no unit has been saved.
        SharedPreferences spReader = getSharedPreferences("mytimer_unit", MODE_PRIVATE);
        timerUnit = spReader.getLong("time_unit", 100);
        Log.i("MYTIMER_LOG", "mlTimerUnit = " + timerUnit);
        if (1000 == timerUnit) {
            timerMode = 102;
            tvTime.setText("00:00:0");
        } else if (100 == timerUnit) {
            timerMode = 103;
            tvTime.setText("00:00:0");
        }
        // A new tick handler is made on every call; resetTimer uses a non-null timerHandler to
        // tell that the timer was started before.
        timerHandler = new HomeworkTimerHandler(this);
        // 启动定时器
        if (null == timer) {
            if (null == timerTask) {
                timerTask = new HomeworkRefreshTask(this);
            }
            // Daemon timer: the task first runs one unit after scheduling, then every unit after
            // that, on the Timer's background thread rather than the UI thread.
            timer = new Timer(true);
            timer.schedule(timerTask, timerUnit, timerUnit);
        }
        // This overrides the mode-specific text set above, so the label reads 00:00:00 after the
        // call.
        tvTime.setText("00:00:00");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must not be null here, but either id may be missing from it.
        classVideoId =   getIntent().getExtras().getString("vid"); //获取视频id
        homeworkId= getIntent().getExtras().getString("id");//获取作业id
        initWebView();

    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("HomeworkExerciseScreen");//统计页面
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (null != timer) {
            // Cancelling the timer stops further ticks once the activity is gone.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("HomeworkExerciseScreen");//统计页面
        super.onResume();
    }


    //js中调用安卓的方法必须用@JavascriptInterface注解
    public class JavascriptBridge {
        public Context context;
        // Outer activity, read by the runnables this bridge posts
        public final HomeworkExerciseActivity activity = HomeworkExerciseActivity.this;

        public JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void paintComplete() {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_PAINT_COMPLETE;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface   //"确定"按钮
        public void confirmClick(String answerStr) {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_CONFIRM;
            Bundle bundle = new Bundle();
            bundle.putString("answerStr", answerStr);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void lastClick() {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_LAST;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void nextClick(String answerStr) {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_NEXT;
            Bundle bundle = new Bundle();
            bundle.putString("answerStr", answerStr);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }

        //切换题目
        @JavascriptInterface
        public void setContent(final String question, final String option_a, final String option_b, final String option_c, final String option_d, final String analysis, String answer, final int type) {
            // A null answer becomes an empty string and letters are upper-cased, e.g. "b" becomes
            // "B". The loader then runs through post on the WebView's thread.
            final String upper_answer = answer == null ? "" : answer.toUpperCase();
            webviewContent.post(new ExerciseContentLoader(this, question, option_a, option_b, option_c, option_d, analysis, upper_answer, type));
        }

        @JavascriptInterface
        public void showResult(String result) {
            // Posted to the WebView so the result is applied on its UI thread, not the bridge
            // thread.
            webviewContent.post(new HomeworkResultRunnable(this,result));
        }
    }

    public final void initWebView() {
        // Called from onCreate right after super.onCreate, so the content view must already be set
        // for this lookup to find the WebView.
        webviewContent = findViewById(R.id.webview_content);
        jsBridge = new JavascriptBridge(this);
        webviewContent.setWebViewClient(new HomeworkWebViewClient(this));
        // 设置用户代理userAgent
        String userAgent = webviewContent.getSettings().getUserAgentString();
        webviewContent.getSettings().setSavePassword(false);
        // Appends a suffix to the stock user agent instead of replacing it.
        webviewContent.getSettings().setUserAgentString(userAgent + UrlFilter.getUserAgentSuffix(500));
        webviewContent.getSettings().setJavaScriptEnabled(true);
        webviewContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Registered before loadUrl so the page can call the android interface from its first
        // load.
        webviewContent.addJavascriptInterface(jsBridge, "android"); //将JS的接口交给JavascriptBridge类
        //根据API版本进行兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception here is only printed, and the default layout algorithm stays.
                webviewContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webviewContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webviewContent.setWebChromeClient(new WebChromeClient());
        webviewContent.loadUrl("file:///android_asset/questionWeb/homeworkExercise.html");
    }


    /**
     * 返回上一题
     */
    public final void goToPreviousQuestion() {
        // At the first question only a toast appears; the index never goes below zero.
        if (currentIndex > 0) {
            currentIndex--;
            showQuestion(currentIndex);
        } else {
            Toast.makeText(HomeworkExerciseActivity.this, "当前已经是第一题了", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_exercise;
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
        iconClock.setTypeface(typeface);
        iconAnswerCard.setTypeface(typeface);
        tvTitle.setText("习题作业");
        // Fades from opaque to transparent in 300 ms and repeats three times in reverse, four runs
        // in all; getBlinkAnimation hands it to the listeners.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(300); //闪烁一次的时间
        blinkAnimation.setInterpolator(new LinearInterpolator()); //线性
        blinkAnimation.setRepeatCount(3); //闪烁次数
        blinkAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new HomeworkBackClickListener(this));
        layoutAnswerCard.setOnClickListener(new HomeworkExerciseClickListener(this));
    }


    public final void resetTimer() {
        // A null timerHandler means startTimer has never run, so the first reset starts the timer
        // instead.
        if (timerHandler == null) {
            startTimer();
        } else {
            // 需要先停掉定时器
            if (null != timer) {
                // A cancelled TimerTask or Timer cannot be scheduled again, so both are dropped
                // here and rebuilt below.
                timerTask.cancel(); //取消此任务
                timerTask = null;
                timer.cancel();     //终止计时器并丢弃所有当前已安排的任务。
                timer.purge();      //从任务队列中移除已取消的任务
                timer = null;

                // 清理掉命令数据
                timerHandler.removeMessages(pendingMessage.what);
            }
            elapsedTicks = 0;
            timerRunning = false;

            if (102 == timerMode) {
                tvTime.setText("00:00:0");
            } else if (103 == timerMode) {
                tvTime.setText("00:00:0");
            }

            if (null == timer) {
                if (null == timerTask) {
                    // Restarts with MessageSendTask, not the HomeworkRefreshTask that startTimer
                    // uses.
                    timerTask = new MessageSendTask(this);
                }
                timer = new Timer(true);
                timer.schedule(timerTask, timerUnit, timerUnit);
            }
        }
    }



    public final void updateGradeColor(String level) {
        // Matches the difficulty text against five labels by position; e.g. "一般" is index 2 and
        // picks common_yiban. Unknown text leaves the background unchanged.
        String[] difficultyLevels = new String[]{"轻松", "简单", "一般", "困难", "疯狂"};
        int[] levelColorResIds = new int[]{R.color.common_qingsong, R.color.common_jiandan, R.color.common_yiban,
                R.color.common_kunnan, R.color.common_fengkuang};
        for (int i = 0; i < difficultyLevels.length; i++) {
            if (difficultyLevels[i].equals(level)) {
                viewGrade.setBackgroundResource(levelColorResIds[i]);
                break;
            }
        }
    }

    /**
     * 展示题目,并设置页数和当前难度
     */
    public final void showQuestion(int index) {
        // currentIndex is set first because the progress label, the page and the timer all follow
        // it; index must lie within questions.
        currentIndex = index;
        tvProgress.setText("" + (currentIndex + 1));
        HomeworkExerciseBean.QuestionsBean questionBean = questions.get(currentIndex);
        // 1 marks the last question: with 5 questions, index 4 gives 1 and indexes 0 to 3 give 0.
        int questionType = questions.size()==currentIndex+1 ? 1 : 0; //最后一题为1,否则为0
        // Called straight from Java here; setContent still posts its work to the WebView.
        jsBridge.setContent(questionBean.getQuestion(), questionBean.getOptions().getA(), questionBean.getOptions().getB(),
                questionBean.getOptions().getC(), questionBean.getOptions().getD(), questionBean.getDescription(), questionBean.getUser_answer().getAnswer(), questionType);
        tvGrade.setText("" + questionBean.getHard());
        updateGradeColor("" + questionBean.getHard());
        // Each question switch restarts the timer from zero.
        resetTimer();
    }

    public final void showAnswerCardPopup() {
        // 加载popupwindow数据
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_homework_answercard, null);

        MyGridView gridViewAlready = (MyGridView) contentView.findViewById(R.id.gridview_already_answer);
        MyGridView gridViewNo = (MyGridView) contentView.findViewById(R.id.gridview_no_answer);
        TextView close = (TextView) contentView.findViewById(R.id.tv_popup_close);
        close.setTypeface(typeface);
        // 关闭按钮
        close.setOnClickListener(new HomeworkExerciseDismissListener(this));
        TextView tv_homework_title = (TextView) contentView.findViewById(R.id.tv_homework_title);
        tv_homework_title.setText("答题卡");                   //设置标题

        TextView tv_commit = contentView.findViewById(R.id.tv_homework_alert);      //提示文字
        final  FrameLayout layout_commiting = contentView.findViewById(R.id.layout_commiting);   //提交等待动画
        layout_commiting.setVisibility(View.INVISIBLE);         //设置提交进度条不可见
        tv_commit.setVisibility(View.INVISIBLE);                //设置提示文字为不可见

        Button btnCommit              = (Button)contentView.findViewById(R.id.btn_commit);    //提交按钮
        final RelativeLayout noAnswerLayout = (RelativeLayout)contentView.findViewById(R.id.layout_no_answer_data); //未答数目

        List<String> alreadyList = new ArrayList<>();
        List<String> noList = new ArrayList<>();
        // Splits questions into two lists of 1-based numbers. With 4 questions where only the
        // second is answered, alreadyList is [2] and noList is [1, 3, 4].
        for (int i = 0; i < questions.size(); i++) {
            // isTested, not whether an answer string exists, decides which list a question joins.
            if ( questions.get(i).getUser_answer().isTested() ) {
                alreadyList.add("" + (i+1)); //对本题做答了
            } else {
                noList.add("" + (i+1));
            }
        }

        final boolean isSubmitQuestion;
        // isSubmitQuestion is true only when every question has been answered; otherwise the
        // unanswered block stays visible.
        if (noList.size() < 1) {
            noAnswerLayout.setVisibility(View.GONE);
            isSubmitQuestion = true;
        } else {
            noAnswerLayout.setVisibility(View.VISIBLE);
            isSubmitQuestion = false;
        }

        btnCommit.setOnClickListener(new HomeworkSubmitClickListener(this, isSubmitQuestion, layout_commiting, tv_commit));

        // Both adapters get currentIndex, and the item listeners get the same lists so a tapped
        // position maps back to its question number.
        GridViewNunAdapter alreadyAdapter = new GridViewNunAdapter(alreadyList, this, true ,currentIndex);
        GridViewNunAdapter noAdapter = new GridViewNunAdapter(noList, this, false ,currentIndex);
        gridViewAlready.setAdapter(alreadyAdapter);
        gridViewNo.setAdapter(noAdapter);

        // 已答 点击监听
        gridViewAlready.setOnItemClickListener(new HomeworkExerciseItemClickListener(this,alreadyList));
        // 未答 点击监听
        gridViewNo.setOnItemClickListener(new HomeworkAnswerCardItemClickListener(this, noList));
        // 创建PopupWindow对象
        answerCardPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        answerCardPopup.setTouchable(true);         //设置popupwindow可点击
        answerCardPopup.setOutsideTouchable(true);
        answerCardPopup.setFocusable(true);
        answerCardPopup.setTouchInterceptor(new HomeworkTouchListener(this));

        answerCardPopup.setOnDismissListener(new AnswerCardDismissListener(this));
        // 设置背景图.
        answerCardPopup.setBackgroundDrawable(new BitmapDrawable());

        // 显示在LayoutAll的中央
        answerCardPopup.showAtLocation(LayoutAll, Gravity.CENTER, 0, 0);
    }



    public final void submitAnswer(String questionId, String userAnswer) {
        // Checks classVideoId before homeworkId, the reverse order of fetchQuestions; with neither
        // set nothing is sent. The response is handled in the callbacks.
        if (classVideoId != null) {//提交视频作业的答案
            RetrofitClient.getAPIService().postQuestionSubmit(classVideoId, userAnswer,
                    String.valueOf(submitType), questionId).enqueue(new ClassVideoAnswerSubmitCallback(this));
        } else if (homeworkId != null) {//提交作业的答案
            RetrofitClient.getAPIService().postQuestionHomeworkSubmit(homeworkId, userAnswer,
                    String.valueOf(submitType), questionId).enqueue(new HomeworkAnswerSubmitCallback(this));
        }
    }

    public final void handleAnswer(String answerStr) {
        // Already answered with an empty or unchanged answer (case ignored): move on, or on the
        // last question open the answer card. Answered with a new answer: resubmit. Unanswered
        // with empty input: ignored. Otherwise the answer is submitted and the question marked
        // answered.
        if ( questions.get(currentIndex).getUser_answer().isTested() ) {
            if (answerStr.equals("") || answerStr.equalsIgnoreCase(questions.get(currentIndex).getUser_answer().getAnswer())) {         //过滤掉空字符串,和之前答过的答案
                if ( currentIndex == questions.size()-1 ) {
                    showAnswerCardPopup();
                } else {
                    showQuestion(currentIndex + 1);
                }
            } else {
                //上传答案
                submitAnswer(questions.get(currentIndex).getId() + "", answerStr);
                // Local state changes at once, without waiting for the submit callback.
                questions.get(currentIndex).getUser_answer().setAnswer(answerStr);//上传答案后即时更改当前题目答案
            }
        } else {
            if (answerStr.equals("")) {
                return;                                                                              //未作答,直接跳出方法
            }
            submitAnswer(questions.get(currentIndex).getId() + "", answerStr);
            questions.get(currentIndex).getUser_answer().setTested(true);
            questions.get(currentIndex).getUser_answer().setAnswer(answerStr);
        }
    }

    public final void handleAnswerInRange(String answerStr) {
        // Acts only before the last question: with 5 questions, index 4 gives 5 > 5, false, so
        // input there is ignored. Otherwise it follows the same cases as handleAnswer.
        if (questions.size() > currentIndex + 1) {          //仅处理最后一题之前的题目
            if ( questions.get(currentIndex).getUser_answer().isTested() ) {
                if (answerStr.equals("") || answerStr.equalsIgnoreCase(questions.get(currentIndex).getUser_answer().getAnswer())) {         //过滤掉空字符串,和之前答过的答案
                    if ( currentIndex == questions.size()-1 ) {
                        showAnswerCardPopup();
                    } else {
                        showQuestion(currentIndex + 1);
                    }
                } else {
                    //上传答案
                    submitAnswer(questions.get(currentIndex).getId() + "", answerStr);
                    questions.get(currentIndex).getUser_answer().setAnswer(answerStr);//上传答案后即时更改当前题目答案
                }
            } else {
                if (answerStr.equals("")) {
                    return;                                                                              //未作答,直接跳出方法
                }else if (!answerStr.equals("")) {
                    submitAnswer(questions.get(currentIndex).getId() + "", answerStr);
                    questions.get(currentIndex).getUser_answer().setTested(true);
                    questions.get(currentIndex).getUser_answer().setAnswer(answerStr);
                }
            }
        }
    }

    // accessors used by the listeners
    public static PopupWindow getAnswerCardPopup(HomeworkExerciseActivity a) {
        return a.answerCardPopup;
    }

    public static Animation getBlinkAnimation(HomeworkExerciseActivity a) {
        return a.blinkAnimation;
    }

    public static int getCurrentIndex(HomeworkExerciseActivity a) {
        return a.currentIndex;
    }

    public static long getElapsedTicks(HomeworkExerciseActivity a) {
        return a.elapsedTicks;
    }

    public static int getPendingIndex(HomeworkExerciseActivity a) {
        return a.pendingIndex;
    }

    public static Message getPendingMessage(HomeworkExerciseActivity a) {
        return a.pendingMessage;
    }

    public static List<HomeworkExerciseBean.QuestionsBean> getQuestions(HomeworkExerciseActivity a) {
        return a.questions;
    }

    public static int getSubmitType(HomeworkExerciseActivity a) {
        return a.submitType;
    }

    public static Handler getTimerHandler(HomeworkExerciseActivity a) {
        return a.timerHandler;
    }

    public static int getTimerMode(HomeworkExerciseActivity a) {
        return a.timerMode;
    }

    public static void setPendingIndex(HomeworkExerciseActivity a, int v) {
        a.pendingIndex = v;
    }

    public static void setPendingMessage(HomeworkExerciseActivity a, Message v) {
        a.pendingMessage = v;
    }

    public static void setQuestions(HomeworkExerciseActivity a, List<HomeworkExerciseBean.QuestionsBean> v) {
        a.questions = v;
    }

    public static void setSubmitType(HomeworkExerciseActivity a, int v) {
        a.submitType = v;
    }

    public static void handleAnswerConfirm(HomeworkExerciseActivity a, String answerStr) {
        // Goes to handleAnswer, which acts on any question; handleTimedAnswer instead goes to
        // handleAnswerInRange, which skips the last one.
        a.handleAnswer(answerStr);
    }

    public static void handleTimedAnswer(HomeworkExerciseActivity a, String answerStr) {
        a.handleAnswerInRange(answerStr);
    }

    public static void incrementElapsedTicks(HomeworkExerciseActivity a) {
        a.elapsedTicks++;
    }

    public static void previousQuestion(HomeworkExerciseActivity a) {
        a.goToPreviousQuestion();
    }

    public static void selectToTag(HomeworkExerciseActivity a, int index) {
        // Same as showQuestionAt: switches to the given index and restarts the timer.
        a.showQuestion(index);
    }

    public static void setPendingAnswer(HomeworkExerciseActivity a, String v) {
        // Writes resultMessage.
        a.resultMessage = v;
    }

    public static void showAnswerCard(HomeworkExerciseActivity a) {
        a.showAnswerCardPopup();
    }

    public static void showQuestionAt(HomeworkExerciseActivity a, int index) {
        a.showQuestion(index);
    }
}
