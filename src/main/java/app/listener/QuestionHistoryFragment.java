/*
 * Shows a subject's question history one question at a time, in a WebView that renders a bundled
 * HTML page, with category, right/wrong and time filter popups above it. initViews sets up the
 * WebView and its JavaScript bridge, initListeners attaches the listener classes, and initData
 * reads the subject ID from the arguments. loadQuestions sends the current subject, keyword,
 * filters and page to the API and passes the reply to LookQuestionCallback. updateQuestionView
 * then pushes questions[questionIndex] into the page and the header texts. Calls from the page
 * arrive on JsBridge, which moves the work off the bridge thread by posting runnables to the
 * WebView or messages to handler.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obvimex.libhttp.base.BaseResponse;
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
import app.widget.LoadingDialogBuilder;
import retrofit2.Call;

/**
 * 查题库
 */
public class QuestionHistoryFragment extends BaseFragment {
    /**
     * Icon font applied in initViews to the header, middle and footer text views so they can draw
     * glyphs from it.
     */
    public Typeface typeface;//图标字体
    public TextView headerView;
    public TextView middleView;
    public TextView footerView;

    //4个控件
    public LinearLayout toolbarLayout;//总控件
    public RelativeLayout categoryLayout;//小科目，易错，题型
    public RelativeLayout resultLayout;//对错
    public RelativeLayout timeLayout;//时间
    public TextView titleView;//题目标题
    public TextView statsView;//做对次数，做错次数，时间
    public TextView progressView;//进度
    public FrameLayout webContainer;
    public Button searchButton;
    public Button filterButton;//上一题
    public ScrollView contentScroll;
    public WebView webView;
    public JsBridge jsBridge;//WebView桥梁
    public AlertDialog dialog; //加载Dialog

    /**
     * Created empty in initData; updateQuestionView indexes it with questionIndex, so it must hold
     * at least questionIndex + 1 entries before that call.
     */
    public List<LookQuestionBean.QuestionsBean> questions;//问题集合
    /**
     * Zero-based; the progress text shows it as questionIndex + 1.
     */
    public int questionIndex = 0;//当前位于哪一道题

    public QuestionHistoryAdapter categoryAdapter;//筛选adapter
    public ResultChooseAdapter resultAdapter;//筛选adapter
    public TimeChooseAdapter timeAdapter;//筛选adapter
    /**
     * The what codes that JsBridge puts on messages for handler; the three values must stay
     * distinct for the handler to tell revise, paint-complete and confirm apart.
     */
    public final int messageRevise = 1;
    public final int messagePaint = 2;
    public final int messageConfirm = 3;
    /**
     * A Handler built with no Looper argument binds to the thread that constructs the fragment, so
     * messages sent from the JavaScript bridge thread are processed there.
     */
    public Handler handler = new QuestionHistoryHandler(this);

    /**
     * Starts empty and is replaced through setSearchKeyword; its current value goes into every
     * question request.
     */
    public String searchKeyword = "";
    /**
     * Counts the further pages requested by the next button; a failed load steps it back and a
     * new filter resets it to 0.
     */
    public int batchIndex = 0;

    //科目
    public int subject;
    /**
     * Both filters start at -1 and are sent unchanged with each request until setResultType or
     * setCategoryType replaces them.
     */
    public int resultType = -1;
    public int categoryType = -1;
    /**
     * The page starts at 1 and moves through the increment, decrement and set helpers; page and
     * pageSize go into every request as they stand.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Denominator of the progress text; it stays 0 until setTotalCount stores a value.
     */
    public int totalCount = 0;

    //各种列表
    public String[] resultOptions = new String[]{"全部", "正确", "错误"};
    /**
     * Six labels for the time popup, which fill two rows of its three-column grid.
     */
    public String[] timeOptions = new String[]{"全部", "今天", "三天内", "七天内", "一个月内", "三个月内"};
    /**
     * Handed to categoryAdapter by reference in showCategoryPopup, so filling this list changes
     * what that adapter shows.
     */
    public List<QuestionHistoryCountBean> categoryItems = new ArrayList<>();
    public List<Map<String, String>> resultItems = new ArrayList<>();
    public List<Map<String, String>> timeItems = new ArrayList<>();

    //弹出框中的recycler
    public PopupWindow categoryPopup, resultPopup, timePopup;
    public RecyclerView categoryRecycler;
    public RecyclerView resultRecycler;
    public RecyclerView timeRecycler;

    /**
     * View found under R.id.anchor_view, exposed to the popup listeners through getAnchorView.
     */
    public View anchorView;

