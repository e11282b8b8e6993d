/*
 * Touch handler for the video statistics pie chart that keeps the chart's parent from taking over
 * the gesture.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;

/**
 * 触控事件
 */
public class ChartTouchListener implements View.OnTouchListener {
    public final VideoStaticticsFragment fragment;

    public ChartTouchListener(VideoStaticticsFragment videoStaticticsFragment) {
        this.fragment = videoStaticticsFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Asks the parent to stop intercepting this touch stream, so a scrolling container does
        // not take over drags meant for the pie chart.
        fragment.chartVideoCountPie.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the chart still receives it and handles
        // it itself.
        return false;
    }
}
