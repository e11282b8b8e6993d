/*
 * Handles the server reply to cancelling one gift favourite. On success it removes that row from
 * the activity's adapter, shows a confirmation toast, and shows the empty view once nothing is
 * left. On failure it toasts the error text.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CancelFavouriteCallback extends HttpCallback<BaseResponse> {
    public final MyGiftFavouriteActivity activity;
    /**
     * The adapter row captured when the request was made. removeItem uses it unchanged, so it must
     * still point at the same item when the reply arrives.
     */
    public final int position;
    public CancelFavouriteCallback(MyGiftFavouriteActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onError(int errorCode, String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        MyGiftFavouriteActivity.getAdapter(activity).removeItem(position);
        Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
        // Checked after the removal. The empty view is shown when the activity's favourite list
        // has size 0, and nothing here hides it again.
        if (MyGiftFavouriteActivity.getFavouriteList(activity).size() == 0) {
            MyGiftFavouriteActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        }
    }
}