    /**
     * Static helpers used by the listener, callback and runnable classes; each one takes the
     * fragment and reads, changes or calls on its state directly.
     */
    public static JsBridge getJsBridge(QuestionHistoryFragment fragment) {
        return fragment.jsBridge;
    }

    public static WebView getWebView(QuestionHistoryFragment fragment) {
        return fragment.webView;
    }

    public static PopupWindow getCategoryPopup(QuestionHistoryFragment fragment) {
        return fragment.categoryPopup;
    }

    public static View getAnchorView(QuestionHistoryFragment fragment) {
        return fragment.anchorView;
    }

    public static void createCategoryPopup(QuestionHistoryFragment fragment) {
        fragment.showCategoryPopup();
    }

    public static PopupWindow getResultPopup(QuestionHistoryFragment fragment) {
        return fragment.resultPopup;
    }

    public static void createResultPopup(QuestionHistoryFragment fragment) {
        fragment.showResultPopup();
    }

    public static ScrollView getContentScroll(QuestionHistoryFragment fragment) {
        return fragment.contentScroll;
    }

    public static int getQuestionIndex(QuestionHistoryFragment fragment) {
        return fragment.questionIndex;
    }

    public static PopupWindow getTimePopup(QuestionHistoryFragment fragment) {
        return fragment.timePopup;
    }

    /**
     * Post-increment, so it returns the old value: with questionIndex 4 it returns 4 and leaves 5.
     */
    public static int incrementQuestionIndex(QuestionHistoryFragment fragment) {
        return fragment.questionIndex++;
    }

    /**
     * Also returns the old value; nothing here bounds the index, so callers must keep it within
     * questions before updateQuestionView runs.
     */
    public static int decrementQuestionIndex(QuestionHistoryFragment fragment) {
        return fragment.questionIndex--;
    }

    public static void createTimePopup(QuestionHistoryFragment fragment) {
        fragment.showTimePopup();
    }

    public static int getTotalCount(QuestionHistoryFragment fragment) {
        return fragment.totalCount;
    }

    public static int getPageSize(QuestionHistoryFragment fragment) {
        return fragment.pageSize;
    }

    public static Button getSearchButton(QuestionHistoryFragment fragment) {
        return fragment.searchButton;
    }

    public static int getBatchIndex(QuestionHistoryFragment fragment) {
        return fragment.batchIndex;
    }

    /**
     * Returns the batch count before the increment, like the other increment helpers.
     */
    public static int incrementBatchIndex(QuestionHistoryFragment fragment) {
        return fragment.batchIndex++;
    }

    public static int decrementBatchIndex(QuestionHistoryFragment fragment) {
        return fragment.batchIndex--;
    }

    public static int getPage(QuestionHistoryFragment fragment) {
        return fragment.page;
    }

    /**
     * Returns the page before the increment: with page 1 it returns 1 and the next request asks
     * for page 2.
     */
    public static int incrementPage(QuestionHistoryFragment fragment) {
        return fragment.page++;
    }

    /**
     * Returns the page before the decrement; no lower bound is applied here.
     */
    public static int decrementPage(QuestionHistoryFragment fragment) {
        return fragment.page--;
    }

    public static void refreshQuestionView(QuestionHistoryFragment fragment) {
        fragment.updateQuestionView();
    }

    public static QuestionHistoryAdapter getCategoryAdapter(QuestionHistoryFragment fragment) {
        return fragment.categoryAdapter;
    }

    public static List<LookQuestionBean.QuestionsBean> getQuestions(QuestionHistoryFragment fragment) {
        return fragment.questions;
    }

    public static List getCategoryItems(QuestionHistoryFragment fragment) {
        return fragment.categoryItems;
    }

    public static ResultChooseAdapter getResultAdapter(QuestionHistoryFragment fragment) {
        return fragment.resultAdapter;
    }

    public static FrameLayout getWebContainer(QuestionHistoryFragment fragment) {
        return fragment.webContainer;
    }

    public static TextView getTitleView(QuestionHistoryFragment fragment) {
        return fragment.titleView;
    }

    public static TextView getProgressView(QuestionHistoryFragment fragment) {
        return fragment.progressView;
    }

    public static TextView getStatsView(QuestionHistoryFragment fragment) {
        return fragment.statsView;
    }

    public static TimeChooseAdapter getTimeAdapter(QuestionHistoryFragment fragment) {
        return fragment.timeAdapter;
    }

    public static Handler getHandler(QuestionHistoryFragment fragment) {
        return fragment.handler;
    }

