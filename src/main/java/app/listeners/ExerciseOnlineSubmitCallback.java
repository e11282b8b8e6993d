/*
 * Reports the outcome of submitting feedback from the online-exercise screen: on error the server
 * message is toasted, and on success a thank-you toast is shown and the feedback dialog is closed.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ExerciseOnlineSubmitCallback extends HttpCallback<BaseResponse> {
    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineSubmitCallback(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The dialog is left open here, so the user can submit again.
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity.context, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
        ExerciseOnlineActivity.getFeedbackDialog(activity).dismiss();
    }
}
