package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class OnlineExerciseSubmitCallback extends HttpCallback<BaseResponse> {

    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseSubmitCallback(OnlineExerciseWebDisActivity onlineExerciseWebDisActivity) {
        this.activity = onlineExerciseWebDisActivity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
        // The feedback dialog closes only on success. On error the server's message is shown and
        // the dialog stays open with its input.
        OnlineExerciseWebDisActivity.getFeedbackDialog(activity).dismiss();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
