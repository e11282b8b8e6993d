/*
 * Click handler that opens the time-choice dialog by passing the fragment to
 * VideoStaticticsFragment.showTimeChooseDialogStatic; it keeps no state of its own.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;

public class VideoStatisticsTimeChooseClickListener implements View.OnClickListener {
    public final VideoStaticticsFragment fragment;

    public VideoStatisticsTimeChooseClickListener(VideoStaticticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VideoStaticticsFragment.showTimeChooseDialogStatic(fragment);
    }
}
