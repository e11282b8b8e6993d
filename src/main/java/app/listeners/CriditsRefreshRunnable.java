/*
 * Ends the pull-to-refresh animation on the credits detail screen, reaching that activity through
 * the response listener passed in at construction.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

public class CriditsRefreshRunnable implements Runnable {
    public final CreditsDetailResponseListener outer;

    public CriditsRefreshRunnable(CreditsDetailResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        CriditsDetailActivity.getPullToRefresh(outer.activity).stopRefresh();
    }
}
