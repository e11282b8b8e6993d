/*
 * Runs when the live course player reaches the end of a video and advances the screen to the next
 * entry in the played-positions order. It stops the danmu fragment, records the end second, posts
 * a watch record when both seconds are set, and then increments selectedIndex. If another entry
 * exists, it loads that video's counts, id, title and time into the views, reloads the discussion
 * list from page 1 and schedules handler message 3. Otherwise it shows the series-finished text.
 * In both cases the item at the scroll offset gets status 0 and the list adapter is refreshed.
 */
package app.listeners;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.model.LiveCourseCenterBean;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LiveCourseCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseCompletionListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        LiveCourseCenterActivity.getDanmuFragment(activity).stop();
        // Integer division by 1000 truncates, so a duration of 125400 becomes 125.
        LiveCourseCenterActivity.setWatchEndSecond(activity, activity.ivvVideo.getDuration() / 1000);
        // The watch record is skipped while either the start or the end second is still -1.
        if (LiveCourseCenterActivity.getWatchStartSecond(activity) != -1 && LiveCourseCenterActivity.getWatchEndSecond(activity) != -1) {
            LiveCourseCenterActivity.setPlayerFinished(activity, true);
            LiveCourseCenterActivity.postWatchRecordFor(activity);
        }
        if (LiveCourseCenterActivity.isFullscreen(activity)) {
            activity.exitFullscreen();
        }
        LiveCourseCenterActivity.setResumedFromShare(activity, true);
        activity.mediaController.setNextButtonVisible(true);
        if (activity.unlockContainer.getVisibility() == View.VISIBLE) {
            activity.unlockContainer.setVisibility(View.GONE);
        }
        // selectedIndex indexes playedPositions, whose entries are themselves positions in the
        // video list. The bound check below keeps the get calls within that list.
        LiveCourseCenterActivity.setSelectedIndex(activity, LiveCourseCenterActivity.getSelectedIndex(activity) + 1);
        if (LiveCourseCenterActivity.getSelectedIndex(activity) < LiveCourseCenterActivity.getPlayedPositions(activity).size()) {
            LiveCourseCenterBean.VideoBean videoNew = LiveCourseCenterActivity.getVideoList(activity)
                    .get(LiveCourseCenterActivity.getPlayedPositions(activity).get(LiveCourseCenterActivity.getSelectedIndex(activity)));
            // Empty like or share strings are shown and stored as 0. Non-empty ones go through
            // Integer.parseInt, which throws NumberFormatException on non-numeric text.
            if (TextUtils.isEmpty(videoNew.getLike())) {
                activity.tvLikeNum.setText("0");
                LiveCourseCenterActivity.setLikeCount(activity, 0);
            } else {
                activity.tvLikeNum.setText(videoNew.getLike());
                LiveCourseCenterActivity.setLikeCount(activity, Integer.parseInt(videoNew.getLike()));
            }
            if (TextUtils.isEmpty(videoNew.getShare())) {
                activity.tvShareNum.setText("0");
                LiveCourseCenterActivity.setShareCount(activity, 0);
            } else {
                activity.tvShareNum.setText(videoNew.getShare());
                LiveCourseCenterActivity.setShareCount(activity, Integer.parseInt(videoNew.getShare()));
            }
            if (TextUtils.isEmpty(videoNew.getVid())) {
                LiveCourseCenterActivity.setLiveVideoId(activity, 0);
            } else {
                LiveCourseCenterActivity.setLiveVideoId(activity, Integer.parseInt(videoNew.getVid()));
            }
            LiveCourseCenterActivity.setLiveVideoRecordId(activity, videoNew.getLid());
            activity.tvVideoName.setText(videoNew.getTitle());
            // live_time is parsed as a long timestamp, and an empty or non-numeric value throws
            // here.
            activity.tvLiveTime.setText(DateUtils.formatTimestamp(Long.parseLong(videoNew.getLive_time()), "MM-dd HH:mm"));
            // An isshare value of 0 shows the unlock container and hides the time and title. Other
            // values leave those views as they are, and the container was already hidden above if
            // it was visible.
            if (videoNew.getIsshare() == 0) {
                activity.unlockContainer.setVisibility(View.VISIBLE);
                activity.tvLiveTime.setVisibility(View.GONE);
                activity.tvVideoName.setVisibility(View.GONE);
            }
            activity.rlNextVideo.setVisibility(View.VISIBLE);
            if (videoNew.getIslike() == 1) {
                activity.itvLikeIcon.setVisibility(View.GONE);
                activity.ivVideoLiked.setVisibility(View.VISIBLE);
                activity.likeContainer.setEnabled(false);
            } else {
                activity.itvLikeIcon.setVisibility(View.VISIBLE);
                activity.ivVideoLiked.setVisibility(View.GONE);
                activity.likeContainer.setEnabled(true);
            }

            // The page is reset to 1 before loading, so the new video's discussion list starts
            // from its first page.
            LiveCourseCenterActivity.setDiscussPage(activity, 1);

            LiveCourseCenterActivity.loadDiscussListFor(activity);

            // Schedule the next live video for the gap between the previous video's end and the next start
            Message message = Message.obtain();
            // Worked example: a new start of 5000, an old start of 3000 and an old length of 1500
            // give (5000 - 4500) * 1000 = 500000 ms. A negative gap makes the message due at once,
            // because Handler treats negative delays as zero.
            message.what = 3;
            // arg1 carries the video-list position of the new entry, not the selectedIndex itself.
            message.arg1 = LiveCourseCenterActivity.getPlayedPositions(activity).get(LiveCourseCenterActivity.getSelectedIndex(activity));
            long timeStart = Long.parseLong(videoNew.getLive_time());
            LiveCourseCenterBean.VideoBean videoOld = LiveCourseCenterActivity.getVideoList(activity)
                    .get(LiveCourseCenterActivity.getPlayedPositions(activity).get(LiveCourseCenterActivity.getSelectedIndex(activity) - 1));
            long timeStart1 = Long.parseLong(videoOld.getLive_time());
            long timeLen1 = Long.parseLong(videoOld.getTimelen());
            LiveCourseCenterActivity.getHandler(activity).sendMessageDelayed(
                    message,
                    (timeStart - (timeStart1 + timeLen1)) * 1000
            );
        } else {
            activity.tvVideoName.setText("该课程系列视频已直播完成");
            activity.tvLiveTime.setVisibility(View.GONE);
            activity.rlNextVideo.setVisibility(View.VISIBLE);
        }
        // The status reset uses scrollOffset as its index, not the new selectedIndex, and it runs
        // in both branches before the adapter refresh.
        LiveCourseCenterActivity.getVideoList(activity)
                .get(LiveCourseCenterActivity.getScrollOffset(activity)).setStatus(0);
        LiveCourseCenterActivity.getCourseListAdapter(activity)
                .upData(LiveCourseCenterActivity.getVideoList(activity));
    }
}
