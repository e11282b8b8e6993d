/*
 * HTTP callback for posting a left message. On success it shows a short toast, empties the message
 * field and closes the screen; on error it only shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class LeaveMessageCallback extends HttpCallback<BaseResponse>{
    public final LeaveMessageActivity activity;

    public LeaveMessageCallback(LeaveMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "留言成功", Toast.LENGTH_SHORT).show();
        LeaveMessageActivity.getEtMessage(activity).setText("");
        activity.finish();
    }

    /**
     * Errors show a short notice and leave the screen open with the typed message.
     */
    @Override
    public void onError(int status_code, String message) {
        // The status code and server message are not shown, because the toast text is fixed.
        Toast.makeText(activity, "留言失败", Toast.LENGTH_SHORT).show();
    }
}
