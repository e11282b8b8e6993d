/*
 * Handles the reply to the account-binding request. On success it returns the typed account to the
 * caller with result code 5039 and closes the screen. On error it shows the server's message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 绑定支付宝-网络回调
 */
public class BindAliAccountCallback extends HttpCallback<BaseResponse> {
    private final AddAccountBindClickListener parent;

    public BindAliAccountCallback(AddAccountBindClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(parent.activity.context, "绑定成功！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The account is read back from the input field rather than from the response, so the
        // field must still hold what was submitted.
        bundle.putString("aliAccount", parent.activity.etAccount.getText().toString());
        intent.putExtras(bundle);
        parent.activity.setResult(5039, intent);
        parent.activity.finish();
        parent.activity.dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        // Loading is hidden before the toast, and the screen stays open so the user can try again.
        parent.activity.dismissLoading();
        Toast.makeText(parent.activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
