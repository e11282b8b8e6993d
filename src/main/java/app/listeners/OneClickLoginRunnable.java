/*
 * Runs the one-click verification for a stored phone number on the owner listener's activity; the
 * phone is fixed when the task is built.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class OneClickLoginRunnable implements Runnable {
    public final OneClickTokenListener owner;
    public final String phone;

    public OneClickLoginRunnable(OneClickTokenListener loginRequestHolder, String phone) {
        owner = loginRequestHolder;
        this.phone = phone;
    }

    @Override 
    public void run() {
        OneClickLoginActivity.sendOneClickVerify(owner.activity, phone);
    }
}
