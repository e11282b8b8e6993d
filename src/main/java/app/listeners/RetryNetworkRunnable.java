package app.listeners;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

/**
 * Posted by the network receiver when no network is active yet: tries the SIM number fill again.
 */
public class RetryNetworkRunnable implements Runnable {
    public final OneClickLoginActivity activity;

    public RetryNetworkRunnable(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fillSimPhoneNumber();
    }
}
