package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class OneClickLoginRunnable2 implements Runnable {
    public final LoginRequestHolder owner;

    public OneClickLoginRunnable2(LoginRequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoading();
        // The loader is hidden before sendOneClickVerify is called.
        OneClickLoginActivity.sendOneClickVerify(owner.activity, "");
    }
}
