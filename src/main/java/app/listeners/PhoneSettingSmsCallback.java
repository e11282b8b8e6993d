/*
 * Callback for the SMS verification code request on the phone settings screen. On failure it
 * resets the send button's text and makes it clickable again before showing the server message. On
 * success it stores a message with what 1 on the activity and posts it to countdownHandler one
 * second later.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

    public class PhoneSettingSmsCallback extends HttpCallback<BaseResponse> {
        public final PhoneSettingActivity activity;
        public PhoneSettingSmsCallback(PhoneSettingActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onError(int code, String message) {
            PhoneSettingActivity.getBtnGetCode(activity).setText("发送验证码");
            PhoneSettingActivity.getBtnGetCode(activity).setClickable(true);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
            PhoneSettingActivity.setCountdownMessage(activity, activity.countdownHandler.obtainMessage(1));
            activity.countdownHandler.sendMessageDelayed(PhoneSettingActivity.getCountdownMessage(activity), 1000);
            Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        }
    }
