/*
 * Links a seek bar, whose progress runs from 0 to 1000, to a media controller. While the user
 * drags, it previews the target time in the time labels and marks the controller as seeking. On
 * release it seeks the video, resyncs the danmu overlay and restarts playback if the video had
 * completed. The seeking flag is set during drags and cleared after release, even when there is no
 * video view.
 */
package app.util;

import android.widget.SeekBar;

import com.valrira.hpcalligraphy.util.MediaController;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaController controller;

    public SeekBarListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (!fromUser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return;
        }

        // Each user-driven move calls scheduleAutoHide with 5000 again, so the controls stay up
        // while the user keeps dragging.
        MediaController.scheduleAutoHide(controller, 5000);
        MediaController.setSeeking(controller, true);
        int duration = MediaController.getVideoView(controller) != null ? MediaController.getVideoView(controller).getDuration() : 0;
        // Progress is per-mille of the duration: a duration of 120000 at progress 250 gives 30000,
        // and 30 is passed to formatClock. The long cast keeps duration times progress from
        // overflowing int, for example 3600000 times 1000.
        int newposition = (int) ((long) duration * progress / 1000L);
        String time = DateUtils.formatClock(newposition / 1000);

        if (MediaController.getCurrentTimeView(controller) != null)
            MediaController.getCurrentTimeView(controller).setText(time);
        if (MediaController.getTotalTimeView(controller) != null)
            MediaController.getTotalTimeView(controller).setText(time
                    + "/" + MediaController.getDurationText(controller));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (!bar.isSelected()) {
            bar.setSelected(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (bar.isSelected()) {
            bar.setSelected(false);
        }
        if (MediaController.getVideoView(controller) != null) {
            // Seeks to the same per-mille position used for the preview, then resyncs the danmu
            // overlay to it.
            MediaController.getVideoView(controller).seekTo(MediaController.getDuration(controller) * bar.getProgress() / 1000L);
            if (MediaController.getDanmuFragment(controller) != null)
                MediaController.getDanmuFragment(controller).seekDanmu();

            // restart playback when seeking after the video has completed
            if (MediaController.getVideoView(controller).isCompletedState()) {
                MediaController.getVideoView(controller).start();
                if (MediaController.getDanmuFragment(controller) != null)
                    MediaController.getDanmuFragment(controller).startDanmu();
            }
        }
        MediaController.setSeeking(controller, false);
    }
}
