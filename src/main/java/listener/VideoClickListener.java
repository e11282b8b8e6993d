package listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;

/**
 * The full-screen button of the floating window: reopens the video in VideoFullActivity at the
 * current position and closes the window.
 */
public class VideoClickListener implements View.OnClickListener {
    public final SmallVideoService service;

    public VideoClickListener(SmallVideoService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(service, VideoFullActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pl_id", service.playlistId);
        bundle.putInt("video_position", service.videoView.getCurrentPosition());
        bundle.putBoolean("canShare", service.canShare);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
        service.stopSelf();
    }
}
