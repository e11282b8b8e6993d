/*
 * Click handler that asks the course fragment to run loadData again; the clicked view is not used.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.CourseFragment;

public class CourseActionClickListener implements View.OnClickListener {

    public final CourseFragment fragment;

    public CourseActionClickListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
