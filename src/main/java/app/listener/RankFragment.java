/*
 * Shows a ranking screen with a tab strip over a ViewPager built from SUBJECT_TITLES, a
 * pull-to-refresh header and a RecyclerView of ranking rows. onActivityCreated reads login values
 * from the "Login" shared preferences, wires the adapter and calls loadRank. loadRank sends a
 * Volley GET whose URL carries the token, subject, page, page size and offset, with replies going
 * to RankResponseListener or NetworkErrorListener. A header pull posts RankRefreshRunnable one
 * second later. The static getters and setters give helper classes access to views and paging
 * fields.
 */
package app.listener;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import util.DensityUtil;
import app.ui.RankingAdapter;
import app.ui.TitlePagerAdapter;
import app.util.AppInfo;
import app.util.IconFontProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import android.support.v7.widget.DefaultItemAnimator;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.valrira.hpcalligraphy.view.FullyLinearLayoutManager;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 排名
 */
public class RankFragment extends Fragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnPullHalfListener, PullToRefreshView.OnPullListener {

    /**
     * Tab titles in display order, seven in all; mDataList wraps this array, so the tab adapter
     * sees one page per title.
     */
    public static final String[] SUBJECT_TITLES = {
            "总排行", "语文", "初中数学", "英语", "初中物理", "初中化学", "高中数学"
    };

    @ViewInject(R.id.iv_back_new)
    public ImageView backIcon;
    @ViewInject(R.id.iv_share_rank)
    public ImageView shareIcon;
    @ViewInject(R.id.iv_search_rank)
    public ImageView searchIcon;
    @ViewInject(R.id.tv_name)
    public TextView nameText;
    @ViewInject(R.id.tv_score)
    public TextView scoreText;
    @ViewInject(R.id.tv_question)
    public TextView questionText;
    @ViewInject(R.id.tv_time)
    public TextView timeText;
    @ViewInject(R.id.tv_right)
    public TextView rightText;
    @ViewInject(R.id.tv_wrong)
    public TextView wrongText;
    @ViewInject(R.id.iv_portrait)
    public ImageView avatarIcon;
    @ViewInject(R.id.tv_mine_rank)
    public TextView rankText;
    @ViewInject(R.id.tv_mine_total)
    public TextView countText;
    @ViewInject(R.id.tv_mine_top)
    public TextView topText;
    @ViewInject(R.id.tv_mine_over)
    public TextView overText;
    @ViewInject(R.id.tv_mine_four)
    public TextView fourText;
    @ViewInject(R.id.tv_mine_five)
    public TextView fiveText;
    @ViewInject(R.id.tv_mine_six)
    public TextView sixText;
    @ViewInject(R.id.tv_mine_seven)
    public TextView sevenText;
    @ViewInject(R.id.tv_mine_eight)
    public TextView eightText;
    @ViewInject(R.id.content_rank)
    public ScrollView scrollView;
    /**
     * Not injected: it is assigned by findViewById in onCreateView and must be set before
     * onActivityCreated attaches the adapter.
     */
    public RecyclerView recyclerView;
    @ViewInject(R.id.empty_layout)
    public FrameLayout emptyContainer;
    @ViewInject(R.id.pull_to_refresh)
    public PullToRefreshView refreshView;
    @ViewInject(R.id.loading_layout)
    public RelativeLayout loadingLayout;

    @ViewInject(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Login values read from shared preferences in onActivityCreated; each is null when its key is
     * absent.
     */
    public String cookies;
    public String csrfCodeKey;
    public String csrfCodeValue;
    public String token;
    /**
     * Backing list handed to RankingAdapter; each row is a map from string keys to string values.
     */
    public List<Map<String, String>> rankList = new ArrayList<>();
    public List<Map<String, String>> extraList = new ArrayList<>();
    public RankingAdapter rankAdapter;
    public Typeface typeface;
    /**
     * Paging inputs copied into the loadRank URL; subject -1, page 1, page size 30 and offset 0
     * are the starting values, and helpers change them through the static setters.
     */
    public int subjectId = -1;
    public int page = 1;
    public int pageSize = 30;
    public int offset = 0;
    public List<Map<String, String>> historyList = new ArrayList<>();
    public List<Map<String, String>> tempList = new ArrayList<>();
    public MagicIndicator magicIndicator;
    /**
     * Arrays.asList gives a fixed-size view of SUBJECT_TITLES, which the tab adapter is built
     * from.
     */
    public List<String> mDataList = Arrays.asList(SUBJECT_TITLES);
    public TitlePagerAdapter tabAdapter = new TitlePagerAdapter(mDataList);
    public int selectedTab = 1;
    public int selectedType = 1;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Credentials are read before loadRank below, so the first request URL already includes
        // the stored token.
        SharedPreferences preferences = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = preferences.getString("Cookies", null);
        csrfCodeKey = preferences.getString("csrf_code_key", null);
        csrfCodeValue = preferences.getString("csrf_code_value", null);
        token = preferences.getString("token", null);
        // onActivityCreated runs after onCreateView, so recyclerView has been found by the time
        // the adapter is attached.
        rankAdapter = new RankingAdapter(getActivity(), rankList, recyclerView);
        recyclerView.setAdapter(rankAdapter);
        rankAdapter.setListener(new RankItemClickListener(this));
        // The first load uses the field defaults: subject -1, page 1, 30 rows and offset 0.
        loadRank();
    }

    public Handler handler = new RecordHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // stop() halts the queue's dispatchers, and clearing the field makes a later loadRank
        // build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        // Injection must run first, because viewPager, refreshView and emptyContainer below stay
        // null until it fills them.
        ViewUtils.inject(this, view);

