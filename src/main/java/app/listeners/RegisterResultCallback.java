/*
 * Handles registration requests. Each success counts down the activity's grade index, and only the
 * success that brings it to zero opens the next screen. An error hides the loading state and
 * toasts the server message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

//注册结果回调
public class RegisterResultCallback extends HttpCallback<BaseResponse> {
    public final RegisterDetailInfoActivity activity;

    public RegisterResultCallback(RegisterDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        activity.hideLoading();

        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // The decrement comes before the check, so from index 2 the first success leaves 1 and
        // does nothing, and the second leaves 0 and continues.
        RegisterDetailInfoActivity.decrementGradeIndex(activity);
        if (RegisterDetailInfoActivity.getGradeIndex(activity) == 0) {
            try {
                activity.hideLoading();
                // The target class is loaded by name. If no such class exists, the exception is
                // printed and the activity stays open with loading already hidden.
                Intent intent = new Intent(activity.context, Class.forName(RegisterDetailInfoActivity.getJumpClass(activity)));
                Bundle bundle = new Bundle();
                bundle.putBoolean("newUser", true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Result code 5030 is set for the launching activity before this screen finishes.
                activity.setResult(5030);
                activity.finish();

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
