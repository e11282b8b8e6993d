/*
 * Receives the reply to an online exercise request. Both the success and error handlers have empty
 * bodies, so the reply changes no state and no view.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class OnlineExerciseCallback extends HttpCallback<BaseResponse> {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseCallback(OnlineExerciseWebDisActivity onlineExerciseWebDisActivity) {
        activity = onlineExerciseWebDisActivity;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {

    }
}
