/*
 * Shows a subject-filtered user ranking. onCreateView injects the annotated views and wires the
 * subject tabs, pull-to-refresh and list. onActivityCreated reads the login values from
 * SharedPreferences, attaches the adapter and starts the first load. loadRankData sends a Volley
 * GET whose success and error go to UserInfoResponseListener and UserInfoErrorListener. Paging and
 * subject state live in public fields that other classes in the package read and change through
 * the static accessors, and onDestroy stops the request queue.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.FullyLinearLayoutManager;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import animator.RecyclerItemAnimator;
import com.lidroid.xutils.view.annotation.ViewInject;
import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.lidroid.xutils.ViewUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.ui.RankingListAdapter;
import app.ui.TitlePagerAdapter;
import app.util.AppInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements three PullToRefreshView callbacks, but only the header refresh does real work; the
 * other two log or do nothing.
 */
public class RankingFragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnPullHalfListener, PullToRefreshView.OnPullListener {
    @ViewInject(R.id.iv_refresh)
    public ImageView ivRefresh;
    @ViewInject(R.id.refresh_view)
    public PullToRefreshView refreshView;
    /**
     * Not annotated, so onCreateView looks it up by hand from recycler_view_2.
     */
    public RecyclerView recyclerView;
    @ViewInject(R.id.iv_nav_left)
    public ImageView ivNavLeft;
    @ViewInject(R.id.iv_nav_right)
    public ImageView ivNavRight;
    @ViewInject(R.id.iv_avatar)
    public ImageView ivAvatar;
    @ViewInject(R.id.tv_username)
    public TextView tvUsername;
    @ViewInject(R.id.tv_rank_count)
    public TextView tvRankCount;
    @ViewInject(R.id.tv_credit)
    public TextView tvCredit;
    @ViewInject(R.id.tv_rank_change)
    public TextView tvRankChange;
    @ViewInject(R.id.tv_week_rank)
    public TextView tvWeekRank;
    @ViewInject(R.id.tv_week_credit)
    public TextView tvWeekCredit;
    @ViewInject(R.id.header_layout)
    public RelativeLayout headerLayout;
    @ViewInject(R.id.tv_hint)
    public TextView tvHint;
    @ViewInject(R.id.tv_tab_chinese)
    public TextView tvTabChinese;
    @ViewInject(R.id.tv_tab_english)
    public TextView tvTabEnglish;
    @ViewInject(R.id.tv_tab_math_junior)
    public TextView tvTabMathJunior;
    @ViewInject(R.id.tv_tab_physics)
    public TextView tvTabPhysics;
    @ViewInject(R.id.tv_tab_chemistry)
    public TextView tvTabChemistry;
    @ViewInject(R.id.tv_tab_math_senior)
    public TextView tvTabMathSenior;
    @ViewInject(R.id.tv_tab_all)
    public TextView tvTabAll;
    @ViewInject(R.id.view_pager)
    public ViewPager viewPager;
    @ViewInject(R.id.search_container)
    public FrameLayout searchContainer;
    @ViewInject(R.id.scroll_view)
    public ScrollView scrollView;
    @ViewInject(R.id.tv_empty)
    public TextView tvEmpty;
    /**
     * Filled from preferences in onActivityCreated; getCookies exposes cookies, and token is
     * placed in every request URL.
     */
    public String cookies;
    public Typeface iconTypeface;
    /**
     * Created in onActivityCreated, once recyclerView exists, over rankList.
     */
    public RankingListAdapter adapter;
    public MagicIndicator magicIndicator;
    public String csrfCodeKey;
    public String csrfCodeValue;
    public String token;
    public AlertDialog scoreDialog;
    public List<Map<String, String>> rankList = new ArrayList<>();
    public List<Map<String, String>> talentList = new ArrayList<>();
    public List<Map<String, String>> bannerList = new ArrayList<>();
    /**
     * subject, page, pageSize and offset go straight into the query string in loadRankData, so a
     * change takes effect only on the next load.
     */
    public int subject = -1; // 科目
    public int page = 1; // 页数
    public int pageSize = 30; // 每页数量
    public int offset = 0;
    public List<Map<String, String>> scoreList = new ArrayList<>();
    public List<Map<String, String>> weekList = new ArrayList<>();
    public int tabPosition = 1;
    //头部菜单选项
    public static final String[] SUBJECTS = new String[]{"总排行", "语文", "初中数学", "英语", "初中物理", "初中化学", "高中数学"};
    /**
     * Arrays.asList returns a fixed-size list backed by SUBJECTS, so adding or removing through it
     * throws. tabAdapter is declared after it because field initializers run in order and it needs
     * the list already set.
     */
    public List<String> subjectList = Arrays.asList(SUBJECTS);
    public TitlePagerAdapter tabAdapter = new TitlePagerAdapter(subjectList);
    public int loadState = 1;

