/*
 * Callback for the error-report request made from OldDoHomeworkActivity. On success it shows a
 * thank-you toast and then dismisses the activity's error dialog. The response body is not read,
 * so any successful reply counts.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

    public class OldDoHomeworkSubmitCallback extends HttpCallback<BaseResponse> {
        public final OldDoHomeworkActivity activity;
        public OldDoHomeworkSubmitCallback(OldDoHomeworkActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
            Toast.makeText(activity, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
            OldDoHomeworkActivity.getErrorDialog(activity).dismiss();
        }
        /**
         * On failure the error dialog stays open and the server's message is shown.
         */
        @Override
        public void onError(int code, String message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
