/*
 * Response handler for a live-course request that ignores both outcomes: a successful response and
 * an error code with its message are dropped without touching the activity or showing anything.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LiveCourseCallback extends HttpCallback<BaseResponse> {

    public final LiveCourseCenterActivity activity;

    public LiveCourseCallback(LiveCourseCenterActivity liveCourseCenterActivity) {
        this.activity = liveCourseCenterActivity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
