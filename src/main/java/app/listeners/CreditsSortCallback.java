/*
 * Handles the server's reply to un-favouriting a gift. On success the heart icon shows as not
 * favourite and the gift's favourite flag is set to 0. On error the server's message is shown as a
 * toast.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CreditsSortCallback extends HttpCallback<BaseResponse> {

    public final CriditsStoreSortActivity activity;
    public final ImageView imageView;
    /**
     * This is the index of the gift in the activity's gift list. It is read only when the reply
     * arrives, so it must still point at the same gift then.
     */
    public final int position;

    public CreditsSortCallback(CriditsStoreSortActivity criditsStoreSortActivity, ImageView imageView, int position) {
        activity = criditsStoreSortActivity;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onError(int i, String s) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        imageView.setImageResource(R.mipmap.icon_favourite_no);
        // The list entry is updated as well as the icon, so later reads of the gift see it as not
        // favourite.
        CriditsStoreSortActivity.getGiftList(activity).get(position).setFavourite(0);
        Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
    }
}
