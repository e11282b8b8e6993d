/*
 * Drives the resend-captcha countdown on the password setting screen. Each message 1 lowers the
 * count, shows it on the button and posts itself again one second later. At zero the button is
 * restored and made clickable again.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.PassWordSetting;

public class PassWordSettingHandler extends Handler {
    public final PassWordSetting activity;

    public PassWordSettingHandler(PassWordSetting activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PassWordSetting.decrementCountdown(activity);
                // The count is decremented before it is shown, so a count of 5 displays 4.
                activity.tvSendCaptcha.setText(PassWordSetting.getCountdownSeconds(activity) + "s后重发");
                if (PassWordSetting.getCountdownSeconds(activity) > 0) {
                    activity.countdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.tvSendCaptcha.setTextColor(ContextCompat.getColor(activity.context, R.color.home_main_color));
                    activity.tvSendCaptcha.setText("验证码");
                    activity.tvSendCaptcha.setClickable(true);
                    // Resetting to 61 means the next countdown's first tick shows 60 seconds until
                    // resend.
                    PassWordSetting.setCountdownSeconds(activity, 61);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
