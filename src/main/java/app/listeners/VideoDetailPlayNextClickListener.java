package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailPlayNextClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailPlayNextClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click re-applies the activity's current value through applyValue.
        VideoDetailActivity.applyValue(activity, VideoDetailActivity.getCurrentValue(activity));
    }
}
