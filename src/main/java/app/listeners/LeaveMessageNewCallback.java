/*
 * Handles the reply to posting a new message. On success it hides the loading message, confirms
 * with a toast, clears the input and closes the screen. On failure it hides the loading message
 * and shows a fixed toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LeaveMessageNewActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LeaveMessageNewCallback extends HttpCallback<BaseResponse> {
    public final LeaveMessageNewActivity activity;

    public LeaveMessageNewCallback(LeaveMessageNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        activity.dismissLoading();
        Toast.makeText(activity.context, "留言成功", Toast.LENGTH_SHORT).show();
        activity.etMessage.setText("");
        activity.finish();
    }

    @Override
    public void onError(int errorCode, String error) {
        activity.dismissLoading();
        // The server's error text is not shown, so every failure gets the same message.
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }
}
