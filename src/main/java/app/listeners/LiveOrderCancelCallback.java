/*
 * Callback for cancelling a live-course booking, created with a LiveBookListener and reaching the
 * activity through it. Success restores the booking button's colour and text, shows a confirmation
 * toast and unlocks landscape on the activity. An error only shows the server message.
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
 * 取消预约
 */
public class LiveOrderCancelCallback extends HttpCallback<BaseResponse> {
    public final LiveBookListener holder;

    public LiveOrderCancelCallback(LiveBookListener holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(holder.activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        holder.activity.tvOrder.setBackgroundColor(ContextCompat.getColor(holder.activity.context, R.color.c0098EA));
        holder.activity.tvOrder.setText(holder.activity.getString(R.string.message_3));
        Toast.makeText(holder.activity, "取消预约成功！", Toast.LENGTH_SHORT).show();
        // The landscape lock is cleared only on success; a failed cancel leaves it as it was.
        LiveCourseCenterActivity.setLandscapeLocked(holder.activity, false);
    }
}
