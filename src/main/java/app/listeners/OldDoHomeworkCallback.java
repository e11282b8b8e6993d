/*
 * Callback for the study-time upload. Success and error each write only an info log line under the
 * tag "TAG", so nothing in the UI changes and the upload is not retried.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class OldDoHomeworkCallback extends HttpCallback<BaseResponse> {
    public final OldDoHomeworkActivity activity;
    public OldDoHomeworkCallback(OldDoHomeworkActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Log.i("TAG","学习时间上传成功");
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Log.i("TAG","学习时间上传失败");
    }
}
