/*
 * Receives the reply to a study-time upload for homework. It only writes a success or failure line
 * to the log under tag "TAG", and no view changes.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class HomeworkUploadCallback extends HttpCallback<BaseResponse> {
    public final DoHomeworkActivity activity;

    public HomeworkUploadCallback(DoHomeworkActivity doHomeworkActivity) {
        activity = doHomeworkActivity;
    }

    @Override
    public void onError(int i, String s) {
        Log.i("TAG","学习时间上传失败");
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        Log.i("TAG","学习时间上传成功");
        
    }
}
