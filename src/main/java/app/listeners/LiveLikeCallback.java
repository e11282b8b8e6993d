/*
 * Handles the server reply to a live-course like. On error it shows the message as a toast. On
 * success it disables the like control, shows the incremented count, swaps the icon for the liked
 * image and floats tvLikeAdd upward while it fades, with LikeAnimationListener, which holds this
 * callback, attached to that animation.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LiveLikeCallback extends HttpCallback<BaseResponse> {
    public final LiveLikeClickListener owner;

    public LiveLikeCallback(LiveLikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String error) {
        Toast.makeText(owner.activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        owner.activity.likeContainer.setEnabled(false);//点赞按钮反灰
        // Shows the like count plus one, e.g. 41 shows 42.
        owner.activity.tvLikeNum.setText(String.valueOf(LiveCourseCenterActivity.getLikeCount(owner.activity) +1));
        owner.activity.itvLikeIcon.setVisibility(View.GONE);
        owner.activity.ivVideoLiked.setVisibility(View.VISIBLE);
        // The true argument makes both child animations share the set's interpolator, set below.
        AnimationSet animationSet = new AnimationSet(true);
        // The view moves 50 pixels up while its alpha falls from 1 to 0, both over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -50);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1000);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setAnimationListener(new LikeAnimationListener(this));

        // tvLikeAdd is made visible before the animation starts so that the movement can be seen.
        owner.activity.tvLikeAdd.setVisibility(View.VISIBLE);
        owner.activity.tvLikeAdd.startAnimation(animationSet);
    }
}
