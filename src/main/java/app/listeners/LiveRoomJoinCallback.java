/*
 * HTTP callback for joining a live room. A successful response changes nothing on screen. Only a
 * failure is surfaced, as a short toast showing the error message that the request layer passes
 * in.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LiveRoomJoinCallback extends HttpCallback<BaseResponse> {
    public final LiveCourseCenterActivity activity;
    public LiveRoomJoinCallback(LiveCourseCenterActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {

    }

    @Override
    public void onError(int errCode, String errMsg) {
        Toast.makeText(activity,errMsg,Toast.LENGTH_SHORT).show();
    }
}
