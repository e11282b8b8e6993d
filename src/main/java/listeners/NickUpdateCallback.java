/*
 * Retrofit callback for a nickname update that puts the confirm button back into its ready state
 * on either outcome, reports the result in a short toast and leaves the screen only on success.
 */
package listeners;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.valrira.hpcalligraphy.activity.NickSettingActivity;

import retrofit2.Call;

/**
 * Answer of profile/update for the nickname: both outcomes make the confirm button usable again;
 * success closes the screen.
 */
public class NickUpdateCallback extends HttpCallback<BaseResponse> {
    public final NickSettingActivity activity;

    public NickUpdateCallback(NickSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The button is fetched through the activity's static accessor on each line, so both calls
        // act on the same view.
        NickSettingActivity.getConfirmButton(activity).setClickable(true);
        NickSettingActivity.getConfirmButton(activity).setText("确定");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        NickSettingActivity.getConfirmButton(activity).setClickable(true);
        NickSettingActivity.getConfirmButton(activity).setText("确定");
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        // finish runs after the toast is queued, so the success message still shows once the
        // screen closes.
        activity.finish();
    }
}
