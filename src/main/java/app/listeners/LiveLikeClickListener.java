/*
 * On a click, queues a like request for the activity's current live video. The result of the
 * request is handled by a LiveLikeCallback that holds this listener.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveLikeClickListener implements View.OnClickListener{
    public final LiveCourseCenterActivity activity;

    public LiveLikeClickListener(LiveCourseCenterActivity liveCourseCenterActivity) {
        this.activity = liveCourseCenterActivity;
    }

    @Override
    public void onClick(View view) {
        activity.apiService.likeLiveVideo(LiveCourseCenterActivity.getLiveVideoId(activity)).enqueue(new LiveLikeCallback(this));
    }
}
