/*
 * Handles the reply to an order submitted from a package course list. On failure it shows the
 * server message; on success it opens ConfirmOrderActivity for the new order.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

public class SubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    private final MyListViewPackageCourseAdapter adapter;

    public SubmitOrderCallback(MyListViewPackageCourseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> res) {
        Log.i("====>","提交成功");
        // A success reply whose data is null throws NullPointerException on the next line.
        SubmitOrderBean submitOrderBean = res.getData();
        // The order id is turned into a string with String.valueOf, because the confirm screen is
        // opened with a string "id" extra, as in ConfirmOrderClickListener.
        String orderid = String.valueOf(submitOrderBean.getId());
        Intent intent = new Intent(adapter.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", orderid);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
