/*
 * Handles the server reply to a delete request, showing the server message on failure or a success
 * toast on success.
 */
package app.ui;

import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 删除订单
 */
public class DeleteOrderCallback extends HttpCallback<BaseResponse> {
    private final ListViewAllOrderAdapter adapter;
    private final int position;

    public DeleteOrderCallback(ListViewAllOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse res) {
        // The delete listener gets the row position captured at request time before the confirm
        // dialog is dismissed. On error the dialog is left open.
        adapter.mDeleteSuccessListener.onSuccess(position);
        Toast.makeText(adapter.context, "删除成功", Toast.LENGTH_SHORT).show();
        adapter.confirmDialog.dismiss();
    }
}
