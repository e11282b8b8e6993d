/*
 * Handles the reply to a reset-password request from GetPasswordBack: an error shows the server
 * message, and success opens RestPasswordActivity with the phone number and code.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import com.valrira.hpcalligraphy.activity.RestPasswordActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ResetPasswordCallback extends HttpCallback<BaseResponse> {

    private final GetPasswordBack activity;

    public ResetPasswordCallback(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Intent intent = new Intent(activity, RestPasswordActivity.class);
        Bundle bundle = new Bundle();
        // Phone and code are read from the input fields when the reply arrives, not when the
        // request was sent, so any edits made meanwhile are what gets passed on.
        bundle.putString("phone", GetPasswordBack.getEtPhone(activity).getText().toString());
        bundle.putString("code", GetPasswordBack.getEtCode(activity).getText().toString());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
