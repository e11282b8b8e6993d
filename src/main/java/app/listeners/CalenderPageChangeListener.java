/*
 * Keeps the calendar course screen in step with the month pager. When a page is selected it works
 * out the year and month for that page, puts them in the top bar title, and picks a day in that
 * page's grid. It uses the day the grid already marks as selected, or else day "1" of the month.
 * All state lives in the activity and is read and written through its static accessors. The result
 * is a "year-month-day" string saved with setTodayDate.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import model.CalendarDay;
import com.valrira.hpcalligraphy.activity.CalenderCourseActivity;
import com.valrira.hpcalligraphy.adapter.CalenderGridAdapter;

import java.util.List;

/**
 * Description:日历课程页面的页面改变的事件的监听器
 */
public class CalenderPageChangeListener implements ViewPager.OnPageChangeListener{

    public final CalenderCourseActivity activity;

    public CalenderPageChangeListener(CalenderCourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll-state changes are not used; only the final page selection
     * matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index must be stored first, because the year and month below are both computed
        // from the current year and month plus this index.
        CalenderCourseActivity.setCenterMonthPage(activity,position);
        // The year is computed by calcYear and stored through setCurrentPosition; the title and
        // the date string later read it back under that name.
        CalenderCourseActivity.setCurrentPosition(activity,CalenderCourseActivity.calcYear(activity, CalenderCourseActivity.getCurrentYear(activity), CalenderCourseActivity.getCurrentMonth(activity), position));
        // The month is computed by calcMonth and stored through setSelectedPosition, so
        // getSelectedPosition returns the month number shown in the title.
        CalenderCourseActivity.setSelectedPosition(activity,CalenderCourseActivity.calcMonth(activity, CalenderCourseActivity.getCurrentMonth(activity), position));
        //当我们滚动的时候让topbar的title变化
        activity.topBar.setTitle(CalenderCourseActivity.getCurrentPosition(activity) + "年" + CalenderCourseActivity.getSelectedPosition(activity) + "月");
        // Each pager page has its own grid adapter at the same index, so its day list matches the
        // month that was just selected.
        CalenderGridAdapter calenderGridAdapter = CalenderCourseActivity.getGridAdapters(activity).get(position);
        List<CalendarDay> list = calenderGridAdapter.getDatas();
        int size = list.size();

        // This stays -1 when the list has no day "1" that belongs to this month.
        int defaultDatePosition  = -1;
        boolean ifNeedDefault=true;
        for (int i = 0; i < size; i++) {
            CalendarDay calendarDay = list.get(i);
            // Padding cells from the next or previous month may also read "1", so isOtherMonth is
            // checked to find the first day of this month.
            if (calendarDay.getDay().equals("1")&&!calendarDay.isOtherMonth()) {//지금달에 1
                defaultDatePosition = i;
            }
            // If more than one cell is marked selected, the last one in the list sets the selected
            // date.
            if (calendarDay.isSelected()) {
                CalenderCourseActivity.setSelectedDate(activity,calendarDay.getDay());
                ifNeedDefault=false;
            }
        }
        // When no cell was selected, day "1" is used and that cell is marked selected in the grid.
        // This way each page shows a chosen day.
        if (ifNeedDefault) {
            CalenderCourseActivity.setSelectedDate(activity,"1");
            calenderGridAdapter.changeselected(defaultDatePosition);
        }
        // The month and day are written without zero padding, so the string takes the form
        // year-month-day with one-digit months and days left as they are.
        CalenderCourseActivity.setTodayDate(activity,CalenderCourseActivity.getCurrentPosition(activity) + "-" + CalenderCourseActivity.getSelectedPosition(activity) + "-" + CalenderCourseActivity.getSelectedDate(activity));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
