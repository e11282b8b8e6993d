/*
 * Handles the reply to the daily exercise commit. A failure logs the server's message and shows it
 * as a toast. Success logs the response and asks the activity to request the exercise data again.
 * onCompleted does nothing.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.SubscriberCallBack;

public class ExerciseOnceDayCommitCallback extends SubscriberCallBack<BaseResponse> {
    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayCommitCallback(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Log.e("TAG", "onFailure" + errorMsg);
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        Log.e("TAG", "onSuccess" + baseResponse);
        // Sends a fresh data request through the activity with false as its flag, instead of
        // changing any views here.
        ExerciseOnceDayActivity.requestExerciseData(activity, false);
    }

    @Override
    public void onCompleted() {

    }
}
