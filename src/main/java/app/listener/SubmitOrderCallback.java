/*
 * Handles order submission for ExerciseWebFragment. An error hides the loading view and shows the
 * server message as a short toast. A success hides the loading view and opens ConfirmOrderActivity
 * for the new order, waiting for its result.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

public class SubmitOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    public final ExerciseWebFragment fragment;

    public SubmitOrderCallback(ExerciseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String msg) {
        fragment.hideLoading();
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        // Response data is read before the loading view is hidden, and is then used only for its
        // id.
        SubmitOrderBean data = response.getData();
        fragment.hideLoading();
        Intent intent = new Intent(fragment.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The numeric order id travels as the string extra id, for example 15 becomes the text 15,
        // together with type onDemand.
        bundle.putString("id", String.valueOf(data.getId()));
        bundle.putString("type", "onDemand");
        intent.putExtras(bundle);
        // The fragment gets this activity's result back under request code 5003.
        fragment.startActivityForResult(intent,5003);//请求购买点播课程码
    }
}
