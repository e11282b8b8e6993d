/*
 * Reports the result of submitting feedback from the single exercise screen: an error shows the
 * server message and leaves the dialog open, while success thanks the user and closes the feedback
 * dialog.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ExerciseSingleFeedbackCallback extends HttpCallback<BaseResponse> {
    public final ExerciseSingleActivity activity;

    public ExerciseSingleFeedbackCallback(ExerciseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity.context, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
        // Dismissed only on success, so after an error the dialog stays up for another attempt.
        ExerciseSingleActivity.getFeedbackDialog(activity).dismiss();
    }
}
