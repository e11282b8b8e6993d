/*
 * Handles a tap on a day cell in one page of a calendar pager. Each page is a grid whose
 * CalenderGridAdapter sits in a list kept by the owning CalenderCourseActivity; the adapter's grid
 * position indexes that list. The tap moves the selection from the page stored as centre to the
 * tapped page and selects the tapped day. It then stores the day's date values on the activity.
 * When the day belongs to a neighbouring month, the same date is also selected in the neighbouring
 * page's grid and the pager scrolls one page that way.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.CalenderCourseActivity;
import com.valrira.hpcalligraphy.adapter.CalenderGridAdapter;

import java.util.List;

import model.CalendarDay;

public class CalendarItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Its owner is the activity whose static accessors hold the grid adapter list, the centre
     * pages, the selection state and the pager view.
     */
    public final CalenderCourseActivity.CalendarPagerAdapter pagerAdapter;

    public CalendarItemClickListener(CalenderCourseActivity.CalendarPagerAdapter calendarPagerAdapter) {
        this.pagerAdapter = calendarPagerAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CalenderGridAdapter adapter = (CalenderGridAdapter) adapterView.getAdapter();
        // Both neighbours, at pos-1 and pos+1, are looked up before any branch. This runs on every
        // tap, even when the tapped day is in the current month.
        int pos = adapter.getGridPosition();
        CalenderGridAdapter prevAdapter = CalenderCourseActivity.getGridAdapters(pagerAdapter.owner).get(pos-1);
        CalenderGridAdapter nextAdapter = CalenderCourseActivity.getGridAdapters(pagerAdapter.owner).get(pos+1);
        List<CalendarDay> prevList = prevAdapter.getDatas();
        List<CalendarDay> nextList = nextAdapter.getDatas();
        List<CalendarDay> curList = adapter.getDatas();
        // The tap is on a different page from the stored centre. The first selected day on the old
        // centre page is cleared and redrawn, and the tapped page becomes the new centre.
        if (pos != CalenderCourseActivity.getCenterYearPage(pagerAdapter.owner)) {
            CalenderGridAdapter centerAdapter = CalenderCourseActivity.getGridAdapters(pagerAdapter.owner).get(CalenderCourseActivity.getCenterYearPage(pagerAdapter.owner));
            List<CalendarDay> centerList = centerAdapter.getDatas();
            for (CalendarDay centerDay : centerList) {
                if (centerDay.isSelected()) {
                    centerDay.setSelected(false);
                    break;
                }
            }
            centerAdapter.notifyDataSetChanged();
            CalenderCourseActivity.setCenterYearPage(pagerAdapter.owner,pos);
        }
        CalendarDay dayInfo = curList.get(i);
        adapter.changeselected(i);
        String date = dayInfo.getDate();
        // This value is the tapped day's full date. When the day is in the current month, the else
        // branch below replaces it.
        CalenderCourseActivity.setTodayDate(pagerAdapter.owner,dayInfo.getFullDate());
        CalenderCourseActivity.setSelectedPosition(pagerAdapter.owner,dayInfo.getPosition());
        CalenderCourseActivity.setSelectedDate(pagerAdapter.owner,date);
        if (dayInfo.isOtherMonth()) {
            if (dayInfo.isPrevMonth()) { //点击了前一个月
                for (int j = 0, size = prevList.size(); j < size; j++) {
                    CalendarDay calendarDay = prevList.get(j);
                    // The matching cell has the same date string and belongs to that page's own
                    // month, not a spill-over cell. Only the first match is selected.
                    if (calendarDay.getDate().equals(date) && calendarDay.isOtherMonth() == false) {
                        prevAdapter.changeselected(j);
                        break;
                    }
                }
                //完成点击事件后切换到前一个月界面
                pagerAdapter.owner.vpCalender.setCurrentItem(CalenderCourseActivity.getCenterMonthPage(pagerAdapter.owner)-1,true);
            } else if (dayInfo.isNextMonth()) { //点击了后一个月
                for (int j = 0, size = nextList.size(); j < size; j++) {
                    CalendarDay calendarDay = nextList.get(j);
                    if (calendarDay.getDate().equals(date) && calendarDay.isOtherMonth() == false) {
                        nextAdapter.changeselected(j);
                        break;
                    }
                }
                //完成点击事件后切换到后一个月界面
                pagerAdapter.owner.vpCalender.setCurrentItem(CalenderCourseActivity.getCenterMonthPage(pagerAdapter.owner)+1,true);
            }
        } else {
            // The value is built by joining three activity values with hyphens. For example,
            // current position 3, selected position 12 and selected date "15" give "3-12-15".
            CalenderCourseActivity.setTodayDate(pagerAdapter.owner,CalenderCourseActivity.getCurrentPosition(pagerAdapter.owner)+"-"+CalenderCourseActivity.getSelectedPosition(pagerAdapter.owner)+"-"+CalenderCourseActivity.getSelectedDate(pagerAdapter.owner));
        }
    }
}
