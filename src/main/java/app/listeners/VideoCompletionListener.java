/*
 * Runs when a video finishes playing. It may return a result to the calling screen, pauses the
 * danmu fragment, leaves full screen, and then shows an end panel whose contents depend on
 * purchase state and on whether this was the last video. Finally it reports the play session: the
 * video length in seconds (the millisecond duration divided by 1000) and the seconds elapsed since
 * start time. Because of that subtraction, the start time is read as epoch seconds.
 */
package app.listeners;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;

public class VideoCompletionListener implements IPolyvOnCompletionListener2 {
    public final VideoDetailActivity activity;
    public VideoCompletionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCompletion() {
        //配置任务完成数据
        if (Integer.parseInt(activity.videoList.get(activity.currentVideoIndex).getIs_complete()) == 0) {
            // Only when is_complete parses to 0 is result code 5028 set with module_id, so the
            // starting activity receives the module id when this one finishes. is_complete must
            // hold an integer string, or parseInt throws.
            Intent data1 = new Intent();
            data1.putExtra("module_id", activity.moduleId);
            activity.setResult(5028, data1);
        }
        // The danmu fragment may not exist, so it is paused only when present.
        if (activity.danmuFragment != null) {
            activity.danmuFragment.pause();
        }
        // Full screen is exited before the end panel's views are changed.
        if (activity.isFullScreen) {
            activity.toggleFullScreen();
        }
        if (activity.isPurchased) {
            // The last index (size - 1) shows a finished message with no countdown. Earlier
            // indices show a countdown and schedule a tick. In both cases views are changed only
            // when they are in the wrong state, which gives the same result as setting them
            // directly.
            if (activity.currentVideoIndex == activity.videoList.size() - 1) {//最后一个视频
                activity.tvWaiteTime.setText("本课程视频已播放完毕");
                if (activity.llDoExercise.getVisibility() == View.GONE) {
                    activity.llDoExercise.setVisibility(View.VISIBLE);
                }
                if (activity.tvWaiteTime.getVisibility() == View.GONE) {
                    activity.tvWaiteTime.setVisibility(View.VISIBLE);
                }
                if (activity.llVideoContainer.getVisibility() == View.GONE) {
                    activity.llVideoContainer.setVisibility(View.VISIBLE);
                }
                if (activity.tvVideoName.getVisibility() == View.VISIBLE) {
                    activity.tvVideoName.setVisibility(View.GONE);
                }
                if (activity.tvPlay.getVisibility() == View.VISIBLE) {
                    activity.tvPlay.setVisibility(View.GONE);
                }
                activity.rlNextVideo.setVisibility(View.VISIBLE);
            } else {
                // The countdown starts at 5 and is formatted into countdown_time. Its first two
                // characters get the primary colour, so the formatted text must be at least two
                // characters long or setSpan throws.
                activity.refreshCount = 5;
                String timeText = String.format(activity.getString(R.string.countdown_time), activity.refreshCount);
                SpannableString spannableString = new SpannableString(timeText);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.context, R.color.colorPrimary)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                activity.tvWaiteTime.setText(spannableString);
                if (activity.llDoExercise.getVisibility() == View.GONE) {
                    activity.llDoExercise.setVisibility(View.VISIBLE);
                }
                if (activity.tvWaiteTime.getVisibility() == View.GONE) {
                    activity.tvWaiteTime.setVisibility(View.VISIBLE);
                }
                if (activity.llVideoContainer.getVisibility() == View.GONE) {
                    activity.llVideoContainer.setVisibility(View.VISIBLE);
                }
                if (activity.tvVideoName.getVisibility() == View.VISIBLE) {
                    activity.tvVideoName.setVisibility(View.GONE);
                }
                if (activity.tvPlay.getVisibility() == View.VISIBLE) {
                    activity.tvPlay.setVisibility(View.GONE);
                }
                activity.rlNextVideo.setVisibility(View.VISIBLE);
                // Posts refreshRunnable on the activity's handler after 1000 ms, one second after
                // the 5 is shown.
                activity.handler.postDelayed(activity.refreshRunnable, 1000);
            }
        } else {
            // A viewer who has not purchased gets no exercise button and no countdown, only the
            // next-video area.
            if (activity.llDoExercise.getVisibility() == View.VISIBLE) {
                activity.llDoExercise.setVisibility(View.GONE);
            }
            if (activity.tvWaiteTime.getVisibility() == View.VISIBLE) {
                activity.tvWaiteTime.setVisibility(View.GONE);
            }
            if (activity.llVideoContainer.getVisibility() == View.GONE) {
                activity.llVideoContainer.setVisibility(View.VISIBLE);
            }
            if (activity.tvVideoName.getVisibility() == View.VISIBLE) {
                activity.tvVideoName.setVisibility(View.GONE);
            }
            if (activity.tvPlay.getVisibility() == View.VISIBLE) {
                activity.tvPlay.setVisibility(View.GONE);
            }
            activity.rlNextVideo.setVisibility(View.VISIBLE);
        }
        //播放结束上报
        VideoDetailActivity.postPlayEnd(activity, VideoDetailActivity.getCurrentVid(activity), VideoDetailActivity.getStartTime(activity), activity.videoview.getDuration() / 1000, (int) (System.currentTimeMillis() / 1000 - VideoDetailActivity.getStartTime(activity)));
    }


}
