/*
 * Sends an SMS captcha to the activity's phone number. The send label shows a sending text and
 * stops accepting clicks, then the request goes out with CaptchaSendCallback, which holds this
 * listener.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class RequestCaptchaClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCaptchaClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tvSendCaptcha.setText("发送中…");
        activity.tvSendCaptcha.setClickable(false);
        activity.apiService.sendMessageCaptcha(RequestCashBackActivity.getPhoneNum(activity)).enqueue(new CaptchaSendCallback(this));
    }
}
