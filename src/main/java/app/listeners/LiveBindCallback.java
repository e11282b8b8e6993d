/*
 * Handles the reply to binding a client id for live courses. An error shows the server message as
 * a toast, using the owner's activity as context, and success only writes a log line.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * Bind user client_id callback.
 */
public class LiveBindCallback extends HttpCallback<BaseResponse> {

    public final LiveCourseMessageCallback owner;

    public LiveBindCallback(LiveCourseMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg){
        Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response){
        Log.e("LiveCourseCenterActivity", "client_id绑定成功");
    }
}
