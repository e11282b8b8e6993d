/*
 * Likes the current video on the old video detail screen, but only when the course is purchased
 * and the video is not yet liked; each refusal is shown as a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.model.VideoDetailBean;

public class VideoLikeClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoLikeClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VideoDetailActivityOld.isPurchased(activity)) {
            VideoDetailBean.VideosBean video = VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity));
            // A liked value of 0 means the video has not been liked, and any other value gets the
            // already-liked toast. The vid is read by looking up the same list index again, so it
            // comes from the same item as video.
            if (video.getLiked() == 0) {
                VideoDetailActivityOld.likeVideoFor(activity, VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).getVid());
            } else {
                Toast.makeText(activity.context, "您已经为本视频点过赞了，去为您喜欢的其他视频点赞吧", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, "您未购买本课程,不可点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
