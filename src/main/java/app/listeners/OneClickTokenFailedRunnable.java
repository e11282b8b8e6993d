/*
 * Hides the loader on the owner listener's activity, then calls sendOneClickVerify on that
 * activity with an empty string.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class OneClickTokenFailedRunnable implements Runnable {
    /**
     * Only this listener's activity field is read.
     */
    public final OneClickTokenListener owner;

    public OneClickTokenFailedRunnable(OneClickTokenListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoading();
        // The loader is hidden before sendOneClickVerify is called.
        OneClickLoginActivity.sendOneClickVerify(owner.activity, "");
    }
}
