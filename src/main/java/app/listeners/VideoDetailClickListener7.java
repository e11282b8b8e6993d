package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailClickListener7 implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailClickListener7(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click re-applies the activity's current value through applyValue.
        VideoDetailActivity.applyValue(activity, VideoDetailActivity.getCurrentValue(activity));
    }
}
