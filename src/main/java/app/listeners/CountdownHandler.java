/*
 * Drives the resend-code countdown on the phone settings screen. Each message with what 1
 * decrements the counter, writes the remaining seconds on the get-code button and posts itself
 * again one second later. At zero the button text is restored, the button becomes clickable and
 * the counter is reset.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

public class CountdownHandler extends Handler {

    public final PhoneSettingActivity activity;

    public CountdownHandler(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            PhoneSettingActivity.decrementCountdown(this.activity);
            PhoneSettingActivity.getBtnGetCode(this.activity).setText("(" + PhoneSettingActivity.getCountdown(this.activity) + ")秒后重发");
            // The loop stops after the decrement that reaches 0; for example, a counter of 1
            // becomes 0 and takes the else branch.
            if (PhoneSettingActivity.getCountdown(this.activity) > 0) {
                Message msgc = this.activity.countdownHandler.obtainMessage(1);
                this.activity.countdownHandler.sendMessageDelayed(msgc, 1000L);
            } else {
                PhoneSettingActivity.getBtnGetCode(this.activity).setText("发送验证码");
                PhoneSettingActivity.getBtnGetCode(this.activity).setClickable(true);
                // The reset value is 61 because the next run decrements before it displays, so the
                // first label reads "(60)秒后重发".
                PhoneSettingActivity.setCountdown(this.activity, 61);
            }
        }
        super.handleMessage(msg);
    }
}
