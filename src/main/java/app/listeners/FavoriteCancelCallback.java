/*
 * Callback for the request that removes a goods item from favourites. Success swaps the icon to
 * the unfavourite drawable, clears the activity's favourite flag and confirms with a toast. An
 * error only shows the server message, leaving the icon and the flag unchanged.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class FavoriteCancelCallback extends HttpCallback<BaseResponse> {
    public final GoodsDetailActivity activity;
    public final ImageView favoriteIcon;

    public FavoriteCancelCallback(GoodsDetailActivity activity, ImageView favoriteIcon) {
        this.activity = activity;
        this.favoriteIcon = favoriteIcon;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        favoriteIcon.setImageResource(R.drawable.unfavorite);
        // The flag changes only after the server confirms, keeping it in step with the icon just
        // set.
        GoodsDetailActivity.setFavourite(activity, false);
        Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
    }
}
