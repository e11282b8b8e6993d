/*
 * When run, hides the like-count increment label of the VideoDetailActivityOld that the owning
 * OldVideoLikeCallback refers to.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class OldVideoLikeAddHideRunnable implements Runnable {

    private final OldVideoLikeCallback owner;

    public OldVideoLikeAddHideRunnable(OldVideoLikeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VideoDetailActivityOld.getTvLikeAdd(owner.activity).setVisibility(View.GONE);
    }
}
