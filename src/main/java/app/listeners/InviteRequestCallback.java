package app.listeners;

import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

import retrofit2.Call;

/**
 * Result of an SMS invitation to the class: confirms it and clears the form, or shows the
 * server's message.
 */
public class InviteRequestCallback extends HttpCallback<BaseResponse> {
    public final InviteClassMemberActivity activity;

    public InviteRequestCallback(InviteClassMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        activity.editName.setText("");
        activity.editPhonenum.setText("");
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
