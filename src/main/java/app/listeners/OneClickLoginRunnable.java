package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

/**
 * Deferred task that sends the one-click verification for the phone captured at creation.
 */
public class OneClickLoginRunnable implements Runnable {
    public final LoginRequestHolder owner;
    public final String phone;

    public OneClickLoginRunnable(LoginRequestHolder loginRequestHolder, String phone) {
        owner = loginRequestHolder;
        this.phone = phone;
    }

    @Override 
    public void run() {
        OneClickLoginActivity.sendOneClickVerify(owner.activity, phone);
    }
}