    /**
     * These static accessors and setters let the handlers and listeners in this package reach the
     * fragment's views and state.
     */
    public static String getCookies(RankingFragment fragment) {
        return fragment.cookies;
    }

    public static RankingListAdapter getAdapter(RankingFragment fragment) {
        return fragment.adapter;
    }

    public static List<String> getSubjectList(RankingFragment fragment) {
        return fragment.subjectList;
    }

    public static ViewPager getViewPager(RankingFragment fragment) {
        return fragment.viewPager;
    }

    public static ScrollView getScrollView(RankingFragment fragment) {
        return fragment.scrollView;
    }

    public static AlertDialog getScoreDialog(RankingFragment fragment) {
        return fragment.scoreDialog;
    }

    public static int getPage(RankingFragment fragment) {
        return fragment.page;
    }

    /**
     * Pre-increments, so the new page is returned: a page of 1 becomes 2 and 2 is returned.
     */
    public static int incrementPage(RankingFragment fragment) {
        return ++fragment.page;
    }

    public static ImageView getIvNavLeft(RankingFragment fragment) {
        return fragment.ivNavLeft;
    }

    public static ImageView getIvNavRight(RankingFragment fragment) {
        return fragment.ivNavRight;
    }

    public static ImageView getIvAvatar(RankingFragment fragment) {
        return fragment.ivAvatar;
    }

    public static TextView getTvCredit(RankingFragment fragment) {
        return fragment.tvCredit;
    }

    public static TextView getTvRankChange(RankingFragment fragment) {
        return fragment.tvRankChange;
    }

    public static TextView getTvUsername(RankingFragment fragment) {
        return fragment.tvUsername;
    }

    public static TextView getTvRankCount(RankingFragment fragment) {
        return fragment.tvRankCount;
    }

    public static TextView getTvWeekRank(RankingFragment fragment) {
        return fragment.tvWeekRank;
    }

    public static TextView getTvWeekCredit(RankingFragment fragment) {
        return fragment.tvWeekCredit;
    }

    public static void displayScoreDialog(RankingFragment fragment) {
        fragment.showScoreDialog();
    }

    public static ImageView getIvRefresh(RankingFragment fragment) {
        return fragment.ivRefresh;
    }

    public static TextView getTvHint(RankingFragment fragment) {
        return fragment.tvHint;
    }

    public static TextView getTvTabChinese(RankingFragment fragment) {
        return fragment.tvTabChinese;
    }

    public static TextView getTvTabEnglish(RankingFragment fragment) {
        return fragment.tvTabEnglish;
    }

    public static TextView getTvTabMathJunior(RankingFragment fragment) {
        return fragment.tvTabMathJunior;
    }

    public static TextView getTvTabPhysics(RankingFragment fragment) {
        return fragment.tvTabPhysics;
    }

    public static TextView getTvTabChemistry(RankingFragment fragment) {
        return fragment.tvTabChemistry;
    }

    public static TextView getTvTabMathSenior(RankingFragment fragment) {
        return fragment.tvTabMathSenior;
    }

    public static TextView getTvTabAll(RankingFragment fragment) {
        return fragment.tvTabAll;
    }

    public static TextView getTvEmpty(RankingFragment fragment) {
        return fragment.tvEmpty;
    }

    public static void requestRankData(RankingFragment fragment) {
        fragment.loadRankData();
    }

    public static PullToRefreshView getRefreshView(RankingFragment fragment) {
        return fragment.refreshView;
    }

    public static RelativeLayout getHeaderLayout(RankingFragment fragment) {
        return fragment.headerLayout;
    }

    public static FrameLayout getSearchContainer(RankingFragment fragment) {
        return fragment.searchContainer;
    }

