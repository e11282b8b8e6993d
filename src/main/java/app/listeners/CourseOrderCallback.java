/*
 * Opens the order confirmation screen once the course detail page's create-order request succeeds,
 * passing it the new order's id; on failure the server's message is shown in a short toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

/**
 * 课程详情创建订单回调
 */
public class CourseOrderCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {

    public final CourseDetailActivity activity;

    public CourseOrderCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        // The numeric id travels as a string extra under the key "id", so an id of 1024 reaches
        // ConfirmOrderActivity as "1024".
        int order_id = response.getData().getId();
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        Bundle b = new Bundle();
        b.putString("id", order_id + "");
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
