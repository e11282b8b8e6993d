/*
 * Shows a paged list of recharge records from the "charge/log" endpoint, with pull-to-refresh,
 * load-more and a date-range filter popup. onCreate runs initData, initViews, initFilterPopup and
 * then loads page 1 with type "all". initData must come first, because the adapter wraps the
 * records list and loadRecords needs the request queue. A header pull resets the page to 1 and a
 * footer pull advances it, and both reuse the last date type. Responses and errors go to external
 * listener classes, which reach the activity's state through the static accessors at the end. The
 * records list is one instance shared by the activity and its adapter.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.BackPressClickListener;
import app.listeners.RechargeHistoryDropdownListener;
import app.listeners.TimeRangeItemClickListener;
import app.listeners.RechargeHistoryResponseListener;
import app.listeners.RechargeHistoryErrorListener;
import listeners.RechargeHistoryRequest;

import model.School;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewSingleCenterAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryActivity extends OldBaseActivity implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener,
        PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {
    /**
     * Created in initData and handed to the adapter, which keeps this same reference, so listeners
     * must change this list in place rather than replace it.
     */
    public List<ChargeRecord> records;
    public String token;
    public PullToRefreshView refreshView;
    public TextView iconBack;
    public TextView tvFilterLabel;
    public String cookies;
    public ChargeRecordAdapter adapter;
    public FrameLayout layoutEmpty;
    /**
     * Created in initData and stopped in onDestroy.
     */
    public RequestQueue requestQueue = null;
    /**
     * Filter labels in display order; initFilterPopup uses each label's index as its item id.
     */
    public static final String[] dateTypeLabels = new String[]{"全部", "今天", "一周", "一个月", "半年"};
    public Typeface iconTypeface;
    public List<School> filterItems;
    public PopupWindow filterPopup;
    public RelativeLayout layoutDateFilter;
    public LinearLayout layoutSort;
    public FrameLayout layoutLoading;
    public ListView listView;
    /**
     * Current page; onHeaderRefresh resets it to 1 and onFooterLoad increments it.
     */
    public int page = 1; //页数
    /**
     * Last date type passed to loadRecords, so refresh and load-more keep the active filter.
     */
    public String dateType = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_history);
        initData();
        initViews();
        initFilterPopup();
        // First load: page 1, every date type, with neither the refresh flag nor the load-more
        // flag set.
        loadRecords(1, "all", false, false);
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("充值历史页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("充值历史页面");
        super.onResume();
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

    /**
     * Reads the session from the "Login" preferences; a missing token stays null and becomes the
     * literal text "null" when concatenated into request URLs.
     */
    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        token = sharedPreferences.getString("token", null);
        records = new ArrayList<>();
    }

    /**
     * 初始化日期筛选弹窗
     */
    public final void initFilterPopup() {
        // Inflated with no parent because the view belongs to a PopupWindow, not to the activity
        // layout.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_fragment_left, null);
        ListView listView = (ListView) popupView.findViewById(R.id.listview_school);
        filterItems = new ArrayList<>();
        // One School per label, with its id set to the index; for example, "一周" gets id 2.
        for (int i = 0; i < dateTypeLabels.length; i++) {
            School school = new School();
            school.id = i;
            school.name = dateTypeLabels[i];
            filterItems.add(school);
        }
        ListViewSingleCenterAdapter adapter = new ListViewSingleCenterAdapter(this, filterItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TimeRangeItemClickListener(this, adapter));
        // The last argument makes the popup focusable, and the fully transparent background means
        // only popupView's own drawing shows.
        filterPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
    }

    /**
     * Binds the views, registers this activity for all four pull callbacks, configures the loading
     * animation and attaches the adapter over the shared records list.
     */
    public final void initViews() {
        //  下拉刷新相关的初始化 start
        refreshView = (PullToRefreshView) findViewById(R.id.my_pull_refresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // The icon font is loaded from assets so the back icon's text renders as a glyph.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        tvFilterLabel = (TextView) findViewById(R.id.tv_type);
        layoutSort = (LinearLayout) findViewById(R.id.layout_sort);
        layoutDateFilter = (RelativeLayout) findViewById(R.id.layout_date_filter);
        layoutDateFilter.setOnClickListener(new BackPressClickListener(this));
        layoutSort.setOnClickListener(new RechargeHistoryDropdownListener(this));
        layoutLoading = (FrameLayout) findViewById(R.id.layout_loading);
        layoutEmpty = (FrameLayout) findViewById(R.id.layout_empty);
        LoadingView loadingView = (LoadingView) findViewById(R.id.loadingview);
        // Animation cycle of 2000 ms, blue and white balls, and distance and radii given in dp and
        // converted to pixels.
        loadingView.setDuration(2000L);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(dipToPx(this, 15.0F));
        loadingView.setMaxRadius(dipToPx(this, 7.0F));
        loadingView.setMinRadius(dipToPx(this, 3.0F));

        listView = (ListView) findViewById(R.id.listview);
        adapter = new ChargeRecordAdapter(this, records);
        listView.setAdapter(adapter);

    }

    /**
     * Pull progress needs no handling here, so both pull callbacks are empty.
     */
    @Override
    public void onPull() {
    }

    @Override
    public void onPullHalf() {
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        page = 1;
        loadRecords(page, dateType, true, false);
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // The page is advanced before the request, so the value already names the page being
        // requested; for example, after page 1, the next footer pull asks for page 2.
        page++;
        loadRecords(page, dateType, false, true);
    }

    //    /charge/log 充值记录列表
    public final void loadRecords(int page, String type, boolean refresh, boolean loadmore) {
        dateType = type;
        // For example, page 2 with type "all" gives
        // "…charge/log?page=2&page_size=20&date_type=all&token=…"; the type value goes in as-is,
        // without URL encoding.
        String url = AppInfo.appDir + "charge/log?page=" + page + "&page_size=20&date_type=" + type + "&token=" + token;
        // The response listener takes loadmore before refresh, the reverse of this method's
        // parameter order.
        RechargeHistoryRequest historyRequest = new RechargeHistoryRequest(this, Request.Method.GET, url, null,
                new RechargeHistoryResponseListener(this, loadmore, refresh),
                new RechargeHistoryErrorListener(this)
        );
        requestQueue.add(historyRequest);
    }

    /**
     * List adapter over the shared record list; it reads the list on every call, so changes show
     * after the adapter is notified.
     */
    public class ChargeRecordAdapter extends BaseAdapter {
        public List<ChargeRecord> records;
        public Context context;

        public ChargeRecordAdapter(Context context, List<ChargeRecord> records) {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable across list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused through the ViewHolder stored in the row's
            // tag.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_transaction_records, null);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
                holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            ChargeRecord record = records.get(position);
            // Keeps only the first 10 characters of the date; a shorter string throws
            // StringIndexOutOfBoundsException.
            String date = record.date.substring(0, 10);
            holder.tvDate.setText(date);
            String type = record.type;
            holder.tvType.setText(type);
            // Records of type "后台充值" show the bonus field and all others show amount, with "元"
            // appended, so "50" displays as "50元".
            if (type.equals("后台充值")) {
                holder.tvAmount.setText(record.bonus + "元");
            } else {
                holder.tvAmount.setText(record.amount + "元");
            }
            return convertView;
        }

        class ViewHolder {
            public TextView tvDate;
            public TextView tvAmount;
            public TextView tvType;
        }
    }

    /**
     * Plain holder for one record; every field is a string and is shown unparsed.
     */
    public class ChargeRecord {
        public String amount;
        public String bonus;
        public String type;
        public String date;
    }

    /**
     * Static accessors through which the listener classes read and update this activity's state.
     */
    public static ChargeRecordAdapter getAdapter(RechargeHistoryActivity a) {
        return a.adapter;
    }

    public static List<School> getFilterItems(RechargeHistoryActivity a) {
        return a.filterItems;
    }

    public static PopupWindow getFilterPopup(RechargeHistoryActivity a) {
        return a.filterPopup;
    }

    public static FrameLayout getLayoutEmpty(RechargeHistoryActivity a) {
        return a.layoutEmpty;
    }

    public static FrameLayout getLayoutLoading(RechargeHistoryActivity a) {
        return a.layoutLoading;
    }

    public static int getPage(RechargeHistoryActivity a) {
        return a.page;
    }

    public static List<ChargeRecord> getRecords(RechargeHistoryActivity a) {
        return a.records;
    }

    public static PullToRefreshView getRefreshView(RechargeHistoryActivity a) {
        return a.refreshView;
    }

    public static TextView getTvFilterLabel(RechargeHistoryActivity a) {
        return a.tvFilterLabel;
    }

    public static void setPage(RechargeHistoryActivity a, int v) {
        a.page = v;
    }

    /**
     * Returns the same field as getLayoutLoading.
     */
    public static FrameLayout getLoadingLayout(RechargeHistoryActivity a) {
        return a.layoutLoading;
    }
}
