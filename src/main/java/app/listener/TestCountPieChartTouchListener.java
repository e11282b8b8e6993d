/*
 * Asks the chart's parent not to intercept the touch stream, so a scrolling container does not
 * take gestures meant for chartTestCountPie. Returning false still lets the chart handle the event
 * itself.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;

public class TestCountPieChartTouchListener implements View.OnTouchListener {
    public final TestStaticticsFragment owner;

    public TestCountPieChartTouchListener(TestStaticticsFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.chartTestCountPie.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
