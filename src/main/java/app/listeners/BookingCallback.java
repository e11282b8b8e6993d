/*
 * Handles the reply to a booking request made through a LiveBookListener. On success it restyles
 * the activity's order button as booked, shows a confirmation toast and passes true to the
 * activity's landscape lock. On failure it only toasts the server message.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 预约按钮点击后的 HTTP 回调。
 */
public class BookingCallback extends HttpCallback<BaseResponse> {

    public final LiveBookListener holder;

    public BookingCallback(LiveBookListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {

        // The colour change and the "已预约" text together mark the booking as done; a failed request
        // leaves the button as it was.
        holder.activity.tvOrder.setBackgroundColor(
                ContextCompat.getColor(holder.activity.context, R.color.textColor));
        holder.activity.tvOrder.setText("已预约");
        Toast.makeText(holder.activity, "预约成功！", Toast.LENGTH_SHORT).show();
        LiveCourseCenterActivity.setLandscapeLocked(holder.activity, true);
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(holder.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
