/*
 * On every touch of a row's course list, asks that list's parent not to intercept touch events, so
 * the nested list can scroll itself; returning false leaves the event unconsumed for normal
 * handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewConfirmOrderAdapter;

public class CourseTouchListener implements View.OnTouchListener {

    private final ListViewConfirmOrderAdapter adapter;
    private final ListViewConfirmOrderAdapter.ViewHolder holder;

    public CourseTouchListener(ListViewConfirmOrderAdapter adapter, ListViewConfirmOrderAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //通知父控件不要干扰
        holder.lvCourse.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
