/*
 * Shows a paged list of the user's credit log entries and builds a popup for filtering them by
 * date range and type. onCreate reads the login token and creates a Volley queue, then wires the
 * views and requests page 1 with no filters. Each reply goes to CreditsDetailResponseListener
 * together with two flags that say whether it came from a refresh or a load-more. Reaching the
 * footer raises page and reloads with the stored typeId, startTime and endTime. These fields, plus
 * logs, adapter and the wheels, are exposed through the static accessors at the end of the class.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.BackClickListener;
import app.listeners.CreditsDatePickListener;
import app.listeners.CreditsDetailClickListener;
import app.listeners.CreditsDetailCloseListener;
import app.listeners.CreditsDetailResponseListener;
import app.listeners.CreditsErrorListener;
import app.listeners.CreditsFilterClickListener;
import listeners.CreditsLogRequest;
import app.listeners.CriditsDetailClickListener;
import app.listeners.CriditsDetailDismissListener;
import app.listeners.CriditsDetailHideListener;
import app.listeners.CreditsDetailTouchListener;
import app.listeners.CriditsOpenListener;
import app.listeners.DatePickerChangeListener;
import app.listeners.DateRangeQueryListener;
import app.listeners.ExpandLayoutClickListener;
import app.listeners.HideLayoutClickListener;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.valrira.hpcalligraphy.adapter.ListViewCriditsDetailAdapter;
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

import com.valrira.hpcalligraphy.view.datepick.ArrayWheelAdapter;
import com.valrira.hpcalligraphy.view.datepick.NumericWheelAdapter;
import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;

/**
 * Implements three PullToRefreshView callbacks, but only footer loading does work: pull-down is
 * disabled in initViews and the two pull callbacks are empty.
 */
public class CriditsDetailActivity extends OldBaseActivity implements PullToRefreshView.OnFooterLoadListener,PullToRefreshView.OnPullListener,PullToRefreshView.OnPullHalfListener{

    public TextView iconBack,tvTitle,tvRight;
    public Typeface typeface;

    public RelativeLayout rlDateSelect,rlRoot;
    public FrameLayout frameEmpty,frameProgress;

    public PullToRefreshView ptrvLog;
    public ListView listView;
    /**
     * Passed to the adapter as its data list; getLogsList hands out this same instance.
     */
    public List<CreditLog> logs;
    public ListViewCriditsDetailAdapter adapter;

    public PopupWindow popupWindow;
    /**
     * typeId is sent as the type query value on load-more; selectedIndex starts at 0 and is read
     * back through getPickTarget.
     */
    public int typeId,selectedIndex=0;
    /**
     * Empty strings mean no date bound and go out as empty query values, such as starttime=.
     */
    public String startTime="",endTime="";

    public String cookies,token;
    public RequestQueue requestQueue = null;
    /**
     * One-based page counter; it starts at 1 for the first request and is raised in onFooterLoad.
     */
    public int page = 1;

