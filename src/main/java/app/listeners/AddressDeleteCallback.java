/*
 * Handles the server reply to deleting an address from the address editor. Success shows a short
 * confirmation toast and closes the editor, while failure shows the server's message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class AddressDeleteCallback extends HttpCallback<BaseResponse> {

    public final AddressEditorActivity activity;

    public AddressDeleteCallback(AddressEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(int errorCode, String message) {
        // The editor stays open on failure, so the user can try the deletion again.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
