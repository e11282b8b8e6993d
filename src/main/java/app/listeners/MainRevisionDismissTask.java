/*
 * A Runnable that, when run, dismisses the tips dialog held by the main revision activity; where
 * and when it is posted is up to the caller.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;

public class MainRevisionDismissTask implements Runnable {
    public final MainRevisionActivity activity;

    public MainRevisionDismissTask(com.valrira.hpcalligraphy.activity.MainRevisionActivity mainRevisionActivity) {
        this.activity = mainRevisionActivity;
    }

    @Override
    public void run() {
        MainRevisionActivity.getTipsDialog(activity).dismiss();
    }
}
