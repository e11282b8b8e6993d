/*
 * Shows the explanation of each question in an exercise set inside a WebView page loaded from the
 * app's assets, with native views around it for the title, difficulty badge, timer and position.
 * showPreviousQuestion, showNextQuestion and setCurrentQuestion each move selectedIndex within
 * questionList, refresh those native views, then push the question's stem, options, answer and
 * analysis into the page through JsBridge.setContent. Page scripts call JsBridge on their own
 * thread, and those calls either post work to the WebView or send numbered messages to mHandler,
 * so UI changes run on the main thread. Listener classes in another package reach this activity's
 * fields and methods through the static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseExplainItemClickListener;
import app.listeners.ExerciseExplainLoader;
import app.listeners.ExplainBackClickListener;
import app.listeners.ExplainClickListener;
import app.listeners.ExplainDismissClickListener;
import app.listeners.ExplainMessageHandler;
import app.listeners.ExplainTouchListener;
import app.listeners.ExplainWebViewClient;
import app.listeners.LookExplainDismissListener;
import app.listeners.LookExplainRankClickListener;
import app.listeners.ExplainSetContentRunnable;
import app.listeners.ExerciseExplainShowResultRunnable;

import app.ui.RankListAdapter;

import app.model.RankItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.RequestHelper;
import app.util.TokenRequester;
import app.util.UrlFilter;

import java.util.ArrayList;
import java.util.List;

public class LookExerciseExplainActivity extends BaseActivity{

    public TextView backButton;
    public TextView timerIcon;
    public TextView helpButton;
    public TextView timeText;
    public TextView counterText;
    public TextView totalText;
    public TextView currentPositionText;
    public TextView titleText;
    public TextView timeHintText;
    public TextView titleLabel;
    public RelativeLayout bottomBar;
    public LinearLayout answerCardLayout;
    public FrameLayout frameContainer;
    public ScrollView explainScrollView;

    /**
     * Icon font applied to the back, timer and help glyph views, and to the answer card's back
     * button, so their text renders as icons.
     */
    public Typeface iconTypeface;
    public View timerBar;
    public View difficultyBadge;
    /**
     * Created in initData and stopped in onDestroy; it stays null until initData runs, which is
     * why onDestroy checks it first.
     */
    public RequestQueue requestQueue =null;
    /**
     * Session values read from the "Login" preferences in initData; each is null when its key is
     * absent.
     */
    public String cookies;
    public String csrfCodeKey;
    public String csrfCodeValue;
    public String token;
    /**
     * Exercise source ids from the launching intent's "vid" and "hid" extras; requestReExercise
     * uses videoId when set and falls back to homeworkId.
     */
    public String videoId;
    public String homeworkId;
    /**
     * Questions of the set in display order; selectedIndex indexes into it, and answerCardAdapter
     * is built on it.
     */
    public List<RankItem> questionList;
    public RankListAdapter answerCardAdapter;
    public PopupWindow answerCardPopup;
    public WebView webView;
    public JsBridge jsBridge;
    /**
     * Reset to an empty string whenever showPreviousQuestion or setCurrentQuestion shows another
     * question.
     */
    public String selectedAnswer = "";
    /**
     * Written only through accessSetCurrentPosition; this class itself just stores it and returns
     * it through the accessors.
     */
    public int currentPosition;
    /**
     * Zero-based index of the question on screen; the position label shows it plus one, so index 0
     * displays "1".
     */
    public int selectedIndex =0;
    public int lastPosition = 0;
    public String difficulty;

    /**
     * Message codes for mHandler; JsBridge sends codes 2 to 5 when the page reports painting done
     * or a confirm, previous or next tap.
     */
    public final int MSG_INIT=1;
    public final int MSG_PAINT_COMPLETE=2;
    public final int MSG_CONFIRM=3;
    public final int MSG_LAST=4;
    public final int MSG_NEXT=5;
    /**
     * Built while the activity is constructed, which happens on the main thread, so messages sent
     * from JsBridge's threads are handled there.
     */
    public Handler mHandler=new ExplainMessageHandler(this);

    /**
     * Static accessors let the listener and runnable classes in app.listeners read this activity's
     * fields and call its methods; several later pairs return the same fields under other names.
     */
    public static ScrollView accessScrollView(LookExerciseExplainActivity activity) {
        return activity.explainScrollView;
    }

    public static void accessShowNextQuestion(LookExerciseExplainActivity activity) {
        activity.showNextQuestion();
    }

    public static TextView accessCounterText(LookExerciseExplainActivity activity) {
        return activity.counterText;
    }

    public static TextView accessTotalText(LookExerciseExplainActivity activity) {
        return activity.totalText;
    }

    public static int accessSelectedIndex(LookExerciseExplainActivity activity) {
        return activity.selectedIndex;
    }

    public static TextView accessCurrentPositionText(LookExerciseExplainActivity activity) {
        return activity.currentPositionText;
    }

    public static JsBridge accessJsBridge(LookExerciseExplainActivity activity) {
        return activity.jsBridge;
    }

    public static TextView accessTitleText(LookExerciseExplainActivity activity) {
        return activity.titleText;
    }

    public static RankListAdapter accessAnswerCardAdapter(LookExerciseExplainActivity activity) {
        return activity.answerCardAdapter;
    }

    public static FrameLayout accessFrameContainer(LookExerciseExplainActivity activity) {
        return activity.frameContainer;
    }

    public static void accessShowPreviousQuestion(LookExerciseExplainActivity activity) {
        activity.showPreviousQuestion();
    }

    public static String accessHomeworkId(LookExerciseExplainActivity activity) {
        return activity.homeworkId;
    }

    public static Handler accessHandler(LookExerciseExplainActivity activity) {
        return activity.mHandler;
    }

    public static WebView accessWebView(LookExerciseExplainActivity activity) {
        return activity.webView;
    }

    public static void accessShowAnswerCard(LookExerciseExplainActivity activity) {
        activity.showAnswerCard();
    }

    public static PopupWindow accessAnswerCardPopup(LookExerciseExplainActivity activity) {
        return activity.answerCardPopup;
    }

    public static void accessRequestReExercise(LookExerciseExplainActivity activity) {
        activity.requestReExercise();
    }

    public static List accessQuestionList(LookExerciseExplainActivity activity) {
        return activity.questionList;
    }

    public static int accessCurrentPosition(LookExerciseExplainActivity activity) {
        return activity.currentPosition;
    }

    public static void accessUpdateDifficultyBadge(LookExerciseExplainActivity activity, String difficultyTitle) {
        activity.updateDifficultyBadge(difficultyTitle);
    }

    public static void accessSetCurrentQuestion(LookExerciseExplainActivity activity, int index) {
        activity.setCurrentQuestion(index);
    }

    /**
     * Stores the position and returns it, so a caller can use the assignment as an expression.
     */
    public static int accessSetCurrentPosition(LookExerciseExplainActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    public static void accessShowTimer(LookExerciseExplainActivity activity, int index) {
        activity.showTimer(index);
    }

    public static String accessSetDifficulty(LookExerciseExplainActivity activity, String difficulty) {
        activity.difficulty = difficulty;
        return difficulty;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_explain;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onPause() {
        // Analytics page timing: the end marked here pairs with the start marked in onResume under
        // the same page name.
        MobclickAgent.onPageEnd("LookExerciseExplainScreen");
        super.onPause();
    }
    @Override
    public void onResume() {
        MobclickAgent.onPageStart("LookExerciseExplainScreen");
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers so queued requests are not run after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sp = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sp.getString("Cookies",null);
        csrfCodeKey=sp.getString("csrf_code_key",null);
        csrfCodeValue=sp.getString("csrf_code_value",null);
        token=sp.getString("token",null);
        // getExtras() is dereferenced directly, so the intent must carry extras; a missing "vid"
        // or "hid" only leaves that id null.
        videoId = getIntent().getExtras().getString("vid");
        homeworkId = getIntent().getExtras().getString("hid");
        // The question list starts empty; item taps in the answer card built on it go to
        // ExerciseExplainItemClickListener.
        questionList=new ArrayList<RankItem>();
        answerCardAdapter=new RankListAdapter(LookExerciseExplainActivity.this, questionList);
        answerCardAdapter.setListener(new ExerciseExplainItemClickListener(this));
        // The loading indicator ("working hard to load") goes up before initWebView starts loading
        // the page.
        showLoading("努力加载中…");
        initWebView();


    }
    @Override
    public void initViews() {
        iconTypeface = IconFontProvider.getIconTypeface();
        backButton=(TextView)findViewById(R.id.backBtn);
        backButton.setTypeface(iconTypeface);
        backButton.setOnClickListener(new ExplainBackClickListener(this));
        timerIcon=(TextView)findViewById(R.id.iconTimer);
        timerIcon.setTypeface(iconTypeface);
        helpButton=(TextView)findViewById(R.id.help_icon);
        helpButton.setTypeface(iconTypeface);
        timerBar=findViewById(R.id.rl_timeLayout);
        difficultyBadge=findViewById(R.id.tv_pointdiff);
        timeText=(TextView)findViewById(R.id.timer);
        counterText=(TextView)findViewById(R.id.counterft);
        totalText=(TextView)findViewById(R.id.totaltext);
        currentPositionText=(TextView)findViewById(R.id.current_posit);
        titleText=(TextView)findViewById(R.id.question_title);
        timeHintText=(TextView)findViewById(R.id.show_title);
        titleLabel=(TextView)findViewById(R.id.tv_title);
        // Fixed header title meaning "Exercise explanation".
        titleLabel.setText("习题解析");
        bottomBar=(RelativeLayout)findViewById(R.id.rlt_bottomLayout);
        answerCardLayout=(LinearLayout)findViewById(R.id.answercard_llt);
        frameContainer=(FrameLayout)findViewById(R.id.frame_layout);
        answerCardLayout.setOnClickListener(new ExplainClickListener(this));
        explainScrollView=(ScrollView)findViewById(R.id.scrollexercise);
    }

    public final void initWebView(){
        webView = (WebView) findViewById(R.id.qwebView);
        jsBridge = new JsBridge(this);
        webView.setWebViewClient(new ExplainWebViewClient(this));
        // The page is loaded with the default user agent plus the suffix from
        // UrlFilter.getSuffix(500).
        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setUserAgentString(ua + UrlFilter.getSuffix(500));
        // JavaScript must be on for the bundled page to run its scripts and call back into
        // JsBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes JsBridge's @JavascriptInterface methods to page scripts as the global "android";
        // it is registered before loadUrl so the first page load already sees it.
        webView.addJavascriptInterface(jsBridge, "android");
        // TEXT_AUTOSIZING exists from KitKat (API 19) onward; an exception from setting it is only
        // logged, while older versions get NORMAL.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            try {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebChromeClient(new WebChromeClient());
        // Page bundled in assets; question content reaches it only through JsBridge.setContent and
        // the runnable that posts.
        webView.loadUrl("file:///android_asset/questionWeb/exerciseExplain.html");

    }

    /**
     * js调用android代码
     *
     */
    public class JsBridge {
        public Context context;
        // Outer activity, read by the runnables this bridge posts
        public final LookExerciseExplainActivity activity = LookExerciseExplainActivity.this;
        public JsBridge(Context paramContext) {
            this.context = paramContext;
        }

        /**
         * Called by page script on a WebView background thread and also directly by the navigation
         * methods here on the main thread; either way the content is applied by a runnable posted
         * to the WebView's UI thread. A null answer becomes an empty string and any other is
         * upper-cased, so "ab" becomes "AB". Callers in this class pass lastFlag 1 for the final
         * question and 0 otherwise.
         */
        @android.webkit.JavascriptInterface
        public void setContent(String question,String optionA,String optionB,String optionC,String optionD,String optionE,String rawAnswer,String analysis,int lastFlag){
            String answer= rawAnswer==null?"":rawAnswer.toUpperCase();
            webView.post(new ExplainSetContentRunnable(this,question,optionA,optionB,optionC,optionD,optionE,answer,analysis,lastFlag) );
        }
        /**
         * Forwarded as MSG_PAINT_COMPLETE so handling moves from the bridge thread to the main
         * thread.
         */
        @android.webkit.JavascriptInterface
        public void paintComplete() {
            Message message=new Message();
            message.what=MSG_PAINT_COMPLETE;
            mHandler.sendMessage(message);
        }
        /**
         * Confirm, previous and next taps in the page are forwarded the same way, each with its
         * own message code.
         */
        @android.webkit.JavascriptInterface
        public void confirmClick() {
            Message message=new Message();
            message.what=MSG_CONFIRM;
            mHandler.sendMessage(message);
        }
        @android.webkit.JavascriptInterface
        public void lastClick() {
            Message message=new Message();
            message.what=MSG_LAST;
            mHandler.sendMessage(message);
        }
        @android.webkit.JavascriptInterface
        public void nextClick() {
            Message message=new Message();
            message.what=MSG_NEXT;
            mHandler.sendMessage(message);
        }
        /**
         * The result text is applied on the UI thread by ExerciseExplainShowResultRunnable rather
         * than on the bridge thread.
         */
        @android.webkit.JavascriptInterface
        public void showResult(String result) {
            webView.post(new ExerciseExplainShowResultRunnable(this,result));
        }
    }

    /**
     * Steps back one question; at index 0 it only shows a toast meaning "already the first
     * question". The question before any other is never the last one, so lastFlag is always 0
     * here.
     */
    public final void showPreviousQuestion(){
        if(selectedIndex>0) {
            selectedIndex --;
            titleText.setText(questionList.get(selectedIndex).title);
            updateDifficultyBadge(questionList.get(selectedIndex).title+"");
            // showTimer reads the question at selectedIndex, so the index must already be
            // decremented.
            showTimer(selectedIndex);
            currentPositionText.setText(selectedIndex+1+"");
            selectedAnswer = "";
            jsBridge.setContent(questionList.get(selectedIndex).stem, questionList.get(selectedIndex).optionA, questionList.get(selectedIndex).optionB, questionList.get(selectedIndex).optionC, questionList.get(selectedIndex).optionD, questionList.get(selectedIndex).optionE, questionList.get(selectedIndex).answer, questionList.get(selectedIndex).analysis, 0);
        }else{
            Toast.makeText(LookExerciseExplainActivity.this,"当前已经是第一题了",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Advances one question, or finishes the activity when there is none after it. With 3
     * questions, from index 1 it moves to index 2 and sends lastFlag 1; from index 2, 3 > 3 fails
     * and 3 == 2 + 1 holds, so it finishes silently. With an empty list at index 0 neither test
     * holds, so it shows a toast meaning "no questions left, go on to the next section" and
     * finishes.
     */
    public final void showNextQuestion(){


       if (questionList.size()>selectedIndex+1){
                selectedIndex ++;
                titleText.setText(questionList.get(selectedIndex).title);
                updateDifficultyBadge(questionList.get(selectedIndex).title+"");
                showTimer(selectedIndex);
                currentPositionText.setText(selectedIndex+1+"");
                if(questionList.size()==selectedIndex+1){
                    //如果是最后一题调用此方法
                    jsBridge.setContent(questionList.get(selectedIndex).stem, questionList.get(selectedIndex).optionA, questionList.get(selectedIndex).optionB, questionList.get(selectedIndex).optionC, questionList.get(selectedIndex).optionD, questionList.get(selectedIndex).optionE, questionList.get(selectedIndex).answer, questionList.get(selectedIndex).analysis, 1);

                }else {
                    jsBridge.setContent(questionList.get(selectedIndex).stem, questionList.get(selectedIndex).optionA, questionList.get(selectedIndex).optionB, questionList.get(selectedIndex).optionC, questionList.get(selectedIndex).optionD, questionList.get(selectedIndex).optionE, questionList.get(selectedIndex).answer, questionList.get(selectedIndex).analysis, 0);
                }

        }else{
            //传入当前下标大于questionList长度
            if (questionList.size()==selectedIndex+1){
                finish();
            }else{
             Toast.makeText(LookExerciseExplainActivity.this,"没有题目啦，请进行下一节的学习吧",Toast.LENGTH_SHORT).show();
             finish();
            }

        }
    }

    /**
     * Builds a new full-screen answer card popup on every call (-1 is MATCH_PARENT for both width
     * and height), listing answerCardAdapter's items in a 5-column grid and centred over the
     * activity's content root. The back button, the bottom bar, touches and dismissal each go to
     * their own listener class.
     */
    public final void showAnswerCard(){

            //初始化popup
            //获取根View id:content  注意是android.R
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            View rankView = LayoutInflater.from(this).inflate(R.layout.activity_rank_layout, null);
            TextView backBtn = (TextView) rankView.findViewById(R.id.backBtn);
            backBtn.setTypeface(iconTypeface);
            backBtn.setOnClickListener(new ExplainDismissClickListener(this));
            TextView rankTopTitle= (TextView) rankView.findViewById(R.id.tv_title);
            rankTopTitle.setText("答题卡");
            LinearLayout rankBottomBar=(LinearLayout) rankView.findViewById(R.id.ll_bottomLayout);
            rankBottomBar.setOnClickListener(new LookExplainRankClickListener(this));
            RecyclerView recyclerView = (RecyclerView) rankView.findViewById(R.id.rank_recyclerView);
            recyclerView.setAdapter(answerCardAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this,5));
            // The popup is focusable so it receives key events such as back; the background
            // drawable is set because older platform versions need one for outside touches and
            // back presses to dismiss a PopupWindow.
            answerCardPopup = new PopupWindow(rankView, -1, -1, true);
            answerCardPopup.setTouchable(true);
            answerCardPopup.setOutsideTouchable(true);
            answerCardPopup.setFocusable(true);
            answerCardPopup.setTouchInterceptor(new ExplainTouchListener(this));
            answerCardPopup.setOnDismissListener(new LookExplainDismissListener(this));
            answerCardPopup.setBackgroundDrawable(new BitmapDrawable());
            answerCardPopup.showAtLocation(root, Gravity.CENTER, 0, 0);

    }
    /**
     * Builds the request for a new round of questions from videoId, or from homeworkId when
     * videoId is null, and sends it tagged "reExercise" with ExerciseExplainLoader receiving the
     * reply. The token is read again from the "Login" preferences here instead of being taken from
     * the field set in initData.
     */
    public final void requestReExercise(){
        //再做一题按钮点击
        String urlReExercise = null;
        SharedPreferences sp = getSharedPreferences("Login",MODE_PRIVATE);
        String token = sp.getString("token",null);
        if (videoId != null)
        {
            urlReExercise= AppInfo.appDir + "member/homework/questions?" + "id=" + videoId+"&token="+token;

        }
        else if(homeworkId!= null){
            urlReExercise=AppInfo.appDir + "member/homework/get_question_homework_questions?"+ "classes_homework_id=" + homeworkId+"&token="+token;
        }
        new RequestHelper().sendRequest(LookExerciseExplainActivity.this, urlReExercise, "reExercise",
                new ExerciseExplainLoader(LookExerciseExplainActivity.this,LookExerciseExplainActivity.this,"reExercise", TokenRequester.successListener, TokenRequester.errorListener));
    }
    /**
     * Picks the badge background by exact match on five difficulty words; any other text,
     * including an empty string, leaves the previous background in place. Callers in this class
     * pass the question's title string.
     */
    public final void updateDifficultyBadge(String difficultyTitle){
        if (difficultyTitle.equals("轻松")){
            difficultyBadge.setBackgroundResource(R.drawable.bg_diff_easy);
        }else if (difficultyTitle.equals("简单")){
            difficultyBadge.setBackgroundResource(R.drawable.bg_diff_relaxed);
        }else if(difficultyTitle.equals("一般")){
            difficultyBadge.setBackgroundResource(R.drawable.bg_diff_common);
        }else if (difficultyTitle.equals("困难")){
            difficultyBadge.setBackgroundResource(R.drawable.bg_diff_difficult);
        }else if (difficultyTitle.equals("疯狂")){
            difficultyBadge.setBackgroundResource(R.drawable.bg_diff_tedifficult);
        }
    }
    /**
     * A timed question shows the clock and icon and hides the hint text; timeLimit is parsed as
     * whole seconds and shown as mm:ss, so 125 becomes 02:05. timeLimit must parse as an int,
     * since parseInt throws NumberFormatException otherwise. An untimed question shows the hint
     * and hides the clock.
     */
    public final void showTimer(int index){
        if (questionList.get(index).timed==true){
            timeHintText.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);
            timerIcon.setVisibility(View.VISIBLE);
            int time=Integer.parseInt(questionList.get(index).timeLimit);
            timeText.setText(String.format("%1$02d:%2$02d",time/60,time%60));

        }else{
            timeHintText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            timerIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Jumps straight to index i; i must lie within questionList or get throws
     * IndexOutOfBoundsException. Unlike showNextQuestion it does no range test of its own, and it
     * sends lastFlag 1 when i is the final index.
     */
    public final void setCurrentQuestion(int i){
        //设置参数
        selectedIndex=i;
        titleText.setText(questionList.get(selectedIndex).title);
        updateDifficultyBadge(questionList.get(selectedIndex).title+"");
        showTimer(selectedIndex);
        currentPositionText.setText(selectedIndex+1+"");
        selectedAnswer = "";
        if(questionList.size()==i+1){
            //如果是最后一题调用此方法
            jsBridge.setContent(questionList.get(selectedIndex).stem, questionList.get(selectedIndex).optionA, questionList.get(selectedIndex).optionB, questionList.get(selectedIndex).optionC, questionList.get(selectedIndex).optionD, questionList.get(selectedIndex).optionE, questionList.get(selectedIndex).answer, questionList.get(selectedIndex).analysis, 1);

        }else {
            jsBridge.setContent(questionList.get(selectedIndex).stem, questionList.get(selectedIndex).optionA, questionList.get(selectedIndex).optionB, questionList.get(selectedIndex).optionC, questionList.get(selectedIndex).optionD, questionList.get(selectedIndex).optionE, questionList.get(selectedIndex).answer, questionList.get(selectedIndex).analysis, 0);
        }
    }

    // accessors used by the listeners
    public static RankListAdapter getAnswerCardAdapter(LookExerciseExplainActivity a) {
        return a.answerCardAdapter;
    }

    public static PopupWindow getAnswerCardPopup(LookExerciseExplainActivity a) {
        return a.answerCardPopup;
    }

    public static int getCurrentPosition(LookExerciseExplainActivity a) {
        return a.currentPosition;
    }

    public static ScrollView getExplainScrollView(LookExerciseExplainActivity a) {
        return a.explainScrollView;
    }

    public static FrameLayout getFrameContainer(LookExerciseExplainActivity a) {
        return a.frameContainer;
    }

    public static String getHomeworkId(LookExerciseExplainActivity a) {
        return a.homeworkId;
    }

    public static JsBridge getJsBridge(LookExerciseExplainActivity a) {
        return a.jsBridge;
    }

    public static List<RankItem> getQuestionList(LookExerciseExplainActivity a) {
        return a.questionList;
    }

    public static TextView getTotalText(LookExerciseExplainActivity a) {
        return a.totalText;
    }

    public static WebView getWebView(LookExerciseExplainActivity a) {
        return a.webView;
    }

    public static void setCurrentQuestion(LookExerciseExplainActivity a, int i) {
        a.setCurrentQuestion(i);
    }

    public static void showTimer(LookExerciseExplainActivity a, int index) {
        a.showTimer(index);
    }

    public static void updateDifficultyBadge(LookExerciseExplainActivity a, String difficultyTitle) {
        a.updateDifficultyBadge(difficultyTitle);
    }

    /**
     * Set only through setTotalCount and setCourseId and returned through getTotalCount.
     */
    public int totalCount;
    public String courseId;

    public static TextView getCurrentIndexText(LookExerciseExplainActivity a) {
        return a.currentPositionText;
    }

    /**
     * Casts the badge view to TextView, so it throws ClassCastException if the tv_pointdiff view
     * in the layout is of another type.
     */
    public static TextView getDifficultyText(LookExerciseExplainActivity a) {
        return (TextView) a.difficultyBadge;
    }

    /**
     * Returns timeHintText, the view that showTimer shows in place of the clock for untimed
     * questions.
     */
    public static TextView getVideoTitleText(LookExerciseExplainActivity a) {
        return a.timeHintText;
    }

    public static int getTotalCount(LookExerciseExplainActivity a) {
        return a.totalCount;
    }

    public static void setTotalCount(LookExerciseExplainActivity a, int v) {
        a.totalCount = v;
    }

    public static void setCourseId(LookExerciseExplainActivity a, String v) {
        a.courseId = v;
    }

    public static void handleExplainClick(LookExerciseExplainActivity a) {
        a.showAnswerCard();
    }

    public static void requestReExerciseFromStatic(LookExerciseExplainActivity a) {
        a.requestReExercise();
    }

    public static void showNextQuestionFromStatic(LookExerciseExplainActivity a) {
        a.showNextQuestion();
    }

    public static void showPreviousQuestionFromStatic(LookExerciseExplainActivity a) {
        a.showPreviousQuestion();
    }
}
