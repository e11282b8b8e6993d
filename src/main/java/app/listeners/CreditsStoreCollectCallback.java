/*
 * Handles the reply to a favourite request for one gift in the credits store search screen. On
 * success it switches the heart image to its checked state with animations, marks the gift at the
 * stored list position as a favourite, and shows a toast. On failure it only toasts the server
 * message.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CreditsStoreCollectCallback extends HttpCallback<BaseResponse> {

    public final CriditsStoreSearchActivity activity;
    public final ImageView imageView;
    public final int position;


    public CreditsStoreCollectCallback(CriditsStoreSearchActivity activity, ImageView viewById, int position) {
        this.activity = activity;
        this.imageView = viewById;
        this.position = position;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // Any animation still running on the image is cleared before the favourite animation
        // plays, so the two do not overlap.
        imageView.clearAnimation();
        CriditsStoreSearchActivity.playFavouriteAnimation(activity, imageView);
        imageView.setImageResource(R.drawable.favour_checked);
        imageView.setAnimation(CriditsStoreSearchActivity.getShowAnimation(activity));
        // The position must still point at the same gift in the activity's list when the reply
        // arrives, or the wrong entry is marked.
        CriditsStoreSearchActivity.getGifts(activity).get(position).setFavourite(1);
        Toast.makeText(activity, "成功收藏", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
