/*
 * Handles the reply to saving an address from the editor, where type names the action that was
 * sent. Success toasts an add or edit message and closes the editor; an error only toasts the
 * message and keeps the editor open.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class AddressSaveCallback extends HttpCallback<BaseResponse> {
    public final AddressEditorActivity activity;
    public final String type;

    public AddressSaveCallback(AddressEditorActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // A type other than "add" or "edit" gets no toast but still finishes the activity. A null
        // type throws here.
        if (type.equals("add")){
            Toast.makeText(activity, "增加成功", Toast.LENGTH_SHORT).show();
        }else if (type.equals("edit")){
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
