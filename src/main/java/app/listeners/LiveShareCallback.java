/*
 * Handles the reply to uploading a live course share result. Success is only logged; a failure
 * shows the server message as a toast on the live course center screen.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LiveShareCallback extends HttpCallback<BaseResponse> {
    public final LiveCourseCenterActivity activity;

    public LiveShareCallback(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The log line is written at error level even though the upload succeeded.
        Log.e("LiveCourseCenterActivity", "分享结果上传成功");
    }

    @Override
    public void onError(int code, String msg) {
        // The activity itself serves as the toast context.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
