/*
 * When the course center popup closes, spins the title arrow back to its resting angle and
 * restores the window's full opacity.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

public class CourseCenterDismissListener implements PopupWindow.OnDismissListener{
    public final CourseCenterActivity activity;

    public CourseCenterDismissListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Rotates the arrow from 180 to 0 degrees over 400 ms.
        ObjectAnimator.ofFloat(CourseCenterActivity.getTitleArrow(activity),"rotation",180F,0F).setDuration(400).start();
        // The params are edited and then passed back to setAttributes, since changes to them take
        // effect only through that call.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=1f;
        activity.getWindow().setAttributes(lp);
    }
}
