/*
 * Ranking screen with two pages in a ViewPager, each a RecyclerView built in code with its own
 * RankAdapter and layout manager, titled from tabTitles through the TabLayout. One page counter
 * drives loadRankPage, whose RankCallback receives this activity and the page number. The
 * listeners and callback read and write the lists, tab index, end flag and own-rank info through
 * the static accessors. The fill methods then either append the stored list to an adapter or
 * request the next page. initViews must run before initListeners, since the scroll listeners are
 * given the layout managers it creates.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.WeeklyRankScrollListener;
import app.listeners.RankScrollListener;
import app.listeners.RankPageChangeListener;
import app.listeners.RankCallback;
import app.listeners.RankBackClickListener;
import app.listeners.RankTabClickListener;
import app.listeners.RankCreditsClickListener;

import app.ui.RecyclerPagerAdapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RankAdapter;
import com.obvimex.libhttp.model.RankBean;

import app.util.TabLayoutHelper;
import app.util.DividerItemDecoration;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends ShareActivity {

    public TextView tvLeft;
    public ImageView ivBg;
    public ImageView ivIcon;
    public TextView tvNick;
    public TabLayout tl;
    public TextView tvRight;
    public ViewPager vpActivityRank;
    /**
     * page is shared by both tabs: every fetch in fillWeeklyList or fillOverallList advances the
     * same counter.
     */
    public int tabIndex = 0, page = 1;
    public List<RecyclerView> recyclerViews;
    public List<RankBean.RankDataBean> weeklyList;
    public List<RankBean.RankDataBean> overallList;
    public RankBean.MyBean myRankInfo;
    public RecyclerView weeklyRecycler, overallRecycler;
    public RankAdapter weeklyAdapter, overallAdapter;
    public LinearLayoutManager weeklyLayoutManager, overallLayoutManager;
    public String[] tabTitles = new String[]{"每周之星", "围观学霸"};
    /**
     * Set once a fill method has appended data; listeners read and reset it through isReachedEnd
     * and setReachedEnd.
     */
    public boolean reachedEnd = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initListeners() {
        tvLeft.setOnClickListener(new RankBackClickListener(this));
        tvRight.setOnClickListener(new RankTabClickListener(this));
        ivIcon.setOnClickListener(new RankCreditsClickListener(this));
        weeklyRecycler.addOnScrollListener(new WeeklyRankScrollListener(this, weeklyLayoutManager));
        overallRecycler.addOnScrollListener(new RankScrollListener(this, overallLayoutManager));
        vpActivityRank.addOnPageChangeListener(new RankPageChangeListener(this));

    }

    public void loadRankPage(int page){
        StringBuilder sb = new StringBuilder();
        sb.append("page:");
        sb.append(page);
        sb.append("   type:16843169");
        Log.d("TAG", sb.toString());


            // The page number is passed to the callback as well, so the response handler knows
            // which page it is handling.
            apiService.getRankBean(page).enqueue(new RankCallback(this, page));

    }

    @Override
    public void initData() {
        loadRankPage(page);
    }
    @Override
    public void initViews() {
        // Makes the status bar transparent before the pages are built.
        StatusBarUtils.setTransparentStatusBar(this);
        recyclerViews = new ArrayList<>();

        //每周之星
        weeklyRecycler = new RecyclerView(context);
        weeklyAdapter = new RankAdapter(context,0);
        weeklyLayoutManager = new LinearLayoutManager(context);
        weeklyRecycler.setLayoutManager(weeklyLayoutManager);
        weeklyRecycler.setAdapter(weeklyAdapter);
        weeklyRecycler.addItemDecoration(new DividerItemDecoration(context, 1,2, getResources().getColor(R.color.mask_color)));
        // Insertion order here must match tabTitles: index 0 is the weekly list and index 1 the
        // overall list.
        recyclerViews.add(weeklyRecycler);
        //围观学霸
        overallRecycler = new RecyclerView(context);
        overallAdapter = new RankAdapter(context,1);
        overallLayoutManager = new LinearLayoutManager(context);
        overallRecycler.setLayoutManager(overallLayoutManager);
        overallRecycler.setAdapter(overallAdapter);
        overallRecycler.addItemDecoration(new DividerItemDecoration(context, 1,2, getResources().getColor(R.color.mask_color)));
        recyclerViews.add(overallRecycler);

        RecyclerPagerAdapter recyclerPagerAdapter = new RecyclerPagerAdapter(recyclerViews,tabTitles);
        vpActivityRank.setAdapter(recyclerPagerAdapter);

        tl.setupWithViewPager(vpActivityRank);
        // Posts a layout adjustment for the tabs once they are set up from the pager.
        TabLayoutHelper.postAdjustment(context, tl);


    }

    /**
     * Needs weeklyList set first. If the adapter holds fewer items than the list, the whole list
     * is passed to addData; otherwise the next page is fetched. For example, with 20 items shown
     * and a 20-entry list, page goes from 1 to 2 and page 2 is requested.
     */
    public final void fillWeeklyList(){
        if(weeklyAdapter.getDataCount()<weeklyList.size()) {
            weeklyAdapter.addData(weeklyList);
            reachedEnd = true;
        }else{
            page++;
            loadRankPage(page);
        }
    }

    /**
     * Same rule as fillWeeklyList for the overall tab, using overallList and the shared page
     * counter.
     */
    public final void fillOverallList(){
        if(overallAdapter.getDataCount()<overallList.size()) {
            overallAdapter.addData(overallList);
            reachedEnd = true;
        }else{
            page++;
            loadRankPage(page);
        }
    }

    public static RankBean.MyBean getMyRankInfo(RankActivity a) {
        return a.myRankInfo;
    }

    public static List<RankBean.RankDataBean> getOverallList(RankActivity a) {
        return a.overallList;
    }

    public static int getTabIndex(RankActivity a) {
        return a.tabIndex;
    }

    public static List<RankBean.RankDataBean> getWeeklyList(RankActivity a) {
        return a.weeklyList;
    }

    public static boolean isReachedEnd(RankActivity a) {
        return a.reachedEnd;
    }

    public static void setMyRankInfo(RankActivity a, RankBean.MyBean v) {
        a.myRankInfo = v;
    }

    public static void setOverallList(RankActivity a, List<RankBean.RankDataBean> v) {
        a.overallList = v;
    }

    public static void setReachedEnd(RankActivity a, boolean v) {
        a.reachedEnd = v;
    }

    public static void setTabIndex(RankActivity a, int v) {
        a.tabIndex = v;
    }

    public static void setWeeklyList(RankActivity a, List<RankBean.RankDataBean> v) {
        a.weeklyList = v;
    }

    public static void callFillWeeklyList(RankActivity a) {
        a.fillWeeklyList();
    }

    public static void callFillOverallList(RankActivity a) {
        a.fillOverallList();
    }

    public static RankAdapter getWeeklyAdapter(RankActivity a) {
        return a.weeklyAdapter;
    }

    public static RankAdapter getOverallAdapter(RankActivity a) {
        return a.overallAdapter;
    }
}
