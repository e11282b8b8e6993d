package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailClickListener11 implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailClickListener11(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tap to deleteInputChar.
        activity.deleteInputChar();
    }
}
