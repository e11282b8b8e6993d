/*
 * Reacts to the end of playback on the old video detail screen, reading and changing state that
 * lives in the activity through its static accessors. It may first set a result for the caller,
 * then pauses the fragment from getDanmuFragment and leaves full screen. It then shows one of
 * three completion layouts: a finished message on the last video with auto-play on, a red-tinted
 * countdown from 5 with a delayed countdown task for any other video, or a plain replay panel when
 * auto-play is off. It ends by posting the play end with the vid, the start time and the position.
 */
package app.listeners;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.model.VideoDetailBean;

import tv.danmaku.ijk.media.player.IMediaPlayer;

//  视频播放完毕的回调
public class VideoDetailOldCompletionListener implements IMediaPlayer.OnCompletionListener {

    /**
     * Handles the end of playback: it reports the result, updates the completion panel and posts
     * the play end.
     */
    public final VideoDetailActivityOld activity;

    public VideoDetailOldCompletionListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    /**
     * Runs on the player's completion event. The video list, current index, views and handler in
     * the activity must all be set by then, since none of them is null-checked here.
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Only when the current video's is_complete parses to 0, the activity result is set to
        // 5028, carrying subject_id.
        if (Integer.parseInt(((VideoDetailBean.VideosBean) VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity))).getIs_complete()) == 0) {
            // Reached only if is_complete parses, so a null or non-numeric value throws
            // NumberFormatException first, and a current index outside the list throws from get.
            Intent intent = new Intent();
            intent.putExtra("subject_id", VideoDetailActivityOld.getSubjectId(activity));
            // Result code 5028 and the subject id go back to the caller when the activity
            // finishes; a later setResult call before then would replace them.
            activity.setResult(5028, intent);
        }

        // Paused on every completion, before any panel changes and whether or not auto-play is on.
        VideoDetailActivityOld.getDanmuFragment(activity).pause();
        // Full screen is left before the completion panel is shown.
        if (VideoDetailActivityOld.isFullScreen(activity)) {
            activity.exitFullScreen();
        }

        // With auto-play on, the last video shows a finished message. Any other video starts a
        // countdown to the next one.
        if (VideoDetailActivityOld.isAutoPlay(activity)) {
            // The last index is size minus 1: with 6 videos, index 5 shows the finished message
            // and indexes 0 to 4 start the countdown.
            if (VideoDetailActivityOld.getCurrentIndex(activity) == VideoDetailActivityOld.getVideoList(activity).size() - 1) {
                // Sets plain text here, while the countdown branch sets a styled span on the same
                // view.
                VideoDetailActivityOld.getPlayDoneText(activity).setText("本课程视频已播放完毕");
                // Visibility is only changed when it differs from the target state.
                if (VideoDetailActivityOld.getTipLayout(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getTipLayout(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getPlayDoneText(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getPlayDoneText(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getReplayLayout(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getReplayLayout(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getPlayHintView(activity).getVisibility() == View.VISIBLE) {
                    VideoDetailActivityOld.getPlayHintView(activity).setVisibility(View.GONE);
                }
                if (VideoDetailActivityOld.getBuyPromptText(activity).getVisibility() == View.VISIBLE) {
                    VideoDetailActivityOld.getBuyPromptText(activity).setVisibility(View.GONE);
                }
                // Shown without a visibility check, unlike the views above.
                VideoDetailActivityOld.getCompleteContainer(activity).setVisibility(View.VISIBLE);
            } else {
                // The countdown starts at 5.
                VideoDetailActivityOld.setCountdown(activity,5);
                // Formatted after setCountdown, so the text shows 5 whatever the earlier countdown
                // value was.
                String content = String.format(activity.getString(R.string
                        .autoplay_countdown),VideoDetailActivityOld.getCountdown(activity));

                // setSpan over 0 to 2 needs the formatted text to be at least two characters long,
                // or it throws IndexOutOfBoundsException.
                SpannableString ss = new SpannableString(content);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(activity
                        .context,R.color.red2));
                // Colours the first two characters of the formatted text.
                ss.setSpan(span,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                VideoDetailActivityOld.getPlayDoneText(activity).setText(ss);
                if (VideoDetailActivityOld.getTipLayout(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getTipLayout(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getPlayDoneText(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getPlayDoneText(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getReplayLayout(activity).getVisibility() == View.GONE) {
                    VideoDetailActivityOld.getReplayLayout(activity).setVisibility(View.VISIBLE);
                }
                if (VideoDetailActivityOld.getPlayHintView(activity).getVisibility() == View.VISIBLE) {
                    VideoDetailActivityOld.getPlayHintView(activity).setVisibility(View.GONE);
                }
                if (VideoDetailActivityOld.getBuyPromptText(activity).getVisibility() == View.VISIBLE) {
                    VideoDetailActivityOld.getBuyPromptText(activity).setVisibility(View.GONE);
                }
                VideoDetailActivityOld.getCompleteContainer(activity).setVisibility(View.VISIBLE);

                // The countdown task first runs 1000 ms later.
                VideoDetailActivityOld.getHandler(activity).postDelayed(VideoDetailActivityOld.getCountdownTask(activity), 1000);
            }
        } else {
            // Without auto-play, the tip and text are hidden but the replay option is shown.
            if (VideoDetailActivityOld.getTipLayout(activity).getVisibility() == View.VISIBLE) {
                VideoDetailActivityOld.getTipLayout(activity).setVisibility(View.GONE);
            }
            if (VideoDetailActivityOld.getPlayDoneText(activity).getVisibility() == View.VISIBLE) {
                VideoDetailActivityOld.getPlayDoneText(activity).setVisibility(View.GONE);
            }
            if (VideoDetailActivityOld.getReplayLayout(activity).getVisibility() == View.GONE) {
                VideoDetailActivityOld.getReplayLayout(activity).setVisibility(View.VISIBLE);
            }
            if (VideoDetailActivityOld.getPlayHintView(activity).getVisibility() == View.VISIBLE) {
                VideoDetailActivityOld.getPlayHintView(activity).setVisibility(View.GONE);
            }
            if (VideoDetailActivityOld.getBuyPromptText(activity).getVisibility() == View.VISIBLE) {
                VideoDetailActivityOld.getBuyPromptText(activity).setVisibility(View.GONE);
            }
            // In all three branches the replay layout ends up shown and the play hint and buy
            // prompt hidden; only the tip layout and the done text differ.
            VideoDetailActivityOld.getCompleteContainer(activity).setVisibility(View.VISIBLE);
        }
        // The current position is converted from ms to whole seconds. For example, 83500 ms gives
        // 83.
        VideoDetailActivityOld.postPlayEndFor(activity,VideoDetailActivityOld.getVid(activity), VideoDetailActivityOld.getPlayStartTime(activity), VideoDetailActivityOld.getVideoView(activity).getCurrentPosition()/1000);
    }
}
