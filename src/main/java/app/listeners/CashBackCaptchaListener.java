/*
 * On click, checks the number in CashBackActivity's etPhone with the shared PhoneValidator. Only a
 * valid number changes the send label to a sending text, makes it unclickable to block repeat
 * requests, and enqueues the captcha request with a SendCaptchaCallback that receives this
 * listener.
 */
package app.listeners;

public class CashBackCaptchaListener implements android.view.View.OnClickListener {
    public final com.valrira.hpcalligraphy.activity.CashBackActivity activity;
    public CashBackCaptchaListener(com.valrira.hpcalligraphy.activity.CashBackActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) {
        app.util.PhoneValidator phoneValidator = app.util.PhoneValidator.getInstance();
        if (phoneValidator.isValidPhone(this.activity.etPhone.getText().toString(), this.activity.context)) {
            this.activity.tvSendCaptcha.setText("发送中…");
            this.activity.tvSendCaptcha.setClickable(false);
            this.activity.apiService.sendMessageCaptcha(this.activity.etPhone.getText().toString()).enqueue(new SendCaptchaCallback(this));
        }
    }
}