        // magicIndicator is looked up by hand and must be set before initIndicator uses it.
        magicIndicator = (MagicIndicator) view.findViewById(R.id.simple_pager_title_layout);
        viewPager.setAdapter(tabAdapter);
        initIndicator();

        // Loading more by pulling up is disabled; only the header refresh and the pull callbacks
        // are registered.
        refreshView.setEnablePullLoadMoreDataStatus(false);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullListener(this);
        refreshView.setOnPullHalfListener(this);

        emptyContainer.setOnClickListener(new EmptyViewClickListener(this));
        typeface = IconFontProvider.getIconTypeface();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LoadingView loadingView = (LoadingView) view.findViewById(R.id.line_load_view);
        // Sets the loader animation to 2000 ms, with distance and radii converted from dp values
        // through DensityUtil.
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(DensityUtil.dp2px(getActivity(), 15));
        loadingView.setMaxRadius(DensityUtil.dp2px(getActivity(), 7));
        loadingView.setMinRadius(DensityUtil.dp2px(getActivity(), 3));
        // A fixed size tells RecyclerView that item changes do not alter its own size, so it can
        // skip relayout of itself on such changes.
        recyclerView.setHasFixedSize(true);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    /**
     * Builds the tab strip. It sets the indicator background and gives a CommonNavigator the
     * RankSubjectTabAdapter for this fragment. It then binds the indicator to viewPager so page
     * swipes and the selected tab follow each other.
     */
    public final void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#f9f9fa"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new RankSubjectTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private RequestQueue requestQueue;

    /**
     * Builds the URL from AppInfo.appDir and the current paging fields. With the defaults and
     * token t it ends in "rank/god?token=t&subject=-1&page=1&page_size=30&offset=0".
     */
    public final void loadRank() {
        String url = AppInfo.appDir + "rank/god?token=" + token + "&subject=" + subjectId + "&page=" + page + "&page_size=" + pageSize + "&offset=" + offset;
        // The request queue is created once and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        RequestQueue queue = requestQueue;
        // RankRequest receives this fragment, and replies go to RankResponseListener on success or
        // NetworkErrorListener on failure.
        RankRequest request = new RankRequest(this, Request.Method.GET, url,
                new RankResponseListener(this),
                new NetworkErrorListener(this));
        queue.add(request);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The header refresh only schedules RankRefreshRunnable 1000 ms later; the no-argument
        // Handler binds to the calling thread's Looper.
        new Handler().postDelayed(new RankRefreshRunnable(this), 1000);
    }

    /**
     * Pull progress callbacks are registered in onCreateView but do nothing.
     */
    @Override
    public void onPullHalf() {

    }

    @Override
    public void onPull() {

    }

    /**
     * Each static accessor only reads or writes the named field of the given instance, giving
     * helper classes access to views and paging state.
     */
    public static ImageView getAvatarIcon(RankFragment a) {
        return a.avatarIcon;
    }

    public static ImageView getBackIcon(RankFragment a) {
        return a.backIcon;
    }

    public static TextView getCountText(RankFragment a) {
        return a.countText;
    }

    public static TextView getEightText(RankFragment a) {
        return a.eightText;
    }

    public static FrameLayout getEmptyContainer(RankFragment a) {
        return a.emptyContainer;
    }

    public static TextView getFiveText(RankFragment a) {
        return a.fiveText;
    }

    public static TextView getFourText(RankFragment a) {
        return a.fourText;
    }

    public static RelativeLayout getLoadingLayout(RankFragment a) {
        return a.loadingLayout;
    }

    public static TextView getNameText(RankFragment a) {
        return a.nameText;
    }

    public static TextView getOverText(RankFragment a) {
        return a.overText;
    }

    public static int getPage(RankFragment a) {
        return a.page;
    }

    public static TextView getQuestionText(RankFragment a) {
        return a.questionText;
    }

    public static RankingAdapter getRankAdapter(RankFragment a) {
        return a.rankAdapter;
    }

    public static TextView getRankText(RankFragment a) {
        return a.rankText;
    }

    public static PullToRefreshView getRefreshView(RankFragment a) {
        return a.refreshView;
    }

    public static TextView getRightText(RankFragment a) {
        return a.rightText;
    }

    public static TextView getScoreText(RankFragment a) {
        return a.scoreText;
    }

    public static ScrollView getScrollView(RankFragment a) {
        return a.scrollView;
    }

    public static ImageView getSearchIcon(RankFragment a) {
        return a.searchIcon;
    }

    public static TextView getSevenText(RankFragment a) {
        return a.sevenText;
    }

    public static ImageView getShareIcon(RankFragment a) {
        return a.shareIcon;
    }

    public static TextView getSixText(RankFragment a) {
        return a.sixText;
    }

    public static TextView getTimeText(RankFragment a) {
        return a.timeText;
    }

    public static TextView getTopText(RankFragment a) {
        return a.topText;
    }

    public static ViewPager getViewPager(RankFragment a) {
        return a.viewPager;
    }

    public static TextView getWrongText(RankFragment a) {
        return a.wrongText;
    }

    /**
     * The setters change paging inputs only; a new request still needs a loadRank call afterwards.
     */
    public static void setOffset(RankFragment a, int v) {
        a.offset = v;
    }

    public static void setPage(RankFragment a, int v) {
        a.page = v;
    }

    public static void setPageSize(RankFragment a, int v) {
        a.pageSize = v;
    }

    public static void setSubjectId(RankFragment a, int v) {
        a.subjectId = v;
    }
}
