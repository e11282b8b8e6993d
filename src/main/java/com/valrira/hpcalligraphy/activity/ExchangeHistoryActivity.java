/*
 * Lists the user's credit exchange orders, with pull-to-refresh and a date filter shown in a side
 * dialog. onCreate reads the saved cookies and token and creates the Volley queue before binding
 * views. That order matters because initViews ends by sending the first, unfiltered order request
 * through that queue. Each request gets an ExchangeHistoryResponseListener and a
 * HistoryErrorListener that are handed this activity. The static accessors and setters expose the
 * list, adapter, filter strings, paging fields and wheels to code outside the class. A header
 * refresh repeats the request with the filter strings currently stored in startTime, endTime and
 * state.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.DateTypeClickListener;
import app.listeners.ExchangeBackListener;
import app.listeners.ExchangeDateListener;
import app.listeners.ExchangeHistoryClickListener;
import app.listeners.ExchangeHistoryStartDateClickListener;
import app.listeners.ExchangeHistoryEndDateClickListener;
import app.listeners.ExchangeHistoryFilterClickListener;
import app.listeners.ExchangeHistoryItemClickListener;
import listeners.ExchangeHistoryRequest;
import app.listeners.ExchangeHistoryResponseListener;
import app.listeners.ExchangeTabClickListener;
import app.listeners.DateSelectClickListener;
import app.listeners.ExchangeHistoryDateCancelClickListener;
import app.listeners.HistoryErrorListener;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewCriditsOrderAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.datepick.WheelView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.valrira.hpcalligraphy.view.datepick.NumericWheelAdapter;
import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;

public class ExchangeHistoryActivity extends OldBaseActivity
        implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {

    public TextView backButton;
    public TextView titleView;
    public TextView filterButton;
    public FrameLayout dateFilterContainer;
    /**
     * Year, month and day pickers. They are reassigned each time showDateDialog builds the dialog
     * and are null until it first runs.
     */
    public WheelView yearWheel,monthWheel,dayWheel;
    /**
     * Created on first use and reused afterwards, but its content is rebuilt on every show.
     */
    public AlertDialog dateDialog;

    public ListView listView;
    /**
     * The adapter is built over this same list instance in initViews, so changes to it are what
     * the list displays.
     */
    public List<CreditOrder> orders;
    public ListViewCriditsOrderAdapter adapter;
    public PullToRefreshView refreshView;
    public FrameLayout loadingContainer;

    public RequestQueue requestQueue = null;
    public String cookies;
    public String token;
    public Typeface typeface;
    /**
     * Paging state. In this class only the static accessors read or write page and hasMore, and
     * the request URL carries no page number.
     */
    public int page = 0;
    public boolean hasMore = true;
    /**
     * Current filter values, empty by default. A header refresh sends these, and they are changed
     * through the static setters.
     */
    public String startTime="",endTime="",state="";

    /**
     * This one listener instance is registered on all three wheels each time the dialog is built.
     */
    public WheelChangeListener wheelListener = new ExchangeDateListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_history);
        // initPrefs must come first, because initViews calls loadOrders, which uses the
        // requestQueue and token set there.
        initPrefs();
        initViews();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("ExchangeHistoryScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("ExchangeHistoryScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers. The null check covers an activity destroyed before
        // initPrefs ran.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    public final void initPrefs(){
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sp = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        token = sp.getString("token", null);
    }

    public final void initViews(){
        typeface = IconFontProvider.getIconTypeface();
        backButton = (TextView)findViewById(R.id.txt_back_button);
        backButton.setTypeface(typeface);
        backButton.setOnClickListener(new ExchangeBackListener(this));
        titleView = (TextView)findViewById(R.id.txt_page_title);
        titleView.setText("兑换记录");
        filterButton = (TextView)findViewById(R.id.txt_filter_button);
        filterButton.setText(R.string.ic_filter);
        filterButton.setTypeface(typeface);
        filterButton.setTextSize(18.0F);
        filterButton.setOnClickListener(new ExchangeHistoryClickListener(this));
        dateFilterContainer = (FrameLayout)findViewById(R.id.date_filter_container);

        loadingContainer = (FrameLayout)findViewById(R.id.loading_container);
        LoadingView loadingView = (LoadingView)findViewById(R.id.loading_view);
        loadingView.setDuration(2000L);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(dipToPx(this,15.0F));
        loadingView.setMaxRadius(dipToPx(this,7.0F));
        loadingView.setMinRadius(dipToPx(this,3.0F));

        refreshView = (PullToRefreshView)findViewById(R.id.pull_refresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // Footer load-more is turned off. Only the header refresh listener issues requests, and
        // the pull and half-pull callbacks below do nothing.
        refreshView.setEnablePullLoadMoreDataStatus(false);

        listView = (ListView)findViewById(R.id.list_view);
        orders = new ArrayList<CreditOrder>();
        adapter = new ListViewCriditsOrderAdapter(this, orders);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ExchangeHistoryItemClickListener(this));

        // The initial load is not marked as load-more and passes all three filters empty, the same
        // as the fields' defaults.
        loadOrders(false,"","","");
    }

    public final void showDateDialog(){
        // Built once; later calls reuse the same dialog object.
        if(dateDialog==null)
            dateDialog = new AlertDialog.Builder(this).create();

        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown; setting the window content afterwards replaces it. The layout is set again
        // on each call, so the wheels are rebuilt and start at today's date every time.
        dateDialog.show();
        Window window = dateDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_slide_animation);
        window.setContentView(R.layout.dialog_selector_date);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The window is 250 dp wide, full height and pinned to the right edge, so it appears as a
        // side panel.
        p.width = dipToPx(this, 250.0F);
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        window.setGravity(Gravity.RIGHT);

        Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. In March it gives 2, so curMonth is 3 and
        // the month wheel index below is 2.
        int curMonth = c.get(Calendar.MONTH)+1;
        int curDate = c.get(Calendar.DAY_OF_MONTH);

        final LinearLayout dateContainer = (LinearLayout)window.findViewById(R.id.date_container);
        final TextView startDateView = (TextView)window.findViewById(R.id.txt_meg_date);
        final TextView endDateView = (TextView)window.findViewById(R.id.txt_do_date);

        yearWheel = (WheelView)window.findViewById(R.id.wheel_year);
        monthWheel = (WheelView)window.findViewById(R.id.wheel_month);
        dayWheel = (WheelView)window.findViewById(R.id.wheel_day);
        yearWheel.setViewAdapter(new NumericWheelAdapter(this, 2008, Math.max(curYear, 2021)));
        // The wheel index is year − 2008, e.g. 2015 → item 7. The adapter covers 2008 up to the
        // later of 2021 and the current year.
        yearWheel.setCurrentItem(curYear-2008);
        yearWheel.setCyclic(true);
        yearWheel.addChangingListener(wheelListener);
        monthWheel.setViewAdapter(new NumericWheelAdapter(this, 1, 12));
        monthWheel.setCurrentItem(curMonth - 1);
        monthWheel.setCyclic(true);
        monthWheel.addChangingListener(wheelListener);

        // The day count for the current month sets the day wheel's length. For example, February
        // 2024 gives 29 items shown as 01 to 29, and the selected index is the day minus one.
        int days = getDaysInMonth(curYear,curMonth);
        dayWheel.setViewAdapter(new NumericWheelAdapter(this, 1, days, "%02d"));
        dayWheel.setCurrentItem(curDate - 1);
        dayWheel.setCyclic(true);
        dayWheel.addChangingListener(wheelListener);

        // The date fields, both tabs and the three buttons each get their own listener, handed
        // this activity and the dialog views it needs. The two tabs use different listener
        // classes.
        startDateView.setOnClickListener(new ExchangeHistoryStartDateClickListener(this, dateContainer));
        endDateView.setOnClickListener(new ExchangeHistoryEndDateClickListener(this, dateContainer));

        final RelativeLayout btnMeg = (RelativeLayout)window.findViewById(R.id.btn_meg);
        final RelativeLayout btnDo = (RelativeLayout)window.findViewById(R.id.btn_do);
        final View indicatorMeg = window.findViewById(R.id.indicator_meg);
        final View indicatorDo = window.findViewById(R.id.indicator_do);
        btnMeg.setOnClickListener(new DateTypeClickListener(this,btnMeg,indicatorMeg,btnDo,indicatorDo));
        btnDo.setOnClickListener(new ExchangeTabClickListener(this, btnMeg, indicatorMeg, btnDo, indicatorDo));

        Button selectButton = (Button)window.findViewById(R.id.btn_date_selected);
        selectButton.setOnClickListener(new DateSelectClickListener(this,startDateView,dateContainer,endDateView));

        Button cancelButton = (Button)window.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new ExchangeHistoryDateCancelClickListener(this, dateContainer));

        Button okButton = (Button)window.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new ExchangeHistoryFilterClickListener(this, startDateView, endDateView));
    }

    /**
     * Returns the number of days in a month numbered 1 to 12. The default of 30 covers April,
     * June, September and November, and also any number outside 1 to 12. Examples: (2024, 2) gives
     * 29, (2023, 2) gives 28 and (2023, 7) gives 31.
     */
    public final int getDaysInMonth(int year, int month){
        int dayCount = 30;
        boolean isLeap = false;
        // Only divisibility by 4 is checked. The wheel starts at 2008 and no century year occurs
        // before 2100, so this matches the Gregorian rule.
        if (year % 4 == 0) isLeap = true;
        switch(month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 2:
                dayCount = isLeap?29:28;
        }
        return dayCount;
    }

    /**
     * Replaces the day wheel's adapter with one sized for the given month, e.g. 31 items for July.
     * It changes neither the current item nor the listeners, and it must be called after
     * showDateDialog has set dayWheel.
     */
    public final void updateDayWheel(int year,int month){
        int days = getDaysInMonth(year,month);
        dayWheel.setViewAdapter(new NumericWheelAdapter(this, 1, days, "%02d"));
    }

    /**
     * The values are appended as given, so empty filters produce
     * "...start_time=&end_time=&state=". isLoadMore is not part of the URL; it only reaches the
     * response listener.
     */
    public final void loadOrders(boolean isLoadMore,String startTime,String endTime,String state){
        String url = AppInfo.appDir+"mobile/credits/order?"
                +"token="+token+"&start_time="+startTime+"&end_time="+endTime+"&state="+state;
        Log.i("URL", url.replace("token=" + token, "token=***"));
        ExchangeHistoryRequest request = new ExchangeHistoryRequest(this, Request.Method.GET, url, null
                , new ExchangeHistoryResponseListener(this, isLoadMore), new HistoryErrorListener(this));
        // The request is sent on the queue created in initPrefs, and results arrive at the two
        // listeners, not back in this method.
        requestQueue.add(request);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadOrders(true,startTime,endTime,state);
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onPullHalf() {

    }

    /**
     * Plain holder for one order's fields. As a non-static inner class, each instance needs an
     * enclosing activity, e.g. activity.new CreditOrder().
     */
    public class CreditOrder {
        public int orderState;
        public String productName;
        public String credits;
        public String createTime;
        public String receiverName;
        public String receiverPhone;
        public String address;
        public String orderNo;
        public String remark;
        public String imageUrl;
    }

    /**
     * Static forwarders to the instance methods, for code that holds only an activity reference.
     */
    public static void loadOrders(ExchangeHistoryActivity activity, boolean isLoadMore, String startTime, String endTime, String state) {
        activity.loadOrders(isLoadMore,startTime,endTime,state);
    }

    public static void showDateDialogFromStatic(ExchangeHistoryActivity activity) {
        activity.showDateDialog();
    }

    public static List<CreditOrder> getOrders(ExchangeHistoryActivity activity) {
        return activity.orders;
    }

    public static WheelView getDayWheel(ExchangeHistoryActivity activity) {
        return activity.dayWheel;
    }

    public static WheelView getYearWheel(ExchangeHistoryActivity activity) {
        return activity.yearWheel;
    }

    public static WheelView getMonthWheel(ExchangeHistoryActivity activity) {
        return activity.monthWheel;
    }

    public static String getStartTime(ExchangeHistoryActivity activity) {
        return activity.startTime;
    }

    public static String getEndTime(ExchangeHistoryActivity activity) {
        return activity.endTime;
    }

    public static String getState(ExchangeHistoryActivity activity) {
        return activity.state;
    }

    public static AlertDialog getDateDialog(ExchangeHistoryActivity activity) {
        return activity.dateDialog;
    }

    public static FrameLayout getDateFilterContainer(ExchangeHistoryActivity activity) {
        return activity.dateFilterContainer;
    }

    public static ListViewCriditsOrderAdapter getAdapter(ExchangeHistoryActivity activity) {
        return activity.adapter;
    }

    public static PullToRefreshView getRefreshView(ExchangeHistoryActivity activity) {
        return activity.refreshView;
    }

    public static FrameLayout getLoadingContainer(ExchangeHistoryActivity activity) {
        return activity.loadingContainer;
    }

    public static String getCookies(ExchangeHistoryActivity activity) {
        return activity.cookies;
    }

    public static int getPage(ExchangeHistoryActivity activity) {
        return activity.page;
    }

    public static boolean isHasMore(ExchangeHistoryActivity activity) {
        return activity.hasMore;
    }

    /**
     * Each setter stores the value on the activity and returns it unchanged, so a call can sit
     * inside an expression.
     */
    public static String setStartTime(ExchangeHistoryActivity activity, String startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static String setEndTime(ExchangeHistoryActivity activity, String endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static String setState(ExchangeHistoryActivity activity, String state) {
        activity.state = state;
        return state;
    }

    public static void updateDayWheel(ExchangeHistoryActivity activity, int year, int month) {
        activity.updateDayWheel(year, month);
    }

    public static int setPage(ExchangeHistoryActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static boolean setHasMore(ExchangeHistoryActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

}
