/*
 * Drives the resend countdown on RegisterActivity's send-code button. Each message whose what is 1
 * advances the activity's counter and shows the remaining seconds on the button. It re-posts
 * itself one second later while the counter is above zero. At zero it restores the button text and
 * clickability and resets the counter to 61.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

/**
 * RegisterActivity - 验证码倒计时 Handler.
 */
public class RegisterCountdownHandler extends Handler {

    public final RegisterActivity activity;

    public RegisterCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            RegisterActivity.decrementCountdown(activity);
            RegisterActivity.getBtnSendCode(activity).setText("("+ RegisterActivity.getCountdownSeconds(activity) +")秒后重发");
            if (RegisterActivity.getCountdownSeconds(activity) > 0) {
                // Re-posting goes through the activity's countdownHandler field, so the next tick
                // is handled by whichever handler that field holds.
                Message countdown = activity.countdownHandler.obtainMessage(1);
                activity.countdownHandler.sendMessageDelayed(countdown, 1000);
            } else {
                RegisterActivity.getBtnSendCode(activity).setText("发送验证码");
                RegisterActivity.getBtnSendCode(activity).setClickable(true);
                RegisterActivity.setCountdownSeconds(activity, 61);
            }
        }
        super.handleMessage(msg);
    }
}