    /**
     * Each setter stores its argument and returns it unchanged.
     */
    public static int setPage(RankingFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static int setPageSize(RankingFragment fragment, int pageSize) {
        fragment.pageSize = pageSize;
        return pageSize;
    }

    public static int setOffset(RankingFragment fragment, int offset) {
        fragment.offset = offset;
        return offset;
    }

    public static int setSubject(RankingFragment fragment, int subject) {
        fragment.subject = subject;
        return subject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewUtils.inject fills the @ViewInject fields from rootView, so it must run before
        // viewPager, refreshView or searchContainer are used.
        final View rootView = inflater.inflate(R.layout.fragment_studyrank, container, false);
        ViewUtils.inject(this, rootView);
        // Looked up before initMagicIndicator, which depends on it.
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        //---viewPager选项卡绑定adapter----
        viewPager.setAdapter(tabAdapter);
        initMagicIndicator();
        refreshView.setEnablePullLoadMoreDataStatus(false);
        // The fragment registers itself for all three pull callbacks.
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullListener(this);
        refreshView.setOnPullHalfListener(this);
        searchContainer.setOnClickListener(new EmptyClickListener(this));
        // The icon font is loaded from the app assets; createFromAsset throws if that path is
        // missing.
        iconTypeface = Typeface.createFromAsset(getActivity().getAssets(), "iconfont/iconfont.ttf");

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_2);
        LoadingView loadingView = (LoadingView) rootView.findViewById(R.id.loading_view);
        // Animation settings: a two-second cycle and blue and white balls, with distances of 15, 7
        // and 3 passed through DensityUtil.dip2px.
        loadingView.setDuration(2000L);
        loadingView.setmTwoBallColor(0xFF1997EB);
        loadingView.setOneBallColor(Color.WHITE);
        loadingView.setDistance(DensityUtil.dip2px(getActivity(), 15.0F));
        loadingView.setMaxRadius(DensityUtil.dip2px(getActivity(), 7.0F));
        loadingView.setMinRadius(DensityUtil.dip2px(getActivity(), 3.0F));
        // Fixed size tells RecyclerView that adapter changes do not change its own size, so it can
        // skip relaying itself out.
        recyclerView.setHasFixedSize(true);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setItemAnimator(new RecyclerItemAnimator());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The private Login preferences supply the cookies, the CSRF key and value, and the token;
        // a missing key yields null.
        SharedPreferences sp = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        csrfCodeKey = sp.getString("csrf_code_key", null);
        csrfCodeValue = sp.getString("csrf_code_value", null);
        token = sp.getString("token", null);
        // Logs only whether a token exists, masking its value.
        Log.i("---->", token == null ? "null" : "***");
        // The adapter needs recyclerView, which onCreateView assigned earlier in the fragment
        // lifecycle.
        adapter = new RankingListAdapter(getActivity(), rankList, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new RankItemListener(this));
        // The first load uses the initial subject -1, page 1, page size 30 and offset 0.
        loadRankData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The queue is stopped and cleared so no further requests run from it; a later
        // loadRankData would build a new queue.
        if (mQueue != null) {
            mQueue.stop();
            mQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A Handler on the calling thread runs RankingRefreshTask after 1000 ms, and that task
        // reloads through requestRankData.
        new Handler().postDelayed(new RankingRefreshTask(this), 1000L);
    }

    @Override
    public void onPull() {
        Log.i("----->", "pull");
    }

    @Override
    public void onPullHalf() {
    }

    /**
     * Built during construction with a reference to this fragment.
     */
    public Handler handler = new RankHandler(this);

    /**
     * Created lazily by loadRankData and released in onDestroy.
     */
    private RequestQueue mQueue;

    // 下载用户排行数据
    public final void loadRankData() {
        // With the defaults the URL is AppInfo.appDir followed by
        // rank/talent?token=<token>&subject=-1&page=1&page_size=30&offset=0; a null token is
        // appended as the text null.
        String url = AppInfo.appDir + "rank/talent?token=" + token + "&subject=" + subject + "&page=" + page + "&page_size=" + pageSize + "&offset=" + offset;
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(getActivity());
        }
        // The request also receives this fragment; success and failure go to the two listener
        // objects.
        RankRequest request = new RankRequest(this,
                Request.Method.GET,
                url,
                new UserInfoResponseListener(this),
                new UserInfoErrorListener(this));
        mQueue.add(request);
    }

    public final void showScoreDialog() {
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when shown and would replace an earlier setContentView.
        scoreDialog = new AlertDialog.Builder(getActivity()).create();
        Window window = scoreDialog.getWindow();
        scoreDialog.show();
        window.setContentView(R.layout.alertdialog_levelup);
        //获取屏幕大小
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView score = (TextView) window.findViewById(R.id.score);
        TextView creditWeek = (TextView) window.findViewById(R.id.credit_week);
        TextView rankWeek = (TextView) window.findViewById(R.id.rank_week);
        // scoreList must hold at least one entry or get(0) throws; its first map supplies the
        // weekly credit and rank increase.
        creditWeek.setText( "本周增加  : " + scoreList.get(0).get("increase_credit_week") + "积分");
        rankWeek.setText("本周进步  : " + scoreList.get(0).get("increase_rank_week") + "名");
        // Taps on the score view are handled by CloseDialogListener.
        score.setOnClickListener(new CloseDialogListener(this));
    }

    // 初始化tab-item
    public final void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#f9f9fa"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes page swipes move the indicator; viewPager must already hold tabAdapter,
        // which onCreateView sets before calling here.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
