/*
 * On click, opens the time range chooser of a TestStaticticsFragment by calling the fragment's
 * static openTimeChooseDialog with that fragment.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;

public class TestStatisticsClickListener implements android.view.View.OnClickListener {
    public final TestStaticticsFragment fragment;

    public TestStatisticsClickListener(TestStaticticsFragment testStaticticsFragment) {
        this.fragment = testStaticticsFragment;
    }

    @Override
    public void onClick(View v) {
        TestStaticticsFragment.openTimeChooseDialog(this.fragment);
    }
}
