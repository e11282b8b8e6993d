/*
 * Handles the reply to an unbind request from the user settings screen. On success it closes the
 * unbind dialog, confirms with a toast and refreshes the shown binding status. On failure it shows
 * the server message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 解除绑定-回调
 */
public class UnbindCallback extends HttpCallback<BaseResponse> {
    private final UserSettingActivity activity;

    public UnbindCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        UserSettingActivity.getUnbindDialog(activity).dismiss();
        Toast.makeText(activity, "解除绑定成功", Toast.LENGTH_SHORT).show();
        UserSettingActivity.refreshBindStatus(activity);
    }

    @Override
    public void onError(int code, String msg) {
        // The dialog stays open on error, so the user can retry or cancel.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
