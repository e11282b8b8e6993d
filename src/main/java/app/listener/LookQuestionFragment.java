/*
 * Question review screen that fetches a subject's answered questions page by page and shows one at
 * a time in an asset WebView page. Three popups let the user jump by history group or filter by
 * result or by time. initView exposes a JsBridge to page script as "android"; the script calls
 * reviseClick and paintComplete, which post messages to messageHandler. Questions reach the page
 * through jsBridge.setContent, which posts a SetContentRunnable to the WebView. Navigation state
 * such as questionIndex, page, batchIndex and totalCount sits in fields shared with listener
 * classes through static accessors, and fetch results go to LookQuestionsCallback.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LookQuestionBean;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseFragment;
import app.ui.QuestionHistoryAdapter;
import app.ui.ResultChooseAdapter;
import app.ui.TimeChooseAdapter;
import app.util.IconFontProvider;
import app.util.UrlFilter;

public class LookQuestionFragment extends BaseFragment {

    public PopupWindow gridPopup;
    public PopupWindow resultPopup;
    public PopupWindow timePopup;
    public RecyclerView gridRecycler;
    public RecyclerView resultRecycler;
    public RecyclerView timeRecycler;
    public QuestionHistoryAdapter gridAdapter;
    public ResultChooseAdapter resultAdapter;
    public TimeChooseAdapter timeAdapter;
    public Button nextButton;
    public Button prevButton;
    public ScrollView scrollView;
    public RelativeLayout gridLayout;
    public RelativeLayout resultLayout;
    public RelativeLayout timeLayout;
    public LinearLayout bottomLayout;
    public TextView gridLabel, resultLabel, timeLabel;
    public TextView titleView;
    public TextView statsView;
    public TextView progressView;
    /**
     * These filter values are sent with every fetch. keyword starts empty, and the result and time
     * types start at -1 until setResultType or setTimeType changes them.
     */
    public String keyword = "";
    public int resultType = -1;
    public int timeType = -1;
    public int subject;
    /**
     * page starts at 1 and pageSize sets how many questions each request asks for. Both are passed
     * straight to getLookQuestionData.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * totalCount comes from the server count on the first load and is the denominator of the
     * progress label.
     */
    public int totalCount = 0;
    /**
     * questionIndex is a 0-based position in questions, and the label shows it plus one. For
     * example, index 0 of 25 displays 1/25.
     */
    public int questionIndex = 0;
    /**
     * batchIndex is read, incremented and set only through the static accessors below.
     */
    public int batchIndex = 0;
    /**
     * This list holds questions from every page. LookQuestionsCallback appends each non-empty
     * page, so index i is the i-th question fetched.
     */
    public List<LookQuestionBean.QuestionsBean> questions;
    /**
     * These are the labels shown in the result and time popups. Array order is popup item order,
     * and position 0 is preselected.
     */
    public String[] resultOptions = {"全部", "正确", "错误"};
    public String[] timeOptions = {"全部", "一天内", "三天内", "七天内", "一个月内", "三个月内"};
    public List<QuestionHistoryCountBean> historyCounts = new ArrayList<>();
    /**
     * These back the result and time popup adapters. Each popup's creation adds one single-key map
     * per option.
     */
    public List<Map<String, String>> resultItems = new ArrayList<>();
    public List<Map<String, String>> timeItems = new ArrayList<>();
    public JsBridge jsBridge;
    /**
     * These are the message codes JsBridge sends to messageHandler: reviseWhat for reviseClick and
     * paintWhat for paintComplete.
     */
    public final int reviseWhat = 1;
    public final int paintWhat = 2;

    public Handler messageHandler;
    public Typeface typeface;
    public FrameLayout contentContainer;
    public View overlayView;
    public WebView webView;

    public LookQuestionFragment() {
        // The handler is created in the constructor, so it exists before initView registers the
        // JsBridge that sends messages to it.
        messageHandler = new LookQuestionHandler(this);
    }

    /**
     * Listener classes use these static wrappers to reach the fragment's fields and methods. Each
     * one only reads, writes or forwards.
     */
    public static void openGridPopup(LookQuestionFragment fragment) {
        fragment.createGridPopup();
    }

    public static PopupWindow getResultPopup(LookQuestionFragment fragment) {
        return fragment.resultPopup;
    }

    public static void openResultPopup(LookQuestionFragment fragment) {
        fragment.createResultPopup();
    }

    public static PopupWindow getTimePopup(LookQuestionFragment fragment) {
        return fragment.timePopup;
    }

    public static ScrollView getScrollView(LookQuestionFragment fragment) {
        return fragment.scrollView;
    }

    public static int getQuestionIndex(LookQuestionFragment fragment) {
        return fragment.questionIndex;
    }

    public static void openTimePopup(LookQuestionFragment fragment) {
        fragment.createTimePopup();
    }

    /**
     * This is a post-increment: it returns the old value and leaves the field one higher. The
     * shown callers ignore the return value and read the field again.
     */
    public static int getAndIncrementQuestionIndex(LookQuestionFragment fragment) {
        return fragment.questionIndex++;
    }

    public static int getAndDecrementQuestionIndex(LookQuestionFragment fragment) {
        return fragment.questionIndex--;
    }

    public static int getTotalCount(LookQuestionFragment fragment) {
        return fragment.totalCount;
    }

    public static void showQuestionFor(LookQuestionFragment fragment) {
        fragment.showQuestion();
    }

    public static int getPageSize(LookQuestionFragment fragment) {
        return fragment.pageSize;
    }

    public static int getBatchIndex(LookQuestionFragment fragment) {
        return fragment.batchIndex;
    }

    public static int getAndIncrementBatchIndex(LookQuestionFragment fragment) {
        return fragment.batchIndex++;
    }

    public static int getAndIncrementPage(LookQuestionFragment fragment) {
        return fragment.page++;
    }

    public static FrameLayout getContentContainer(LookQuestionFragment fragment) {
        return fragment.contentContainer;
    }

    public static TextView getTitleView(LookQuestionFragment fragment) {
        return fragment.titleView;
    }

    public static TextView getProgressView(LookQuestionFragment fragment) {
        return fragment.progressView;
    }

    public static TextView getStatsView(LookQuestionFragment fragment) {
        return fragment.statsView;
    }

    public static List<LookQuestionBean.QuestionsBean> getQuestions(LookQuestionFragment fragment) {
        return fragment.questions;
    }

    public static JsBridge getJsBridge(LookQuestionFragment fragment) {
        return fragment.jsBridge;
    }

    public static Button getNextButton(LookQuestionFragment fragment) {
        return fragment.nextButton;
    }

    public static List getHistoryCounts(LookQuestionFragment fragment) {
        return fragment.historyCounts;
    }

    public static QuestionHistoryAdapter getGridAdapter(LookQuestionFragment fragment) {
        return fragment.gridAdapter;
    }

    public static ResultChooseAdapter getResultAdapter(LookQuestionFragment fragment) {
        return fragment.resultAdapter;
    }

    public static TimeChooseAdapter getTimeAdapter(LookQuestionFragment fragment) {
        return fragment.timeAdapter;
    }

    public static Handler getMessageHandler(LookQuestionFragment fragment) {
        return fragment.messageHandler;
    }

    public static WebView getWebView(LookQuestionFragment fragment) {
        return fragment.webView;
    }

    public static PopupWindow getGridPopup(LookQuestionFragment fragment) {
        return fragment.gridPopup;
    }

    public static View getOverlayView(LookQuestionFragment fragment) {
        return fragment.overlayView;
    }

    // Static setters used by the listener classes

    public static int setQuestionIndex(LookQuestionFragment fragment, int questionIndex) {
        return fragment.questionIndex = questionIndex;
    }

    public static int setTotalCount(LookQuestionFragment fragment, int totalCount) {
        return fragment.totalCount = totalCount;
    }

    public static int setBatchIndex(LookQuestionFragment fragment, int batchIndex) {
        return fragment.batchIndex = batchIndex;
    }

    public static int setPage(LookQuestionFragment fragment, int page) {
        return fragment.page = page;
    }

    public static int setTimeType(LookQuestionFragment fragment, int timeType) {
        return fragment.timeType = timeType;
    }

    public static int setResultType(LookQuestionFragment fragment, int resultType) {
        return fragment.resultType = resultType;
    }

    /**
     * Builds the history popup on each call, using a two-column grid over historyCounts, a close
     * button and an item listener. It then requests the counts, and QuestionHistoryCallback
     * handles the response.
     */
    public final void createGridPopup() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_question_history, null);
        gridRecycler = contentView.findViewById(R.id.recycler_question_history);
        gridPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets a PopupWindow close on an outside touch on older
        // Android versions.
        gridPopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.close_history_dialog).setOnClickListener(new CloseDialogClickListener(this));

        gridRecycler.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gridRecycler.setLayoutManager(layoutManager);

        gridAdapter = new QuestionHistoryAdapter(context, historyCounts, gridRecycler);
        gridRecycler.setAdapter(gridAdapter);
        gridAdapter.setListener(new HistoryDialogItemListener(this));

        loadQuestionHistoryCount();
    }

    /**
     * Uses the same layout as the history popup, but as a three-column grid of resultOptions.
     * Position 0 is preselected, and choices go to LookQuestionSortItemListener.
     */
    public final void createResultPopup() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_question_history, null);
        resultRecycler = contentView.findViewById(R.id.recycler_question_history);
        resultPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        resultPopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.close_history_dialog).setOnClickListener(new DismissDialogClickListener(this));

        resultRecycler.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        resultRecycler.setLayoutManager(layoutManager);

        // Each option becomes a one-entry map stored under the key resultchoose.
        for (String resultOption : resultOptions) {
            Map<String, String> item = new HashMap<>();
            item.put("resultchoose", resultOption);
            resultItems.add(item);
        }

        resultAdapter = new ResultChooseAdapter(getActivity(), resultItems, resultRecycler);
        resultRecycler.setAdapter(resultAdapter);
        resultAdapter.setSelectedPosition(0);
        resultAdapter.setListener(new LookQuestionSortItemListener(this));
    }

    /**
     * Mirrors createResultPopup for timeOptions under the key timechoose.
     * LookQuestionTimeItemListener handles choices and LookQuestionDismissListener handles the
     * close button.
     */
    public final void createTimePopup() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_question_history, null);
        timeRecycler = contentView.findViewById(R.id.recycler_question_history);
        timePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timePopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.close_history_dialog).setOnClickListener(new LookQuestionDismissListener(this));

        timeRecycler.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        timeRecycler.setLayoutManager(layoutManager);

        for (String timeOption : timeOptions) {
            Map<String, String> item = new HashMap<>();
            item.put("timechoose", timeOption);
            timeItems.add(item);
        }

        timeAdapter = new TimeChooseAdapter(getActivity(), timeItems, timeRecycler);
        timeRecycler.setAdapter(timeAdapter);
        timeAdapter.setSelectedPosition(0);
        timeAdapter.setListener(new LookQuestionTimeItemListener(this));
    }

    /**
     * Renders the question at questionIndex. Its body goes to the WebView through
     * jsBridge.setContent, and the title, progress and right/wrong stats go to native views.
     * questionIndex must be within the loaded list, or get throws.
     */
    public final void showQuestion() {
        LookQuestionBean.QuestionsBean question = questions.get(questionIndex);
        LookQuestionBean.QuestionsBean.OptionsBean options = question.getOptions();
        jsBridge.setContent(question.getQuestion(), options.getA(), options.getB(), options.getC(), options.getD(), question.getDescription(), question.getAnswer(), question.getTrue_answer());
        titleView.setText(question.getTitle());
        // Concatenation runs left to right, so questionIndex + 1 is added as numbers first. Index
        // 4 with a total of 30 shows 5/30.
        progressView.setText(questionIndex + 1 + "/" + totalCount);
        statsView.setText("做对" + question.getRights() + "次  做错" + question.getWrongs() + "次  习题完成时间:" + question.getTime());
    }

    public static String setKeyword(LookQuestionFragment fragment, String keyword) {
        return fragment.keyword = keyword;
    }

    @Override
    public void initData() {
        // subject comes from the arguments and stays 0 when none are given. It scopes both the
        // history-count request and the question requests.
        Bundle bundle = getArguments();
        if (bundle != null) {
            subject = bundle.getInt("subject");
        }
        // questions is created here, so this must run before any fetch callback appends to it.
        questions = new ArrayList<>();
    }

    public final void loadQuestionHistoryCount() {
        apiService.getQuestionHistoryCount(subject).enqueue(new QuestionHistoryCallback(this));
    }

    public static void fetchLookQuestions(LookQuestionFragment fragment, boolean firstLoad) {
        fragment.fetchLookQuestions(firstLoad);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fratgment_question_history, container, false);
    }

    @Override
    public void initView(View view) {
        // The icon typeface is applied to the three filter labels.
        typeface = IconFontProvider.getIconTypeface();

        gridLabel = view.findViewById(R.id.tv_history_grid);
        gridLabel.setTypeface(typeface);

        resultLabel = view.findViewById(R.id.tv_history_result);
        resultLabel.setTypeface(typeface);

        timeLabel = view.findViewById(R.id.tv_history_time);
        timeLabel.setTypeface(typeface);

        bottomLayout = view.findViewById(R.id.ll_history_bottom);
        gridLayout = view.findViewById(R.id.rl_history_grid);
        resultLayout = view.findViewById(R.id.rl_history_result);
        timeLayout = view.findViewById(R.id.rl_history_time);
        titleView = view.findViewById(R.id.tv_look_question_title);
        statsView = view.findViewById(R.id.tv_look_question_status);
        progressView = view.findViewById(R.id.tv_look_question_progress);

        overlayView = view.findViewById(R.id.fullgrey);

        prevButton = view.findViewById(R.id.btn_look_question_prev);
        nextButton = view.findViewById(R.id.btn_look_question_next);

        scrollView = view.findViewById(R.id.sl_look_question_words);
        contentContainer = view.findViewById(R.id.fl_history_view_content);
        webView = view.findViewById(R.id.wv_look_question);
        // The bridge is created before it is registered below. Its setContent method is the path
        // by which questions reach the page.
        jsBridge = new JsBridge(getActivity());

        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setSavePassword(false);
        // The user agent keeps the platform value and adds the suffix returned by UrlFilter.
        webView.getSettings().setUserAgentString(userAgent + UrlFilter.getSuffix(500));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches the bridge's @JavascriptInterface methods through the name android.
        webView.addJavascriptInterface(jsBridge, "android");

        // TEXT_AUTOSIZING exists only from KitKat on, so older versions fall back to NORMAL. An
        // exception on newer versions is only logged.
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
        // The page comes from app assets, and the script built by SetContentRunnable calls its
        // setContent function.
        webView.loadUrl("file:///android_asset/questionWeb/lookExercise.html");
    }

    @Override
    public void initListener() {
        // Each listener receives the fragment and works through its static accessors.
        webView.setWebViewClient(new InterceptWebViewClient(this));
        webView.setOnLongClickListener(new ConsumeLongClickListener(this));
        this.gridLayout.setOnClickListener(new PopupToggleClickListener(this));
        this.resultLayout.setOnClickListener(new LookQuestionResultPopupClickListener(this));
        this.timeLayout.setOnClickListener(new LookQuestionTimePopupClickListener(this));
        this.nextButton.setOnClickListener(new NextQuestionClickListener(this));
        this.prevButton.setOnClickListener(new LookPreviousClickListener(this));
    }

    /**
     * The next button stays disabled while the request is in flight, and LookQuestionsCallback
     * re-enables it on both success and error. firstLoad tells the callback whether to render the
     * first question and record the total.
     */
    public final void fetchLookQuestions(boolean firstLoad) {
        nextButton.setEnabled(false);
        showLoading("正在加载中...");
        apiService.getLookQuestionData(subject, keyword, resultType, timeType, page, pageSize).enqueue(new LookQuestionsCallback(this, firstLoad));
    }

    /**
     * The page script calls these methods on a WebView background thread. So reviseClick and
     * paintComplete forward through messageHandler, and setContent posts to the WebView instead of
     * touching views.
     */
    class JsBridge {

        public Context mContext;

        // Outer fragment, read by SetContentRunnable
        final LookQuestionFragment fragment = LookQuestionFragment.this;

        public JsBridge(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void reviseClick() {
            // A new Message carries only the what code and no arguments.
            Message message = new Message();
            message.what = reviseWhat;
            messageHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void paintComplete() {
            Message message = new Message();
            message.what = paintWhat;
            messageHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void setContent(final String question, final String optionA, final String optionB, final String optionC, final String optionD, final String description, String answer, final String trueAnswer) {
            // A null answer becomes an empty string and any other answer is upper-cased, so "b"
            // becomes "B".
            final String tip = answer == null ? "" : answer.toUpperCase();

            // Posting moves the script call onto the UI thread, where WebView methods must be
            // called, whichever thread invoked setContent.
            getWebView(LookQuestionFragment.this).post(new SetContentRunnable(this, question, optionA, optionB, optionC, optionD, description, tip, trueAnswer));
        }
    }
}
