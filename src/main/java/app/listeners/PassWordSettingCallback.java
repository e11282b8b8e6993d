/*
 * Handles the reply to a password change. Both outcomes make the submit button clickable again and
 * restore its label. An error logs the server message and shows it as a toast. Success shows a
 * confirmation toast and closes the screen.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.PassWordSetting;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class PassWordSettingCallback extends HttpCallback<BaseResponse> {

    public final PassWordSetting setting;

    public PassWordSettingCallback(PassWordSetting passWordSetting) {
        this.setting = passWordSetting;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("MSG", s);
        // The button is restored before the toast, so the user can submit again after a failure.
        setting.btnSure.setClickable(true);
        setting.btnSure.setText(R.string.password_submit);
        Toast.makeText(setting.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        setting.btnSure.setClickable(true);
        setting.btnSure.setText(R.string.password_submit);
        Toast.makeText(setting.context, "密码修改成功", Toast.LENGTH_SHORT).show();
        // Finishing happens only on success; after an error the screen stays open with the entered
        // values.
        setting.finish();
    }
}
