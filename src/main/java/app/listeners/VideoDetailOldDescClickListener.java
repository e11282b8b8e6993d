/*
 * Logs a course-description analytics event that depends on whether the video is purchased, then
 * shows the course description of VideoDetailActivityOld.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.umeng.analytics.MobclickAgent;

public class VideoDetailOldDescClickListener implements View.OnClickListener {

    private final VideoDetailActivityOld activity;

    public VideoDetailOldDescClickListener(VideoDetailActivityOld act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A purchased video logs video_havebuy_course_desc and any other state logs
        // video_nobuy_course_desc. The description is shown in both cases.
        if (VideoDetailActivityOld.isPurchased(activity)) {
            MobclickAgent.onEvent(activity.context, "video_havebuy_course_desc");
        } else {
            MobclickAgent.onEvent(activity.context, "video_nobuy_course_desc");
        }
        VideoDetailActivityOld.showCourseDesc(activity);
    }
}
