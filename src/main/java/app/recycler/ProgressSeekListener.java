/*
 * Links a seek bar to screencast playback. While the user drags, the current-time label shows the
 * position the thumb stands for, and on release the player seeks there.
 */
package app.recycler;

import android.widget.SeekBar;

import com.valrira.hpcalligraphy.view.PolyvScreencastStatusLayout;

import app.util.TimeFormatter;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PolyvScreencastStatusLayout layout;

    public ProgressSeekListener(PolyvScreencastStatusLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        // Scales the bar's progress to the duration; with duration 300, progress 50 and max 100
        // this gives 150, which is passed to the formatter times 1000.
        progress = PolyvScreencastStatusLayout.getDuration(layout)* progress / seekBar.getMax();
        PolyvScreencastStatusLayout.getCurrentTimeView(layout).setText(TimeFormatter.formatDuration(progress * 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (!seekBar.isSelected()) {
            seekBar.setSelected(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.isSelected()) {
            seekBar.setSelected(false);
        }
        // Uses the same mapping as the label, so the seek target matches the time the user last
        // saw.
        int position = PolyvScreencastStatusLayout.getDuration(layout) * seekBar.getProgress() / seekBar.getMax();
        PolyvScreencastStatusLayout.getScreencastPlayer(layout).seekTo(position);
    }
}
