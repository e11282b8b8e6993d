/*
 * Drives a once-per-second countdown on the activity's get-code button. Each message of type 1
 * lowers the count, relabels the button and schedules the next tick through the activity's handler
 * field until the count reaches zero.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;

public class CodeCountdownHandler extends Handler {
    public final GetPasswordBack activity;

    public CodeCountdownHandler(GetPasswordBack getPasswordBack) {
        activity = getPasswordBack;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message types skip the countdown and go only to the base Handler.
        if (msg.what == 1) {
            //自动减少时间
            GetPasswordBack.decrementCountdown(activity);
            GetPasswordBack.getBtnGetCode(activity).setText("(" + GetPasswordBack.getCountdown(activity) + ")秒后重发");
            if (GetPasswordBack.getCountdown(activity) > 0) {
                //一秒后再次发送
                Message message = activity.handler.obtainMessage(1);
                activity.handler.sendMessageDelayed(message, 1000);
            } else {
                GetPasswordBack.getBtnGetCode(activity).setText("发送验证码");
                GetPasswordBack.getBtnGetCode(activity).setClickable(true);
                // Resetting to 61 rather than 60 lets the next run's first tick decrement to 60
                // before that number is shown.
                GetPasswordBack.setCountdown(activity, 60 + 1);
            }
        }
        super.handleMessage(msg);
    }
}
