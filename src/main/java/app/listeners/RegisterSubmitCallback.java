/*
 * Handles the HTTP reply for the IdentitySubmitListener it was created with. On error it shows the
 * server's message as a toast. On success it opens RegisterDetailInfoActivity and forwards the
 * jumpClass value taken from RegisterIdentityInfoActivity. Both paths dismiss the loading
 * indicator, so the screen is usable again after a failure.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.activity.RegisterIdentityInfoActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class RegisterSubmitCallback extends HttpCallback<BaseResponse>{
    public final IdentitySubmitListener host;

    public RegisterSubmitCallback(IdentitySubmitListener identitySubmitListener) {
        this.host = identitySubmitListener;
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(host.activity.context, message, Toast.LENGTH_SHORT).show();
        host.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Intent intent = new Intent(host.activity.context, RegisterDetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpClass", RegisterIdentityInfoActivity.getJumpClass(host.activity));
        intent.putExtras(bundle);
        // Using request code 5009 returns the detail screen's result to the identity activity's
        // onActivityResult under that code. Loading is dismissed only after the launch.
        host.activity.startActivityForResult(intent, 5009);
        host.activity.dismissLoading();
    }
}
