/*
 * Handles the result of a request to add a goods item to favourites. On error it only toasts the
 * server message. On success it restarts the like animation on the given icon, switches the icon
 * to the liked drawable, marks the detail activity as favourited and toasts a confirmation.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class GoodsCollectCallback extends HttpCallback<BaseResponse> {
    public final GoodsDetailActivity activity;
    public final ImageView view;

    public GoodsCollectCallback(GoodsDetailActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The old animation is cleared first so that the like animation and the new animation set
        // start fresh on this icon.
        view.clearAnimation();//点赞成功之后把之前的动画清除
        GoodsDetailActivity.startFavouriteAnimationFor(activity, view);//点赞动画
        view.setImageResource(R.drawable.ic_album_like);
        view.setAnimation(GoodsDetailActivity.getAddFavAnimationSet(activity));
        GoodsDetailActivity.setFavourite(activity, true);
        Toast.makeText(activity, "成功收藏", Toast.LENGTH_SHORT).show();
    }
}
