/*
 * Handles the reply to a credits order on CriditsOrderActivity. An error shows the server message,
 * and a success shows a confirmation and closes the screen.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CreditsOrderCallback extends HttpCallback<BaseResponse> {

    private final CriditsOrderActivity activity;

    public CreditsOrderCallback(CriditsOrderActivity act) {
        this.activity = act;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The screen stays open after an error, so the order can be tried again.
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT).show();
        // finish returns the user to the previous screen in the back stack.
        activity.finish();
    }
}
