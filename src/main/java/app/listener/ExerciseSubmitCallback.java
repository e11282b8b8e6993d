/*
 * Retrofit-style callback for the exercise feedback submit. On failure it shows the error message
 * in a toast and leaves the feedback dialog open. On success it shows a confirmation toast, then
 * closes the dialog.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ExerciseSubmitCallback extends HttpCallback<BaseResponse> {

    public final ExerciseWebFragment fragment;

    public ExerciseSubmitCallback(ExerciseWebFragment exerciseWebFragment) {
        this.fragment = exerciseWebFragment;
    }

    @Override
    public void onError(int i, String s) {
        Toast.makeText(this.fragment.context, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        Toast.makeText(this.fragment.context, "问题已提交成功，我们会尽快核查解决，谢谢您的帮助与支持", Toast.LENGTH_SHORT).show();
        ExerciseWebFragment.getFeedbackDialog(this.fragment).dismiss();
    }
}
