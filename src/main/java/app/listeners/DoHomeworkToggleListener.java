/*
 * Switches the media controller's control lock on click, choosing by the lock button's selected
 * state. A selected button leads to toggleControlsLock(false) and an unselected one to
 * toggleControlsLock(true). This listener does not change the button's selected state itself.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class DoHomeworkToggleListener implements android.view.View.OnClickListener {

    public final DoHomeworkActivity activity;

    public DoHomeworkToggleListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (DoHomeworkActivity.getLockButton(activity).isSelected()){//解锁
            DoHomeworkActivity.getMediaController(activity).toggleControlsLock(false);
        } else{//锁定
            DoHomeworkActivity.getMediaController(activity).toggleControlsLock(true);
        }
    }
}
