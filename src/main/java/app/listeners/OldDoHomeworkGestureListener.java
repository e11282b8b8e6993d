/*
 * Answers any Polyv gesture click by calling toggleControlsLock(false) on the media controller.
 * Both callback flags are ignored, so every click has the same effect.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

public class OldDoHomeworkGestureListener implements IPolyvOnGestureClickListener {
    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkGestureListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean lockViewOrUnlockView, boolean resetLockBtnOrHidePlayBtn) {
        OldDoHomeworkActivity.getMediaController(activity).toggleControlsLock(false);
    }
}
