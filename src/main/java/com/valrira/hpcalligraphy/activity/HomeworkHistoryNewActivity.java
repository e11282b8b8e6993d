/*
 * Shows the homework history as a flat list of HomeworkItem rows, fetched page by page from the
 * same member/homework endpoint and drawn with the same layout as HomeworkHistoryActivity.
 * onCreate loads the saved login values, binds the views, and asks for page 1. Each footer pull
 * raises currentPage and asks for the next page with keepOld true. The ListView's
 * HomeworkRecordAdapter wraps the items list created in initData, so rows appear only when that
 * exact list is filled and the adapter is notified. A groups list is also kept and exposed, but no
 * view here is bound to it. Static accessors let objects holding this activity read and change its
 * fields.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.HistoryBackClickListener;
import app.listeners.HomeworkHistoryNewErrorListener;
import listeners.HomeworkHistoryNewRequest;
import app.listeners.HomeworkHistoryNewResponseListener;

import app.model.HomeworkItem;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.HomeworkRecordAdapter;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class HomeworkHistoryNewActivity extends OldBaseActivity implements PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {
    public TextView tvBack;
    public TextView tvTitle;
    public PullToRefreshView refreshView;
    public ListView listView;
    public FrameLayout loadingLayout;
    public FrameLayout emptyLayout;

    /**
     * Created in initData and stopped in onDestroy.
     */
    public RequestQueue requestQueue = null;
    public Typeface typeface;

    /**
     * Read from the "Login" preferences in initData and again in onRestart. The token goes into
     * each request URL.
     */
    public String cookies;
    public String token;

    /**
     * Request state that this class only stores, through the static accessors.
     */
    public boolean isRefreshing;
    public String pendingUrl;
    public String pendingToken;
    public int pendingPage;

    /**
     * groups is exposed through accessors only. items is the list the on-screen adapter actually
     * wraps.
     */
    public List<HomeworkGroup> groups;
    public List<HomeworkItem> items;
    public HomeworkRecordAdapter adapter;

    /**
     * One-based page counter. It is raised before each footer request and never lowered.
     */
    public int currentPage = 1;

    public static boolean getRefreshing(HomeworkHistoryNewActivity activity) {
        return activity.isRefreshing;
    }

    public static FrameLayout getEmptyLayout(HomeworkHistoryNewActivity activity) {
        return activity.emptyLayout;
    }

    public static String getCookies(HomeworkHistoryNewActivity activity) {
        return activity.cookies;
    }

    public static String getPendingToken(HomeworkHistoryNewActivity activity) {
        return activity.pendingToken;
    }

    public static int getPendingPage(HomeworkHistoryNewActivity activity) {
        return activity.pendingPage;
    }

    public static PullToRefreshView getRefreshView(HomeworkHistoryNewActivity activity) {
        return activity.refreshView;
    }

    public static FrameLayout getLoadingLayout(HomeworkHistoryNewActivity activity) {
        return activity.loadingLayout;
    }

    public static List getGroups(HomeworkHistoryNewActivity activity) {
        return activity.groups;
    }

    public static List getItems(HomeworkHistoryNewActivity activity) {
        return activity.items;
    }

    public static HomeworkRecordAdapter getAdapter(HomeworkHistoryNewActivity activity) {
        return activity.adapter;
    }

    /**
     * Each setter returns the stored value so callers can chain it into an expression.
     */
    public static boolean setRefreshing(HomeworkHistoryNewActivity activity, boolean refreshing) {
        activity.isRefreshing = refreshing;
        return refreshing;
    }

    public static String setPendingToken(HomeworkHistoryNewActivity activity, String value) {
        activity.pendingToken = value;
        return value;
    }

    public static String setPendingUrl(HomeworkHistoryNewActivity activity, String value) {
        activity.pendingUrl = value;
        return value;
    }

    public static int setPendingPage(HomeworkHistoryNewActivity activity, int value) {
        activity.pendingPage = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the history layout, so the view ids looked up in initViews are the same as in
        // HomeworkHistoryActivity.
        setContentView(R.layout.activity_homework_history);

        // initData must run first, because initViews passes items to the adapter and loadPage uses
        // the queue and token.
        initData();
        initViews();

        showLoading("努力加载中…");
        loadPage(currentPage, false);
    }


    @Override
    public void onPause() {
        // Closes the analytics page opened in onResume. It uses the same screen name as
        // HomeworkHistoryActivity.
        MobclickAgent.onPageEnd("HomeworkHistoryScreen"); //统计页面
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Refreshes the login values after a stop, so later page loads carry the current token.
        SharedPreferences sharePre = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharePre.getString("Cookies", null);
        token = sharePre.getString("token", null);
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("HomeworkHistoryScreen"); //统计页面
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Halts the queue's dispatchers so requests still queued are not sent after destruction.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharePre = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharePre.getString("Cookies", null);
        token = sharePre.getString("token", null);
        groups = new ArrayList<>();
        // Both lists start empty. The item list's instance is the one the adapter keeps.
        items = new ArrayList<>();
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();

        tvBack = (TextView) findViewById(R.id.icon_back);
        tvBack.setTypeface(typeface);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("作业记录");

        tvBack.setOnClickListener(new HistoryBackClickListener(this));

        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        emptyLayout = (FrameLayout) findViewById(R.id.layout_empty);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // Pull-down refresh is off, so the only path to more data is the footer load.
        refreshView.setEnablePullTorefresh(false);

        listView = (ListView) findViewById(R.id.ListView_history);
        // The adapter receives the items instance itself. Replacing the field later would detach
        // it from the screen.
        adapter = new HomeworkRecordAdapter(this, items);
        listView.setAdapter(adapter);
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // After the initial page 1, the first footer pull requests page 2 and the second requests
        // page 3. The counter advances even if a request later fails.
        currentPage++;
        loadPage(currentPage, true);
    }

    public final void loadPage(int page, boolean keepOld) {
        // For page 2 the URL ends in "member/homework?page=2&token=" followed by the token and
        // "&from=app", after AppInfo.appDir.
        String url = AppInfo.appDir + "member/homework?page=" + page + "&token=" + token + "&from=app";
        // the token is left out of the log
        Log.i("page", AppInfo.appDir + "member/homework?page=" + page + "&from=app");
        // This is a GET with no body. keepOld reaches the response listener, so it can tell the
        // first load from a footer load.
        HomeworkHistoryNewRequest request = new HomeworkHistoryNewRequest(this, Request.Method.GET, url, null, new HomeworkHistoryNewResponseListener(this, keepOld), new HomeworkHistoryNewErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    public void onPull() {
    }

    @Override
    public void onPullHalf() {

    }

    /**
     * A titled group of items with its own adapter, held in the groups list.
     */
    public class HomeworkGroup {
        public String title;
        public List<HomeworkItem> items;
        public ListViewhomeworkAdapter adapter;
    }

    // accessors used by the listeners

    public boolean vip;
    /**
     * Membership fields written through the static setters below. datetime has a setter but no
     * getter here.
     */
    public String datetime;
    public String days;
    public int dayCount;

    /**
     * Returns the same list instance as getItems, typed as HomeworkItem.
     */
    public static List<HomeworkItem> getAllHomeworks(HomeworkHistoryNewActivity a) {
        return a.items;
    }

    public static int getDayCount(HomeworkHistoryNewActivity a) {
        return a.dayCount;
    }

    public static void setDayCount(HomeworkHistoryNewActivity a, int v) {
        a.dayCount = v;
    }

    public static String getDays(HomeworkHistoryNewActivity a) {
        return a.days;
    }

    public static void setDays(HomeworkHistoryNewActivity a, String v) {
        a.days = v;
    }

    public static void setDatetime(HomeworkHistoryNewActivity a, String v) {
        a.datetime = v;
    }

    public static boolean getVip(HomeworkHistoryNewActivity a) {
        return a.vip;
    }

    public static void setVip(HomeworkHistoryNewActivity a, boolean v) {
        a.vip = v;
    }

    public static FrameLayout getEmptyView(HomeworkHistoryNewActivity a) {
        return a.emptyLayout;
    }

    public static FrameLayout getLoadingView(HomeworkHistoryNewActivity a) {
        return a.loadingLayout;
    }

    /**
     * Same list as getGroups, with the element type kept.
     */
    public static List<HomeworkGroup> getHomeworkNewGroups(HomeworkHistoryNewActivity a) {
        return a.groups;
    }

    public static PullToRefreshView getRefreshLayout(HomeworkHistoryNewActivity a) {
        return a.refreshView;
    }
}
