package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * Marks a gift as a favourite once the server accepts it and plays the favourite animation on its
 * icon. position indexes the gift list and must still match that list when the response arrives.
 */
public class CollectResultCallback extends HttpCallback<BaseResponse> {

    public final CriditsStoreSortActivity activity;
    public final ImageView imageView;
    public final int position;

    public CollectResultCallback(CriditsStoreSortActivity activity, ImageView imageView, int position) {
        this.activity = activity;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        imageView.clearAnimation();
        CriditsStoreSortActivity.playFavouriteAnimation(activity, imageView);
        imageView.setImageResource(R.drawable.favour_checked);
        imageView.setAnimation(CriditsStoreSortActivity.getShowAnimation(activity));
        CriditsStoreSortActivity.getGiftList(activity).get(position).setFavourite(1);
        Toast.makeText(activity, "成功收藏", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
