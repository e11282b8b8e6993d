/*
 * Handles the result of submitting a video-error report. Success shows a thank-you toast and
 * closes the report dialog.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class DoHomeworkSubmitCallback extends HttpCallback<BaseResponse> {
    public final DoHomeworkActivity activity;

    public DoHomeworkSubmitCallback(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
        // The dialog is dismissed only here, so it stays available until the server confirms the
        // report.
        DoHomeworkActivity.getVideoErrorDialog(activity).dismiss();
    }

    /**
     * On failure the dialog stays open and the server's message is shown.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
