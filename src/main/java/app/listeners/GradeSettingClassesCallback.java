/*
 * On success shows a confirmation toast and closes the grade setting screen. On error shows the
 * server's message and leaves the screen open so the change can be tried again.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.GradeSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * GradeSettingActivity - 保存成功后回调.
 */
public class GradeSettingClassesCallback extends HttpCallback<BaseResponse> {

    public final GradeSettingActivity activity;

    public GradeSettingClassesCallback(GradeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        // The toast is created with the activity as its context just before finish, and a toast
        // stays on screen even after its activity closes.
        activity.finish();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
