/*
 * Callback for submitting a package order. A failure shows the server's message as a toast. On
 * success, the returned order id is passed as a string to ConfirmOrderActivity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

public class PackageDetailSubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {

    private final PackageDetailActivity activity;

    public PackageDetailSubmitOrderCallback(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        Log.i("====>", "提交成功");
        // The numeric order id is turned into a string, e.g. 123 becomes "123", because the
        // confirm screen reads it under the "id" key with putString.
        String id = String.valueOf(response.getData().getId());
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        // The package detail screen is not finished, so it stays beneath the confirm screen.
        activity.startActivity(intent);
    }
}