    /**
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static int setQuestionIndex(QuestionHistoryFragment fragment, int value) {
        fragment.questionIndex = value;
        return value;
    }

    public static int setTotalCount(QuestionHistoryFragment fragment, int value) {
        fragment.totalCount = value;
        return value;
    }

    public static int setBatchIndex(QuestionHistoryFragment fragment, int value) {
        fragment.batchIndex = value;
        return value;
    }

    public static int setPage(QuestionHistoryFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    public static int setCategoryType(QuestionHistoryFragment fragment, int value) {
        fragment.categoryType = value;
        return value;
    }

    public static int setResultType(QuestionHistoryFragment fragment, int value) {
        fragment.resultType = value;
        return value;
    }

    public static String setSearchKeyword(QuestionHistoryFragment fragment, String value) {
        fragment.searchKeyword = value;
        return value;
    }

    /**
     * Same effect as fetchQuestions and invokeLoadQuestions below; all three pass reset through to
     * loadQuestions.
     */
    public static void requestQuestions(QuestionHistoryFragment fragment, boolean reset) {
        fragment.loadQuestions(reset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_question_history, container, false);
    }

    @Override
    public void initViews(View view) {
        typeface = IconFontProvider.getIconTypeface();
        headerView = (TextView) view.findViewById(R.id.tv_header);
        headerView.setTypeface(typeface);
        middleView = (TextView) view.findViewById(R.id.tv_middle);
        middleView.setTypeface(typeface);
        footerView = (TextView) view.findViewById(R.id.tv_footer);
        footerView.setTypeface(typeface);
        toolbarLayout = (LinearLayout) view.findViewById(R.id.ll_tool);

        categoryLayout = (RelativeLayout) view.findViewById(R.id.rl_1);
        resultLayout = (RelativeLayout) view.findViewById(R.id.rl_2);
        timeLayout = (RelativeLayout) view.findViewById(R.id.rl_3);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        statsView = (TextView) view.findViewById(R.id.tv_status);
        progressView = (TextView) view.findViewById(R.id.tv_progress);
        anchorView = view.findViewById(R.id.anchor_view);

        filterButton = (Button) view.findViewById(R.id.btn_filter);
        searchButton = (Button) view.findViewById(R.id.btn_search);
        contentScroll = (ScrollView) view.findViewById(R.id.sv_content);
        webContainer = (FrameLayout) view.findViewById(R.id.fl_webveiw_outter);
        // The WebView shows the bundled question page, and the views around it show the title,
        // stats and progress.
        webView = (WebView) view.findViewById(R.id.wv_question);
        //开启WebView调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote WebView debugging is turned on only on API 19 and above, where this method
            // exists, and only when the app is built debuggable.
            webView.setWebContentsDebuggingEnabled(true);
        }
        jsBridge = new JsBridge(getActivity());
        // The default user agent is read first so the suffix from UrlFilter is appended to it
        // rather than replacing it.
        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setSavePassword(false);//不记住密码
        webView.getSettings().setUserAgentString(ua + UrlFilter.getUserAgentSuffix(500));

        // JavaScript must be on for the page to render questions and to reach jsBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The page reaches the bridge as window.android; only the methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(jsBridge, "android");
        //自适应屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Text autosizing is set only on API 19 and above; if setting it throws, the error is
            // printed and the previous layout algorithm stays in effect.
            try {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebChromeClient(new WebChromeClient());
        // The page is loaded once here; each question's text reaches it later through
        // jsBridge.setContent.
        webView.loadUrl("file:///android_asset/questionWeb/doExercise.html");
    }

    @Override
    public void initListeners() {
        webView.setWebViewClient(new QuestionHistoryWebViewClient(this));
        webView.setOnLongClickListener(new QuestionHistoryConsumeLongClickListener(this));
        categoryLayout.setOnClickListener(new QuestionHistoryCategoryPopupClickListener(this));
        resultLayout.setOnClickListener(new QuestionHistoryResultPopupClickListener(this));
        timeLayout.setOnClickListener(new QuestionHistoryTimePopupClickListener(this));
        // searchButton drives the next question and filterButton the previous one; loadQuestions
        // disables searchButton while a request is pending.
        searchButton.setOnClickListener(new QuizNextClickListener(this));
        filterButton.setOnClickListener(new QuizPreviousClickListener(this));
    }

    @Override
    public void initData() {
        // getArguments() must return a bundle, or the next line throws; Bundle.getInt gives 0 when
        // the subject key is absent.
        Bundle bundle = getArguments();
        subject = bundle.getInt("subject");//获取传过来的科目ID
        // Replaces the list with a fresh empty one, so questions from any earlier load are
        // dropped.
        questions = new ArrayList<>();
    }


