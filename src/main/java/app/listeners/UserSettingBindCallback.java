/*
 * Reports the result of binding a third-party account. Failure shows the server message. Success
 * shows a confirmation toast and reloads the user info so the settings screen reflects the new
 * binding.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class UserSettingBindCallback extends HttpCallback<BaseResponse> {
    public final UserSettingActivity activity;

    public UserSettingBindCallback(UserSettingActivity userSettingActivity) {
        this.activity = userSettingActivity;
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onError(int code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        Toast.makeText(this.activity, "绑定成功", Toast.LENGTH_SHORT).show();
        // Called only on success, so the user info is fetched again only once the bind is
        // confirmed.
        UserSettingActivity.refreshUserInfo(this.activity);
    }
}
