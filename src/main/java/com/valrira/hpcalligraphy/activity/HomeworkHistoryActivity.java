/*
 * Shows the logged-in member's homework history as a list of titled groups, each with its own
 * nested list, fetched page by page from the server. onCreate reads the saved cookies and token,
 * builds the views around a shared groups list, then asks for page 1. Each footer pull raises
 * currentPage and asks for the next page. Requests go onto a Volley queue, with the reply and the
 * failure handed to listener objects built with a reference to this activity. Because the adapter
 * wraps the same groups instance, whoever fills that list must change it in place and then notify
 * the adapter. The static accessors read and write the activity's state for code that holds only
 * an activity reference.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.HomeworkHistoryBackListener;
import app.listeners.HomeworkHistoryErrorListener;
import listeners.HomeworkHistoryRequest;
import app.listeners.HomeworkHistoryResponseListener;

import app.model.HomeworkItem;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class HomeworkHistoryActivity extends OldBaseActivity implements PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {
    public TextView tvBack;
    public TextView tvTitle;
    public PullToRefreshView refreshView;
    public ListView listView;
    public FrameLayout loadingLayout;
    public FrameLayout emptyLayout;

    /**
     * Created in initData and stopped in onDestroy. It is null before onCreate has run.
     */
    public RequestQueue requestQueue = null;
    public Typeface typeface;

    /**
     * Both values come from the "Login" preferences and are reloaded in onRestart. The token is
     * placed in every request URL. Either value is null when the preferences hold no entry.
     */
    public String cookies;
    public String token;

    /**
     * Request state that this class only stores. It is reached through the static accessors below.
     */
    public boolean isRefreshing;
    public String pendingUrl;
    public String pendingToken;
    public int pendingPage;

    /**
     * The outer adapter holds this same list instance. Reassigning the field would leave the
     * ListView showing the old list.
     */
    public List<HomeworkGroup> groups;
    public HomeworkHistoryGroupAdapter adapter;

    /**
     * One-based page number of the last page requested. It only goes up and is never reset here.
     */
    public int currentPage = 1;

    /**
     * Static accessors over the public fields. Each returns the live object or value, not a copy.
     */
    public static boolean getRefreshing(HomeworkHistoryActivity activity) {
        return activity.isRefreshing;
    }

    public static String getCookies(HomeworkHistoryActivity activity) {
        return activity.cookies;
    }

    public static Typeface getTypeface(HomeworkHistoryActivity activity) {
        return activity.typeface;
    }

    public static String getPendingToken(HomeworkHistoryActivity activity) {
        return activity.pendingToken;
    }

    public static int getPendingPage(HomeworkHistoryActivity activity) {
        return activity.pendingPage;
    }

    public static PullToRefreshView getRefreshView(HomeworkHistoryActivity activity) {
        return activity.refreshView;
    }

    public static FrameLayout getLoadingLayout(HomeworkHistoryActivity activity) {
        return activity.loadingLayout;
    }

    public static List getGroups(HomeworkHistoryActivity activity) {
        return activity.groups;
    }

    public static HomeworkHistoryGroupAdapter getAdapter(HomeworkHistoryActivity activity) {
        return activity.adapter;
    }

    public static FrameLayout getEmptyLayout(HomeworkHistoryActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Each setter returns the value it stored, so a call can sit inside a larger expression.
     */
    public static boolean setRefreshing(HomeworkHistoryActivity activity, boolean refreshing) {
        activity.isRefreshing = refreshing;
        return refreshing;
    }

    public static String setPendingToken(HomeworkHistoryActivity activity, String value) {
        activity.pendingToken = value;
        return value;
    }

    public static String setPendingUrl(HomeworkHistoryActivity activity, String value) {
        activity.pendingUrl = value;
        return value;
    }

    public static int setPendingPage(HomeworkHistoryActivity activity, int value) {
        activity.pendingPage = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_history);

        // initData has to run before initViews. initViews hands groups to the adapter and needs
        // the queue-independent fields set, and loadPage needs the queue and token.
        initData();
        initViews();

        showLoading("努力加载中…");
        // The first load passes keepOld false. Footer loads pass true, which lets the response
        // listener tell the two cases apart.
        loadPage(currentPage, false);
    }


    @Override
    public void onPause() {
        // Ends the analytics page that onResume starts under the same name.
        MobclickAgent.onPageEnd("HomeworkHistoryScreen"); //统计页面
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so no queued request is sent after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Rereads the login values after the activity comes back from being stopped. Any later
        // page request then uses the token saved at that moment.
        SharedPreferences sharePre = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharePre.getString("Cookies", null);
        token = sharePre.getString("token", null);
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("HomeworkHistoryScreen"); //统计页面
        super.onResume();
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharePre = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharePre.getString("Cookies", null);
        token = sharePre.getString("token", null);
        // Starts empty, and the adapter shows no rows until the response side adds groups.
        groups = new ArrayList<>();
    }

    public final void initViews() {
        // The icon font is kept in a field because getView applies it again to every new row's
        // clock icon.
        typeface = IconFontProvider.getIconTypeface();

        tvBack = (TextView) findViewById(R.id.icon_back);
        tvBack.setTypeface(typeface);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("作业记录");

        tvBack.setOnClickListener(new HomeworkHistoryBackListener(this));

        loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
        emptyLayout = (FrameLayout) findViewById(R.id.layout_empty);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // Pull-down refresh is turned off, so the only way to request more data from this view is
        // the footer load.
        refreshView.setEnablePullTorefresh(false);

        listView = (ListView) findViewById(R.id.ListView_history);
        adapter = new HomeworkHistoryGroupAdapter(groups);
        listView.setAdapter(adapter);
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // currentPage is raised before the request. With the page-1 load done, the first footer
        // pull asks for page 2, the next for page 3. A failed page is not retried by number, since
        // the counter has already moved on.
        currentPage++;
        loadPage(currentPage, true);
    }

    public final void loadPage(int page, boolean keepOld) {
        // For page 3 the URL ends in "member/homework?page=3&token=" followed by the token and
        // "&from=app", prefixed by AppInfo.appDir.
        String url = AppInfo.appDir + "member/homework?page=" + page + "&token=" + token + "&from=app";
        // the token is left out of the log
        Log.i("page", AppInfo.appDir + "member/homework?page=" + page + "&from=app");
        // This is a GET with a null body. The response listener gets keepOld, and both listeners
        // get this activity.
        HomeworkHistoryRequest request = new HomeworkHistoryRequest(this, Request.Method.GET, url, null, new HomeworkHistoryResponseListener(this, keepOld), new HomeworkHistoryErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    public void onPull() {
    }

    @Override
    public void onPullHalf() {

    }

    /**
     * Outer list adapter with one row per HomeworkGroup. Each row hosts a nested list bound to
     * that group's own adapter.
     */
    public class HomeworkHistoryGroupAdapter extends BaseAdapter {

        public List<HomeworkGroup> groups;

        public HomeworkHistoryGroupAdapter(List<HomeworkGroup> groups) {
            this.groups = groups;
        }

        @Override
        public int getCount() {
            // Reads the shared list at call time, so an empty list shows no rows without any
            // special handling.
            return groups.size();
        }

        @Override
        public Object getItem(int i) {
            return groups.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids are not stable if groups are inserted or
            // removed.
            return i;
        }

        /**
         * Caches the row's child views in the row's tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            public TextView iconView;
            public View topLine;
            public View bottomLine;
            public TextView timeView;
            public MyListView itemList;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                // The row is inflated with a null parent, so the root layout's own layout params
                // are not applied against the ListView.
                view = LayoutInflater.from(HomeworkHistoryActivity.this).inflate(R.layout.item_homework_group, null);
                holder.iconView = (TextView) view.findViewById(R.id.icon_clock);
                holder.iconView.setTypeface(typeface);

                holder.topLine = view.findViewById(R.id.top_line);
                holder.bottomLine = view.findViewById(R.id.bottom_line);
                holder.timeView = (TextView) view.findViewById(R.id.tv_time);
                holder.itemList = (MyListView) view.findViewById(R.id.ListView_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            HomeworkGroup group = groups.get(i);
            // Draws the timeline connectors. A lone group hides both lines and the clock icon.
            // Otherwise the first row hides its top line and the last row hides its bottom line.
            // With 3 groups, row 0 shows only the bottom line, row 1 shows both, and row 2 shows
            // only the top. Every branch sets each visibility because a recycled row keeps the
            // state of its previous position.
            if (groups.size() == 1) {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.iconView.setVisibility(View.INVISIBLE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
                if (i == 0) {
                    holder.topLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.topLine.setVisibility(View.VISIBLE);
                }

                if (i == groups.size() - 1) {
                    holder.bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            }
            holder.timeView.setText(group.title);
            // Each group carries its own adapter, set on the nested list every time the row is
            // bound.
            holder.itemList.setAdapter(group.adapter);
            return view;
        }
    }

    /**
     * One history section: title is shown as the row's time heading, and adapter feeds the nested
     * list. The items list is not read by the adapter above.
     */
    public class HomeworkGroup {
        public String title;
        public List<HomeworkItem> items;
        public ListViewhomeworkAdapter adapter;
    }

    /**
     * Membership state written through the static setters at the end of the class. Only vipDays
     * has a getter.
     */
    public boolean vip;
    public String vipDatetime;
    public String vipDays;
    public int vipDaysCount;

    public static FrameLayout getEmptyView(HomeworkHistoryActivity a) {
        return a.emptyLayout;
    }

    public static FrameLayout getLoadingView(HomeworkHistoryActivity a) {
        return a.loadingLayout;
    }

    public static List<HomeworkGroup> getHomeworkGroups(HomeworkHistoryActivity a) {
        return a.groups;
    }

    public static String getVipDays(HomeworkHistoryActivity a) {
        return a.vipDays;
    }

    public static void setVip(HomeworkHistoryActivity a, boolean v) {
        a.vip = v;
    }

    public static void setVipDatetime(HomeworkHistoryActivity a, String v) {
        a.vipDatetime = v;
    }

    public static void setVipDays(HomeworkHistoryActivity a, String v) {
        a.vipDays = v;
    }

    public static void setVipDaysCount(HomeworkHistoryActivity a, int v) {
        a.vipDaysCount = v;
    }
}