    /**
     * 弹出小科目，易错，题型框
     */
    public final void showCategoryPopup() {
        // The layout is inflated with a null root, so the PopupWindow's own width and height
        // decide its size.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_diff_recyclerview, null);
        categoryRecycler = (RecyclerView) contentView.findViewById(R.id.popup_recycler);
        // Full width, as tall as its content, and focusable, so the popup receives key events such
        // as back while it is open.
        categoryPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the window a background, which older platform versions need before outside touches
        // dismiss it.
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new CategoryPopupDismissListener(this));

        categoryRecycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        categoryRecycler.setLayoutManager(layoutManager);
        // The adapter and recycler are rebuilt each time this method runs; this method builds the
        // window but does not display it.
        categoryAdapter = new QuestionHistoryAdapter(getActivity(), categoryItems, categoryRecycler);
        categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setListener(new QuestionHistoryDialogListener(this));
        // categoryItems is filled asynchronously; the callback then hands it to the adapter.
        loadHistoryCount();
    }
    /**
     * 弹出对错选项框
     */
    public final void showResultPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_diff_recyclerview, null);
        resultRecycler = (RecyclerView) contentView.findViewById(R.id.popup_recycler);
        resultPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        resultPopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new CancelDialogClickListener(this));
        resultRecycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        resultRecycler.setLayoutManager(layoutManager);

        // Wraps each label in a single-entry map: for example, the second label becomes
        // {resultchoose=正确}.
        for (int i = 0; i < resultOptions.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("resultchoose", resultOptions[i]);
            resultItems.add(item);
        }
        resultAdapter = new ResultChooseAdapter(getActivity(), resultItems, resultRecycler);
        resultRecycler.setAdapter(resultAdapter);
        // Preselects position 0, the 全部 label.
        resultAdapter.setSelectedPosition(0);
        resultAdapter.setListener(new SelectorItemClickListener(this));
    }

    /**
     * 弹出时间选项框
     */
    public final void showTimePopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_diff_recyclerview, null);
        timeRecycler = (RecyclerView) contentView.findViewById(R.id.popup_recycler);
        timePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timePopup.setBackgroundDrawable(new BitmapDrawable());
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new QuestionHistoryDismissListener(this));
        timeRecycler.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        timeRecycler.setLayoutManager(layoutManager);

        // Same wrapping as the result labels, under the timechoose key: for example, the third
        // label becomes {timechoose=三天内}.
        for (int i = 0; i < timeOptions.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("timechoose", timeOptions[i]);
            timeItems.add(item);
        }
        timeAdapter = new TimeChooseAdapter(getActivity(), timeItems, timeRecycler);
        timeRecycler.setAdapter(timeAdapter);
        // Preselects position 0, the 全部 label.
        timeAdapter.setSelectedPosition(0);
        timeAdapter.setListener(new QuestionHistoryTimeItemListener(this));
    }


    //用于加载web中题目
    public final void updateQuestionView() {
        // Throws IndexOutOfBoundsException when questionIndex is outside questions, so the list
        // must be loaded and the index in range before this runs.
        LookQuestionBean.QuestionsBean questionsBean = questions.get(questionIndex);
        LookQuestionBean.QuestionsBean.OptionsBean option = questionsBean.getOptions();
        String question = questionsBean.getQuestion();
        String optionA = option.getA();
        String optionB = option.getB();
        String optionC = option.getC();
        String optionD = option.getD();
        String explanation = questionsBean.getDescription();
        // setContent posts its work to the WebView, so this call is safe to make from any thread
        // that reaches this method.
        jsBridge.setContent(question, optionA, optionB, optionC, optionD, explanation);
        // With questionIndex 0 and totalCount 25, the progress line below reads 1/25.
        titleView.setText(questionsBean.getTitle());
        //进度及试题做对、做错次数、完成时间
        progressView.setText((questionIndex + 1) + "/" + totalCount);
        // Shows the question's right count, wrong count and completion time as they come from the
        // server bean.
        statsView.setText("做对" + questionsBean.getRights() + "次  做错" + questionsBean.getWrongs() + "次  习题完成时间:" + questionsBean.getTime());
    }

    //获取历史题目数量
    public final void loadHistoryCount() {
        // Asks only for the current subject's per-category counts; enqueue runs the request
        // asynchronously.
        Call<BaseResponse<List<QuestionHistoryCountBean>>> call = apiService.getQuestionHistoryCount(subject);
        call.enqueue(new QuestionHistoryCategoryCountCallback(this));
    }

    //获取历史题目列表
    public final void loadQuestions(boolean reset) {
        // Disabled so a second tap cannot queue another request while this one is pending; nothing
        // in this class turns it back on.
        searchButton.setEnabled(false);
        // showLoading closes any earlier dialog before opening the new one.
        showLoading("正在加载中...");
        // The request is built from the field values at this moment, so the setters must run
        // before this call for a changed filter or page to take effect.
        Call<BaseResponse<LookQuestionBean>> call = apiService.getLookQuestionData(subject, searchKeyword, resultType, categoryType, page, pageSize);
            // reset is passed to the callback, which decides what to do with the returned
            // questions.
            call.enqueue(new LookQuestionCallback(this, reset));
    }

    //加载框
    @Override
    public void dismissLoading() {
        // Dismisses only a dialog that is still showing, and only while the fragment is neither
        // detached nor being removed.
        if (dialog != null && dialog.isShowing()) {
            if (!isDetached() && !isRemoving()) {
                dialog.dismiss();
            }
        }
    }
    @Override
    public void showLoading(String msg) {
        // Closes the old dialog first, because the dialog field is overwritten next and would
        // otherwise lose the only reference to the old one.
        dismissLoading();
        dialog = new LoadingDialogBuilder(getActivity()).build().showWithMessage(msg);
    }

    //WebView翻题监听
    class JsBridge {
        public Context context;
        // Outer fragment, read by HistoryContentRunnable and QuestionHistoryShowResultRunnable
        final QuestionHistoryFragment fragment = QuestionHistoryFragment.this;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Called both from the page and from updateQuestionView; bridge calls run on a WebView
         * background thread, so the view work is posted to the WebView's thread.
         */
        @JavascriptInterface
        public void setContent(String question, String optionA, String optionB,
                               String optionC, String optionD, String explanation) {
            webView.post(new HistoryContentRunnable(this, question, optionA, optionB, optionC, optionD, explanation));
        }

        /**
         * Sends the confirmed answer to handler under the key answerStr with the messageConfirm
         * code.
         */
        @JavascriptInterface
        public void confirmClick(String answer) {
            Message msg = new Message();
            msg.what = messageConfirm;
            Bundle data = new Bundle();
            data.putString("answerStr", answer);
            Log.i("aaaanswer", answer);
            msg.setData(data);
            // sendMessage queues the message to run on handler's thread rather than on the bridge
            // thread.
            handler.sendMessage(msg);
        }

        /**
         * Signals with the messagePaint code alone; no data travels with it.
         */
        @JavascriptInterface
        public void paintComplete() {
            Message msg = new Message();
            msg.what = messagePaint;
            handler.sendMessage(msg);
        }

        /**
         * Like setContent, posts to the WebView so the result is shown on the view's thread.
         */
        @JavascriptInterface
        public void showResult(String answer) {
            webView.post(new QuestionHistoryShowResultRunnable(this, answer));
        }

        /**
         * Signals with the messageRevise code alone; no data travels with it.
         */
        @JavascriptInterface
        public void reviseClick() {
            Message msg = new Message();
            msg.what = messageRevise;
            handler.sendMessage(msg);
        }
    }

    // accessors used by the listeners
    public static void fetchQuestions(QuestionHistoryFragment f, boolean reset) {
        // Same as requestQuestions and invokeLoadQuestions; these three helpers do the same thing.
        f.loadQuestions(reset);
    }

    public static void invokeLoadQuestions(QuestionHistoryFragment f, boolean reset) {
        f.loadQuestions(reset);
    }

    /**
     * Post-increment, so it returns the old index, the same as incrementQuestionIndex.
     */
    public static int getAndIncrementQuestionIndex(QuestionHistoryFragment f) {
        return f.questionIndex++;
    }

    public static int getAndDecrementQuestionIndex(QuestionHistoryFragment f) {
        return f.questionIndex--;
    }

    public static int getAndIncrementPage(QuestionHistoryFragment f) {
        return f.page++;
    }

    public static int getAndIncrementBatchIndex(QuestionHistoryFragment f) {
        return f.batchIndex++;
    }

    public static void invokeShowCategoryPopup(QuestionHistoryFragment f) {
        f.showCategoryPopup();
    }

    public static void invokeShowResultPopup(QuestionHistoryFragment f) {
        f.showResultPopup();
    }

    public static void invokeShowTimePopup(QuestionHistoryFragment f) {
        f.showTimePopup();
    }

    public static void invokeUpdateQuestionView(QuestionHistoryFragment f) {
        f.updateQuestionView();
    }
}
