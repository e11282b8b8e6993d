/*
 * Handles the reply to liking a video. On success it adds one to the current video's like count,
 * shows the new count in the media controller, and marks the video as liked. On error it shows the
 * server message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class VideoLikeCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivity activity;

    public VideoLikeCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        //点赞+1，页面刷新
        int like = Integer.parseInt(VideoDetailActivity.getVideoList(activity).get(VideoDetailActivity.getCurrentVideoIndex(activity)).getLike()) + 1;
        // The count is stored as a string, so it is parsed, increased and turned back into a
        // string: "12" becomes "13". Text that is not a number throws NumberFormatException.
        String likeString = String.valueOf(like);
        // The current video is looked up by its current index in each of these calls, so the index
        // must not change while this runs.
        VideoDetailActivity.getVideoList(activity).get(VideoDetailActivity.getCurrentVideoIndex(activity)).setLike(likeString);
        activity.mediaController.setVideoLikedNum(likeString);
        // A liked value of 1 marks the video as liked by this user.
        VideoDetailActivity.getVideoList(activity).get(VideoDetailActivity.getCurrentVideoIndex(activity)).setLiked(1);
    }

    @Override
    public void onError(int code, String msg) {
        // Errors only show a toast; the count and the liked state stay as they were.
        Toast toast = Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
