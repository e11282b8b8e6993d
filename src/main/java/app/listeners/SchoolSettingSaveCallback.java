/*
 * Reports the outcome of saving the school settings. Success shows a toast and closes the screen;
 * failure shows the server's message and leaves the screen open.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SchoolSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 学校设置修改请求的 HttpCallback：
 * - 成功：Toast "修改成功" 并 finish；
 * - 失败：Toast errorMessage。
 */
public class SchoolSettingSaveCallback extends HttpCallback<BaseResponse> {

    private final SchoolSettingActivity activity;

    public SchoolSettingSaveCallback(SchoolSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The response body is not inspected: reaching onSuccess alone counts as saved.
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(int code, String errorMessage) {
        // errorMessage is shown as given, so its wording comes from the HTTP layer.
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
