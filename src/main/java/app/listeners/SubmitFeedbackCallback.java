/*
 * Feedback submit callback. An error shows the server message and keeps the screen open, while
 * success shows a long thank-you toast and finishes the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class SubmitFeedbackCallback extends HttpCallback<BaseResponse> {
    private final SubmitFeedActivity activity;

    public SubmitFeedbackCallback(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "您提交的内容我们已经收到，谢谢你的反馈。", Toast.LENGTH_LONG).show();
        // The activity finishes only on success, so after an error the user can send again.
        activity.finish();
    }
}
