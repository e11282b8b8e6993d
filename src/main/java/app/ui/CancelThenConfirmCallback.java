/*
 * Handles the reply to a cancel request. On success it notifies the adapter's cancel listener for
 * the stored row, then opens ConfirmOrderActivity for the same order id. On failure it only shows
 * the server message.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class CancelThenConfirmCallback extends HttpCallback<BaseResponse> {
    private final ListViewAllOrderAdapter adapter;
    private final int position;
    private final String orderId;

    public CancelThenConfirmCallback(ListViewAllOrderAdapter adapter, int position, String orderId) {
        this.adapter = adapter;
        this.position = position;
        this.orderId = orderId;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse res) {
        // Unlike CancelOrderCallback, no success toast is shown and the adapter's confirm dialog
        // is not dismissed here.
        adapter.mCancelSuccessListener.onSuccess(position);
        Intent intent = new Intent(adapter.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The "id" key matches the one ConfirmOrderClickListener and SubmitOrderCallback use to
        // open the same activity.
        bundle.putString("id", orderId);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
