/*
 * Handles the reply to a feedback submission from AIPracticeMatchActivity. Both outcomes show a
 * short toast through the activity's context. Only success also dismisses the feedback dialog, so
 * after an error the dialog stays open and the user can try again.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeSubmitCallback extends com.obvimex.libhttp.callback.HttpCallback<com.obvimex.libhttp.base.BaseResponse> {
    public final AIPracticeMatchActivity activity;
    public AIPracticeSubmitCallback(AIPracticeMatchActivity activity) { this.activity = activity; }
    @Override
    public void onError(int code, String message) { android.widget.Toast.makeText(this.activity.context, message, android.widget.Toast.LENGTH_SHORT).show(); }
    @Override
    public void onSuccess(retrofit2.Call<com.obvimex.libhttp.base.BaseResponse> call, com.obvimex.libhttp.base.BaseResponse baseResponse) {
        android.widget.Toast.makeText(this.activity.context, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", android.widget.Toast.LENGTH_SHORT).show();
        com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity.getFeedbackDialog(this.activity).dismiss();
    }
}