    public WheelView wheelYear,wheelMonth,wheelDay,wheelType;
    public String[] types;
    /**
     * A single listener instance, built with this activity, is added to all four wheels.
     */
    public WheelChangeListener wheelListener = new DatePickerChangeListener(this);




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_detail);

        // initSession must run first, because initViews ends with loadLog, which needs
        // requestQueue and token.
        initSession();
        initViews();

    }


    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("CriditsDetailScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CriditsDetailScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers when the screen goes away; the null check covers a destroy
        // before initSession ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    public final void initViews(){

        // The icon typeface lets the back icon and the title render glyph characters.
        typeface= IconFontProvider.getIconTypeface();

        iconBack=(TextView)findViewById(R.id.icon_back);
        tvTitle=(TextView)findViewById(R.id.tv_title_4);
        iconBack.setTypeface(typeface);
        tvTitle.setTypeface(typeface);

        iconBack.setOnClickListener(new BackClickListener(this));

        tvRight = (TextView) findViewById(R.id.tv_right);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        frameEmpty = (FrameLayout) findViewById(R.id.frame_empty);
        frameProgress = (FrameLayout) findViewById(R.id.frame_progress);
        LoadingView loadingView = (LoadingView) findViewById(R.id.loadingView);

        loadingView.setDuration(2000L);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(OldBaseActivity.dipToPx(this, 15.0F));
        loadingView.setMaxRadius(OldBaseActivity.dipToPx(this, 7.0F));
        loadingView.setMinRadius(OldBaseActivity.dipToPx(this, 3.0F));

        rlDateSelect=(RelativeLayout)findViewById(R.id.rl_date_select);
        rlDateSelect.setOnClickListener(new CriditsDetailClickListener(this));
        ptrvLog=(PullToRefreshView)findViewById(R.id.ptrv_log);
        ptrvLog.setOnFooterRefreshListener(this);
        ptrvLog.setOnPullHalfListener(this);
        ptrvLog.setOnPullListener(this);
        // Pull-down refresh is switched off, so new data arrives only through the footer load-more
        // path, onFooterLoad.
        ptrvLog.setEnablePullTorefresh(false);

        listView=(ListView)findViewById(R.id.list_view_2);
        logs=new ArrayList<>();

        adapter = new ListViewCriditsDetailAdapter(this, logs);
        listView.setAdapter(adapter);

        // First load: page 1, no type and no date bounds, with both flags false to mark it as
        // neither a refresh nor a load-more.
        loadLog("",page,"","",false,false);
    }
    /**
     * Replaces the day wheel's adapter with days 1 to the length of the month, formatted as two
     * digits; for example, 2024 and 2 give 01 to 29. wheelDay is assigned in showDatePickerPopup,
     * so this method depends on that call having run.
     */
    public final void updateDayWheel(int year, int month) {
        NumericWheelAdapter nwa = new NumericWheelAdapter(this, 1, getDaysInMonth(year, month), "%02d");
        wheelDay.setViewAdapter(nwa);
    }
    /**
     * Both values come from the "Login" preferences and are null when nothing is stored; token is
     * what loadLog appends to the URL.
     */
    public final void initSession() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences settings = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = settings.getString("Cookies", null);
        token = settings.getString("token",null);
    }
    public final void showDatePickerPopup() {

        // The wheels start at today's date. Calendar.MONTH is zero-based, so one is added to match
        // the 1 to 12 wheel; March is 2 + 1 = 3.
        Calendar calendar = Calendar.getInstance();

        int yearCurrent = calendar.get(Calendar.YEAR);
        int monthCurrent = calendar.get(Calendar.MONTH)+1;
        int dayCurrent = calendar.get(Calendar.DAY_OF_MONTH);

        // Each call inflates a new content view and replaces the four wheel fields and
        // popupWindow, so the fields always point at the most recent popup.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.activity_credits_date_picker, null);

        LinearLayout llStartTime=(LinearLayout)contentView.findViewById(R.id.ll_starttime);
        LinearLayout llFilter=(LinearLayout)contentView.findViewById(R.id.ll_filt);

        RelativeLayout rlStartTime=(RelativeLayout)contentView.findViewById(R.id.rl_starttime);
        RelativeLayout rlEndTime=(RelativeLayout)contentView.findViewById(R.id.rl_endtime);
        RelativeLayout rlFilter=(RelativeLayout)contentView.findViewById(R.id.rl_filt_select);
        TextView tvStartTime=(TextView)contentView.findViewById(R.id.tv_starttime);
        TextView tvEndTime=(TextView)contentView.findViewById(R.id.tv_endtime);
        TextView tvFilter=(TextView)contentView.findViewById(R.id.tv_filt);

        wheelYear = (WheelView) contentView.findViewById(R.id.year);
        wheelMonth = (WheelView) contentView.findViewById(R.id.month);
        wheelDay = (WheelView) contentView.findViewById(R.id.day);
        wheelType=(WheelView)contentView.findViewById(R.id.filter);

        // The year wheel spans 2008 to 2021 or the current year, whichever is later, and its item
        // index is the year minus 2008, e.g. 2015 gives index 7.
        wheelYear.setViewAdapter(new NumericWheelAdapter(this, 2008, Math.max(2021, yearCurrent)));
        wheelYear.setCurrentItem(yearCurrent-2008);
        wheelYear.setCyclic(true);
        wheelYear.addChangingListener(wheelListener);

        // The month's item index is the month minus one; for example, March is item 2.
        wheelMonth.setViewAdapter(new NumericWheelAdapter(this, 1, 12));
        wheelMonth.setCurrentItem(monthCurrent-1);
        wheelMonth.setCyclic(true);
        wheelMonth.addChangingListener(wheelListener);

        // The day range is computed for the current year and month; dayCurrent - 1 is the index,
        // so day 15 is item 14.
        wheelDay.setViewAdapter(new NumericWheelAdapter(this, 1, getDaysInMonth(yearCurrent,monthCurrent), "%02d"));
        wheelDay.setCurrentItem(dayCurrent-1);
        wheelDay.setCyclic(true);
        wheelDay.addChangingListener(wheelListener);

        // The adapter shows the array that types holds at this moment; a later setTypesArray
        // replaces the field but not this adapter's array.
        wheelType.setViewAdapter(new ArrayWheelAdapter<>(this, types));
        wheelType.setCyclic(true);
        wheelType.addChangingListener(wheelListener);


        rlStartTime.setOnClickListener(new CriditsOpenListener(this,llStartTime));
        // The start-time and end-time rows both act on the same llStartTime panel, and that
        // panel's confirm listener receives both the start and end text views.
        rlEndTime.setOnClickListener(new CreditsDetailClickListener(this,llStartTime));
        rlFilter.setOnClickListener(new ExpandLayoutClickListener(this,llFilter));



        Button comfirm=(Button)contentView.findViewById(R.id.bt_comfirm);
        Button cancel=(Button)contentView.findViewById(R.id.bt_cancel);

        Button btnTimeComfirm=(Button)contentView.findViewById(R.id.bt_time_comfirm);
        Button btnTimeCancel=(Button)contentView.findViewById(R.id.bt_time_cancel);

        Button btnFilterComfirm=(Button)contentView.findViewById(R.id.bt_filter_comfirm);
        Button btnFilterCancel=(Button)contentView.findViewById(R.id.bt_filter_cancel);

        btnTimeComfirm.setOnClickListener(new CreditsDatePickListener(this,tvStartTime,llStartTime,tvEndTime));
        btnTimeCancel.setOnClickListener(new CriditsDetailHideListener(this,llStartTime));

        btnFilterComfirm.setOnClickListener(new CreditsFilterClickListener(this,tvFilter,llFilter));
        btnFilterCancel.setOnClickListener(new HideLayoutClickListener(this,llFilter));

        comfirm.setOnClickListener(new DateRangeQueryListener(this,tvStartTime,tvEndTime));
        cancel.setOnClickListener(new CreditsDetailCloseListener(this));


        // Creates a full-screen, focusable popup around the inflated view; this method configures
        // it but does not display it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        //设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setTouchInterceptor(new CreditsDetailTouchListener(this));

        //设置popuWindow消失监听
        popupWindow.setOnDismissListener(new CriditsDetailDismissListener(this));

        // The empty BitmapDrawable background lets the popup react to outside touches and the back
        // key on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Returns the day count for a one-based month. Any year divisible by 4 gives February 29 days,
     * so 2024 gives 29 and 2023 gives 28; months outside 1 to 12 fall through to the default of
     * 30.
     */
    public final int getDaysInMonth(int year,int month){

        int days;
        boolean isLeapYear=(year%4==0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeapYear) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            default:
                days = 30;
        }
        return days;
    }
    /**
     * Appends type, page, starttime, endtime and token to the URL exactly as given; for example,
     * type 3, page 2 and empty dates give log?type=3&page=2&starttime=&endtime=&token= followed by
     * the token. The request goes on requestQueue, the two flags go only to the response listener,
     * and failures go to CreditsErrorListener.
     */
    public final void loadLog(String type,int page,String starttime,String endtime,final boolean isPullToRefresh,final boolean isPullToLoadMore) {

        String finalUrl = AppInfo.appDir + "mobile/credits/log?type="+type+"&page="+page+"&starttime="+starttime+"&endtime="+endtime+"&token=" + token;
        CreditsLogRequest creditsLogRequest = new CreditsLogRequest(this,Request.Method.GET, finalUrl, null,new CreditsDetailResponseListener(this,isPullToRefresh,isPullToLoadMore), new CreditsErrorListener(this));
        requestQueue.add(creditsLogRequest);

    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // The page is raised before the request so the next page is fetched, for example 1 becomes
        // 2. The stored filters are reused so the new page continues the same query.
        page++;

        loadLog(""+typeId,page,startTime,endTime,false,true);


    }
    @Override
    public void onPull() {

    }
    @Override
    public void onPullHalf() {

    }

    /**
     * One credit log row as kept in logs; every value, including credits and balance, is held as a
     * string.
     */
    public class CreditLog {
        public String logTime;
        public String logType;
        public String credits;
        public String balance;
        public String remark;
    }

    /**
     * Static accessors take the activity as a parameter and read or write its fields, or call its
     * methods, directly.
     */
    public static ListViewCriditsDetailAdapter getAdapter(CriditsDetailActivity a) {
        return a.adapter;
    }

    public static PopupWindow getPopupWindow(CriditsDetailActivity a) {
        return a.popupWindow;
    }

    public static String getStartTime(CriditsDetailActivity a) {
        return a.startTime;
    }

    public static String[] getTypes(CriditsDetailActivity a) {
        return a.types;
    }

    public static void setStartTime(CriditsDetailActivity a, String v) {
        a.startTime = v;
    }

    public static void setSelectedIndex(CriditsDetailActivity a, int v) {
        a.selectedIndex = v;
    }

    public static TextView getTvRight(CriditsDetailActivity a) {
        return a.tvRight;
    }

    public static FrameLayout getFrameEmpty(CriditsDetailActivity a) {
        return a.frameEmpty;
    }

    public static FrameLayout getFrameProgress(CriditsDetailActivity a) {
        return a.frameProgress;
    }

    public static WheelView getWheelType(CriditsDetailActivity a) {
        return a.wheelType;
    }

    public static int getTypeId(CriditsDetailActivity a) {
        return a.typeId;
    }

    public static RelativeLayout getRlRoot(CriditsDetailActivity a) {
        return a.rlRoot;
    }

    public static WheelView getWheelYear(CriditsDetailActivity a) {
        return a.wheelYear;
    }

    public static WheelView getWheelMonth(CriditsDetailActivity a) {
        return a.wheelMonth;
    }

    public static void setEndTime(CriditsDetailActivity a, String v) {
        a.endTime = v;
    }

    public static String getEndTime(CriditsDetailActivity a) {
        return a.endTime;
    }

    public static WheelView getDayWheel(CriditsDetailActivity a) {
        return a.wheelDay;
    }

    /**
     * Returns selectedIndex under a different name.
     */
    public static int getPickTarget(CriditsDetailActivity a) {
        return a.selectedIndex;
    }

    /**
     * Builds and configures the popup through showDatePickerPopup; this does not display it.
     */
    public static void openDatePicker(CriditsDetailActivity a) {
        a.showDatePickerPopup();
    }

    public static void refreshDayWheel(CriditsDetailActivity a, int year, int month) {
        a.updateDayWheel(year, month);
    }

    public static List<CreditLog> getLogsList(CriditsDetailActivity a) {
        return a.logs;
    }

    public static void setTypesArray(CriditsDetailActivity a, String[] v) {
        a.types = v;
    }

    public static PullToRefreshView getPullToRefresh(CriditsDetailActivity a) {
        return a.ptrvLog;
    }

    public static void setTypeId(CriditsDetailActivity a, int v) {
        a.typeId = v;
    }

    /**
     * Forwards to loadLog unchanged; the page argument does not update the page field.
     */
    public static void loadLogFor(CriditsDetailActivity a, String type, int page, String starttime, String endtime, boolean isPullToRefresh, boolean isPullToLoadMore) {
        a.loadLog(type, page, starttime, endtime, isPullToRefresh, isPullToLoadMore);
    }
}
