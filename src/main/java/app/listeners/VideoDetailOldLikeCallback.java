/*
 * Handles the reply to a like request. On success the current video's like count goes up by one in
 * the activity's list and on the media controller. On error the server message is shown as a
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * VideoDetailActivityOld - 喜欢按钮回调.
 */
public class VideoDetailOldLikeCallback extends HttpCallback<BaseResponse> {

    public final VideoDetailActivityOld activity;

    public VideoDetailOldLikeCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The count is kept as a String, so it is parsed, incremented and written back: "41"
        // becomes 42 and then "42". The entry is found again by the current index for each step.
        int likeNum = Integer.parseInt(VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).getLike()) + 1;
        String likeNumStr = String.valueOf(likeNum);
        VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).setLike(likeNumStr);
        VideoDetailActivityOld.getMediaController(activity).setVideoLikedNum(likeNumStr);
        // Sets the liked flag to 1 after the count has changed.
        VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).setLiked(1);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
