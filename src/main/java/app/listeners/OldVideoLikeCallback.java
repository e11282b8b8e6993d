/*
 * Handles the server reply to a like on the old video detail screen. On success it plays the +like
 * animations, switches the icon to the liked image and posts a runnable that hides the added-like
 * view after one second. It then raises the current video's like count by one and marks that video
 * as liked, in both the model list and the counter view.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class OldVideoLikeCallback extends HttpCallback<BaseResponse> {
    public final VideoDetailActivityOld activity;

    public OldVideoLikeCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        Toast.makeText(activity.context,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        VideoDetailActivityOld.getLikeIcon(activity).clearAnimation();  //清除动画
        VideoDetailActivityOld.getLikeAddView(activity).startAnimation(VideoDetailActivityOld.getLikeAddAnimation(activity)); //播发动画
        VideoDetailActivityOld.getLikeAddView(activity).setVisibility(View.VISIBLE);
        VideoDetailActivityOld.getLikeIcon(activity).setImageResource(R.mipmap.love_yes);
        VideoDetailActivityOld.getLikeIcon(activity).setAnimation(VideoDetailActivityOld.getLikeIconAnimation(activity));
        // The no-argument Handler binds to the calling thread's Looper, which runs the hide
        // runnable after 1000 ms.
        Handler videoHandler = new Handler();
        videoHandler.postDelayed(new OldVideoLikeAddHideRunnable(this), 1000);
        // Likes are stored as strings, so "41" becomes "42", and a non-numeric value throws
        // NumberFormatException.
        String  currentLike = String.valueOf(Integer.parseInt(VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).getLike())+1);  //更新显示点赞数据
        // The new count is written back to the list item so the model and the displayed counter
        // agree.
        VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).setLike(currentLike);
        VideoDetailActivityOld.getLikeCountView(activity).setText(currentLike);
        VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentIndex(activity)).setLiked(1);
    }
}
