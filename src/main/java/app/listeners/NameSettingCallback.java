/*
 * Handles the result of saving a new name in NamesettingActivity. Both outcomes make the save
 * button clickable again and restore its label, so a failed save can be retried. An error shows
 * the server message and keeps the screen open, while success shows a confirmation toast and
 * finishes the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.NamesettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class NameSettingCallback extends HttpCallback<BaseResponse> {
    public final NamesettingActivity activity;

    public NameSettingCallback(NamesettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        NamesettingActivity.getSaveButton(activity).setClickable(true);
        NamesettingActivity.getSaveButton(activity).setText("完成");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        NamesettingActivity.getSaveButton(activity).setClickable(true);
        NamesettingActivity.getSaveButton(activity).setText("完成");
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
