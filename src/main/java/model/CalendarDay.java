package model;

import java.util.Calendar;

/**
 * One cell of a month grid (Monday first): its day of month, year and month, whether it pads the
 * grid from the previous or next month, its weekday and the grid's leading and trailing padding.
 */
public class CalendarDay {
    public String day;
    public int year;
    public int month;
    public boolean empty;
    public boolean lastMonth;
    public boolean nextMonth;
    public int dayOfWeek;
    public int firstSpaceCount;
    public int lastSpaceCount;
    public boolean selected;
    public boolean reused;
    public String courseCount = "0";

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayText() {
        return day;
    }

    public String getDate() {
        return day;
    }

    public String getFullDate() {
        return year + "-" + month + "-" + day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isOtherMonth() {
        return empty;
    }

    public boolean isPrevMonth() {
        return lastMonth;
    }

    public void setLastMonth(boolean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public boolean isNextMonth() {
        return nextMonth;
    }

    public void setNextMonth(boolean nextMonth) {
        this.nextMonth = nextMonth;
    }

    public int getWeekday() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /** Leading padding cells of the grid, so a day of this month sits at offset + day - 1. */
    public int getWeekOffset() {
        return firstSpaceCount;
    }

    public void setFirstSpaceCount(int firstSpaceCount) {
        this.firstSpaceCount = firstSpaceCount;
    }

    public void setLastSpaceCount(int lastSpaceCount) {
        this.lastSpaceCount = lastSpaceCount;
    }

    /** Index of this day's cell in its month grid; -1 for a padding cell of another month. */
    public int getPosition() {
        return empty ? -1 : firstSpaceCount + Integer.parseInt(day) - 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setReused(boolean reused) {
        this.reused = reused;
    }

    public String getCourseCount() {
        return courseCount;
    }

    /** True when this date is after today. */
    public boolean isFuture() {
        Calendar today = Calendar.getInstance();
        int t = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        return year * 10000 + month * 100 + Integer.parseInt(day) > t;
    }
}
