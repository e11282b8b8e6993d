/*
 * Handles the reply to an order submission made from the package list. On success it opens
 * ConfirmOrderActivity with the new order's id. On error it shows the error text as a short toast.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.adapter.ListViewPackageAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

public class PackageListSubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    public final ListViewPackageAdapter adapter;

    public PackageListSubmitOrderCallback(ListViewPackageAdapter listViewPackageAdapter) {
        this.adapter = listViewPackageAdapter;
    }

    @Override
    public void onError(int i, String str) {
        // The message from the failed call is shown unchanged; the code argument is not used.
        Toast.makeText(this.adapter.context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> baseResponse) {
        Log.i("====>", "提交成功");
        // The id is passed as a string extra under "id", so 42 becomes "42". getData() must not be
        // null here.
        String string = String.valueOf(baseResponse.getData().getId());
        Intent intent = new Intent(this.adapter.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", string);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
