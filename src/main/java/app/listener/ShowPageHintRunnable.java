/*
 * Delayed task posted by CoursePageChangeListener that calls setUserVisibleHint(true) on one
 * course page; run does not use the owner listener.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;

public class ShowPageHintRunnable implements Runnable {

    public final CoursePageChangeListener owner;

    public final CoursePagerItemFragment fragment;

    public ShowPageHintRunnable(CoursePageChangeListener owner, CoursePagerItemFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setUserVisibleHint(true);
    }
}
