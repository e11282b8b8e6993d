/*
 * Confirm-button handler for a date picker. It reads the year, month and day wheel positions from
 * the activity and builds a hyphen-joined year-month-day string. It writes that string into the
 * start or end date view, chosen by the activity's current page, then hides the picker panel.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

/**
 * ================================================
 * 日期选择确认按钮点击监听器
 * ================================================
 */
public class DateSelectClickListener implements View.OnClickListener {

    public final ExchangeHistoryActivity activity;

    // 开始日期视图
    public final TextView startDateView;

    // 日期选择面板
    public final LinearLayout panel;

    // 结束日期视图
    public final TextView endDateView;

    public DateSelectClickListener(ExchangeHistoryActivity activity,
            TextView startDateView,
            LinearLayout panel,
            TextView endDateView) {

        this.activity = activity;
        this.startDateView = startDateView;
        this.panel = panel;
        this.endDateView = endDateView;
    }

    @Override
    public void onClick(View v) {

        // Wheel indices start at 0, so index 0 is month 1. The padding below turns index 2 into
        // "03" and index 11 into "12".
        int month = ExchangeHistoryActivity.getMonthWheel(activity).getCurrentItem() + 1;

        String monthText;

        if (month < 10) {
            monthText = "0" + month;
        } else {
            monthText = month + "";
        }

        int day = ExchangeHistoryActivity.getDayWheel(activity).getCurrentItem() + 1;

        String dayText;

        if (day < 10) {
            dayText = "0" + day;
        } else {
            dayText = day + "";
        }

        // The year is the wheel index plus 2008. Month and day are always two digits, so the
        // string has a fixed length.
        String date = (ExchangeHistoryActivity.getYearWheel(activity).getCurrentItem() + 2008) + "-" + monthText + "-" + dayText;

        // Page 1 fills the start date and page 2 the end date. Any other page leaves both views
        // unchanged and keeps the panel visible.
        int currentPage = ExchangeHistoryActivity.getPage(activity);

        if (currentPage == 1) {

            // 设置开始日期
            startDateView.setText(date);
            // The text switches to an opaque dark gray once a date is chosen.
            startDateView.setTextColor(0xFF333333);
            panel.setVisibility(View.GONE);

        } else if (currentPage == 2) {

            // 设置结束日期
            endDateView.setText(date);
            endDateView.setTextColor(0xFF333333);
            panel.setVisibility(View.GONE);
        }
    }
}
