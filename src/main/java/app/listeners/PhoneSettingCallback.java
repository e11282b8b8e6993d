/*
 * Handles the response to a phone-number change request. Both outcomes make the confirm button
 * clickable again and reset its label. An error then shows the server message and keeps the screen
 * open, while success toasts a confirmation and finishes the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class PhoneSettingCallback extends HttpCallback<BaseResponse> {
    public final PhoneSettingActivity activity;

    public PhoneSettingCallback(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
        PhoneSettingActivity.getBtnConfirm(activity).setText("确认修改");
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
        PhoneSettingActivity.getBtnConfirm(activity).setText("确认修改");
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
