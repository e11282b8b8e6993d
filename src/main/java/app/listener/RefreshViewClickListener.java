/*
 * Turns a click into a header refresh of a CoursePagerItemFragment by passing the fragment's own
 * refreshView to onHeaderRefresh.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;

public class RefreshViewClickListener implements View.OnClickListener {
    public final CoursePagerItemFragment fragment;

    public RefreshViewClickListener(CoursePagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onHeaderRefresh(fragment.refreshView);
    }
}
