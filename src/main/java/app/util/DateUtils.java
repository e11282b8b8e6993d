/*
 * Converts between date strings, epoch-second timestamps and display text, formats durations given
 * in seconds, and builds month grids and week labels. Every timestamp here is in seconds, so the
 * parsers divide by 1000 and the formatters multiply by 1000, all in the default locale and time
 * zone. buildMonthDays relies on getFirstWeekdayOffset for its leading blanks, and buildWeekLabels
 * relies on getWeekdayName for its names. formatRelativeTime measures age against the request time
 * held by TokenStore. No method keeps state between calls.
 */
package app.util;

import com.obvimex.libhttp.token.TokenStore;

import model.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /**
     * yyyy-MM-dd-HH-mm-ss
     *
     * @param time
     * @return 时间戳
     */
    public static long parseDateTime(String time) {
        // A string that does not parse is printed and gives 0. Otherwise the result is whole
        // seconds, with any milliseconds dropped by the division.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        long timestamp = 0L;
        try {
            Date date = format.parse(time);
            timestamp = date.getTime() / 1000;//除以1000，转为秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * yyyy-MM-dd
     *
     * @param time
     * @return 时间戳
     */
    public static long parseDate(String time) {
        // Same as parseDateTime but for a date only, so the result is local midnight of that day
        // in seconds, or 0 when parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long timestamp = 0L;
        try {
            Date date = format.parse(time);
            timestamp = date.getTime() / 1000;//除以1000，转为秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 时间戳格式化
     *
     * @param time
     * @param format 需要的格式
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // The input is seconds and is multiplied up to the milliseconds that Date expects.
        Date date = new Date(time * 1000);
        String dt = sdf.format(date);
        return dt;
    }
    /**
     * 按指定格式解析
     *
     * @param time
     * @param pattern
     * @return 时间戳
     */
    public static long parseTimestamp(String time,String pattern) {
        // An invalid pattern throws IllegalArgumentException from the SimpleDateFormat
        // constructor, which is outside the try. Only a ParseException falls back to 0.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        long timestamp = 0L;
        try {
            Date date = format.parse(time);
            timestamp = date.getTime() / 1000;//除以1000，转为秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }



    /**
     * Maps the local day of week of a seconds timestamp to "1" for Monday through "7" for Sunday.
     * Clearing the time fields keeps the calendar on the same day.
     */
    public static String getWeekNumberCode(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        String weekCode = "";
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                weekCode = "1";//"周一";
                break;
            case Calendar.TUESDAY:
                weekCode = "2";//"周二";
                break;
            case Calendar.WEDNESDAY:
                weekCode = "3";//"周三";
                break;
            case Calendar.THURSDAY:
                weekCode = "4";//"周四";
                break;
            case Calendar.FRIDAY:
                weekCode = "5";//"周五";
                break;
            case Calendar.SATURDAY:
                weekCode = "6";//"周六";
                break;
            case Calendar.SUNDAY:
                weekCode = "7";//"周日";
                break;
            default:
                break;
        }

        return weekCode;
    }

    /**
     * 判断时间戳对应日期 与今天
     *
     * @param timestamp
     * @return
     */
    public static boolean isToday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        Calendar a = null;
        a = Calendar.getInstance();
        // a is today 00:00:00 and b is tomorrow 00:00:00. MILLISECOND is cleared on both,
        // and day+1 rolls over into the next month.
        a.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 0, 0, 0);
        a.set(Calendar.MILLISECOND, 0);


        Calendar b = null;
        b = Calendar.getInstance();
        b.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE) + 1, 0, 0, 0);
        b.set(Calendar.MILLISECOND, 0);

        Calendar cc = Calendar.getInstance();
        cc.setTimeInMillis(timestamp * 1000);
        boolean result;
        // The lower bound is inclusive and the upper bound strict, so a time exactly at b gives false.
        if (!cc.before(a) && cc.before(b)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 当前时间
     * @param pattern
     * @return
     */
    public static String formatNow(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String dt = sdf.format(date);
        return dt;
    }

    /**
     * 格式化时长
     * @param elapsed
     * @return
     */
    public static String formatDuration(int elapsed) {
        // Splits whole seconds into hours, minutes and seconds and omits leading zero units. For
        // example, 3725 gives 1小时2分5秒, 125 gives 2分5秒 and 5 gives 5秒.
        int secs = elapsed % 60;
        int mins = (elapsed / 60) % 60;
        int hrs = elapsed / 3600;
        String time;
        if (hrs > 0) {
            Formatter formatter = new Formatter(Locale.US);
            time = formatter.format("%d小时%d分%d秒", hrs, mins, secs).toString();
        } else if (mins > 0) {
            Formatter formatter = new Formatter(Locale.US);
            time = formatter.format("%d分%d秒", mins, secs).toString();
        } else {
            Formatter formatter = new Formatter(Locale.US);
            time = formatter.format("%d秒", secs).toString();
        }
        return time;
    }
    /**
     * Uses the same split as formatDuration but drops the seconds. Anything under 60 returns the
     * empty string: 3725 gives 1小时2分, and 59 gives "".
     */
    public static String formatChineseDuration(int elapsed) {
        int secs = elapsed % 60;
        int mins = (elapsed / 60) % 60;
        int hrs = elapsed / 3600;
        String time="";
        if (hrs > 0) {
            Formatter formatter = new Formatter(Locale.US);
            time = formatter.format("%d小时%d分", hrs, mins).toString();
        } else if (mins > 0) {
            Formatter formatter = new Formatter(Locale.US);
            time = formatter.format("%d分", mins).toString();
        }
        return time;
    }

    /**获取某月1号是星期几（1代表周一，7代表周日）**/
    public static int getFirstWeekdayOffset(int year, int month){
        // month is 1-based and is converted to Calendar's 0-based month before setting the first
        // of that month.
        Calendar ca = Calendar.getInstance();
        ca.set(year,month-1,1);

        //输出日历中1号是星期几
        int dayForWeek=ca.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7. The shift turns Monday (2) into 1 and
        // Sunday (1) into 7.
        if (dayForWeek==1){
            dayForWeek=7;
        }else {
            dayForWeek=dayForWeek-1;
        }
        return  dayForWeek;
    }

    /**生成一个月的日历格子（含前后补位的日期）**/
    public static List<CalendarDay> buildMonthDays(int year, int month){
        List<CalendarDay> monthDays = new ArrayList<>();

        // Out-of-range months move one step only: any month above 12 becomes January of the next
        // year, and any month below 1 becomes December of the previous year.
        if (month>12){
            year = year + 1;
            month = 1;
        }else if (month<1){
            year = year -1;
            month = 12;
        }
        // February gets 29 days under the leap rule that follows: divisible by 4 and not by 100,
        // or divisible by 400. A year divisible by 100 but not by 400 keeps 28.
        int [] monthDaysCount=new int[]{31,28,31,30,31,30,31,31,30,31,30,31};

        //判断是否为闰年
        if (year%4==0&&year%100!=0||year%400==0){//闰年
            monthDaysCount[1]=29;
        }
        try {
            //本月共多少天
            int tempDaysCount = monthDaysCount[month-1];
            //上个月共多少天
            int tempLastDaysCount = month==1 ?monthDaysCount[12-1]:monthDaysCount[month-2];
            //前几个空
            int firstSpaceCount = getFirstWeekdayOffset(year, month) - 1;

            //最后几个空
            int lastDaysCount = firstSpaceCount + tempDaysCount;
            // Pads the last row to a multiple of 7; when the row is already full the modulo gives
            // 7, which becomes 0. For a 30-day month starting on Wednesday there are 2 leading
            // cells and 32 filled cells, and 32 % 7 = 4 gives 3 trailing cells, 35 in all.
            int lastSpaceCount= 7- lastDaysCount % 7 ;
            if (lastSpaceCount == 7) {
                lastSpaceCount = 0;
            }
            //所有日期总计size
            int allDaysCount = lastDaysCount + lastSpaceCount;//    共多少天
            String tempCurDay = "";
            for (int i = 0; i < allDaysCount; i ++) {
                CalendarDay calendarDay = new CalendarDay();
                // Cells run Monday-first, and the leading cells count back from the previous
                // month's last day. With 2 leading cells and a 31-day previous month, i=0 gives 30
                // and i=1 gives 31; January takes December's 31 as its previous length.
                if(i < firstSpaceCount) {//前面空的几个，用上个月的是几号填充
                    int firstDay = tempLastDaysCount - (firstSpaceCount - i - 1);
                    tempCurDay = String.valueOf(firstDay);
                    calendarDay.setDay(tempCurDay);
                    //设置空天
                    calendarDay.setEmpty(true);
                    //设置上个月
                    calendarDay.setLastMonth(true);
                    if(month == 1){//1月1号，上个月是去年的12月
                        calendarDay.setYear(year -1);
                        calendarDay.setMonth(12);
                    }else{
                        calendarDay.setYear(year);
                        calendarDay.setMonth(month-1);
                    }

                }else if(i >= firstSpaceCount && i <= firstSpaceCount + tempDaysCount - 1) {//中间的，本月几号
                    // Index firstSpaceCount maps to day 1; with 2 leading cells, i=2 gives 2-1=1.
                    tempCurDay = String.valueOf((i) - (firstSpaceCount-1));
                    calendarDay.setDay(tempCurDay);
                    calendarDay.setEmpty(false);
                    calendarDay.setYear(year);
                    calendarDay.setMonth(month);
                }else {//后面的几个，用下个月的是几号填充
                    // Trailing days restart at 1; in the 30-day example with 2 leading cells, i=32
                    // gives 33-32=1.
                    tempCurDay = String.valueOf((i + 1) - (firstSpaceCount + tempDaysCount));
                    calendarDay.setDay(tempCurDay);
                    calendarDay.setEmpty(true);
                    calendarDay.setNextMonth(true);
                    if(month == 12){//12月，下个月是明年1月
                        calendarDay.setYear(year +1);
                        calendarDay.setMonth(1);
                    }else{
                        calendarDay.setYear(year);
                        calendarDay.setMonth(month + 1);
                    }
                }
                // Column 0 is Monday, so i%7+1 runs from 1 for Monday to 7 for Sunday.
                calendarDay.setDayOfWeek(i%7 + 1);//这个日期是星期几  1代表星期一
                calendarDay.setFirstSpaceCount(firstSpaceCount);
                calendarDay.setLastSpaceCount(lastSpaceCount);
                monthDays.add(calendarDay);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
        // If an exception was caught, the list holds only the cells added before it.
        return monthDays;
    }

    /**为了获取当前月**/
    public static int getMonth(){
        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding one gives 1 for January.
        int curMonth = ca.get(Calendar.MONTH) + 1;
        return  curMonth;
    }
    /**为了获取当前年**/
    public static int getYear(){
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        return  year;
    }
    /**为了获取当前天**/
    public static int getDayOfMonth(){
        Calendar ca = Calendar.getInstance();
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return  day;
    }
    /**
     * Minutes are not wrapped into hours, so 3725 gives ["62", "5"].
     */
    public static String[] splitMinutesSeconds(int elapsed) {
        int secs = elapsed % 60;
        int mins = (elapsed / 60);

        String[] time = new String[2];
        time[0] = String.valueOf(mins);
        time[1] = String.valueOf(secs);
        return time;
    }

    /**
     * 时间格式化
     * @param time
     * @return
     */
    public static String formatClock(int time) {
        // Builds zero-padded clock text, with hours shown only when nonzero: 3725 gives 01:02:05
        // and 125 gives 02:05.
        int secs = time % 60;
        int mins = (time / 60) % 60;
        int hrs = time / 3600;
        String clock;
        if (hrs > 0) {
            Formatter formatter = new Formatter(Locale.US);
            clock = formatter.format("%02d:%02d:%02d", hrs, mins, secs).toString();
        } else {
            Formatter formatter = new Formatter(Locale.US);
            clock = formatter.format("%02d:%02d", mins, secs).toString();
        }
        return clock;
    }
    /**
     * 获取相对时间(几秒前，几分前，几天前)
     *
     * @param mistiming 时间戳（秒）
     * @return
     */
    public static String formatRelativeTime(long mistiming) {

        TokenStore tokenStore = TokenStore.getTokenStore();
        // Age in seconds, measured against the request time held by TokenStore, not the device
        // clock. An age of 7200 lands in the hour band and gives 2小时前. From 259200 (three days) up
        // to 2592000 the text becomes a month-day time.
        long timestamp = tokenStore.getRequestTime() - mistiming;
        // The full date text is kept as the result when the age is 2592000 seconds (30 days) or
        // more.
        String result = DateUtils.formatTimestamp(mistiming, "yyyy-MM-dd HH:mm:ss");
        if (timestamp <= 0) {//刚刚发布
            result = "刚刚发布";
        } else if (timestamp > 0 && timestamp < 60) {//x 秒前
            result = timestamp + "秒前";
        } else if (timestamp >= 60 && timestamp < 3600) {//x 分钟前
            result = timestamp / 60 + "分钟前";
        } else if (timestamp >= 3600 && timestamp < 86400) {//x 小时前
            result = timestamp / 3600 + "小时前";
        } else if (timestamp >= 86400 && timestamp < 259200) {//x 天前
            result = timestamp / 86400 + "天前";
        } else if (timestamp >= 259200 && timestamp < 2592000) {//30天内
            result = DateUtils.formatTimestamp(mistiming, "MM-dd HH:mm:ss");
        }
        return result;
    }

    /**
     * 周几
     * @param week
     * @return
     */
    public static String getWeekdayName(int week) {
        // Any value outside 1 to 7 returns the empty string.
        String name = "";
        switch (week) {
            case 1:
                name = "周一";
                break;
            case 2:
                name = "周二";
                break;
            case 3:
                name = "周三";
                break;
            case 4:
                name = "周四";
                break;
            case 5:
                name = "周五";
                break;
            case 6:
                name = "周六";
                break;
            case 7:
                name = "周日";
                break;
        }
        return name;
    }

    /**
     * 今、昨、周几
     * @param weeks
     * @return
     */
    public static List<String> buildWeekLabels(String weeks) {
        List<String> labels = new ArrayList<>();
        // A non-numeric string makes Integer.parseInt throw NumberFormatException.
        int week = Integer.parseInt(weeks);
        // Sunday is the last day of a Monday-first week, so the list runs 周一 through 周五, then 昨天
        // and 今天.
        if (week == 7) {//周日，-》最后一天
            for (int i = 1; i <= 7; i++) {
                if (i == 7) {
                    labels.add("今天");
                } else if (i == 6) {
                    labels.add("昨天");
                } else {
                    labels.add(getWeekdayName(i));
                }
            }
        } else {//1,2,3,4,5,6
            // Builds seven labels, oldest first, ending with today. Input 3 gives 周四, 周五, 周六, 周日,
            // 周一, 昨天, 今天. For input 1, the day before, Sunday, is labelled 昨天.
            for (int i = week + 1; i <= 7; i++) {//剩下的天数 从周几到周天
                labels.add(i == 7 && week == 1 ? "昨天" : getWeekdayName(i));
            }
            for (int i = 1; i <= week; i++) {//从周一到今天
                if (i == week) {
                    labels.add("今天");
                } else if (i == week - 1) {
                    labels.add("昨天");
                } else {
                    labels.add(getWeekdayName(i));
                }
            }

        }
        return labels;
    }
}
