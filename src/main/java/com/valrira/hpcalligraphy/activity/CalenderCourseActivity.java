/*
 * Shows a month calendar that pages sideways through 1000 months, with page 500 as the month the
 * activity opens in. calcYear and calcMonth map a page position to a year and month. The pager
 * adapter builds and caches one grid of days per position. The static accessors let outside
 * listener objects read and change the selection and position fields. initViews creates the two
 * caches that instantiateItem uses, and initData sets up the pager, its look and today's date.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CalenderPageChangeListener;
import app.listeners.CalendarItemClickListener;

import model.CalendarDay;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import widget.ViewPagerScrollDurationSetter;

import app.ui.ScalePageTransformer;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.CalenderGridAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.umeng.analytics.MobclickAgent;

import app.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalenderCourseActivity extends BaseActivity {
    public ViewPager vpCalender;//日历列表
    public TopBar topBar;
    public ListView courseListView;

    public CalendarPagerAdapter adapter; //日历列表适配器
    /**
     * Both start at 500, the middle of the 1000 pages.
     */
    public int centerYearPage = 500;
    public int centerMonthPage = 500;
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public int selectedPosition;
    public int currentPosition;
    public String selectedDate = "";
    public String todayDate = "";
    /**
     * Inflated page views by position; an entry is removed when the pager destroys that page.
     */
    public SparseArray<View> pageViews;
    /**
     * Grid adapters by position. Unlike pageViews, entries are never removed, so a revisited month
     * reuses its days.
     */
    public Map<Integer,CalenderGridAdapter> gridAdapters;

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("直播日历选择界面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("直播日历选择界面");
        super.onResume();
    }

    /**
     * year and month are fixed when the adapter is built and are the base from which every page
     * position is measured.
     */
    public class CalendarPagerAdapter extends PagerAdapter {
        public Context context;
        public int year;
        public int month;
        public List<CalendarDay> days;
        public CalenderCourseActivity owner = CalenderCourseActivity.this;

        public CalendarPagerAdapter(Context context){
            this.context = context;
            year = DateUtils.getYear();
            month = DateUtils.getMonth();
        }
        @Override
        public int getCount() {
            // 500 months on either side of the centre, a little over 41 years each way.
            return 1000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
            pageViews.remove(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached view is reused if the pager has not yet destroyed this position.
            View page = pageViews.get(position);
            if (page==null) {
                page = LayoutInflater.from(context).inflate(R.layout.calender_pager_item, null);
                pageViews.put(position, page);
            }
            GridView gridView = (GridView) page.findViewById(R.id.grid_calender);
            CalenderGridAdapter gridAdapter = gridAdapters.get(position);
            // The first visit to a position computes its month. Later visits reuse the adapter's
            // days and mark each day as reused. Either way, days ends up holding the last page
            // built.
            if (gridAdapter==null){
                int y = calcYear(year,month,position);
                int m = calcMonth(month,position);
                days = DateUtils.buildMonthDays(y,m);
                gridAdapter = new CalenderGridAdapter(context,days);
                gridAdapters.put(position,gridAdapter);
            }else{
                days = gridAdapter.getDatas();
                for (CalendarDay day:days){
                    day.setReused(true);
                }
            }
            gridAdapter.setGridPosition(position);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new CalendarItemClickListener(this));
            container.addView(page);
            return page;
        }
    }

    @Override
    public void initListeners() {
        vpCalender.addOnPageChangeListener(new CalenderPageChangeListener(this));
    }

    @Override
    public void initData() {
        currentYear = DateUtils.getYear();
        currentMonth = DateUtils.getMonth();
        currentDay = DateUtils.getDayOfMonth();
        topBar.setTitle(currentYear+"年"+currentMonth+"月");
        adapter = new CalendarPagerAdapter(this);
        vpCalender.setAdapter(adapter);
        // A negative margin makes neighbouring pages overlap the current one. With an offscreen
        // limit of 3, up to three pages on each side stay built.
        vpCalender.setPageMargin(-15);
        vpCalender.setOffscreenPageLimit(3);
        // Position 500 is the centre that calcMonth and calcYear treat as the current month.
        vpCalender.setCurrentItem(500);
        vpCalender.setPageTransformer(true,new ScalePageTransformer());
        ViewPagerScrollDurationSetter.start(vpCalender,500);
        // Month and day are not zero-padded in this string.
        todayDate = currentYear+"-"+currentMonth+"-"+currentDay;
    }

    @Override
    public void initViews() {
        // These caches must exist before initData sets the pager adapter, because instantiateItem
        // reads both.
        gridAdapters = new HashMap<>();
        pageViews = new SparseArray<>();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calender_course;
    }

    /**
     * Positions strictly between start = 500 - month and end = 513 - month fall in the current
     * year. With month 5, start is 495 and end is 508, so position 496 gives 1, 500 gives 5 and
     * 507 gives 12. Going back, 495 gives 12 - 0 = 12 and 484 gives 12 - 11 = 1. Going forward,
     * 508 gives 0 + 1 = 1 and 519 gives 11 + 1 = 12.
     */
    public final int calcMonth(int currentMonth, int currentPosition){
        int start = 500-currentMonth;
        int end = 512-currentMonth+1;
        if (currentPosition>start && currentPosition<end){
            return currentMonth-(500-currentPosition);
        }else if (currentPosition<=start){
            return 12-(start-currentPosition)%12;
        }else{
            return (currentPosition-end)%12+1;
        }
    }
    /**
     * Uses the same start and end as calcMonth. With month 5, positions 496 to 507 keep the year.
     * Positions 484 to 495 give one year less; for 484, (495 - 484)/12 = 0, minus 1. Position 483
     * gives two years less. Positions 508 to 519 give one year more.
     */
    public final int calcYear(int currentYear, int currentMonth, int currentPosition){
        int start = 500-currentMonth;
        int end = 512-currentMonth+1;
        if (currentPosition<=start || currentPosition>=end){
            if (currentPosition<=start) {
                return currentYear - (start - currentPosition) / 12 - 1;
            }
            return currentYear + (currentPosition - end) / 12 + 1;
        }
       return currentYear;
    }

    /** Static accessors for the calendar listeners. */
    public static int getCenterMonthPage(CalenderCourseActivity o) {
        return o.centerMonthPage;
    }

    public static void setCenterMonthPage(CalenderCourseActivity o, int value) {
        o.centerMonthPage = value;
    }

    public static int getCenterYearPage(CalenderCourseActivity o) {
        return o.centerYearPage;
    }

    public static void setCenterYearPage(CalenderCourseActivity o, int value) {
        o.centerYearPage = value;
    }

    public static int getCurrentMonth(CalenderCourseActivity o) {
        return o.currentMonth;
    }

    public static int getCurrentPosition(CalenderCourseActivity o) {
        return o.currentPosition;
    }

    public static void setCurrentPosition(CalenderCourseActivity o, int value) {
        o.currentPosition = value;
    }

    public static int getCurrentYear(CalenderCourseActivity o) {
        return o.currentYear;
    }

    public static String getSelectedDate(CalenderCourseActivity o) {
        return o.selectedDate;
    }

    public static void setSelectedDate(CalenderCourseActivity o, String value) {
        o.selectedDate = value;
    }

    public static int getSelectedPosition(CalenderCourseActivity o) {
        return o.selectedPosition;
    }

    public static void setSelectedPosition(CalenderCourseActivity o, int value) {
        o.selectedPosition = value;
    }

    public static void setTodayDate(CalenderCourseActivity o, String value) {
        o.todayDate = value;
    }

    public static Map<Integer, CalenderGridAdapter> getGridAdapters(CalenderCourseActivity o) {
        return o.gridAdapters;
    }

    /**
     * Static forms of calcYear and calcMonth that run on the given instance.
     */
    public static int calcYear(CalenderCourseActivity o, int currentYear, int currentMonth, int currentPosition) {
        return o.calcYear(currentYear, currentMonth, currentPosition);
    }

    public static int calcMonth(CalenderCourseActivity o, int currentMonth, int currentPosition) {
        return o.calcMonth(currentMonth, currentPosition);
    }
}
