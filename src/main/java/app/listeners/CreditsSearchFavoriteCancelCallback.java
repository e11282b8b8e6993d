/*
 * Handles the server reply to removing a gift from favourites in the store search screen: failure
 * shows the server's message, while success restores the icon and marks the gift at the stored
 * position as not favourited.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CreditsSearchFavoriteCancelCallback extends HttpCallback<BaseResponse> {
    public final CriditsStoreSearchActivity activity;
    public final  ImageView iv;
    public final int position;

    public CreditsSearchFavoriteCancelCallback(CriditsStoreSearchActivity activity, ImageView iv, int position) {
        this.activity = activity;
        this.iv = iv;
        this.position = position;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        iv.setImageResource(R.drawable.shape_btn_my_gz);
        // position must still index the same gift in the activity's list when the reply arrives;
        // otherwise another item changes or get throws IndexOutOfBoundsException.
        CriditsStoreSearchActivity.getGifts(activity).get(position).setFavourite(0);

        Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
    }
}
