/*
 * Handles the server reply to a coupon exchange. On success it shows a toast, posts an event
 * carrying login data, opens the main screen with "TabFragment" set to 1, and then closes the
 * exchange confirm dialog stored on the adapter.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.adapter.RvMyCouponAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import event.EventBus;
import event.EventMessage;
import data.LoginEventData;

import retrofit2.Call;

public class ExchangeCouponCallback extends HttpCallback<BaseResponse> {
    private final RvMyCouponAdapter adapter;

    public ExchangeCouponCallback(RvMyCouponAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(RvMyCouponAdapter.getContext(adapter), "兑换成功", Toast.LENGTH_SHORT).show();
        // The event's data is built with two null fields and true as its third argument.
        EventMessage eventMessage = new EventMessage(new LoginEventData(null, null, true));
        EventBus.getInstance().post(eventMessage);
        Intent intent = new Intent(RvMyCouponAdapter.getContext(adapter), MainRevisionActivity.class);
        intent.putExtra("TabFragment", 1);
        RvMyCouponAdapter.getContext(adapter).startActivity(intent);
        // The dialog is dismissed last, after the new screen has been started, and it relies on
        // the dialog that CouponClickListener stored on the adapter still being set.
        RvMyCouponAdapter.getConvertDialog(adapter).dismiss();
    }

    @Override
    public void onError(int code, String msg) {

    }
}
