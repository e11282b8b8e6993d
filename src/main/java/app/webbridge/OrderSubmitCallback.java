/*
 * Handles the reply to the order submission started by JsBridge.goBuy, using the bridge's context
 * for UI. On success it opens ConfirmOrderActivity with the returned order id as the string extra
 * "id". On error it shows the message as a short toast.
 */
package app.webbridge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

@SuppressWarnings({"checkstyle:MissingJavadocMethod", "checkstyle:MissingJavadocType"})
public class OrderSubmitCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {

    public final JsBridge bridge;


    public OrderSubmitCallback(JsBridge bridge) {
        super();
        this.bridge = bridge;
    }


    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        // The int id is turned into a String so that the "id" extra has the same type that
        // toPayOrder and intentOrderWindow put under that key.
        int id = response.getData().getId();
        String orderId = String.valueOf(id);
        Intent intent = new Intent(bridge.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        intent.putExtras(bundle);
        bridge.context.startActivity(intent);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(bridge.context, msg, Toast.LENGTH_SHORT).show();
    }

}
