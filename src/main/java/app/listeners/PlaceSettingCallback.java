/*
 * Reports the result of saving a place setting. On success it shows a confirmation toast and
 * closes the screen. On error it shows the server's message and leaves the screen open for another
 * try.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class PlaceSettingCallback extends HttpCallback<BaseResponse> {
    public final PlaceSettingActivity activity;

    public PlaceSettingCallback(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
